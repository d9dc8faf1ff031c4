package io.base.xmvp.view.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.eltarix.quitcrack.model.bean.PersonManageDetailBean;
import com.eltarix.quitcrack.model.bean.UserBean;
import com.eltarix.quitcrack.receiver.NotificationClickEventReceiver;
import com.eltarix.quitcrack.util.ACache;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用全局状态
 */
public class CoreApplication extends Application {
    private static CoreApplication instance;

    public static final String PICTURE_DIR = Constant.picturePath;//图片保存目录
    public static Map<Long, Boolean> isAtall = new HashMap<>();//群组 @所有人
    public static Map<Long, Boolean> isAtMe = new HashMap<>();//群组 @我
    public static List<GroupInfo> mGroupInfoList = new ArrayList<>();//聊天群组
    public static List<UserInfo> mFriendInfoList = new ArrayList<>();//聊天好友

    public UserBean user;//当前登录用户
    public PersonManageDetailBean personManageDetailBean;//管理详情缓存
    public String AppVersion;
    public String DeviceId;
    public ACache mACache;
    public boolean mNetWorkState;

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
        mACache = new ACache(new File(getCacheDir(), "ACache"));
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        mNetWorkState = network != null && network.isConnected();
        JMessageClient.init(this);
        new NotificationClickEventReceiver(this);
    }
}
