/*
 * Declares view, model and presenter roles that add no methods, so users of them get only what the
 * XContract base interfaces define.
 */
package com.eltarix.quitcrack.contract;

import io.base.xmvp.contracts.XContract;

public interface SnapshotContract {

    interface View extends XContract.View {

    }

    interface Model extends XContract.Model {

    }

    interface Presenter extends XContract.Presenter {

    }
}
