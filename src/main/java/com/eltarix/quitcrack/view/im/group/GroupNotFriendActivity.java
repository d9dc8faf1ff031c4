/*
 * Shows the profile of a user met through a group chat who may not be a friend, identified by the
 * "targetId" user name and "targetAppKey" extras. onInitView shows the optional "send_reason"
 * text, then fetches the user with JMessageClient.getUserInfo and fills in avatar, nickname, user
 * name and address from the callback. The two buttons in onListener work from the fetched
 * UserInfo: one opens SendAddFriendActivity unless the user is already a friend, the other opens
 * ChatActivity with that user.
 */
package com.eltarix.quitcrack.view.im.group;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.databinding.ActivityGroupNotFriendBinding;
import com.eltarix.quitcrack.view.im.ChatActivity;
import com.eltarix.quitcrack.view.im.friend.SendAddFriendActivity;

import io.base.xmvp.view.base.BaseActivity;

import java.io.File;

/**
 * 非好友发起的群聊，展示界面
 */
public class GroupNotFriendActivity extends BaseActivity {


    private ActivityGroupNotFriendBinding binding;
    /**
     * Set only when the user lookup succeeds; until then the button handlers below do nothing.
     */
    private UserInfo mFriendInfo;
    private String userName;
    private String mUserID;
    private String appKey;

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("用户资料");
        // Hidden in the lookup callback whatever the status, so a failed lookup closes the spinner
        // but leaves the profile fields empty.
        showProgressDialog("加载中...");

        userName = getIntent().getStringExtra("targetId");
        appKey = getIntent().getStringExtra("targetAppKey");
        String reason = getIntent().getStringExtra("send_reason");
        // A missing or empty extra hides the reason row instead of showing the bare "附加消息："
        // prefix.
        if (reason != null && !TextUtils.isEmpty(reason)) {
            binding.tvReason.setText("附加消息：" + reason);
        } else {
            binding.tvReason.setVisibility(View.GONE);
        }
        JMessageClient.getUserInfo(userName, appKey, new GetUserInfoCallback() {
            @Override
            public void gotResult(int status, String desc, UserInfo userInfo) {
                hideProgressDialog();
                if (status == 0) {
                    mFriendInfo = userInfo;
                    // Without an avatar file the default user icon is shown; otherwise the whole
                    // file is decoded with BitmapFactory.
                    File file = userInfo.getAvatarFile();
                    if (file != null) {
                        binding.ivFriendPhoto.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    } else {
                        binding.ivFriendPhoto.setImageResource(R.mipmap.icon_user_default);
                    }
                    binding.tvNickName.setText("昵称：" + userInfo.getNickname());
                    binding.tvUsername.setText("用户名：" + userInfo.getUserName());
                    binding.tvPlace.setText(userInfo.getAddress());

                }

            }
        });
    }

    @Override
    protected void onListener() {
        binding.btnAddFriend.setOnClickListener(v -> {
            if (mFriendInfo == null) {
                return;
            }
            // isFriend is read from the UserInfo fetched when the screen opened, so it reflects
            // the state at that lookup.
            if (mFriendInfo.isFriend()) {
                showShortToast("对方已经是你的好友");
            } else {
                Intent intent = new Intent(GroupNotFriendActivity.this, SendAddFriendActivity.class);
                // The user name comes from the launching Intent, while nickname, avatar path and
                // app key come from the fetched UserInfo; the avatar path extra is null when there
                // is no file.
                intent.putExtra("detail_add_friend", userName);
                intent.putExtra("detail_add_nick_name", mFriendInfo.getNickname());
                intent.putExtra("detail_add_avatar_path",
                        mFriendInfo.getAvatarFile() == null ? null
                                : mFriendInfo.getAvatarFile().getAbsolutePath());
                intent.putExtra("search_at_appkey", mFriendInfo.getAppKey());
                intent.setFlags(1);
                startActivity(intent);
            }
        });
        binding.btnSendMessage.setOnClickListener(v -> {
            if (mFriendInfo == null) {
                return;
            }
            Intent intent = new Intent(this, ChatActivity.class);
            String notename = mFriendInfo.getNotename();
            // The title uses the note name and falls back to the user name when the note name is
            // null or empty.
            intent.putExtra("conv_title", TextUtils.isEmpty(notename) ? mFriendInfo.getUserName() : notename);
            intent.putExtra("targetId", mFriendInfo.getUserName());
            intent.putExtra("targetAppKey", mFriendInfo.getAppKey());
            startActivity(intent);
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_group_not_friend;
    }

}
