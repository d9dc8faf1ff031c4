package com.eltarix.quitcrack.view.im;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.AppsAdapter;
import com.eltarix.quitcrack.adapter.im.BigEmoticonsAndTitleAdapter;
import com.eltarix.quitcrack.adapter.im.ChatListAdapter;
import com.eltarix.quitcrack.databinding.ActivityChatBinding;
import com.eltarix.quitcrack.model.im.AppBean;
import com.eltarix.quitcrack.receiver.Event;
import com.eltarix.quitcrack.receiver.EventType;
import com.eltarix.quitcrack.util.im.ImageEvent;
import com.eltarix.quitcrack.util.im.ImageLoadUtils;
import com.eltarix.quitcrack.util.im.keyBoard.data.EmoticonEntity;
import com.eltarix.quitcrack.util.im.keyBoard.data.EmoticonPageEntity;
import com.eltarix.quitcrack.view.im.friend.FriendInfoActivity;
import com.eltarix.quitcrack.view.im.map.MapPickerActivity;
import com.eltarix.quitcrack.view.im.map.MapPickerReceiveActivity;
import com.eltarix.quitcrack.view.im.other.SendFileActivity;

import io.base.xmvp.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天：单聊（targetId、targetAppKey）或群聊（groupId），标题 conv_title，输入框中放 draft
 */
public class ChatActivity extends BaseActivity {

    private ActivityChatBinding binding;
    private Conversation mConv;
    private ChatListAdapter mAdapter;
    private long mGroupId;

    @Override
    protected int getContentId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        Intent intent = getIntent();
        mGroupId = intent.getLongExtra("groupId", 0);
        String targetId = intent.getStringExtra("targetId");
        String targetAppKey = intent.getStringExtra("targetAppKey");
        mConv = mGroupId != 0 ? JMessageClient.getGroupConversation(mGroupId) : JMessageClient.getSingleConversation(targetId, targetAppKey);
        if (mConv == null) {
            mConv = mGroupId != 0 ? Conversation.createGroupConversation(mGroupId) : Conversation.createSingleConversation(targetId, targetAppKey);
            EventBus.getDefault().post(new Event.Builder().setType(EventType.createConversation).setConversation(mConv).build());
        }
        if (mGroupId != 0) {
            binding.jmuiGroupNumTv.setText("(" + ((GroupInfo) mConv.getTargetInfo()).getGroupMembers().size() + ")");
        }
        String title = intent.getStringExtra("conv_title");
        binding.jmuiTitle.setText(TextUtils.isEmpty(title) ? mConv.getTitle() : title);
        mConv.resetUnreadCount();
        mAdapter = new ChatListAdapter(this, mConv);
        binding.lvChat.setAdapter(mAdapter);

        ArrayList<AppBean> apps = new ArrayList<>();
        apps.add(new AppBean(R.mipmap.icon_app_location, "位置"));
        apps.add(new AppBean(R.mipmap.icon_app_file, "文件"));
        List<EmoticonEntity> emoticons = new ArrayList<>();
        emoticons.add(new EmoticonEntity(ImageLoadUtils.DRAWABLE + R.drawable.emoticon_like, "点赞"));
        emoticons.add(new EmoticonEntity(ImageLoadUtils.DRAWABLE + R.drawable.emoticon_cheer, "加油"));
        emoticons.add(new EmoticonEntity(ImageLoadUtils.DRAWABLE + R.drawable.emoticon_hug, "拥抱"));
        binding.ekBar.setAdapters(new AppsAdapter(this, apps),
                new BigEmoticonsAndTitleAdapter(this, new EmoticonPageEntity(emoticons, true), this::onEmoticonClick));
        binding.ekBar.getEtChat().setText(intent.getStringExtra("draft"));
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onListener() {
        binding.jmuiReturnBtn.setOnClickListener(v -> finish());
        binding.jmuiRightBtn.setOnClickListener(v -> {
            if (mGroupId != 0) {
                //群聊：群组详情，返回 15
                startActivityForResult(new Intent(this, ChatDetailActivity.class).putExtra("groupId", mGroupId), 15);
            } else {
                //单聊：好友资料，返回 17
                startActivityForResult(new Intent(this, FriendInfoActivity.class)
                        .putExtra("targetId", mConv.getTargetId()).putExtra("targetAppKey", mConv.getTargetAppKey()), 17);
            }
        });
        binding.ekBar.getBtnSend().setOnClickListener(v -> {
            EditText input = binding.ekBar.getEtChat();
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            sendMessage(mConv.createSendMessage(new TextContent(text)));
            input.setText("");
        });
        binding.lvChat.setOnItemClickListener((parent, view, position, id) -> {
            Message msg = (Message) parent.getItemAtPosition(position);
            if (msg.getContentType() == ContentType.location) {
                LocationContent location = (LocationContent) msg.getContent();
                startActivity(new Intent(this, MapPickerReceiveActivity.class).putExtra("latitude", location.getLatitude())
                        .putExtra("longitude", location.getLongitude()).putExtra("locDesc", location.getAddress()));
            }
        });
    }

