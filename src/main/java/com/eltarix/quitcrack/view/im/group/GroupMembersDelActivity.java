/*
 * Lets the user pick members of a group and remove them after a confirmation dialog. onInitView
 * connects GroupMembersDelAdapter to the member list, the search box, the selected-count view and
 * the CreateGroupAdapter grid of picked members. The "删除" button reads adapter.getSelectedUser(),
 * shows the dialog, and on commit calls delMemberGroup. delMemberGroup splits the selection by app
 * key and removes each part through JMessageClient, starting the second call inside the first
 * callback. On success the activity finishes with result code 22 and an empty Intent.
 */
package com.eltarix.quitcrack.view.im.group;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.im.CreateGroupAdapter;
import com.eltarix.quitcrack.adapter.im.GroupMembersDelAdapter;
import com.eltarix.quitcrack.databinding.ActivityGroupMembersDelBinding;
import com.eltarix.quitcrack.util.DialogCreator;
import com.eltarix.quitcrack.widget.RecycleViewDivider;

import io.base.xmvp.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 移除群成员
 */
public class GroupMembersDelActivity extends BaseActivity {

    private ActivityGroupMembersDelBinding binding;
    private Long mGroupId;
    Dialog dialog;
    private GroupMembersDelAdapter adapter;
    private CreateGroupAdapter mGroupAdapter;
    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("删除成员");
        mGroupAdapter = new CreateGroupAdapter(this);
        binding.gridView.setAdapter(mGroupAdapter);
        // Defaults to 0 when the caller passes no "groupId" extra; the same id goes to the adapter
        // and to every removal call.
        mGroupId = getIntent().getLongExtra("groupId", 0);
        // Looked up from the inflated layout rather than the binding, then handed to the adapter
        // along with the search box and selection views.
        TextView mSelectNumView = findViewById(R.id.selected_num);

        adapter = new GroupMembersDelAdapter(mGroupId, mSelectNumView, binding.searchEt, binding.gridView, binding.contactSelectArea, mGroupAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.membersView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL));
        binding.membersView.setLayoutManager(layoutManager);
        binding.membersView.setAdapter(adapter);
    }

    @Override
    protected void onListener() {
        setRightText("删除", view -> {
            List<UserInfo> selectedUser = adapter.getSelectedUser();
            // An empty selection only shows a toast, so neither the dialog nor JMessageClient is
            // reached.
            if (selectedUser.size() == 0) {
                showShortToast("请至少选择一个成员");
            } else {

                // dialog is a field so that the click lambda, which runs later, can cancel or
                // dismiss the dialog it belongs to.
                dialog = DialogCreator.createDeleteMemberDialog(this, view1 -> {
                    switch (view1.getId()) {
                        case R.id.jmui_cancel_btn:
                            dialog.cancel();
                            break;
                        case R.id.jmui_commit_btn:
                            dialog.dismiss();
                            // Every removal callback path hides this progress dialog again.
                            showProgressDialog("删除中...");
                            delMemberGroup(selectedUser);
                            break;
                    }
                });
                // Sizes the dialog to 80% of mWidth, e.g. 900 px gives 720 px, with the height
                // fitting its content; the layout is set before show().
                dialog.getWindow().setLayout((int) (0.8 * mWidth), WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.show();
            }
        });
    }

    //删除群成员
    private void delMemberGroup( List<UserInfo> selectedUser) {

        // Members whose app key equals the literal key go to jgUsers and are removed with that key
        // passed explicitly; all others go to myUsers and are removed with the overload that takes
        // no app key.
        List<String> jgUsers = new ArrayList<>();
        List<String> myUsers = new ArrayList<>();
        for (UserInfo userInfo : selectedUser) {
            if (userInfo.getAppKey().equals("YOUR_JPUSH_APP_KEY")) {
                jgUsers.add(userInfo.getUserName());
            }else {
                myUsers.add(userInfo.getUserName());
            }
        }

        // myUsers are removed first, and jgUsers only after that call reports status 0, so a
        // failure leaves jgUsers in the group and keeps the screen open with a "删除失败" toast.
        if (myUsers.size() >0){
            JMessageClient.removeGroupMembers(mGroupId, myUsers,  new BasicCallback() {
                @Override
                public void gotResult(int status, String desc) {
                    if (status == 0) {
                        if (jgUsers.size() > 0){
                            JMessageClient.removeGroupMembers(mGroupId, "YOUR_JPUSH_APP_KEY", jgUsers, new BasicCallback() {
                                @Override
                                public void gotResult(int status, String desc) {
                                    hideProgressDialog();
                                    // A failure of the second call only shows a toast; the first
                                    // batch is already removed, so result 22 is still set and the
                                    // activity finishes.
                                    if (status != 0){
                                        showShortToast("部分成员删除失败");
                                    }
                                    Intent intent = new Intent();
                                    GroupMembersDelActivity.this.setResult(22, intent);
                                    finish();
                                }
                            });

                        }else {
                            hideProgressDialog();
                            Intent intent = new Intent();
                            GroupMembersDelActivity.this.setResult(22, intent);
                            finish();
                        }
                    } else {
                        hideProgressDialog();
                        showShortToast("删除失败");
                    }
                }
            });
        }else {
            // Reached when every selected member matched the key; jgUsers is non-empty here
            // because the selection was checked non-empty before the dialog opened.
            JMessageClient.removeGroupMembers(mGroupId, "YOUR_JPUSH_APP_KEY", jgUsers, new BasicCallback() {
                @Override
                public void gotResult(int status, String desc) {
                    hideProgressDialog();
                    if (status == 0) {
                        Intent intent = new Intent();
                        GroupMembersDelActivity.this.setResult(22, intent);
                        finish();
                    } else {
                        showShortToast("成员删除失败");
                    }
                }
            });
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_group_members_del;
    }


}
