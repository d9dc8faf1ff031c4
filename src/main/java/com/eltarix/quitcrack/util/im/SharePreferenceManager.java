/*
 * Static accessors over one private preferences file named jchat_cache. Each method reads or
 * writes a single string key, and every call fetches the file through the application instance.
 */
package com.eltarix.quitcrack.util.im;

import android.content.Context;
import android.content.SharedPreferences;

import io.base.xmvp.view.base.CoreApplication;

/**
 * 聊天账号的本地缓存（用户名、头像、密码），退出登录后仍保留
 */
public class SharePreferenceManager {
    private static final String NAME = "jchat_cache";
    private static final String CACHED_USERNAME = "cached_username";
    private static final String CACHED_AVATAR_PATH = "cached_avatar_path";
    private static final String CACHED_PSW = "cached_psw";

    /**
     * getSharedPreferences returns the same cached object for the same name, so fetching it on
     * every call creates no new instances.
     */
    private static SharedPreferences preferences() {
        return CoreApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setCachedUsername(String username) {
        // apply writes to disk in the background, but a get right afterwards sees the new value,
        // because it reads the in-memory copy.
        preferences().edit().putString(CACHED_USERNAME, username).apply();
    }

    public static String getCachedUsername() {
        // Null when nothing has been stored.
        return preferences().getString(CACHED_USERNAME, null);
    }

    public static void setCachedAvatarPath(String path) {
        preferences().edit().putString(CACHED_AVATAR_PATH, path).apply();
    }

    public static void setCachedPsw(String psw) {
        preferences().edit().putString(CACHED_PSW, psw).apply();
    }

    public static String getCachedPsw() {
        return preferences().getString(CACHED_PSW, null);
    }
}
