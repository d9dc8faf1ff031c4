// JMessage stand-in: the in-process IM server. It keeps accounts, friendships, blacklists, groups, conversations and messages in memory, seeded from jmessage/seed.json; JMessageClient is its logged-in client.
package cn.jpush.im.android.api.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Imitates the JMessage service in memory: static fields hold every account, group and
 * conversation of this process, and init replaces them all from the seed, so nothing persists
 * between starts, unlike the JMessage servers. No result comes from a network; each change is made
 * at once in the calling thread, and each callback and event is posted to the main looper.
 */
public final class ImServer {
    public static final int NOT_LOGGED_IN = 871300;
    public static final int NO_SUCH_USER = 801003;
    public static final int WRONG_PASSWORD = 801004;
    public static final int ADD_SELF = 871317;
    public static final int NO_SUCH_GROUP = 898009;
    public static final int NOT_ALLOWED = 898010;
    public static final int NO_FILE = 871311;
    public static final int BLACKLISTED = 803008;

    static final class Account {
        long id;
        String userName;
        /** MD5 hex of the password, as the backend keeps it (the seed gives it in plain text). */
        String password;
        String nickname;
        String address;
        /** Path of the avatar file, null when the user has none. */
        String avatar;
        final Set<String> friends = new HashSet<>();
        final Set<String> blacklist = new HashSet<>();
        final Map<String, String> noteNames = new HashMap<>();
        /** Friend requests received: sender's user name to the reason given. */
        final Map<String, String> invitations = new LinkedHashMap<>();
        /** Groups whose messages this account doesn't get (blocked) or gets without notice (no disturb). */
        final Set<Long> blockedGroups = new HashSet<>();
        final Set<Long> noDisturbGroups = new HashSet<>();
        final List<Conversation> conversations = new ArrayList<>();
    }

    static final class Group {
        long id;
        String name;
        String description;
        String owner;
        List<String> members;
    }

    private static final class Seed {
        String appKey;
        List<Account> accounts;
        List<String[]> friends;
        List<Group> groups;
    }

    static String appKey;
    private static Context context;
    private static final Map<String, Account> accounts = new LinkedHashMap<>();
    private static final Map<Long, Group> groups = new LinkedHashMap<>();
    private static final List<Object> receivers = new CopyOnWriteArrayList<>();
    private static Account me;
    private static int lastMessageId;

    private ImServer() {
    }

