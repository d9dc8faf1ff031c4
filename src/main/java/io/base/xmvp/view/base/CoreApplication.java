/*
 * Holds the process-wide state. onCreate records the instance, reads the app version and device
 * id, opens the disk cache, takes a connectivity reading, and then starts the chat client and its
 * notification-click receiver. The static lists and maps hold chat groups, friends and mention
 * flags that screens share. loadFriendsAndGroups swaps in new friend and group lists, which its
 * callbacks fill asynchronously.
 */
package io.base.xmvp.view.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.eltarix.quitcrack.database.FriendEntry;
import com.eltarix.quitcrack.database.UserEntry;
import com.eltarix.quitcrack.model.bean.PersonManageDetailBean;
import com.eltarix.quitcrack.model.bean.UserBean;
import com.eltarix.quitcrack.receiver.NotificationClickEventReceiver;
import com.eltarix.quitcrack.util.ACache;
import com.eltarix.quitcrack.util.im.pinyin.UserComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用全局状态
 */
public class CoreApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null until the Application has been created.
     */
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
        // Assigned before the steps that follow, so code they run can already reach getInstance.
        instance = this;
        try {
            AppVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty string rather than null when the package lookup fails.
            AppVersion = "";
        }
        DeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        mACache = new ACache(new File(getCacheDir(), "ACache"));
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A device with no active network reads as false. This is one reading taken at startup,
        // and nothing in this class updates it afterwards.
        mNetWorkState = network != null && network.isConnected();
        // The chat client is initialized before the receiver for its notification clicks is
        // created.
        JMessageClient.init(this);
        new NotificationClickEventReceiver(this);
    }

    /**
     * 当前聊天账号的本地记录
     */
    public static UserEntry getUserEntry() {
        UserInfo myInfo = JMessageClient.getMyInfo();
        // Finds the local record by the current chat user's name and app key, so it requires
        // getMyInfo to return a user.
        return UserEntry.getUser(myInfo.getUserName(), myInfo.getAppKey());
    }

    /**
     * 从聊天账号重新取好友（按首字母排序，记入本地）和群组，供搜索使用
     */
    public static void loadFriendsAndGroups() {
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<UserInfo> friends) {
                // With a non-zero code, the previous friend list and the stored entries stay as
                // they were.
                if (responseCode == 0) {
                    // The list is sorted before it is published, so mFriendInfoList never points
                    // to a list from this call that is still unsorted.
                    Collections.sort(friends, new UserComparator());
                    mFriendInfoList = friends;
                    FriendEntry.saveAll(getUserEntry(), friends);
                }
            }
        });
        // The new empty list replaces mGroupInfoList at once, so readers see no groups until the
        // callbacks arrive. Copy-on-write lets the callbacks append while other code iterates over
        // the list.
        List<GroupInfo> groups = new CopyOnWriteArrayList<>();
        mGroupInfoList = groups;
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<Long> groupIds) {
                // A non-zero code skips the loop entirely. Otherwise each id starts its own info
                // request, and only successful replies are appended, in the order the callbacks
                // arrive rather than in id order.
                for (int i = 0; responseCode == 0 && i < groupIds.size(); i++) {
                    JMessageClient.getGroupInfo(groupIds.get(i), new GetGroupInfoCallback() {
                        @Override
                        public void gotResult(int code, String message, GroupInfo groupInfo) {
                            if (code == 0) {
                                groups.add(groupInfo);
                            }
                        }
                    });
                }
            }
        });
    }
}
