/*
 * Shows a chat contact's profile and lets the user set a note name, toggle the blacklist, delete
 * the friend or open a chat. onInitView reads the launch extras, shows cached conversation data
 * when opened from a chat, and always asks the server for fresh user info through upDateUserInfo,
 * whose callback fills mFriendInfo via showMessage. The click handlers and the blacklist toggle
 * all act on that shared mFriendInfo or userName state. What "send message" does depends on the
 * entry flags: it either opens a new chat or returns to the chat that opened this screen.
 */
package com.eltarix.quitcrack.view.im.friend;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.database.FriendEntry;
import com.eltarix.quitcrack.database.FriendRecommendEntry;
import com.eltarix.quitcrack.databinding.ActivityFriendInfoBinding;
import com.eltarix.quitcrack.receiver.Event;
import com.eltarix.quitcrack.receiver.EventType;
import com.eltarix.quitcrack.util.BitmapUtil;
import com.eltarix.quitcrack.view.MainActivity;
import com.eltarix.quitcrack.view.im.ChatActivity;
import com.eltarix.quitcrack.widget.im.SlipButton;

import io.base.xmvp.utils.ActivityUtils;
import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.CoreApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FriendInfoActivity extends BaseActivity implements SlipButton.OnChangedListener {
    private ActivityFriendInfoBinding binding;

    /**
     * Filled from the "targetId" extra, the same extra as mUserID; it is the key for every server,
     * blacklist and local database call here.
     */
    private String userName;
    private String appKey;
    private String mUserID;
    private boolean mIsGetAvatar = false;
    private boolean mIsAddFriend = false;
    private boolean mIsFromContact;
    private boolean mIsFromSearch = false;
    /**
     * Set only when none of the entry flags are true; it stays 0 otherwise, and startToChat reads
     * 0 as "opened from a single chat".
     */
    private long mGroupId;
    /**
     * Null until cached conversation info or the server reply arrives, so every handler that reads
     * it checks for null first and shows a toast instead.
     */
    private UserInfo mFriendInfo;
    private boolean mFromGroup = false;

    @Override
    protected int getContentId() {
        return R.layout.activity_friend_info;
    }

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this,getContentId());

        setActivityTitle("详细资料");
        userName = getIntent().getStringExtra("targetId");
        appKey = getIntent().getStringExtra("targetAppKey");
        mUserID = getIntent().getStringExtra("targetId");
        mIsFromContact = getIntent().getBooleanExtra("fromContact", false);
        mIsFromSearch = getIntent().getBooleanExtra("fromSearch", false);
        mIsAddFriend = getIntent().getBooleanExtra("addFriend", false);
        mFromGroup = getIntent().getBooleanExtra("group_grid",false);

        // With no app key extra, the signed-in user's own app key is used, so lookups assume the
        // target is registered under the same app.
        if (appKey == null) {
            appKey = JMessageClient.getMyInfo().getAppKey();
        }
        // All four flags false means the screen was opened from a chat, so the conversation's
        // cached info can be shown at once, before the server lookup below finishes.
        if (!mIsFromContact && !mIsFromSearch && !mFromGroup && !mIsAddFriend) {
            mGroupId = getIntent().getLongExtra("groupId", 0);
            // A groupId of 0 means a single chat, whose target is the user; otherwise the user is
            // found among the group's members by name and app key.
            if (mGroupId == 0) {
                Conversation conversation = JMessageClient.getSingleConversation(userName, appKey);
                mFriendInfo = (UserInfo) conversation.getTargetInfo();
            } else {
                Conversation conversation = JMessageClient.getGroupConversation(mGroupId);
                GroupInfo groupInfo = (GroupInfo) conversation.getTargetInfo();
                mFriendInfo = groupInfo.getGroupMemberInfo(userName, appKey);
            }
            showMessage(mFriendInfo);
            upDateUserInfo();
        } else {
            upDateUserInfo();
        }

    }

    private void showMessage(UserInfo friendInfo) {
        mFriendInfo = friendInfo;
        if (null != mFriendInfo.getAvatarFile()) {
            binding.ivFriendPhoto.setImageBitmap(BitmapUtil.getBitmapByPath(mFriendInfo.getAvatarFile().getAbsolutePath()));
        }
        // The blacklist switch is checked only when getBlacklist() returns exactly 1.
        binding.btnAddBlackList.setChecked(friendInfo.getBlacklist() == 1);
        //friendInfo 是有备注名的 要先判断备注名
        if (friendInfo.getNotename() != null && !TextUtils.isEmpty(friendInfo.getNotename())) {
            binding.tvNoteName.setVisibility(View.VISIBLE);
            binding.tvNoteName.setText(friendInfo.getNotename());
        } else {
            binding.tvNoteName.setVisibility(View.GONE);
        }

        binding.tvNickName.setText("昵称："+friendInfo.getNickname());
        binding.tvUsername.setText("用户名："+friendInfo.getUserName());
        binding.tvPlace.setText(friendInfo.getAddress());
    }

    @Override
    protected void onListener() {
        binding.rlSetNoteName.setOnClickListener(view -> {
            if (mFriendInfo == null) {
                showShortToast("获取好友信息失败");
                return;
            }
            Intent intent = new Intent(FriendInfoActivity.this, SetNoteNameActivity.class);
            intent.putExtra("targetId", userName);
            intent.putExtra("notename", mFriendInfo.getNotename());
            intent.putExtra("YOUR_JPUSH_APP_KEY", mFriendInfo.getAppKey());
            // Request code 1 is the one onActivityResult matches to show the returned note name.
            startActivityForResult(intent, 1);
        });

        binding.btnDelFriend.setOnClickListener(view -> new MaterialDialog.Builder(FriendInfoActivity.this)
                .title("提示：")
                .content("确定删除好友吗？")
                .positiveText("确定")
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(this,R.color.deep_gray))
                .positiveColor(ContextCompat.getColor(this,R.color.deep_gray))
                .onPositive((dialog, which) -> removeFriend())
                .show());

        binding.btnAddBlackList.setOnChangedListener(R.id.btn_addBlackList,this);
        binding.btnSendMessage.setOnClickListener(view -> startToChat());
    }

    private void removeFriend() {
        if (mFriendInfo == null) {
            showShortToast("获取好友信息失败");
            return;
        }
        showProgressDialog("删除好友中...");
        mFriendInfo.removeFromFriendList(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                hideProgressDialog();
                if (responseCode == 0) {
                    List<String> list = new ArrayList<>();
                    list.add(mFriendInfo.getUserName());
                    // After the server confirms the removal, the user is also dropped from the
                    // blacklist with no callback, so a failure there goes unreported.
                    JMessageClient.delUsersFromBlacklist(list, null);
                    // Local friend and recommendation rows are looked up for the signed-in user by
                    // user name plus app key; each row is deleted only if it exists.
                    FriendEntry entry = FriendEntry.getFriend(CoreApplication.getUserEntry(), mFriendInfo.getUserName(), mFriendInfo.getAppKey());
                    if (entry != null) {
                        entry.delete();
                    }
                    FriendRecommendEntry friendRecommendEntry = FriendRecommendEntry.getEntry(CoreApplication.getUserEntry(), mFriendInfo.getUserName(), mFriendInfo.getAppKey());
                    if (friendRecommendEntry != null){
                        friendRecommendEntry.delete();
                    }
                    showShortToast("好友移除成功");
                    delConvAndReturnMainActivity();
                } else {
                    showShortToast("好友移除失败");
                }
            }
        });
    }

    private void upDateUserInfo() {
        showProgressDialog("加载中...");
        // Falls back to mUserID when userName is empty; both come from the same extra, so they
        // differ only if userName was cleared.
        if (TextUtils.isEmpty(userName) && !TextUtils.isEmpty(mUserID)) { //userName为空，mUserID不为空
            userName = mUserID;
        }
        JMessageClient.getUserInfo(userName, appKey, new GetUserInfoCallback() {
            @Override
            public void gotResult(int status, String desc, UserInfo info) {
                hideProgressDialog();
                // A non-zero status only closes the progress dialog; the screen keeps the cached
                // data, or stays empty with mFriendInfo null.
                if (status == 0) {
                    // The local friend row is updated only when the user has no note name but has
                    // a nickname, e.g. note "" and nickname "Tom" stores "Tom" as the nickname for
                    // userName.
                    if (TextUtils.isEmpty(info.getNotename()) && !TextUtils.isEmpty(info.getNickname())) {
                        FriendEntry.updateDisplayName(info.getDisplayName(), userName);
                        FriendEntry.updateNickName(info.getNickname(), userName);
                    }
                    showMessage(info);
                }
            }
        });
    }

    private void startToChat() {
        Intent mIntent;
        // Any of these entry flags means no chat is open behind this screen, so a new ChatActivity
        // is started and this screen stays open.
        if (mIsFromContact || mIsAddFriend || mIsFromSearch || mFromGroup) {
            if (mFriendInfo == null) {
                showShortToast("获取好友信息失败");
                return;
            }
            mIntent = new Intent(FriendInfoActivity.this, ChatActivity.class);
            String mNoteName = mFriendInfo.getNotename();
            // The chat title falls back from note name to nickname to user name: note "", nickname
            // "Tom" gives "Tom"; both empty gives the user name.
            if (TextUtils.isEmpty(mNoteName)) {
                mNoteName = mFriendInfo.getNickname();
                if (TextUtils.isEmpty(mNoteName)) {
                    mNoteName = mFriendInfo.getUserName();
                }
            }
            mIntent.putExtra("conv_title", mNoteName);
            mIntent.putExtra("targetId", mFriendInfo.getUserName());
            mIntent.putExtra("targetAppKey", mFriendInfo.getAppKey());
            startActivity(mIntent);
        } else {
            // Opened from a group chat: CLEAR_TOP starts a single chat with this member, removing
            // activities above an existing ChatActivity in the task.
            if (mGroupId != 0) {
                mIntent = new Intent();
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent.putExtra("targetId", userName);
                mIntent.putExtra("targetAppKey", appKey);
                mIntent.setClass(FriendInfoActivity.this, ChatActivity.class);
                startActivity(mIntent);

            } else {
                // Opened from a single chat: result code 17 with returnChatActivity tells the
                // calling chat screen to stay on this conversation under the note-name title.
                mIntent = new Intent();
                mIntent.putExtra("returnChatActivity", true);
                mIntent.putExtra("conv_title", mFriendInfo.getNotename());
                setResult(17, mIntent);    //返回当前聊天
            }
            // A missing single conversation is created and announced by event so listeners can
            // show the new conversation before this screen finishes.
            if (JMessageClient.getSingleConversation(userName, appKey) == null) {
                Conversation conv = Conversation.createSingleConversation(userName, appKey);
                EventBus.getDefault().post(new Event.Builder().setType(EventType.createConversation).setConversation(conv).build());
                //通知刷新当前刚建立的会话
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned note name is only displayed; mFriendInfo keeps its old note name until the
        // next server refresh.
        if (requestCode == 1 && data != null) {
            binding.tvNoteName.setText(data.getStringExtra("updateName"));
            binding.tvNoteName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onChanged(int id, boolean checkState) {
        final List<String> list = new ArrayList<>();
        list.add(userName);
        if (checkState) {
            JMessageClient.addUsersToBlacklist(list, new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    if (responseCode == 0) {
                        showShortToast("添加到黑名单成功");
                    } else {
                        binding.btnAddBlackList.setChecked(false);
                        showShortToast("添加到黑名单失败：" + responseMessage);
                    }
                }
            });
        } else {
            JMessageClient.delUsersFromBlacklist(list, new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    if (responseCode == 0) {
                        showShortToast("移除成功");
                    } else {
                        binding.btnAddBlackList.setChecked(true);
                        showShortToast("移除单失败：" + responseMessage);
                    }
                }
            });
        }

    }

    /**
     * Called only after a successful friend removal, so mFriendInfo is non-null here.
     */
    public void delConvAndReturnMainActivity() {
        // The conversation is fetched before it is deleted so the deleteConversation event can
        // still carry it to listeners.
        Conversation conv = JMessageClient.getSingleConversation(mFriendInfo.getUserName(), mFriendInfo.getAppKey());
        EventBus.getDefault().post(new Event.Builder().setType(EventType.deleteConversation).setConversation(conv).build());
        JMessageClient.deleteSingleConversation(mFriendInfo.getUserName(), mFriendInfo.getAppKey());
        Intent intent = new Intent(FriendInfoActivity.this, MainActivity.class);
		// MainActivity is started before ActivityUtils.clearList() runs and before this screen
		// finishes.
		startActivity(intent);
        ActivityUtils.clearList();
        FriendInfoActivity.this.finish();
    }
}
