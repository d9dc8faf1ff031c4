/*
 * Backs a grid of selected users, showing each user's avatar. The list starts with a single null
 * entry, drawn as a blank cell. getView fetches avatars asynchronously through JMessageClient.
 * Each image view is tagged with the user name it should show, so results for a user no longer in
 * that cell are dropped. setContact swaps in the caller's list.
 */
package com.eltarix.quitcrack.adapter.im;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.eltarix.quitcrack.R;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null entries are valid and render as empty cells.
     */
    private List<UserInfo> selectItem;

    public CreateGroupAdapter(Context context) {
        this.context = context;
        selectItem = new ArrayList<>();
        // This makes getCount return 1, one blank cell, before any contacts are set.
        selectItem.add(null);
    }

    @Override
    public int getCount() {
        return selectItem.size();
    }

    @Override
    public Object getItem(int position) {
        return selectItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not stay with a user when the list changes.
        return position;
    }

    /**
     * The holder caches the image view so recycled cells skip findViewById.
     */
    private class GalleryItemViewHolder {
        ImageView imageView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final ImageView imageView;
        if (convertView == null) {
            GalleryItemViewHolder holder = new GalleryItemViewHolder();
            // Inflating with a null parent means the parent's layout params are not applied to the
            // root.
            view = LayoutInflater.from(context).inflate(R.layout.create_group_select, null);
            imageView = view.findViewById(R.id.contact_select_area_image);
            holder.imageView = imageView;
            view.setTag(holder);
        } else {
            view = convertView;
            imageView = ((GalleryItemViewHolder) convertView.getTag()).imageView;
        }
        UserInfo info = selectItem.get(position);
        if (info == null) {
            imageView.setImageDrawable(null);
            // Clearing the tag makes any pending avatar callback for the cell's previous user fail
            // the check inside the bitmap callback.
            imageView.setTag(R.id.contact_select_area_image, null);
        } else {
            // The avatar loads in two async steps: user info first, then its bitmap. A cell taken
            // over from another user is cleared and tagged, so a late result for that user is dropped.
            if (!info.getUserName().equals(imageView.getTag(R.id.contact_select_area_image))) {
                imageView.setImageDrawable(null);
                imageView.setTag(R.id.contact_select_area_image, info.getUserName());
            }
            // The user-info request is sent on every bind, even when the tag already matches and
            // an image may already be showing.
            JMessageClient.getUserInfo(info.getUserName(), info.getAppKey(), new GetUserInfoCallback() {
                @Override
                public void gotResult(int status, String desc, UserInfo userInfo) {
                    // A non-zero status here sets nothing, so the cell stays as it was left above.
                    if (status == 0) {
                        userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                            @Override
                            public void gotResult(int status, String desc, Bitmap bitmap) {
                                if (!info.getUserName().equals(imageView.getTag(R.id.contact_select_area_image))) {
                                    return;
                                }
                                // The tag check has already passed here. A failed bitmap load
                                // shows the default user icon instead.
                                if (status == 0) {
                                    imageView.setImageBitmap(bitmap);
                                } else {
                                    imageView.setImageResource(R.mipmap.icon_user_default);
                                }
                            }
                        });
                    }
                }
            });
        }
        return view;
    }

    /**
     * The list is kept by reference, not copied. Nothing here notifies the grid, so a redraw
     * depends on the caller.
     */
    public void setContact(ArrayList<UserInfo> selectItem) {
        this.selectItem = selectItem;
    }
}
