/*
 * Eagerly created singleton. Each getter asks JMessageClient for the current user on every call,
 * so the results follow whichever account is logged in instead of caching one.
 */
package com.eltarix.quitcrack.model.im;

import cn.jpush.im.android.api.JMessageClient;

import java.io.File;

/**
 * 我的名片：当前登录的聊天账号
 */
public class InfoModel {
    private static final InfoModel instance = new InfoModel();

    public static InfoModel getInstance() {
        return instance;
    }

    public String getUserName() {
        return JMessageClient.getMyInfo().getUserName();
    }

    public String getNickName() {
        return JMessageClient.getMyInfo().getNickname();
    }

    public String getAppKey() {
        return JMessageClient.getMyInfo().getAppKey();
    }

    public String getAvatarPath() {
        File avatar = JMessageClient.getMyInfo().getAvatarFile();
        // With no avatar file the path is null rather than empty text.
        return avatar == null ? null : avatar.getAbsolutePath();
    }
}
