/*
 * Shows group chat details and passes view events to a ChatDetailController built once the layout
 * is bound. Editing the name or description opens NickSignActivity with the text stored through
 * the two setters, and the group ID saved then is what onActivityResult sends to JMessageClient.
 * Other results, routed by resultCode, reload the member list or open a chat. On back, the title,
 * member count and delete flag go to the caller, and group event messages trigger a group refresh.
 */
package com.eltarix.quitcrack.view.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivityChatDetailBinding;
import com.eltarix.quitcrack.presenter.im.ChatDetailController;
import com.eltarix.quitcrack.view.im.group.NickSignActivity;

import io.base.xmvp.view.base.BaseActivity;

public class ChatDetailActivity extends BaseActivity {
    /**
     * GROUP_DESC and GROUP_NAME are matched against resultCode in onActivityResult, the FLAGS_
     * values are set as intent flags when the editor is launched, and the _KEY strings name the
     * bundle entries that hold the edited text.
     */
    public static final int FLAGS_GROUP_DESC = 71;
    public static final int FLAGS_GROUP_NAME = 73;
    public static final int GROUP_DESC = 70;
    public static final String GROUP_DESC_KEY = "group_desc_key";
    public static final int GROUP_NAME = 72;
    public static final String GROUP_NAME_KEY = "group_name_key";
    private ActivityChatDetailBinding binding;
    /**
     * Written by updateGroupNameDesc and read in onActivityResult when the edit result arrives; it
     * is 0 if this instance never started an edit.
     */
    private long groupID;
    private ChatDetailController mChatDetailController;
    private String mGroupDesc;
    private String mGroupName;

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());

        binding.chatDetailView.initModule();
        // The controller gets a size of 50 times mDensity, truncated to int (a density of 2.75
        // gives 137), plus mWidth; neither field is declared here, so both are inherited.
        mChatDetailController = new ChatDetailController(binding.chatDetailView, this, (int) (50 * mDensity), mWidth);
        // The controller is registered as item-click, change and general listener, so all three
        // kinds of view callback reach one object.
        binding.chatDetailGroupGv.setOnItemClickListener(mChatDetailController);
        binding.chatDetailView.setOnChangeListener(mChatDetailController);
        binding.chatDetailView.setListeners(mChatDetailController);
    }

    @Override
    protected void onListener() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_chat_detail;
    }

    /**
     * Sends the controller's current name, member count and delete flag back under result code 15;
     * finish() is called before super.onBackPressed().
     */
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("conv_title", mChatDetailController.getName());
        intent.putExtra("membersCount", mChatDetailController.getCurrentCount());
        intent.putExtra("deleteMsg", mChatDetailController.getDeleteFlag());
        setResult(15, intent);
        finish();
        super.onBackPressed();
    }

    /**
     * groupID is stored because the result handler below sends the update for it. type 1 edits the
     * name and any other value edits the description. The request code is always 72, so results
     * are routed by resultCode, not requestCode.
     */
    public void updateGroupNameDesc(long groupID, int type) {
        this.groupID = groupID;
        Intent intent = new Intent(this, NickSignActivity.class);
        if (type == 1) {
            intent.setFlags(FLAGS_GROUP_NAME);
            intent.putExtra("fromGroup", mGroupName);
        } else {
            intent.setFlags(FLAGS_GROUP_DESC);
            intent.putExtra("fromGroup", mGroupDesc);
        }
        startActivityForResult(intent, 72);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent is ignored for every resultCode, so a child that finishes without data
        // changes nothing here.
        if (data != null) {
            Bundle bundle = data.getExtras();
            switch (resultCode) {
                // 22 hides the progress dialog and reloads members. 23 reloads members when
                // send_flag is true; otherwise it opens a chat from groupId, conv_title and
                // membersCount, using 0 for a missing ID or count.
                case 22:
                    hideProgressDialog();
                    mChatDetailController.refreshMemberList();
                    return;
                case 23:
                    if (data.getBooleanExtra("send_flag", false)) {
                        mChatDetailController.refreshMemberList();
                        return;
                    } else {
                        mChatDetailController.startChatActivity(data.getLongExtra("groupId", 0), data.getStringExtra("conv_title"), data.getIntExtra("membersCount", 0));
                        return;
                    }
                case GROUP_DESC:
                    showProgressDialog("修改中...");
                    String groupDesc = bundle.getString(GROUP_DESC_KEY);
                    // The callback hides the dialog on every outcome. The view shows the new
                    // description only when status is 0; otherwise a toast reports invalid input.
                    JMessageClient.updateGroupDescription(this.groupID, groupDesc, new BasicCallback() {
                        public void gotResult(int status, String desc) {
                            hideProgressDialog();
                            if (status == 0) {
                                ChatDetailActivity.this.binding.chatDetailView.setGroupDesc(groupDesc);
                            } else {
                                ChatDetailActivity.this.showShortToast("输入不合法");
                            }
                        }
                    });
                    return;
                case GROUP_NAME:
                    showProgressDialog("修改中...");
                    String groupName = bundle.getString(GROUP_NAME_KEY);
                    // A null or empty name is rejected locally without a server call, and the
                    // dialog opened above is hidden again.
                    if (!TextUtils.isEmpty(groupName)) {
                        JMessageClient.updateGroupName(this.groupID, groupName, new BasicCallback() {
                            public void gotResult(int status, String desc) {
                                hideProgressDialog();
                                if (status == 0) {
                                    // On success both the view and the controller receive the new
                                    // name, so the controller's copy matches what is shown.
                                    ChatDetailActivity.this.binding.chatDetailView.updateGroupName(groupName);
                                    mChatDetailController.refreshGroupName(groupName);
                                    return;
                                }
                                ChatDetailActivity.this.showShortToast("输入不合法");
                            }
                        });
                        return;
                    } else {
                        hideProgressDialog();
                        showShortToast("输入不能是空");
                        return;
                    }
                default:
                    return;
            }
        }
    }

    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and reloads controller data; the adapter refresh and
        // getNoDisturb run only once the controller has an adapter.
        mChatDetailController.initData();
        mChatDetailController.isShowMore();
        if (mChatDetailController.getAdapter() != null) {
            mChatDetailController.getAdapter().notifyDataSetChanged();
            mChatDetailController.getNoDisturb();
        }
    }

    public void onEvent(MessageEvent event) {
        Message msg = event.getMessage();
        if (msg.getContentType() == ContentType.eventNotification) {
            switch (((EventNotificationContent) msg.getContent()).getEventNotificationType()) {
                case group_member_added:
                    List<String> usernames = ((EventNotificationContent) msg.getContent()).getUserNames();
                    // Each added user is looked up separately; a successful lookup only refreshes
                    // the adapter, and the returned UserInfo is not used.
                    for (final String userName : usernames) {
                        JMessageClient.getUserInfo(userName, new GetUserInfoCallback() {
                            @Override
                            public void gotResult(int status, String desc, UserInfo userInfo) {
                                if (status == 0) {
                                    ChatDetailActivity.this.mChatDetailController.getAdapter().notifyDataSetChanged();
                                } else {
                                    // If the first lookup fails, it is retried once with an app
                                    // key argument; a second failure is dropped without notice.
                                    JMessageClient.getUserInfo(userName, "YOUR_JMESSAGE_APP_KEY", new GetUserInfoCallback() {
                                        @Override
                                        public void gotResult(int status, String desc, UserInfo userInfo) {
                                            if (status == 0) {
                                                ChatDetailActivity.this.mChatDetailController.getAdapter().notifyDataSetChanged();//refresh dataset
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                    break;
            }
            // Runs for any event-notification type, not only member additions, and is posted
            // through runOnUiThread; the cast assumes the message target is a group.
            runOnUiThread(() -> mChatDetailController.refresh(((GroupInfo) msg.getTargetInfo()).getGroupID()));
        }
    }

    /**
     * The stored value is sent as the fromGroup extra by updateGroupNameDesc; null is sent if it
     * was never set.
     */
    public void setGroupName(String mGroupName) {
        this.mGroupName = mGroupName;
    }

    public void setGroupDesc(String mGroupDesc) {
        this.mGroupDesc = mGroupDesc;
    }
}
