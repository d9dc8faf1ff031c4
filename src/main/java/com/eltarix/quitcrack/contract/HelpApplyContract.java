/*
 * Declares a help application in view, model and presenter roles. The presenter takes the
 * application as a JSON string, or asks for help types with no arguments, and forwards either to
 * the model with a NetCallBack. The view gets applySuccess, a HelpTypeBean list, or onFail with an
 * int code.
 */
package com.eltarix.quitcrack.contract;

import com.eltarix.quitcrack.net.NetCallBack;
import com.eltarix.quitcrack.view.help.bean.HelpTypeBean;

import io.base.xmvp.contracts.XContract;

import java.util.List;

public interface HelpApplyContract {
    interface View extends XContract.View {
        public abstract void applySuccess();

        public abstract void onFail(int code);

        public abstract void getHelpTypeSuccess(List<HelpTypeBean> list);

        /**
         * This loading callback takes a String, unlike the argument-less showLoading of the other
         * contracts.
         */
        public abstract void showLoading(String str);

        public abstract void hideLoading();

    }

    interface Model extends XContract.Model {
        public abstract void applyHelp(String Json, NetCallBack net);

        public abstract void getHelpType(NetCallBack net);

    }

    interface Presenter extends XContract.Presenter {
        public abstract void applyHelp(String Json);

        public abstract void getHelpType();

    }
}