    /** Loads the seed anew, so every start of the app begins from the same accounts, friendships and groups. */
    public static synchronized void init(Context appContext) {
        Seed seed;
        try (Reader in = new InputStreamReader(ImServer.class.getResourceAsStream("/jmessage/seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        context = appContext.getApplicationContext();
        appKey = seed.appKey;
        accounts.clear();
        groups.clear();
        receivers.clear();
        me = null;
        lastMessageId = 0;
        for (Account account : seed.accounts) {
            account.id = accounts.size() + 1;
            account.password = md5(account.password);
            accounts.put(account.userName, account);
        }
        for (String[] pair : seed.friends) {
            accounts.get(pair[0]).friends.add(pair[1]);
            accounts.get(pair[1]).friends.add(pair[0]);
        }
        for (Group group : seed.groups) {
            groups.put(group.id, group);
        }
    }

    public static Context context() {
        return context;
    }

    public static String text(int code) {
        switch (code) {
            case 0:
                return "Success";
            case NOT_LOGGED_IN:
                return "用户未登录";
            case NO_SUCH_USER:
                return "用户不存在";
            case WRONG_PASSWORD:
                return "密码错误";
            case ADD_SELF:
                return "不能添加自己为好友";
            case NO_SUCH_GROUP:
                return "群组不存在";
            case NOT_ALLOWED:
                return "没有操作权限";
            case BLACKLISTED:
                return "已被对方拉黑";
            default:
                return "文件不存在";
        }
    }

    public static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static void reply(BasicCallback callback, int code) {
        if (callback != null) {
            onMain(() -> callback.gotResult(code, text(code)));
        }
    }

    // ---- events: delivered on the main looper to the receivers' onEvent(X) and onEventMainThread(X)

    public static void register(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void unregister(Object receiver) {
        receivers.remove(receiver);
    }

    /**
     * Both onEvent and onEventMainThread are invoked on the main looper, unlike JMessage, which
     * calls onEvent on a background thread.
     */
    static void dispatch(Object event) {
        for (Object receiver : receivers) {
            for (Method method : receiver.getClass().getMethods()) {
                if ((method.getName().equals("onEvent") || method.getName().equals("onEventMainThread"))
                        && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    onMain(() -> {
                        if (receivers.contains(receiver)) {
                            try {
                                method.setAccessible(true);
                                method.invoke(receiver, event);
                            } catch (ReflectiveOperationException e) {
                                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                            }
                        }
                    });
                }
            }
        }
    }

    // ---- accounts

    /** The account of that user name under that app key (null = this app's key), or null. */
    static Account account(String userName, String key) {
        // Any key other than null or this app's key finds no account, so users of other apps look
        // missing, unlike JMessage, which supports conversations across app keys.
        return key == null || key.equals(appKey) ? accounts.get(userName) : null;
    }

    /** 0 when someone is logged in and every named user exists, else the error code. */
    private static int check(String key, List<String> userNames) {
        if (me == null) {
            return NOT_LOGGED_IN;
        }
        for (String userName : userNames) {
            if (account(userName, key) == null) {
                return NO_SUCH_USER;
            }
        }
        return 0;
    }

    static synchronized UserInfo userInfo(String userName) {
        Account account = accounts.get(userName);
        if (account == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.userID = account.id;
        info.userName = account.userName;
        info.appKey = appKey;
        info.nickname = account.nickname;
        info.address = account.address;
        info.avatar = account.avatar;
        if (me != null) {
            info.notename = me.noteNames.get(userName);
            info.friend = me.friends.contains(userName);
            info.blacklist = me.blacklist.contains(userName) ? 1 : 0;
        }
        return info;
    }

    public static synchronized void login(String userName, String password, BasicCallback callback) {
        Account account = userName == null ? null : accounts.get(userName);
        int code = account == null ? NO_SUCH_USER : md5(String.valueOf(password)).equals(account.password) ? 0 : WRONG_PASSWORD;
        if (code == 0) {
            me = account;
        }
        reply(callback, code);
    }

    /** The backend's password change reaches the IM account: the new password, as its MD5 hex. */
    public static synchronized void setPasswordMd5(String userName, String md5) {
        Account account = accounts.get(userName);
        if (account != null) {
            account.password = md5.toLowerCase();
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void logout() {
        me = null;
    }

    public static synchronized UserInfo myInfo() {
        return me == null ? null : userInfo(me.userName);
    }

    public static synchronized void getUserInfo(String userName, String key, GetUserInfoCallback callback) {
        int code = check(key, Collections.singletonList(userName));
        UserInfo info = code == 0 ? userInfo(userName) : null;
        onMain(() -> callback.gotResult(code, text(code), info));
    }

    public static synchronized void getFriendList(GetUserInfoListCallback callback) {
        List<UserInfo> friends = new ArrayList<>();
        for (String userName : me == null ? Collections.<String>emptySet() : me.friends) {
            friends.add(userInfo(userName));
        }
        int code = me == null ? NOT_LOGGED_IN : 0;
        onMain(() -> callback.gotResult(code, text(code), friends));
    }

    /**
     * Only the nickname field is applied; any other UserInfo.Field is ignored yet still reported
     * as success, while JMessage also updates fields such as signature, gender, region and
     * address.
     */
    public static synchronized void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        if (me != null) {
            switch (field) {
                case nickname:
                    me.nickname = info.getNickname();
                    break;
            }
        }
        reply(callback, me == null ? NOT_LOGGED_IN : 0);
    }

    /**
     * Only the file's absolute path is recorded; nothing is uploaded as JMessage does with an
     * avatar.
     */
    public static synchronized void updateAvatar(File avatar, BasicCallback callback) {
        int code = me == null ? NOT_LOGGED_IN : avatar == null || !avatar.isFile() ? NO_FILE : 0;
        if (code == 0) {
            me.avatar = avatar.getAbsolutePath();
        }
        reply(callback, code);
    }

    static synchronized void updateNoteName(String userName, String key, String noteName, BasicCallback callback) {
        int code = check(key, Collections.singletonList(userName));
        if (code == 0) {
            me.noteNames.put(userName, noteName);
        }
        reply(callback, code);
    }

    static synchronized void removeFriend(String userName, String key, BasicCallback callback) {
        int code = check(key, Collections.singletonList(userName));
        if (code == 0) {
            me.friends.remove(userName);
            accounts.get(userName).friends.remove(me.userName);
        }
        reply(callback, code);
    }

    public static synchronized void setBlacklisted(List<String> userNames, boolean blacklisted, BasicCallback callback) {
        int code = check(null, userNames);
        if (code == 0 && blacklisted) {
            me.blacklist.addAll(userNames);
        } else if (code == 0) {
            me.blacklist.removeAll(userNames);
        }
        reply(callback, code);
    }

    /**
     * The request is only recorded in the invitee's invitations; no event reaches the invitee,
     * unlike JMessage, which sends a ContactNotifyEvent.
     */
    public static synchronized void invite(String userName, String key, String reason, BasicCallback callback) {
        int code = check(key, Collections.singletonList(userName));
        if (code == 0 && userName.equals(me.userName)) {
            code = ADD_SELF;
        }
        if (code == 0) {
            accounts.get(userName).invitations.put(me.userName, reason);
        }
        reply(callback, code);
    }

    // ---- groups

    static GroupInfo groupInfo(Group group) {
        GroupInfo info = new GroupInfo();
        info.groupID = group.id;
        info.groupName = group.name;
        info.owner = group.owner;
        info.description = group.description;
        info.members = new ArrayList<>(group.members);
        if (me != null) {
            info.blocked = me.blockedGroups.contains(group.id) ? 1 : 0;
            info.noDisturb = me.noDisturbGroups.contains(group.id) ? 1 : 0;
        }
        return info;
    }

    public static synchronized void getGroupIDList(GetGroupIDListCallback callback) {
        List<Long> ids = new ArrayList<>();
        for (Group group : groups.values()) {
            if (me != null && group.members.contains(me.userName)) {
                ids.add(group.id);
            }
        }
        int code = me == null ? NOT_LOGGED_IN : 0;
        onMain(() -> callback.gotResult(code, text(code), ids));
    }

    public static synchronized void getGroupInfo(long groupId, GetGroupInfoCallback callback) {
        Group group = groups.get(groupId);
        int code = me == null ? NOT_LOGGED_IN : group == null ? NO_SUCH_GROUP : 0;
        GroupInfo info = code == 0 ? groupInfo(group) : null;
        onMain(() -> callback.gotResult(code, text(code), info));
    }

    /** 0 when the logged-in user is in the group, else the error code. */
    private static int memberCheck(Group group) {
        return me == null ? NOT_LOGGED_IN : group == null ? NO_SUCH_GROUP : group.members.contains(me.userName) ? 0 : NOT_ALLOWED;
    }

    /** Sets the group's name and/or description (null = unchanged); any member may. */
    public static synchronized void updateGroup(long groupId, String name, String description, BasicCallback callback) {
        Group group = groups.get(groupId);
        int code = memberCheck(group);
        if (code == 0 && name != null) {
            group.name = name;
        }
        if (code == 0 && description != null) {
            group.description = description;
        }
        reply(callback, code);
    }

    /** Sets the logged-in member's block (or no-disturb) flag for the group, and on that copy of it. */
    static synchronized void setGroupFlag(GroupInfo info, boolean block, boolean on, BasicCallback callback) {
        Group group = groups.get(info.groupID);
        int code = memberCheck(group);
        if (code == 0) {
            Set<Long> flags = block ? me.blockedGroups : me.noDisturbGroups;
            if (on) {
                flags.add(group.id);
            } else {
                flags.remove(group.id);
            }
            if (block) {
                info.blocked = on ? 1 : 0;
            } else {
                info.noDisturb = on ? 1 : 0;
            }
        }
        reply(callback, code);
    }

    /** A member adds users who aren't in the group yet; everyone in the group then gets a group_member_added notice. */
    public static synchronized void addGroupMembers(long groupId, String key, List<String> userNames, BasicCallback callback) {
        Group group = groups.get(groupId);
        int code = check(key, userNames);
        if (code == 0 && group == null) {
            code = NO_SUCH_GROUP;
        } else if (code == 0 && (!group.members.contains(me.userName) || !Collections.disjoint(group.members, userNames))) {
            code = NOT_ALLOWED;
        }
        reply(callback, code);
        if (code == 0) {
            group.members.addAll(userNames);
            EventNotificationContent notice = new EventNotificationContent(
                    EventNotificationContent.EventNotificationType.group_member_added, new ArrayList<>(userNames));
            for (String member : group.members) {
                deliver(accounts.get(member), ConversationType.group, String.valueOf(groupId), notice);
            }
        }
    }

    /** The owner removes members (not himself); everyone who was in the group gets a group_member_removed notice. */
    public static synchronized void removeGroupMembers(long groupId, String key, List<String> userNames, BasicCallback callback) {
        Group group = groups.get(groupId);
        int code = check(key, userNames);
        if (code == 0 && group == null) {
            code = NO_SUCH_GROUP;
        } else if (code == 0 && (!group.owner.equals(me.userName) || userNames.contains(group.owner) || !group.members.containsAll(userNames))) {
            code = NOT_ALLOWED;
        }
        reply(callback, code);
        if (code == 0) {
            List<String> told = new ArrayList<>(group.members);
            group.members.removeAll(userNames);
            EventNotificationContent notice = new EventNotificationContent(
                    EventNotificationContent.EventNotificationType.group_member_removed, new ArrayList<>(userNames));
            for (String member : told) {
                deliver(accounts.get(member), ConversationType.group, String.valueOf(groupId), notice);
            }
        }
    }

    // ---- conversations and messages

    private static Conversation conversation(Account owner, ConversationType type, String targetId, boolean create) {
        for (Conversation conversation : owner.conversations) {
            if (conversation.type == type && conversation.targetId.equals(targetId)) {
                return conversation;
            }
        }
        if (!create) {
            return null;
        }
        Conversation conversation = new Conversation(type, targetId);
        owner.conversations.add(0, conversation);
        return conversation;
    }

    public static synchronized Conversation singleConversation(String userName, String key, boolean create) {
        return me == null || account(userName, key) == null ? null : conversation(me, ConversationType.single, userName, create);
    }

    public static synchronized Conversation groupConversation(long groupId, boolean create) {
        return me == null || !groups.containsKey(groupId) ? null : conversation(me, ConversationType.group, String.valueOf(groupId), create);
    }

    /** The logged-in user's conversations (a copy), none when nobody is logged in. */
    public static synchronized List<Conversation> conversations() {
        return me == null ? new ArrayList<>() : new ArrayList<>(me.conversations);
    }

    public static synchronized boolean deleteConversation(Conversation conversation) {
        return me != null && me.conversations.remove(conversation);
    }

    public static synchronized int unreadCount() {
        int count = 0;
        for (Conversation conversation : me == null ? Collections.<Conversation>emptyList() : me.conversations) {
            count += conversation.unread;
        }
        return count;
    }

    static synchronized Object targetInfo(ConversationType type, String targetId) {
        if (type == ConversationType.single) {
            return userInfo(targetId);
        }
        Group group = groups.get(Long.parseLong(targetId));
        return group == null ? null : groupInfo(group);
    }

    static synchronized Message createMessage(Conversation conversation, MessageContent content) {
        Message message = new Message(++lastMessageId, conversation, me == null ? null : me.userName, content);
        conversation.messages.add(message);
        return message;
    }

    /** Sends a message the logged-in user created: a copy lands in the other user's conversation (unless he has the
     *  sender on his blacklist), or in each other member's conversation of the group (only members may send there). */
    public static synchronized void send(Message message) {
        String targetId = message.getTargetID();
        Group group = message.getTargetType() == ConversationType.group ? groups.get(Long.parseLong(targetId)) : null;
        int code = me == null ? NOT_LOGGED_IN : group != null && !group.members.contains(me.userName) ? NOT_ALLOWED : 0;
        if (code == 0 && group == null && accounts.get(targetId).blacklist.contains(me.userName)) {
            code = BLACKLISTED;
        }
        if (code == 0 && group == null) {
            deliver(accounts.get(targetId), ConversationType.single, me.userName, message.getContent());
        } else if (code == 0) {
            for (String member : group.members) {
                if (!member.equals(me.userName)) {
                    deliver(accounts.get(member), ConversationType.group, targetId, message.getContent());
                }
            }
        }
        reply(message.sendCallback, code);
    }

    /** Puts a message from the logged-in user into the recipient's conversation; it is unread there unless the recipient
     *  is the sender, and the logged-in recipient gets a MessageEvent. */
    private static void deliver(Account recipient, ConversationType type, String targetId, MessageContent content) {
        if (type == ConversationType.group && recipient.blockedGroups.contains(Long.parseLong(targetId))) {
            return;
        }
        Conversation conversation = conversation(recipient, type, targetId, true);
        Message message = createMessage(conversation, content);
        if (recipient == me) {
            dispatch(new MessageEvent(message));
        } else {
            conversation.unread++;
        }
    }
}
