/*
 * Builds the group details screen from the JMessage conversation found by the groupId extra. The
 * constructor fixes the group and its conversation. initData reads the GroupInfo and fills the
 * shared grid list and the view; it must run before getNoDisturb, the adapter getter and the
 * switch handling, which use mGroupInfo and the adapter. refresh and refreshMemberList repeat that
 * load after group events. The listener methods open the member, name, description, friend and
 * remover screens, clear history, and change the no-disturb and block flags through GroupInfo.
 */
package com.eltarix.quitcrack.presenter.im;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.im.GroupGridViewAdapter;
import com.eltarix.quitcrack.view.im.ChatActivity;
import com.eltarix.quitcrack.view.im.ChatDetailActivity;
import com.eltarix.quitcrack.view.im.group.GroupGridViewActivity;
import com.eltarix.quitcrack.view.im.group.GroupMembersDelActivity;
import com.eltarix.quitcrack.view.im.group.SelectFriendActivity;
import com.eltarix.quitcrack.widget.im.ChatDetailView;
import com.eltarix.quitcrack.widget.im.SlipButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Group details (the group of the "groupId" extra): loads the group into ChatDetailView and handles
 * its rows, its member grid (add and, for the owner, delete cells) and its switches.
 */
public class ChatDetailController implements View.OnClickListener, AdapterView.OnItemClickListener, SlipButton.OnChangedListener {
    /** Members shown in the details' grid; with more, "查看全部群成员" lists them all. */
    private static final int MAX_GRID_MEMBERS = 13;
    private final ChatDetailView mChatDetailView;
    private final ChatDetailActivity mContext;
    private final int mAvatarSize;
    /**
     * This is 0 when the intent has no groupId extra.
     */
    private final long mGroupId;
    private final Conversation mConv;
    /**
     * Holds at most MAX_GRID_MEMBERS users and is the same list object the adapter receives.
     */
    private final List<UserInfo> mGridList = new ArrayList<>();
    private GroupInfo mGroupInfo;
    private GroupGridViewAdapter mGridAdapter;
    private String mGroupName;
    /**
     * Full member count, which can be larger than the grid list.
     */
    private int mCurrentNum;
    /**
     * Set when history is cleared here; nothing in this class resets it.
     */
    private boolean mDeleteMsg;

    public ChatDetailController(ChatDetailView chatDetailView, ChatDetailActivity context, int size, int width) {
        mChatDetailView = chatDetailView;
        mContext = context;
        mAvatarSize = size;
        mGroupId = context.getIntent().getLongExtra("groupId", 0);
        // Looked up once; every later reload reads this same conversation.
        mConv = JMessageClient.getGroupConversation(mGroupId);
    }

    public void initData() {
        // The target info is cast to GroupInfo because the conversation came from
        // getGroupConversation.
        mGroupInfo = (GroupInfo) mConv.getTargetInfo();
        List<UserInfo> members = mGroupInfo.getGroupMembers();
        mCurrentNum = members.size();
        mGridList.clear();
        // The list is refilled in place so the adapter's list object stays the same. With 20
        // members it holds the first 13; with 5 it holds all 5.
        mGridList.addAll(members.subList(0, Math.min(mCurrentNum, MAX_GRID_MEMBERS)));
        mGroupName = mGroupInfo.getGroupName();
        mContext.setGroupName(mGroupName);
        mContext.setGroupDesc(mGroupInfo.getGroupDescription());
        mChatDetailView.updateGroupName(mGroupName);
        mChatDetailView.setGroupDesc(mGroupInfo.getGroupDescription());
        mChatDetailView.setMembersNum(mCurrentNum);
        // The adapter and its owner flag are made on the first load only. Later reloads keep both
        // and only refill the list.
        if (mGridAdapter == null) {
            // Ownership is decided by comparing the owner's user name with the logged-in user's
            // name.
            boolean isCreator = mGroupInfo.getGroupOwner().equals(JMessageClient.getMyInfo().getUserName());
            mGridAdapter = new GroupGridViewAdapter(mContext, mGridList, isCreator, mAvatarSize);
            mChatDetailView.setAdapter(mGridAdapter);
        }
    }

