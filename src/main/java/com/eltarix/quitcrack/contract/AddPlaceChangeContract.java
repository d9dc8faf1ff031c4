/*
 * Declares the screen that adds a change of place in three roles: view, model and presenter. The
 * presenter takes a place string, or a relationship id, and passes it to the model along with a
 * NetCallBack. Results return to the view as addSuccess or as SimpleBean lists. Failures return
 * through getFail with an int code.
 */
package com.eltarix.quitcrack.contract;

import com.eltarix.quitcrack.model.bean.SimpleBean;
import com.eltarix.quitcrack.net.NetCallBack;

import io.base.xmvp.contracts.XContract;

import java.util.List;

public interface AddPlaceChangeContract {
    interface Presenter extends XContract.Presenter {
        public abstract void addPlaceChange(String place);
        public abstract void getRelationShip(String id);
    }

    interface View extends XContract.View {
        public abstract void addSuccess();
        /**
         * One failure callback is shared by the add, service-centre and relationship requests, and
         * only the int code is passed with it.
         */
        public abstract void getFail(int code);
        public abstract void getServiceSuccess(List<SimpleBean> list);
        public abstract void getRelationShipSuccess(List<SimpleBean> list);
        public abstract void showLoading();
        public abstract void hideLoading();

    }

    interface Model extends XContract.Model {
        public abstract void addPlaceChange(String model, NetCallBack back);
        /**
         * The presenter calls this service-centre lookup from start(); the view gets the list in
         * getServiceSuccess.
         */
        public abstract void getServiceCenter(NetCallBack back);
        public abstract void getRelationShip(String id, NetCallBack back);

    }
}
