/*
 * Handles login and login-log upload over NoticeModel.post. login turns the reply JSON into a
 * UserBean and passes failures on unchanged. The caller therefore still gets a String for a
 * refusal and a ResponseThrowable for a network error. uploadLoginMessage only logs its outcome.
 */
package com.eltarix.quitcrack.model;

import com.eltarix.quitcrack.contract.LoginContract;
import com.eltarix.quitcrack.model.bean.UserBean;
import com.eltarix.quitcrack.net.NetCallBack;
import com.eltarix.quitcrack.net.newHttps.L;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.util.MD5Util;

import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;

import java.util.HashMap;

public class LoginModel implements LoginContract.Model {

    /**
     * 登录成功回调 UserBean，服务器拒绝回调其提示文字，网络错误回调 ResponseThrowable
     */
    @Override
    public void login(String phone, String pwd, NetCallBack net) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(Constant.USERNAME, phone);
        // The server receives the MD5 hash of the password, not the typed text.
        map.put(Constant.PASSWORD, MD5Util.encodeByMD5(pwd));
        NoticeModel.post(ConstantUrl.LOGIN, map, new NetCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // The success value is the stateValue text that NoticeModel.post delivers.
                UserBean user = JsonUtil.fromJson(json, UserBean.class);
                user.setPasssord(pwd);//修改密码时与输入的原密码比对
                net.onSuccess(user);
            }

            @Override
            public void onFail(Object result) {
                net.onFail(result);
            }
        });
    }

    @Override
    public void uploadLoginMessage(String model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(Constant.PARAMETER, model);
        // The result is fire-and-forget: it only reaches the log, and nothing is reported to the
        // caller.
        NoticeModel.post(ConstantUrl.UPLOAD_LOGIN_LOG, map, new NetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                L.e("登录日志上传成功");
            }

            @Override
            public void onFail(Object result) {
                L.e("登录日志上传错误：" + result);
            }
        });
    }
}
