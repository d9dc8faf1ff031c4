// JMessage stand-in: the friend list and friend requests, kept by the in-process server ImServer for the invited account.
package cn.jpush.im.android.api;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.api.BasicCallback;

public class ContactManager {

    /** Fails with 871317 when the user invites himself. */
    public static void sendInvitationRequest(String userName, String appKey, String reason, BasicCallback callback) {
        ImServer.invite(userName, appKey, reason, callback);
    }

    /** The logged-in user's friends. */
    public static void getFriendList(GetUserInfoListCallback callback) {
        ImServer.getFriendList(callback);
    }
}
