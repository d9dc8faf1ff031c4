package io.base.xmvp.view.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.eltarix.quitcrack.model.bean.UserBean;

/**
 * 应用全局状态
 */
public class CoreApplication extends Application {
    private static CoreApplication instance;

    public UserBean user;//当前登录用户
    public String AppVersion;
    public String DeviceId;

    public static CoreApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            AppVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppVersion = "";
        }
        DeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
