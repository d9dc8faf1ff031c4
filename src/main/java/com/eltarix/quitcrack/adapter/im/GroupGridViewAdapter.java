/*
 * Builds the cells of a group-member grid: one cell per member, then an add cell, then a delete
 * cell only when the viewer created the group. Member cells are filled by showUser, which
 * GroupGridViewAdapter2 also reuses. showUser sets the name and default avatar, then loads the
 * real avatar bitmap through a callback.
 */
package com.eltarix.quitcrack.adapter.im;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.eltarix.quitcrack.R;

import java.util.List;

/**
 * A group's member cells, then an add cell and, for the owner, a delete cell.
 */
public class GroupGridViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<UserInfo> mMembers;
    private final boolean mIsCreator;
    private final int mSize;

    public GroupGridViewAdapter(Context context, List<UserInfo> members, boolean isCreator, int size) {
        mContext = context;
        mMembers = members;
        mIsCreator = isCreator;
        mSize = size;
    }

    @Override
    public int getCount() {
        // Adds one or two extra cells after the members. With 3 members and a creator the count is
        // 5: positions 3 and 4 are the add and delete cells.
        return mMembers.size() + (mIsCreator ? 2 : 1);
    }

    @Override
    public Object getItem(int position) {
        return position < mMembers.size() ? mMembers.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_group_grid, parent, false);
        ImageView avatar = view.findViewById(R.id.friend_photo);
        avatar.getLayoutParams().width = mSize;
        avatar.getLayoutParams().height = mSize;
        if (position < mMembers.size()) {
            avatar.setVisibility(View.VISIBLE);
            showUser(view, mMembers.get(position));
        } else {
            // INVISIBLE rather than GONE keeps the avatar's space, so the add and delete labels
            // line up with member names.
            avatar.setVisibility(View.INVISIBLE);
            ((TextView) view.findViewById(R.id.friendname)).setText(position == mMembers.size() ? "+ 添加" : "- 删除");
        }
        return view;
    }

    /** Puts the user's display name and avatar (or the default one) into a row or cell with friend_photo and friendname. */
    public static void showUser(View view, UserInfo info) {
        ImageView avatar = view.findViewById(R.id.friend_photo);
        ((TextView) view.findViewById(R.id.friendname)).setText(info.getDisplayName());
        // The default icon goes in first so that a reused cell does not keep the previous user's
        // picture while the bitmap loads.
        avatar.setImageResource(R.mipmap.icon_user_default);
        // The tag records which user the cell now shows. A recycled cell gets a new tag, so a late
        // callback for its previous user no longer matches and is dropped.
        avatar.setTag(info.getUserName());
        info.getAvatarBitmap(new GetAvatarBitmapCallback() {
            @Override
            public void gotResult(int code, String desc, Bitmap bitmap) {
                if (code == 0 && info.getUserName().equals(avatar.getTag())) {
                    avatar.setImageBitmap(bitmap);
                }
            }
        });
    }
}
