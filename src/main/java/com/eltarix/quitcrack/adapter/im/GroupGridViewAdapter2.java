/*
 * Lists the group members that match a search key, drawing each row with
 * GroupGridViewAdapter.showUser at a fixed avatar size. The full member list stays in mMembers,
 * while the adapter's own data list holds only the current matches.
 */
package com.eltarix.quitcrack.adapter.im;

import cn.jpush.im.android.api.model.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.util.im.query.TextSearcher;

import java.util.List;

/**
 * The group members whose note name, nickname or user name holds the searched text.
 */
public class GroupGridViewAdapter2 extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    private final List<UserInfo> mMembers;
    private final int mSize;

    public GroupGridViewAdapter2(List<UserInfo> members, int size) {
        super(R.layout.item_group_grid);
        mMembers = members;
        mSize = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.getView(R.id.friend_photo).getLayoutParams().width = mSize;
        helper.getView(R.id.friend_photo).getLayoutParams().height = mSize;
        GroupGridViewAdapter.showUser(helper.itemView, item);
    }

    public void searchMembers(String key) {
        // Rebuilt from mMembers on each call, so the key can both narrow and widen the results. A
        // member matches if any of the three names contains the key.
        getData().clear();
        for (UserInfo member : mMembers) {
            if (TextSearcher.contains(false, member.getNotename(), key) || TextSearcher.contains(false, member.getNickname(), key)
                    || TextSearcher.contains(false, member.getUserName(), key)) {
                getData().add(member);
            }
        }
        notifyDataSetChanged();
    }
}
