/*
 * Holds the request path shared by the other models. post adds the auth token, sends the form
 * through RetrofitApi on an IO thread and answers on the main thread. Success and a non-zero
 * stateType both deliver stateValue as a String, to onSuccess and onFail respectively. A transport
 * error delivers a ResponseThrowable to onFail, so callers tell the two failures apart with
 * instanceof String. getMessage builds on getNoticeMessages and parses the reply into NoticeBean
 * objects.
 */
package com.eltarix.quitcrack.model;

import com.eltarix.quitcrack.contract.NoticeContract;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.net.BaseSubscriber;
import com.eltarix.quitcrack.net.ExceptionHandle;
import com.eltarix.quitcrack.net.NetCallBack;
import com.eltarix.quitcrack.net.RetrofitApi;
import com.eltarix.quitcrack.net.newHttps.L;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.main.bean.NoticeBean;
import com.google.gson.reflect.TypeToken;

import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class NoticeModel implements NoticeContract.Model {

    @Override
    public void getMessage(String url, String id, int page, NetCallBack<List<NoticeBean>> net) {
        getNoticeMessages(id, page, url, new NetCallBack() {
            @Override
            public void onSuccess(Object result) {
                // The cast to String holds because post delivers stateValue as the success value.
                net.onSuccess(JsonUtil.fromJson((String) result, new TypeToken<List<NoticeBean>>() {}.getType()));
            }

            @Override
            public void onFail(Object result) {
                net.onFail(result);
            }
        });
    }

    @Override
    public void getNoticeMessages(String id, int page, String url, NetCallBack net) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(Constant.MANAGE_ID, id);
        map.put(Constant.PAGE, page);
        post(url, map, net);
    }

    @Override
    public void changeReadState(String state) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(Constant.PARAMETER, state);
        // The result is fire-and-forget: it is only logged.
        post(ConstantUrl.CHANGE_READ_STATE, map, new NetCallBack() {
            @Override
            public void onSuccess(Object result) {
                L.e("已读状态上传成功");
            }

            @Override
            public void onFail(Object result) {
                L.e("已读状态上传失败：" + result);
            }
        });
    }

    /**
     * 提交表单：成功回调 stateValue 文本，服务器拒绝回调其提示文字，网络错误回调 ResponseThrowable
     */
    public static void post(String url, HashMap<String, Object> map, NetCallBack net) {
        // The token is written into the caller's map. The map passed in is therefore changed, and
        // any earlier entry under that key is replaced.
        map.put(Constant.API_AUTH_TOKEN, Constant.API_AUTH_TOKEN_VALUE);
        // subscribeOn runs the request on the IO scheduler. observeOn delivers onNext and onError
        // on the Android main thread, where callbacks may touch views.
        RetrofitApi.getInstance().post(url, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ResultInfo>() {
            @Override
            public void onNext(ResultInfo resultInfo) {
                // stateType 0 means success. Any other value, for example 1, sends stateValue to
                // onFail.
                if (resultInfo.getStateType() == 0) {
                    net.onSuccess(resultInfo.getStateValue());
                } else {
                    net.onFail(resultInfo.getStateValue());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                // BaseSubscriber has already turned the raw Throwable into a ResponseThrowable
                // through ExceptionHandle.
                net.onFail(e);
            }
        });
    }
}
