/*
 * Shows the members of the group given by the "groupId" extra as an avatar grid, with a second
 * grid for search results. onInitView binds the layout and sets a 5-column layout on the search
 * view; onListener, called from onResume, reads the group info from the group's conversation,
 * builds both adapters over the same member list and attaches the click and text listeners. Grid
 * positions below the member count open a profile, the next position opens friend selection, and
 * the one after that opens member deletion for the group owner only. Typing a non-blank key swaps
 * the grid for filtered search results.
 */
package com.eltarix.quitcrack.view.im.group;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.im.GroupGridViewAdapter;
import com.eltarix.quitcrack.adapter.im.GroupGridViewAdapter2;
import com.eltarix.quitcrack.databinding.ActivityGroupGridViewBinding;
import com.eltarix.quitcrack.view.im.friend.FriendInfoActivity;
import com.eltarix.quitcrack.view.me.MineDetailActivity;

import io.base.xmvp.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GroupGridViewActivity extends BaseActivity {

    private ActivityGroupGridViewBinding binding;
    private GroupGridViewAdapter adapter;
    private GroupGridViewAdapter2 searchAdpter;
    /**
     * Defaults to 0 when the intent has no "groupId" extra.
     */
    private Long mGroupId;
    // 当前组成员数
    private int mCurrentNum;
    // 当前用户是否是群主
    private boolean mIsCreator = false;
    // 当前組成員列表
    private List<UserInfo> currentMemberList = new ArrayList<UserInfo>();


    @Override
    protected void onInitView() {
        // The binding sets the content view itself, using the layout from getContentId.
        binding = DataBindingUtil.setContentView(this, getContentId());
        setActivityTitle("群成员");
        mGroupId = getIntent().getLongExtra("groupId", 0);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        binding.groupSearchView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onListener() {

        // 获取本组信息
        // getGroupConversation这个方法是获取群组的会话
        GroupInfo mGroupInfo = (GroupInfo) JMessageClient.getGroupConversation(mGroupId).getTargetInfo();
        // Compared with the owner name and, in the click handler, with the tapped member's name.
        String userName = JMessageClient.getMyInfo().getUserName();
        if (mGroupInfo.getGroupOwner().equals(userName)) {
            mIsCreator = true;
        }
        List<UserInfo> memberInfos = mGroupInfo.getGroupMembers();
        // Both adapters and the click handler use this same list object, so positions line up
        // across them.
        currentMemberList = memberInfos;
        // Item size is mDensity times 50; e.g. mDensity 2.0 gives 100.
        searchAdpter = new GroupGridViewAdapter2(memberInfos, (int) (mDensity * 50));
        binding.groupSearchView.setAdapter(searchAdpter);
        // Boundary between member cells and the extra action cells that follow them in the grid.
        mCurrentNum = mGroupInfo.getGroupMembers().size();

        adapter = new GroupGridViewAdapter(this, currentMemberList, mIsCreator, (int) (mDensity * 50));
        binding.groupGridView.setAdapter(adapter);

        // 群聊人头像项点击事件
        binding.groupGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent();

                // 点击头像，用户个人详细信息页面跳转，触发动作
                if (position < mCurrentNum) {
                    // Tapping your own avatar opens your own detail page, with no extras.
                    if (currentMemberList.get(position).getUserName().equals(userName)) {
                        intent.setClass(GroupGridViewActivity.this, MineDetailActivity.class);
                    } else {
                        UserInfo mUser = currentMemberList.get(position);
                        if (mUser.isFriend()) { // 跳转到好友详细信息界面
                            intent.setClass(GroupGridViewActivity.this, FriendInfoActivity.class);
                            intent.putExtra("group_grid", true);
                        } else { // 跳转到群陌生人显示界面
                            intent.setClass(GroupGridViewActivity.this, GroupNotFriendActivity.class);
                        }
                        intent.putExtra("targetId", mUser.getUserName());
                        intent.putExtra("targetAppKey", mUser.getAppKey());
                        intent.putExtra("groupId", mGroupId);
                    }
                    startActivity(intent);
                } else if (position == mCurrentNum) {
                    showContacts();
                } else if ((position == mCurrentNum + 1) && mIsCreator) {
                    // 点击delete
                    if (mCurrentNum > 1) {
                        // Only when more than one member remains, so an owner alone in the group
                        // cannot open deletion.
                        intent.putExtra("deleteMode", true);
                        intent.putExtra("groupId", mGroupId);
                        intent.setClass(GroupGridViewActivity.this, GroupMembersDelActivity.class);
                        // No result handler here; onResume rebuilds the member grid when this
                        // screen returns.
                        startActivityForResult(intent, 21);
                    }
                }
            }
        });

        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s.toString().trim();
                // A blank or all-space key brings back the full grid instead of searching.
                if (key.length() > 0) {
                    searchAdpter.searchMembers(key);
                    binding.groupSearchView.setVisibility(View.VISIBLE);
                    binding.groupGridView.setVisibility(View.GONE);
                } else {
                    binding.groupSearchView.setVisibility(View.GONE);
                    binding.groupGridView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void showContacts() {

        Intent intent = new Intent();
        intent.putExtra("groupId", mGroupId);
        intent.setClass(GroupGridViewActivity.this, SelectFriendActivity.class);
        // Request code 2048; the refreshed membership is picked up when onResume runs onListener
        // again.
        startActivityForResult(intent, 2048);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rerunning onListener on every resume rebuilds both adapters and listeners, so member
        // changes made on pushed screens appear on return.
        onListener();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_group_grid_view;
    }
}
