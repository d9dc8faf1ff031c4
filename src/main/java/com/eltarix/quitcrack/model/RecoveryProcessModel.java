package com.eltarix.quitcrack.model;

import com.eltarix.quitcrack.contract.RecoveryShowAllContract;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.net.BaseSubscriber;
import com.eltarix.quitcrack.net.ExceptionHandle;
import com.eltarix.quitcrack.net.NetCallBack;
import com.eltarix.quitcrack.net.RetrofitApi;

import io.base.xmvp.view.base.Constant;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RecoveryProcessModel implements RecoveryShowAllContract.Model {

    /**
     * 康复记录的一页：成功回调 stateValue（记录列表的 json）
     */
    @Override
    public void getRecoveryMessage(String managepersonid, String url, int currpage, NetCallBack netCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(Constant.MANAGE_ID, managepersonid);
        map.put(Constant.PAGE, currpage);
        post(url, map, netCallBack);
    }

    /**
     * 带 token 提交表单：成功回调 stateValue，服务器拒绝回调其 stateValue，网络错误回调 ResponseThrowable
     */
    public static void post(String url, HashMap<String, Object> map, NetCallBack back) {
        map.put(Constant.API_AUTH_TOKEN, Constant.API_AUTH_TOKEN_VALUE);
        RetrofitApi.getInstance().post(url, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ResultInfo>() {
            @Override
            public void onNext(ResultInfo resultInfo) {
                if (resultInfo.getStateType() == 0) {
                    back.onSuccess(resultInfo.getStateValue());
                } else {
                    back.onFail(resultInfo.getStateValue());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                back.onFail(e);
            }
        });
    }
}
