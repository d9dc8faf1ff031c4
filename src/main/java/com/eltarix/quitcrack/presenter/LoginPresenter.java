/*
 * Checks the inputs, then runs the server login, the chat login and the alias setup in sequence.
 * Each step starts only after the previous one succeeds. One UploadLoginLog collects device and
 * timing data along the way and is uploaded once per attempt: either after a server failure, or
 * after the chat login answers either way. The view receives a single outcome, either loginSuccess
 * or one failure code.
 */
package com.eltarix.quitcrack.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.contract.LoginContract;
import com.eltarix.quitcrack.model.LoginModel;
import com.eltarix.quitcrack.model.bean.UploadLoginLog;
import com.eltarix.quitcrack.model.bean.UserBean;
import com.eltarix.quitcrack.net.ExceptionHandle;
import com.eltarix.quitcrack.net.NetCallBack;
import com.eltarix.quitcrack.receiver.TagAliasOperatorHelper;
import com.eltarix.quitcrack.util.DateUtils;
import com.eltarix.quitcrack.util.DeviceUtil;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.util.im.SharePreferenceManager;

import io.base.xmvp.presenters.XBasePresenter;
import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.CoreApplication;

import java.util.Date;

/**
 * 登录：先登录服务器，再用同一账号登录聊天，最后设置推送别名；每次登录上传一条登录日志
 */
public class LoginPresenter extends XBasePresenter<LoginContract.View, LoginModel> implements LoginContract.Presenter {
    /**
     * These codes are passed to view.loginFail, one per kind of failure.
     */
    public static final int EMPTY_PHONE = 1;//未输入手机号
    public static final int EMPTY_PASSWORD = 2;//未输入密码
    public static final int WRONG_ACCOUNT = 3;//用户名或密码错误
    public static final int LOGIN_ERROR = 4;//网络或聊天登录失败

    @Override
    public void login(String phone, String pwd, Context context) {
        // The empty checks run before showLoading, so these early returns need no hideLoading.
        if (TextUtils.isEmpty(phone)) {
            view.loginFail(EMPTY_PHONE);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            view.loginFail(EMPTY_PASSWORD);
            return;
        }
        view.showLoading();
        // The log gets app, device and network data before the request, so a failed attempt still
        // records them.
        UploadLoginLog log = new UploadLoginLog();
        log.setAppname(context.getString(R.string.app_name));
        log.setAppedition(CoreApplication.getInstance().AppVersion);
        log.setDevicename(DeviceUtil.getDeviceBrand() + " " + DeviceUtil.getSystemModel());
        log.setNetworkstate(CoreApplication.getInstance().mNetWorkState ? "已连接" : "未连接");
        log.setLoginaccount(phone);
        log.setLogintime(DateUtils.FULL_DATA2.format(new Date()));
        // start times the server login; loginlong stores its duration in milliseconds.
        long start = System.currentTimeMillis();
        model.login(phone, pwd, new NetCallBack<UserBean>() {
            @Override
            public void onSuccess(UserBean user) {
                // The staff id is known only after the server answers, so it is set here.
                log.setStaffid(user.getId());
                log.setLoginresult("成功");
                log.setLoginlong(System.currentTimeMillis() - start);
                CoreApplication.getInstance().user = user;
                CoreApplication.getInstance().personManageDetailBean = null;//管理详情缓存属于上一个登录的人
                // Mode 0 is private mode. The phone number is kept as the last used user name.
                context.getSharedPreferences(Constant.CONFIG, 0).edit().putString(Constant.USER_NAME_CONFIG, phone).apply();
                log.setJglogintime(DateUtils.FULL_DATA2.format(new Date()));
                // jgStart times the chat login separately from the server login.
                long jgStart = System.currentTimeMillis();
                // The chat login uses the same phone number and typed password as the server
                // login.
                JMessageClient.login(phone, pwd, new BasicCallback() {
                    @Override
                    public void gotResult(int code, String desc) {
                        // A failed chat login records the library's description text instead of
                        // the success word.
                        log.setJgloginresult(code == 0 ? "成功" : desc);
                        log.setJgloginlong(System.currentTimeMillis() - jgStart);
                        // The log is uploaded before the view check, so it is sent even if the
                        // screen has closed in the meantime.
                        model.uploadLoginMessage(JsonUtil.toJson(log));
                        if (code == 0) {
                            //缓存聊天账号，被挤下线后重新登录用
                            SharePreferenceManager.setCachedUsername(phone);
                            SharePreferenceManager.setCachedPsw(pwd);
                            // The alias is the server user id. It is set only after a successful
                            // chat login.
                            TagAliasOperatorHelper.getInstance().setAlias(context, 1, user.getId());
                        }
                        // By this point the server login has succeeded and the user is stored,
                        // even if the chat login failed and LOGIN_ERROR follows.
                        if (view == null) return;
                        view.hideLoading();
                        if (code == 0) {
                            view.loginSuccess();
                        } else {
                            view.loginFail(LOGIN_ERROR);
                        }
                    }
                });
            }

            @Override
            public void onFail(Object result) {
                boolean refused = result instanceof String;//服务器拒绝，否则为网络错误
                // A result that is not a String is taken to be the ResponseThrowable that
                // NoticeModel.post passes on for network errors.
                log.setLoginresult(refused ? (String) result : ((ExceptionHandle.ResponseThrowable) result).message);
                log.setLoginlong(System.currentTimeMillis() - start);
                // The chat login is never tried after a server failure, so this is the attempt's
                // only upload.
                model.uploadLoginMessage(JsonUtil.toJson(log));
                if (view == null) return;
                view.hideLoading();
                // A refusal maps to WRONG_ACCOUNT and a network error maps to LOGIN_ERROR.
                view.loginFail(refused ? WRONG_ACCOUNT : LOGIN_ERROR);
            }
        });
    }
}
