/*
 * Declares news fetching in two forms: a page with a given count, or a single item by id. The
 * presenter forwards each to the model with a NetCallBack.
 */
package com.eltarix.quitcrack.contract;

import com.eltarix.quitcrack.net.NetCallBack;

import io.base.xmvp.contracts.XContract;

public interface NewsContract {
    interface Model extends XContract.Model {

        public abstract void getNewsMessage(int page,int counts, NetCallBack net);

        public abstract void getNewsMessageByID(String id, NetCallBack net);

    }

    interface Presenter extends XContract.Presenter {
        public abstract void getNewsMessage(int page,int counts);

        public abstract void getNewsMessageByID(String id);
    }

    interface View extends XContract.View {
        /**
         * Both requests end here with the raw JSON string, so the view parses it itself.
         */
        public abstract void getSuccess(String json);

        public abstract void getFail(int code);

    }
}
