/*
 * Empty marker interfaces that type the model, view and presenter roles.
 */
package io.base.xmvp.contracts;

//契约---M-V-P
public interface XContract {
    interface Model {
    }

    interface View {
    }

    interface Presenter {
    }
}
