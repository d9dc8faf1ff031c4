/*
 * Shows a conversation's messages as list rows. The message list is a snapshot read from the
 * conversation at construction and again on each refresh call, so new messages appear only after
 * refresh. Each getView first restores default visibility and alignment, then the content-type
 * switch hides or re-centres the parts that type needs.
 */
package com.eltarix.quitcrack.adapter.im;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.util.im.TimeFormat;

import java.util.List;

/**
 * 聊天消息列表：时间、发送人和内容（文字、图片、文件、位置、提示），自己发的靠右，提示居中
 */
public class ChatListAdapter extends BaseAdapter {
    private final Context mContext;
    private final Conversation mConv;
    private final String mMyName;
    private List<Message> mMsgList;

    public ChatListAdapter(Context context, Conversation conv) {
        mContext = context;
        mConv = conv;
        // Read once, so the client must already be logged in. Rows are aligned by comparing each
        // sender's user name with this value.
        mMyName = JMessageClient.getMyInfo().getUserName();
        mMsgList = conv.getAllMessage();
    }

    /**
     * 重新读取会话中的消息
     */
    public void refresh() {
        mMsgList = mConv.getAllMessage();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMsgList.size();
    }

    @Override
    public Message getItem(int position) {
        return mMsgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the message's own id rather than its position, so an id stays with its message when
        // refresh changes the list.
        return mMsgList.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chat_msg, parent, false);
        }
        TextView time = convertView.findViewById(R.id.tv_msg_time);
        TextView name = convertView.findViewById(R.id.tv_msg_name);
        TextView content = convertView.findViewById(R.id.tv_msg_content);
        ImageView picture = convertView.findViewById(R.id.iv_msg_picture);
        Message msg = getItem(position);
        UserInfo from = msg.getFromUser();
        time.setText(new TimeFormat(mContext, msg.getCreateTime()).getTime());
        name.setText(from.getDisplayName());
        // A recycled row may have had its name or text hidden, or its picture shown, by an earlier
        // message, so the defaults are restored first.
        name.setVisibility(View.VISIBLE);
        content.setVisibility(View.VISIBLE);
        picture.setVisibility(View.GONE);
        ((LinearLayout) convertView).setGravity(from.getUserName().equals(mMyName) ? Gravity.END : Gravity.START);
        switch (msg.getContentType()) {
            case text:
                content.setText(((TextContent) msg.getContent()).getText());
                break;
            case image:
                // The image is decoded from the content's local file path and replaces the text
                // view. The cast relies on the content class matching the reported content type.
                picture.setImageBitmap(BitmapFactory.decodeFile(((ImageContent) msg.getContent()).getLocalPath()));
                picture.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                break;
            case file:
                content.setText(mContext.getString(R.string.type_file) + ((FileContent) msg.getContent()).getFileName());
                break;
            case location:
                content.setText(mContext.getString(R.string.type_location) + ((LocationContent) msg.getContent()).getAddress());
                break;
            case prompt:
                content.setText(((PromptContent) msg.getContent()).getPromptText());
                name.setVisibility(View.GONE);
                ((LinearLayout) convertView).setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case eventNotification:
                content.setText(R.string.group_notification);
                name.setVisibility(View.GONE);
                ((LinearLayout) convertView).setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            // Any content type not listed above shows only the fixed type_custom label.
            default:
                content.setText(R.string.type_custom);
                break;
        }
        return convertView;
    }
}
