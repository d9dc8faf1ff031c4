/*
 * Declares the login flow. The presenter takes a phone number, a password and an Android Context,
 * and the model runs login against a NetCallBack. The view learns the result through loginSuccess,
 * or through loginFail with an int code.
 */
package com.eltarix.quitcrack.contract;

import android.content.Context;

import com.eltarix.quitcrack.net.NetCallBack;

import io.base.xmvp.contracts.XContract;

public interface LoginContract {
    interface View extends XContract.View {
        public abstract void loginSuccess();

        public abstract void loginFail(int code);
        public abstract void showLoading();
        public abstract void hideLoading();

    }

    interface Model extends XContract.Model {
        public abstract void login(String phone, String pwd, NetCallBack net);
        /**
         * This takes no callback, so nothing about its outcome can reach the presenter through
         * this contract.
         */
        public abstract void uploadLoginMessage(String model);
    }

    interface Presenter extends XContract.Presenter {
        public abstract void login(String phone, String pwd, Context context);
    }
}