    private void sendMessage(Message msg) {
        msg.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode != 0) {
                    showShortToast("发送失败：" + responseMessage);
                }
            }
        });
        JMessageClient.sendMessage(msg);
        mAdapter.refresh();
    }

    /**
     * 大表情作为图片发送；删除键删去输入框的一个字
     */
    private void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
        if (isDelBtn) {
            binding.ekBar.getEtChat().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (o != null) {
            String uri = ((EmoticonEntity) o).getIconUri();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), Integer.parseInt(uri.substring(ImageLoadUtils.DRAWABLE.length())));
            ImageContent.createImageContentAsync(bitmap, new ImageContent.CreateImageContentCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage, ImageContent content) {
                    if (responseCode == 0) {
                        sendMessage(mConv.createSendMessage(content));
                    }
                }
            });
        }
    }

    /**
     * 功能页：3 位置（返回 25），4 文件（返回 27）；目标页面从 getIntent() 取会话参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ImageEvent event) {
        switch (event.getFlag()) {
            case 3://位置
                startActivityForResult(new Intent(this, MapPickerActivity.class).putExtras(getIntent()), 3);
                break;
            case 4://文件
                startActivityForResult(new Intent(this, SendFileActivity.class).putExtras(getIntent()), 4);
                break;
            default:
                break;
        }
    }

    /**
     * 本会话收到的消息
     */
    public void onEventMainThread(MessageEvent event) {
        Message msg = event.getMessage();
        if (msg.getTargetType() == mConv.getType() && msg.getTargetID().equals(mConv.getTargetId())) {
            mAdapter.refresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String title = data.getStringExtra("conv_title");
        switch (resultCode) {
            case 15://群组详情：群名、人数，聊天记录可能已清空
                binding.jmuiTitle.setText(title);
                binding.jmuiGroupNumTv.setText("(" + data.getIntExtra("membersCount", 0) + ")");
                mAdapter.refresh();
                break;
            case 17://好友资料：备注名
                if (!TextUtils.isEmpty(title)) {
                    binding.jmuiTitle.setText(title);
                }
                break;
            case 25://位置
                LocationContent location = new LocationContent(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0),
                        data.getIntExtra("mapview", 0), data.getStringExtra("street"));
                location.setStringExtra("path", data.getStringExtra("path"));
                sendMessage(mConv.createSendMessage(location));
                break;
            case 27://文件：已建好的消息，失败的为 -1
                for (int msgId : data.getIntArrayExtra("msgIDs")) {
                    Message msg = mConv.getMessage(msgId);
                    if (msg != null) {
                        sendMessage(msg);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 离开会话：未读清零，输入框的文字留作草稿
     */
    @Override
    protected void onPause() {
        super.onPause();
        mConv.resetUnreadCount();
        EventBus.getDefault().post(new Event.Builder().setType(EventType.draft).setConversation(mConv)
                .setDraft(binding.ekBar.getEtChat().getText().toString()).build());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
