// JMessage stand-in: one account's conversation with a user or a group: its messages and unread count, kept by ImServer.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    final ConversationType type;
    /** The other user's name, or the group id. */
    final String targetId;
    final List<Message> messages = new ArrayList<>();
    private final long createTime = System.currentTimeMillis();
    int unread;

    Conversation(ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    /** The logged-in user's conversation with that user, made if missing; null for an unknown user. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return ImServer.singleConversation(userName, appKey, true);
    }

    public static Conversation createGroupConversation(long groupId) {
        return ImServer.groupConversation(groupId, true);
    }

    public String getId() {
        return type + "_" + targetId;
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return ImServer.appKey;
    }

    /** A UserInfo for a single conversation, a GroupInfo for a group. */
    public Object getTargetInfo() {
        return ImServer.targetInfo(type, targetId);
    }

    public String getTitle() {
        Object target = getTargetInfo();
        if (target instanceof UserInfo) {
            return ((UserInfo) target).getDisplayName();
        }
        return target == null ? targetId : ((GroupInfo) target).getGroupName();
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest == null ? createTime : latest.getCreateTime();
    }

    /** The messages, oldest first (a copy). */
    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    /** The message with that id, or null. */
    public Message getMessage(int id) {
        for (Message message : messages) {
            if (message.getId() == id) {
                return message;
            }
        }
        return null;
    }

    public int getUnReadMsgCnt() {
        return unread;
    }

    public void resetUnreadCount() {
        unread = 0;
    }

    public void deleteAllMessage() {
        messages.clear();
    }

    /** Adds a message from the logged-in user to this conversation, not yet sent. */
    public Message createSendMessage(MessageContent content) {
        return ImServer.createMessage(this, content);
    }
}
