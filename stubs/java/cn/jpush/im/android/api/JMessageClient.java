// JMessage stand-in: the IM client, logged in to the in-process server ImServer; calls answer through their callbacks on the main looper.
package cn.jpush.im.android.api;

import android.content.Context;

import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.io.File;
import java.util.List;

public class JMessageClient {

    /** Starts the service from its seed data (accounts, friendships, groups), with nobody logged in. */
    public static void init(Context context) {
        ImServer.init(context);
    }

    /** The receiver's public onEvent(X) and onEventMainThread(X) methods get the events of type X. */
    public static void registerEventReceiver(Object receiver) {
        ImServer.register(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        ImServer.unregister(receiver);
    }

    public static void login(String userName, String password, BasicCallback callback) {
        ImServer.login(userName, password, callback);
    }

    public static void logout() {
        ImServer.logout();
    }

    /** The logged-in user, or null. */
    public static UserInfo getMyInfo() {
        return ImServer.myInfo();
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        ImServer.updateMyInfo(field, info, callback);
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        ImServer.updateAvatar(avatar, callback);
    }

    public static void getUserInfo(String userName, GetUserInfoCallback callback) {
        ImServer.getUserInfo(userName, null, callback);
    }

    public static void getUserInfo(String userName, String appKey, GetUserInfoCallback callback) {
        ImServer.getUserInfo(userName, appKey, callback);
    }

    public static void addUsersToBlacklist(List<String> userNames, BasicCallback callback) {
        ImServer.setBlacklisted(userNames, true, callback);
    }

    public static void delUsersFromBlacklist(List<String> userNames, BasicCallback callback) {
        ImServer.setBlacklisted(userNames, false, callback);
    }

    /** The logged-in user's conversation with that user, or null. */
    public static Conversation getSingleConversation(String userName, String appKey) {
        return ImServer.singleConversation(userName, appKey, false);
    }

    public static Conversation getGroupConversation(long groupId) {
        return ImServer.groupConversation(groupId, false);
    }

    public static boolean deleteSingleConversation(String userName, String appKey) {
        return ImServer.deleteConversation(getSingleConversation(userName, appKey));
    }

    public static boolean deleteGroupConversation(long groupId) {
        return ImServer.deleteConversation(getGroupConversation(groupId));
    }

    /** The logged-in user's conversations (a new list). */
    public static List<Conversation> getConversationList() {
        return ImServer.conversations();
    }

    /** Sends a message made by Conversation.createSendMessage; its OnSendCompleteCallback gets the result. */
    public static void sendMessage(Message message) {
        ImServer.send(message);
    }

    public static int getAllUnReadMsgCount() {
        return ImServer.unreadCount();
    }

    public static void getGroupIDList(GetGroupIDListCallback callback) {
        ImServer.getGroupIDList(callback);
    }

    public static void getGroupInfo(long groupId, GetGroupInfoCallback callback) {
        ImServer.getGroupInfo(groupId, callback);
    }

    public static void updateGroupName(long groupId, String name, BasicCallback callback) {
        ImServer.updateGroup(groupId, name, null, callback);
    }

    public static void updateGroupDescription(long groupId, String description, BasicCallback callback) {
        ImServer.updateGroup(groupId, null, description, callback);
    }

    public static void addGroupMembers(long groupId, List<String> userNames, BasicCallback callback) {
        ImServer.addGroupMembers(groupId, null, userNames, callback);
    }

    public static void removeGroupMembers(long groupId, List<String> userNames, BasicCallback callback) {
        ImServer.removeGroupMembers(groupId, null, userNames, callback);
    }

    public static void removeGroupMembers(long groupId, String appKey, List<String> userNames, BasicCallback callback) {
        ImServer.removeGroupMembers(groupId, appKey, userNames, callback);
    }
}
