/*
 * Shows each group as its name followed by the member count in parentheses, for example
 * "Friends(4)", and opens ChatActivity for that group on tap.
 */
package com.eltarix.quitcrack.adapter.im;

import android.content.Intent;

import cn.jpush.im.android.api.model.GroupInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.view.im.ChatActivity;

/**
 * The groups of the logged-in user, by name and member count; a tap opens the group's chat.
 */
public class GroupListAdapter extends BaseQuickAdapter<GroupInfo, BaseViewHolder> {

    public GroupListAdapter() {
        super(R.layout.item_group_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfo item) {
        helper.setText(R.id.group_name, item.getGroupName() + "(" + item.getGroupMembers().size() + ")");
        // The listener is replaced on each bind, so a reused row opens the group it now shows. The
        // group id and name travel as the groupId and conv_title extras.
        helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, ChatActivity.class)
                .putExtra("groupId", item.getGroupID()).putExtra("conv_title", item.getGroupName())));
    }
}
