package com.eltarix.quitcrack.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.fragment.im.CommunicationFragment;
import com.eltarix.quitcrack.util.im.SortConvList;
import com.eltarix.quitcrack.util.im.ThreadUtil;
import com.eltarix.quitcrack.util.im.TimeFormat;
import com.eltarix.quitcrack.view.im.ChatActivity;
import com.eltarix.quitcrack.widget.CircleImageView;
import com.eltarix.quitcrack.widget.PopupList;

import io.base.xmvp.view.base.CoreApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunicationAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {

    private static final int REFRESH_CONVERSATION_LIST = 0x3003;

    private CommunicationFragment mFragment;
    private UIHandler mUIHandler;
    private UserInfo mUserInfo;
    private GroupInfo mGroupInfo;
    private List<String> listString = new ArrayList<String>();
    private Map<String, String> mDraftMap = new HashMap<String, String>();
    private SparseBooleanArray mArray = new SparseBooleanArray();
    private SparseBooleanArray mAtAll = new SparseBooleanArray();
    private HashMap<Conversation, Integer> mAtConvMap = new HashMap<Conversation, Integer>();
    private HashMap<Conversation, Integer> mAtAllConv = new HashMap<Conversation, Integer>();


    static class UIHandler extends Handler {
        private final WeakReference<CommunicationAdapter> mAdapter;

        public UIHandler(CommunicationAdapter adapter) {
            mAdapter = new WeakReference<CommunicationAdapter>(adapter);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            CommunicationAdapter thisAdapter = mAdapter.get();
            if (thisAdapter != null) {
                if (msg.what == REFRESH_CONVERSATION_LIST) {
                    thisAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public CommunicationAdapter(CommunicationFragment fragment) {
        super(R.layout.view_communication_item);
        mUIHandler = new UIHandler(this);
        listString.add("置顶");
        listString.add("删除");
        this.mFragment = fragment;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final Conversation item) {
        // 反馈会话不在列表中显示
        if (item.getType().equals(ConversationType.single)) {
            final UserInfo userInfo = (UserInfo) item.getTargetInfo();
            if (userInfo.getUserName().equals("feedback_Android")) {
                JMessageClient.deleteSingleConversation("feedback_Android", userInfo.getAppKey());
                mUIHandler.post(() -> {
                    getData().remove(item);
                    notifyDataSetChanged();
                });
                return;
            }
        }

        mFragment.setUnReadMsg(JMessageClient.getAllUnReadMsgCount());
        TextView conversationName = holder.getView(R.id.conv_item_name);
        TextView content = holder.getView(R.id.msg_item_content);
        TextView date = holder.getView(R.id.msg_item_date);
        TextView newMsgCnt = holder.getView(R.id.new_msg_number);
        final CircleImageView headIcon = holder.getView(R.id.msg_item_head_icon);
        ImageView newMsgDisturbImg = holder.getView(R.id.new_msg_disturb);
        ImageView groupBlock = holder.getView(R.id.iv_groupBlocked);

        String draft = mDraftMap.get(item.getId());
        if (TextUtils.isEmpty(draft)) {
            final Message message = item.getLatestMessage();
            String latestText;
            if (message != null) {
                date.setText(new TimeFormat(mContext, message.getCreateTime()).getTime());
                switch (message.getContentType()) {
                    case image:
                        latestText = mContext.getString(R.string.type_picture);
                        break;
                    case video:
                        latestText = mContext.getString(R.string.type_video);
                        break;
                    case voice:
                        latestText = mContext.getString(R.string.type_voice);
                        break;
                    case location:
                        latestText = mContext.getString(R.string.type_location);
                        break;
                    case file:
                        String videoStirng = message.getContent().getStringExtra("video");
                        if (TextUtils.isEmpty(videoStirng)) {
                            latestText = mContext.getString(R.string.type_file);
                        } else {
                            latestText = mContext.getString(R.string.type_smallvideo);
                        }
                        break;
                    case eventNotification:
                        latestText = mContext.getString(R.string.group_notification);
                        break;
                    case custom:
                        CustomContent content1 = (CustomContent) message.getContent();
                        Boolean isBlackListHint = content1.getBooleanValue("blackList");
                        if (isBlackListHint != null && isBlackListHint) {
                            latestText = mContext.getString(R.string.jmui_server_803008);
                            break;
                        } else {
                            latestText = mContext.getString(R.string.type_custom);
                            break;
                        }
                    case prompt:
                        latestText = ((PromptContent) message.getContent()).getPromptText();
                        break;

                    default:
                        TextContent textContent = (TextContent) message.getContent();
                        latestText = textContent.getText();
                }

                MessageContent content1 = message.getContent();
                Boolean isRead = content1.getBooleanExtra("isRead");
                Boolean isReadAtAll = content1.getBooleanExtra("isReadAtAll");

                if (message.isAtMe()) {
                    if (isRead != null && isRead) {
                        //已经阅读过@了，不需要显示
                        mArray.delete(holder.getLayoutPosition());
                        mAtConvMap.remove(item);
                    } else {
                        //没有阅读过，需要显示
                        mArray.put(holder.getLayoutPosition(), true);
                    }
                }

                if (message.isAtAll()) {
                    if (isReadAtAll != null && isReadAtAll) {
                        mAtAll.delete(holder.getLayoutPosition());
                        mAtAllConv.remove(item);
                    } else {
                        mAtAll.put(holder.getLayoutPosition(), true);
                    }
                }
                long group_id = 0;
                if (item.getType().equals(ConversationType.group)) {
                    group_id = Long.parseLong(item.getTargetId());
                }

                if (mAtAll.get(holder.getLayoutPosition()) && CoreApplication.isAtall.get(group_id) != null && CoreApplication.isAtall.get(group_id)) {
                    String string = "[@所有人]" + latestText;
                    SpannableStringBuilder builder = new SpannableStringBuilder(string);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    builder.setSpan(redSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    content.setText(builder);
                } else if (mArray.get(holder.getLayoutPosition()) && CoreApplication.isAtMe.get(group_id) != null && CoreApplication.isAtMe.get(group_id)) {
                    String string = "[有人@我]" + latestText;
                    SpannableStringBuilder builder = new SpannableStringBuilder(string);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    builder.setSpan(redSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    content.setText(builder);
                } else if (message.getTargetType() == ConversationType.group && !latestText.equals("[群成员变动]")) {
                    UserInfo userInfo = message.getFromUser();
                    String displayName;
                    displayName = userInfo.getNotename();
                    if (TextUtils.isEmpty(displayName)) {
                        displayName = userInfo.getNickname();
                        if (TextUtils.isEmpty(displayName)) {
                            displayName = userInfo.getUserName();
                        }
                    }
                    if (CoreApplication.isAtall.get(group_id) != null && CoreApplication.isAtall.get(group_id)) {
                        content.setText("[@所有人] " + displayName + ": " + latestText);
                    } else if (CoreApplication.isAtMe.get(group_id) != null && CoreApplication.isAtMe.get(group_id)) {
                        content.setText("[有人@我] " + displayName + ": " + latestText);
                    } else {
                        if (content1.getContentType() == ContentType.prompt) {
                            content.setText(latestText);
                        } else {
                            if (userInfo.getUserName().equals(JMessageClient.getMyInfo().getUserName())) {
                                content.setText(latestText);
                            } else {
                                content.setText(displayName + ": " + latestText);
                            }
                        }
                    }
                } else if (CoreApplication.isAtall.get(group_id) != null && CoreApplication.isAtall.get(group_id)) {
                    content.setText("[@所有人] " + latestText);
                } else if (CoreApplication.isAtMe.get(group_id) != null && CoreApplication.isAtMe.get(group_id)) {
                    content.setText("[有人@我] " + latestText);
                } else {
                    content.setText(latestText);
                }

            } else {
                date.setText(new TimeFormat(mContext, item.getLastMsgDate()).getTime());
                content.setText("");
            }
        } else {
            date.setText(new TimeFormat(mContext, item.getLastMsgDate()).getTime());
            String contentText = mContext.getString(R.string.draft) + draft;
            SpannableStringBuilder builder = new SpannableStringBuilder(contentText);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            builder.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            content.setText(builder);
        }

        if (item.getType().equals(ConversationType.single)) {
            groupBlock.setVisibility(View.GONE);
            conversationName.setText(item.getTitle());
            mUserInfo = (UserInfo) item.getTargetInfo();
            if (mUserInfo != null) {
                mUserInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int i, String s, Bitmap bitmap) {
                        if (i == 0) {
                            headIcon.setImageBitmap(bitmap);
                        } else {
                            headIcon.setImageResource(R.mipmap.icon_user_default);
                        }
                    }
                });
            } else {
                headIcon.setImageResource(R.mipmap.icon_user_default);
            }
        } else {
            mGroupInfo = (GroupInfo) item.getTargetInfo();
            if (mGroupInfo != null) {
                if (mGroupInfo.isGroupBlocked() == 1) {
                    groupBlock.setVisibility(View.VISIBLE);
                } else {
                    groupBlock.setVisibility(View.GONE);
                }
            }
            headIcon.setImageResource(R.mipmap.group);
            conversationName.setText(item.getTitle());

        }

        if (item.getUnReadMsgCnt() > 0) {
            if (item.getType().equals(ConversationType.single)) {
                if (mUserInfo != null && mUserInfo.getNoDisturb() == 1) {
                    newMsgDisturbImg.setVisibility(View.VISIBLE);
                    newMsgCnt.setVisibility(View.GONE);
                } else {
                    newMsgCnt.setVisibility(View.VISIBLE);
                    newMsgDisturbImg.setVisibility(View.GONE);
                }
            } else {
                if (mGroupInfo != null && mGroupInfo.getNoDisturb() == 1) {
                    newMsgDisturbImg.setVisibility(View.VISIBLE);
                    newMsgCnt.setVisibility(View.GONE);
                } else {
                    newMsgCnt.setVisibility(View.VISIBLE);
                    newMsgDisturbImg.setVisibility(View.GONE);
                }
            }

            if (item.getUnReadMsgCnt() < 100) {
                newMsgCnt.setText(String.valueOf(item.getUnReadMsgCnt()));
            } else {
                newMsgCnt.setText("99+");
            }

        } else {
            newMsgDisturbImg.setVisibility(View.GONE);
            newMsgCnt.setVisibility(View.GONE);
        }


        final PopupList popupList = new PopupList(mContext);
        popupList.bind(holder.itemView, listString, new PopupList.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int position) {
                switch (position) {
                    case 0:
                        setToTop(item);
                        break;
                    case 1:
                        deleteConversation(item);
                        break;
                }
            }
        });
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            if (holder.getLayoutPosition() < 0) {
                return;
            }
            intent.putExtra("conv_title", item.getTitle());

            if (item.getType().equals(ConversationType.group)) {
                if (includeAtMsg(item)) {
                    intent.putExtra("atMsgId", mAtConvMap.get(item));
                }
                if (includeAtAllMsg(item)) {
                    intent.putExtra("atAllMsgId", mAtAllConv.get(item));
                }
                intent.putExtra("groupId", ((GroupInfo) (item.getTargetInfo())).getGroupID());
            } else {
                intent.putExtra("targetId", ((UserInfo) (item.getTargetInfo())).getUserName());
                intent.putExtra("targetAppKey", item.getTargetAppKey());
            }
            intent.putExtra("draft", mDraftMap.get(item.getId()));
            intent.setClass(mContext, ChatActivity.class);
            mContext.startActivity(intent);
        });
    }

    public void putAtConv(Conversation conv, int atMsgId) {
        mAtConvMap.put(conv, atMsgId);
    }

    public void putAtAllConv(Conversation conv, int atAllMsgId) {
        mAtAllConv.put(conv, atAllMsgId);
    }

    public void addNewConversation(Conversation conv) {
        getData().add(0,conv);
        if (getData().size() > 0) {
            mFragment.setNullConversation(true);
        } else
            mFragment.setNullConversation(false);
        notifyDataSetChanged();
    }

    public void addAndSort(Conversation conv) {
        getData().add(conv);
        SortConvList sortConvList = new SortConvList();
        Collections.sort(getData(), sortConvList);
        notifyDataSetChanged();
    }

    /**
     * 删除单个会话，或单个群组会话
     *
     * @param conv 会话
     */
    public void deleteConversation(final Conversation conv) {
        if (conv.getType() == ConversationType.single) {
            JMessageClient.deleteSingleConversation(((UserInfo) conv.getTargetInfo()).getUserName(), ((UserInfo) conv.getTargetInfo()).getAppKey());
        } else {
            JMessageClient.deleteGroupConversation(((GroupInfo) conv.getTargetInfo()).getGroupID());
        }

        getData().remove(conv);
        if (getData().size() > 0) {
            mFragment.setNullConversation(true);
        } else
            mFragment.setNullConversation(false);

        notifyDataSetChanged();
    }

    /**
     * 使用Map<String,String> 保存草稿
     *
     * @param conv  会话
     * @param draft 草稿内容
     */
    public void putDraftToMap(Conversation conv, String draft) {
        mDraftMap.put(conv.getId(), draft);
    }

    /**
     * 删除Map中草稿及@标记
     *
     * @param conv 会话
     */
    public void delDraftFromMap(Conversation conv) {
        int intex = getData().indexOf(conv);
        mArray.delete(intex);
        mAtConvMap.remove(conv);
        mAtAllConv.remove(conv);
        mDraftMap.remove(conv.getId());
        notifyDataSetChanged();
    }

    public boolean includeAtMsg(Conversation conv) {
        if (mAtConvMap.size() > 0) {
            for (Map.Entry<Conversation, Integer> entry : mAtConvMap.entrySet()) {
                if (conv == entry.getKey()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean includeAtAllMsg(Conversation conv) {
        if (mAtAllConv.size() > 0) {
            for (Map.Entry<Conversation, Integer> entry : mAtAllConv.entrySet()) {
                if (conv == entry.getKey()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 将当前会话设置为置顶会话.
     *
     * @param conv 会话
     */
    public void setToTop(Conversation conv) {
        for (Conversation conversation : getData()) {
            if (conv.getId().equals(conversation.getId())) {
                getData().remove(conversation);
                getData().add(0, conv);
                mUIHandler.removeMessages(REFRESH_CONVERSATION_LIST);
                mUIHandler.sendEmptyMessageDelayed(REFRESH_CONVERSATION_LIST, 200);
                return;
            }
        }

        ThreadUtil.runInUiThread(() ->
            mFragment.setNullConversation(true)
        );
        getData().add(0, conv);
        mUIHandler.removeMessages(REFRESH_CONVERSATION_LIST);
        mUIHandler.sendEmptyMessageDelayed(REFRESH_CONVERSATION_LIST, 200);
    }
}