    public void isShowMore() {
        // With exactly 13 members the more link stays hidden, since all of them fit in the grid.
        mChatDetailView.setMoreVisible(mCurrentNum > MAX_GRID_MEMBERS);
    }

    /** Shows the logged-in member's no-disturb and block flags of the group. */
    public void getNoDisturb() {
        // A flag value of 1 turns a switch on; any other value leaves it off.
        mChatDetailView.setSwitches(mGroupInfo.getNoDisturb() == 1, mGroupInfo.isGroupBlocked() == 1);
    }

    public GroupGridViewAdapter getAdapter() {
        return mGridAdapter;
    }

    public void refreshMemberList() {
        initData();
        isShowMore();
        // initData refilled the list in place, so notifying the adapter is enough to redraw the
        // grid.
        mGridAdapter.notifyDataSetChanged();
    }

    /** After an event of a group: reloads if it is this one. */
    public void refresh(long groupId) {
        // Events for other groups are ignored.
        if (groupId == mGroupId) {
            refreshMemberList();
        }
    }

    public void refreshGroupName(String groupName) {
        // Only the stored name and the activity's copy change; the group is not reloaded.
        mGroupName = groupName;
        mContext.setGroupName(groupName);
    }

    public String getName() {
        return mGroupName;
    }

    public int getCurrentCount() {
        return mCurrentNum;
    }

    /** Whether the chat record was cleared here. */
    public boolean getDeleteFlag() {
        return mDeleteMsg;
    }

    public void startChatActivity(long groupId, String title, int membersCount) {
        Intent intent = new Intent(mContext, ChatActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("conv_title", title);
        intent.putExtra("membersCount", membersCount);
        mContext.startActivity(intent);
        // Finishing the details screen takes it off the back stack, so going back from the chat
        // does not land here.
        mContext.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_moreGroup:
                mContext.startActivity(new Intent(mContext, GroupGridViewActivity.class).putExtra("groupId", mGroupId));
                break;
            case R.id.group_name_ll:
                // 1 selects editing the name and 2 the description, matching the two rows.
                mContext.updateGroupNameDesc(mGroupId, 1);
                break;
            case R.id.group_desc_ll:
                mContext.updateGroupNameDesc(mGroupId, 2);
                break;
            case R.id.clear_rl:
                // Messages are deleted at once, with no confirmation step. mDeleteMsg lets the
                // owner of this controller learn of it through getDeleteFlag.
                mConv.deleteAllMessage();
                mDeleteMsg = true;
                mContext.showShortToast("聊天记录已清空");
                break;
        }
    }

    /** The add cell chooses friends to add (result 23); the owner's delete cell chooses members to remove (result 22). */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to size-1 are members. With 5 shown, position 5 opens the friend chooser
        // with request code 2048, and position 6 opens the member remover with request code 21.
        if (position == mGridList.size()) {
            mContext.startActivityForResult(new Intent(mContext, SelectFriendActivity.class).putExtra("groupId", mGroupId), 2048);
        } else if (position == mGridList.size() + 1 && mCurrentNum > 1) {
            mContext.startActivityForResult(new Intent(mContext, GroupMembersDelActivity.class).putExtra("groupId", mGroupId), 21);
        }
    }

    @Override
    public void onChanged(int id, boolean checkState) {
        // On failure both switches are reset from the flags held by mGroupInfo. Success needs no
        // action, since the switch already shows the new state.
        BasicCallback callback = new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                if (status != 0) {
                    mContext.showShortToast("设置失败");
                    getNoDisturb();
                }
            }
        };
        if (id == R.id.no_disturb_slip_btn) {
            mGroupInfo.setNoDisturb(checkState ? 1 : 0, callback);
        } else {
            mGroupInfo.setBlockGroupMessage(checkState ? 1 : 0, callback);
        }
    }
}
