// JMessage stand-in: a message in one account's conversation, with an id unique in the IM server.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private final int id;
    private final Conversation conversation;
    private final String fromUser;
    private final MessageContent content;
    private final long createTime = System.currentTimeMillis();
    BasicCallback sendCallback;

    Message(int id, Conversation conversation, String fromUser, MessageContent content) {
        this.id = id;
        this.conversation = conversation;
        this.fromUser = fromUser;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public long getCreateTime() {
        return createTime;
    }

    public UserInfo getFromUser() {
        return ImServer.userInfo(fromUser);
    }

    public String getFromAppKey() {
        return ImServer.appKey;
    }

    /** The other side of the conversation: the user or the group (a UserInfo or a GroupInfo). */
    public Object getTargetInfo() {
        return conversation.getTargetInfo();
    }

    public String getTargetID() {
        return conversation.getTargetId();
    }

    public ConversationType getTargetType() {
        return conversation.getType();
    }

    /** No call sends @-mentions, so no message mentions anyone. */
    public boolean isAtMe() {
        return false;
    }

    public boolean isAtAll() {
        return false;
    }

    /** Told the result when JMessageClient.sendMessage has sent this message. */
    public void setOnSendCompleteCallback(BasicCallback callback) {
        sendCallback = callback;
    }
}
