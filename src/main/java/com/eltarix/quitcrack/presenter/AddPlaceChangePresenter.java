/*
 * Drives the place-change screen through AddPlaceChangeModel. start and getRelationShip share
 * ChoiceCallBack, whose flag decides whether the parsed SimpleBean list goes to the service-center
 * setter or the relationship setter of the view. addPlaceChange wraps the submit in a loading
 * state and, on failure, uploads an exception log. Each callback returns early once the view is
 * gone.
 */
package com.eltarix.quitcrack.presenter;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.contract.AddPlaceChangeContract;
import com.eltarix.quitcrack.model.AddPlaceChangeModel;
import com.eltarix.quitcrack.model.bean.SimpleBean;
import com.eltarix.quitcrack.net.NetCallBack;
import com.eltarix.quitcrack.net.UploadExceptionLogUtil;
import com.eltarix.quitcrack.util.JsonUtil;
import com.google.gson.reflect.TypeToken;

import io.base.xmvp.presenters.XBasePresenter;
import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;

import java.util.List;

/**
 * 执行地变更：启动时加载服务中心，选定新执行地后加载关系，提交变更单
 */
public class AddPlaceChangePresenter extends XBasePresenter<AddPlaceChangeContract.View, AddPlaceChangeModel>
        implements AddPlaceChangeContract.Presenter {

    @Override
    public void start() {
        // Passing true routes the reply to getServiceSuccess.
        model.getServiceCenter(new ChoiceCallBack(true));
    }

    @Override
    public void getRelationShip(String id) {
        // Passing false routes the reply to getRelationShipSuccess, so this is called after a
        // service center is chosen.
        model.getRelationShip(id, new ChoiceCallBack(false));
    }

    @Override
    public void addPlaceChange(String place) {
        view.showLoading();
        model.addPlaceChange(place, new NetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The view may have been detached while the request ran.
                if (view == null) return;
                view.hideLoading();
                view.addSuccess();
            }

            @Override
            public void onFail(Object result) {
                // The log is uploaded before the view check, so failures are still recorded after
                // the screen has closed.
                UploadExceptionLogUtil.uploadLog(4, Constant.EXCEPTION_PLACE_CHANGE, ConstantUrl.ADD_PLACE_CHANGE, String.valueOf(result));
                if (view == null) return;
                view.hideLoading();
                view.getFail(R.string.place_change_fail);
            }
        });
    }

    //下拉选项：服务中心或关系
    private class ChoiceCallBack implements NetCallBack<String> {
        /**
         * Set at construction: true for the service-center list, false for the relationship list.
         */
        private final boolean serviceCenter;

        ChoiceCallBack(boolean serviceCenter) {
            this.serviceCenter = serviceCenter;
        }

        @Override
        public void onSuccess(String json) {
            if (view == null) return;
            // The stateValue text is parsed as a JSON array of id and name pairs.
            List<SimpleBean> list = JsonUtil.fromJson(json, new TypeToken<List<SimpleBean>>() {
            }.getType());
            if (serviceCenter) {
                view.getServiceSuccess(list);
            } else {
                view.getRelationShipSuccess(list);
            }
        }

        @Override
        public void onFail(Object result) {
            if (view == null) return;
            // A String means the server refused; anything else is a network error from
            // NoticeModel.post. These requests never show a loading state, so none is hidden here.
            view.getFail(result instanceof String ? R.string.get_data_error : R.string.network_error);
        }
    }
}
