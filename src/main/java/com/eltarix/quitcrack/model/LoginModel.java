package com.eltarix.quitcrack.model;

import com.eltarix.quitcrack.contract.LoginContract;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.model.bean.UserBean;
import com.eltarix.quitcrack.net.BaseSubscriber;
import com.eltarix.quitcrack.net.ExceptionHandle;
import com.eltarix.quitcrack.net.NetCallBack;
import com.eltarix.quitcrack.net.RetrofitApi;
import com.eltarix.quitcrack.net.newHttps.L;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.util.MD5Util;

import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginModel implements LoginContract.Model {

    /**
     * 登录成功回调 UserBean，服务器拒绝回调其提示文字，网络错误回调 ResponseThrowable
     */
    @Override
    public void login(String phone, String pwd, NetCallBack net) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(Constant.USERNAME, phone);
        map.put(Constant.PASSWORD, MD5Util.encodeByMD5(pwd));
        map.put(Constant.API_AUTH_TOKEN, Constant.API_AUTH_TOKEN_VALUE);
        RetrofitApi.getInstance().post(ConstantUrl.LOGIN, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ResultInfo>() {
            @Override
            public void onNext(ResultInfo resultInfo) {
                if (resultInfo.getStateType() == 0) {
                    UserBean user = JsonUtil.fromJson(resultInfo.getStateValue(), UserBean.class);
                    user.setPasssord(pwd);//修改密码时与输入的原密码比对
                    net.onSuccess(user);
                } else {
                    net.onFail(resultInfo.getStateValue());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                net.onFail(e);
            }
        });
    }

    @Override
    public void uploadLoginMessage(String model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(Constant.PARAMETER, model);
        map.put(Constant.API_AUTH_TOKEN, Constant.API_AUTH_TOKEN_VALUE);
        RetrofitApi.getInstance().post(ConstantUrl.UPLOAD_LOGIN_LOG, map).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ResultInfo>() {
            @Override
            public void onNext(ResultInfo resultInfo) {
                L.e("登录日志上传成功");
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {
                L.e("登录日志上传错误：" + e.message);
            }
        });
    }
}
