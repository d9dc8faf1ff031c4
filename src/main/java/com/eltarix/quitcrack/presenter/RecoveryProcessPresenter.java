/*
 * Loads one page of recovery records for a manager from the given endpoint. It parses the JSON
 * into RecoveryShowBean objects and hands the list to the view. A server refusal maps to
 * get_data_error and anything else to network_error.
 */
package com.eltarix.quitcrack.presenter;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.contract.RecoveryShowAllContract;
import com.eltarix.quitcrack.model.RecoveryProcessModel;
import com.eltarix.quitcrack.net.NetCallBack;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.main.recovery.bean.RecoveryShowBean;
import com.google.gson.reflect.TypeToken;

import io.base.xmvp.presenters.XBasePresenter;

import java.util.List;

/**
 * 康复记录（协议、尿检、劝诫、谈话、评估、请假、执行地变更）分页加载
 */
public class RecoveryProcessPresenter extends XBasePresenter<RecoveryShowAllContract.View, RecoveryProcessModel>
        implements RecoveryShowAllContract.Presenter {

    @Override
    public void getMessage(String managepersonid, String url, int currpage) {
        // The url chooses which record type is loaded, so one presenter serves every record list.
        model.getRecoveryMessage(managepersonid, url, currpage, new NetCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // The view check comes before parsing, so no work is done for a closed screen.
                if (view == null) return;
                List<RecoveryShowBean> list = JsonUtil.fromJson(json, new TypeToken<List<RecoveryShowBean>>() {
                }.getType());
                view.getSuccess(list);
            }

            @Override
            public void onFail(Object result) {
                if (view == null) return;
                // A String is the stateValue of a refusal; anything else is a network error.
                view.getFail(result instanceof String ? R.string.get_data_error : R.string.network_error);
            }
        });
    }
}
