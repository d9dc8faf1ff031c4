/*
 * Opens the chat screen when the user taps a JMessage message notification. The constructor
 * registers the object with JMessageClient, which then delivers NotificationClickEvent to onEvent.
 * onEvent points a ChatActivity intent at a single chat by target id and app key, or at a group by
 * numeric id. It adds the conversation's title when the conversation exists and clears its unread
 * count.
 */
package com.eltarix.quitcrack.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.eltarix.quitcrack.view.im.ChatActivity;

/**
 * 接收用户点击通知栏事件
 */

public class NotificationClickEventReceiver {
    private Context mContext;

    public NotificationClickEventReceiver(Context context) {
        mContext = context;
        // Registration happens at construction, so click events can arrive from then on; mContext
        // is kept to start the activity from them.
        JMessageClient.registerEventReceiver(this);
    }

    public void onEvent(NotificationClickEvent event) {
        if (null == event) {
            return;
        }
        Message msg = event.getMessage();

        if (null != msg) {
            String targetID = msg.getTargetID();
            String fromAppkey = msg.getFromAppKey();
            Intent notificationIntent;
            ConversationType type = msg.getTargetType();
            notificationIntent = new Intent(mContext,
                    ChatActivity.class);
            Conversation conv;
            // Any type other than single is handled as a group, so targetID must parse as a long.
            // For example "10023" gives 10023L, while non-numeric text throws
            // NumberFormatException.
            if (type == ConversationType.single) {

                conv = JMessageClient.getSingleConversation(
                        targetID, fromAppkey);
                notificationIntent.putExtra("targetId", targetID);
                notificationIntent.putExtra("targetAppKey", fromAppkey);
            } else {
                conv = JMessageClient.getGroupConversation(Long
                        .parseLong(targetID));
                notificationIntent.putExtra("groupId",
                        Long.parseLong(targetID));
            }
            // A conversation missing here is created by the chat screen, which then shows its title.
            if (conv != null) {
                notificationIntent.putExtra("conv_title",
                        conv.getTitle());
                // The unread count is cleared before the chat screen is started.
                conv.resetUnreadCount();
            }
            // fromGroup is false on both the single and the group path.
            notificationIntent.putExtra("fromGroup", false);
            // NEW_TASK lets the activity start from a context that need not be an activity.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(notificationIntent);
        }
    }
}
