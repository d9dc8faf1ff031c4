/*
 * Lets the user send a friend invitation with a verification message, then records it locally.
 * onInitView fills in the target's username, display name, avatar and app key. These come from
 * intent extras when the intent's flags equal exactly 1, and otherwise from the InfoModel
 * singleton. The send button calls addFriend, which posts the request and, on success, stores or
 * updates a FriendRecommendEntry before closing the page.
 */
package com.eltarix.quitcrack.view.im.friend;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.database.FriendRecommendEntry;
import com.eltarix.quitcrack.database.UserEntry;
import com.eltarix.quitcrack.model.im.FriendInvitation;
import com.eltarix.quitcrack.model.im.InfoModel;

import io.base.xmvp.view.base.BaseActivity;

/**
 * 发送好友验证信息
 * 需要手动打开页面  并设置Flag,不设置默认跳转我的名片
 */
public class SendAddFriendActivity extends BaseActivity {
    private TextView textView;
    private EditText editText;
    /**
     * The current account from JMessageClient, read once in onInitView; it supplies the default
     * reason text and, after a successful request, the key for finding the local UserEntry.
     */
    private UserInfo mUserInfo;
    private String userName;
    private String displayName;
    private String targetAvatar;
    private String mAppKey;


    @Override
    protected void onInitView() {
        setActivityTitle("验证信息");
        textView = findViewById(R.id.right_text);
        textView.setVisibility(View.VISIBLE);
        textView.setText("发送");
        editText = findViewById(R.id.et_reason);
        mUserInfo = JMessageClient.getMyInfo();
        editText.setText("我是" + mUserInfo.getUserName());

        //判断是否携带好友信息
        if (getIntent().getFlags() == 1) {
            userName = getIntent().getStringExtra("detail_add_friend");
            displayName = getIntent().getStringExtra("detail_add_nick_name");
            targetAvatar = getIntent().getStringExtra("detail_add_avatar_path");
            mAppKey = getIntent().getStringExtra("search_at_appkey");
            // A missing or empty nickname falls back to the username, so the saved entry has
            // something to display.
            if (TextUtils.isEmpty(displayName)) {
                displayName = userName;
            }
        } else { //拿自己的名片信息
            targetAvatar = InfoModel.getInstance().getAvatarPath();
            displayName = InfoModel.getInstance().getNickName();
            mAppKey = InfoModel.getInstance().getAppKey();
            if (TextUtils.isEmpty(displayName)) {
                displayName = InfoModel.getInstance().getUserName();
            }
            userName = InfoModel.getInstance().getUserName();
        }

    }

    @Override
    protected void onListener() {
        textView.setOnClickListener(v -> addFriend());
    }

    /**
     * Sends the invitation using the fields set in onInitView, so it depends on that having run;
     * the reason is the trimmed text and may be empty.
     */
    private void addFriend() {
        final String reason = editText.getText().toString().trim();
        if (TextUtils.isEmpty(displayName)) {
            displayName = InfoModel.getInstance().getUserName();
        }
        showProgressDialog("申请中...");
        ContactManager.sendInvitationRequest(userName, mAppKey, reason, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // The dialog is hidden first in the callback, whatever the response code.
                hideProgressDialog();
                if (responseCode == 0) {
                    showShortToast("申请发送成功");
                    UserEntry me = UserEntry.getUser(mUserInfo.getUserName(), mUserInfo.getAppKey());
                    // Looks up an existing recommendation for this owner, target username and app
                    // key, so a repeated invitation updates that entry instead of creating a new
                    // one.
                    FriendRecommendEntry friendRecommend = FriendRecommendEntry.getEntry(me, userName, mAppKey);
                    if (friendRecommend == null) {
                        friendRecommend = new FriendRecommendEntry(userName, "",
                                displayName, mAppKey, targetAvatar,
                                displayName, reason, FriendInvitation.INVITING.getValue(), me, 100);
                    } else {
                        // A resent invitation resets the state to INVITING and replaces the old
                        // reason; the other stored fields keep their earlier values.
                        friendRecommend.state = FriendInvitation.INVITING.getValue();
                        friendRecommend.reason = reason;
                    }
                    friendRecommend.save();
                    finish();
                } else if (responseCode == 871317) {
                    showShortToast("不能添加自己为好友");
                } else {
                    showShortToast("申请失败");
                }
            }
        });
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_send_add_friend;
    }
}
