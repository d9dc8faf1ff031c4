/*
 * Edits one name and returns it to the caller: either the note name the user gives a friend, or
 * the user's own nickname. The boolean extra send_flag, read in onInitView, chooses between them.
 * The finish button dispatches to setNoteName or setNickName. Both reject blank input, show a
 * progress dialog and call the JMessage SDK asynchronously. On success they set result code 1 with
 * the new name under the extra updateName and close the page.
 */
package com.eltarix.quitcrack.view.im.friend;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.database.FriendEntry;
import com.eltarix.quitcrack.net.newHttps.L;
import com.eltarix.quitcrack.util.im.pinyin.HanyuPinyin;
import com.eltarix.quitcrack.widget.ClearEditText;

import io.base.xmvp.view.base.BaseActivity;

public class SetNoteNameActivity extends BaseActivity {
    private TextView tvFinish;
    private ClearEditText etNoteName;
    private String userName;
    /**
     * Stays null in nickname mode; in note-name mode it is read from the intent and passed to
     * getUserInfo together with userName.
     */
    private String appKey = null;
    private boolean nickNameMode;

    @Override
    protected void onInitView() {
        tvFinish = findViewById(R.id.right_text);
        tvFinish.setText("完成");
        tvFinish.setVisibility(View.VISIBLE);
        etNoteName = findViewById(R.id.note_name);
        // False, which is also the default when the extra is absent, selects note-name mode.
        nickNameMode = getIntent().getBooleanExtra("send_flag", false);
        if (!nickNameMode) {
            setActivityTitle("备注名");
            etNoteName.setText(getIntent().getStringExtra("notename"));
            userName = getIntent().getStringExtra("targetId");
            appKey = getIntent().getStringExtra("YOUR_JPUSH_APP_KEY");
        } else {
            setActivityTitle("昵称");
            etNoteName.setText(JMessageClient.getMyInfo().getNickname());
        }
    }

    @Override
    protected void onListener() {
        //保存备注名或昵称
        tvFinish.setOnClickListener(v -> {
            if(!nickNameMode){
                setNoteName();
            }else{
                setNickName();
            }

        });

    }

    /**
     * Runs two SDK calls in sequence: it fetches the friend's UserInfo first and calls
     * updateNoteName on that fresh object, so no update is attempted unless the lookup succeeds.
     */
    private void setNoteName() {
        final String name = etNoteName.getText().toString().trim();
        if (name == null || TextUtils.isEmpty(name)) {
            showShortToast("请填写备注名");
            return;
        }
        showProgressDialog("修改中...");
        L.e(appKey);
        //需要重新获取mUserInfo
        JMessageClient.getUserInfo(userName, appKey, new GetUserInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, UserInfo userInfo) {
                if (responseCode == 0) {
                    //获取成功再设置备注名
                    userInfo.updateNoteName(name, new BasicCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage) {
                            // The inner callback hides the dialog itself, because the outer
                            // callback hides it only when the lookup fails.
                            hideProgressDialog();
                            if (responseCode == 0) {
                                //如果修改成功需要返回数据
                                Intent intent = new Intent();
                                intent.putExtra("updateName", name);
                                // Result code 1 with updateName tells the caller which name to
                                // show; the nickname path returns the same code and key.
                                setResult(1, intent);
                                showShortToast("修改备注成功");
                                // Mirrors the change into the local FriendEntry data for this
                                // username, setting both the display name and the note name to the
                                // new value.
                                FriendEntry.updateDisplayName(name, userName);
                                FriendEntry.updateNoteName(name, userName);
                                // The index letter comes from the pinyin of the first character.
                                // The name is non-empty here because blank input returned early,
                                // so substring(0, 1) always has a character to take.
                                FriendEntry.updateLetter(HanyuPinyin.getInstance().getStringPinYin(name.substring(0, 1)), userName);
                                finish();
                            } else {
                                showShortToast("修改备注失败：" + responseMessage);
                            }
                        }
                    });
                } else {
                    hideProgressDialog();
                    L.e("获取用户信息失败");
                    showShortToast("修改备注失败：" + responseMessage);
                }
            }
        });


    }

    /**
     * Changes only the nickname field of the user's own profile; the new value is written into the
     * object returned by getMyInfo before updateMyInfo sends it.
     */
    private void setNickName() {
        final String name = etNoteName.getText().toString().trim();
        if (name == null || TextUtils.isEmpty(name)) {
            showShortToast("请填写昵称");
            return;
        }
        showProgressDialog("修改中...");
        //重新设置我需要一个新的mUserInfo
        UserInfo myInfo = JMessageClient.getMyInfo();
        myInfo.setNickname(name);
        JMessageClient.updateMyInfo(UserInfo.Field.nickname, myInfo, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                hideProgressDialog();
                if (responseCode == 0) {
                    //如果修改成功需要返回数据
                    Intent intent = new Intent();
                    intent.putExtra("updateName", name);
                    setResult(1, intent);
                    showShortToast("修改昵称成功");
                    JMessageClient.getMyInfo().setNickname(name);
                    finish();
                } else {
                    // On failure no result is set and the page stays open, so the caller receives
                    // no updateName unless a later attempt succeeds.
                    showShortToast("昵称修改失败：" + responseMessage);
                }
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_set_note_name;
    }

}
