/*
 * Gives typed access to nine views of the friend info layout, one public final field each. The
 * constructor fills them once from views the subclass has already looked up, and the subclass
 * passes them in the parameter order below, not in the order they sit in the layout.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.widget.im.SlipButton;

/**
 * Binding for activity_friend_info. It declares no bindable variables, so it only gives typed
 * access to 9 views.
 */
public abstract class ActivityFriendInfoBinding extends ViewDataBinding {

    @NonNull
    public final SlipButton btnAddBlackList;
    @NonNull
    public final Button btnDelFriend;
    @NonNull
    public final Button btnSendMessage;
    @NonNull
    public final ImageView ivFriendPhoto;
    @NonNull
    public final RelativeLayout rlSetNoteName;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvNoteName;
    @NonNull
    public final TextView tvPlace;
    @NonNull
    public final TextView tvUsername;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0, so no
     * observable fields are watched. Each view argument is stored as given, with no check.
     */
    protected ActivityFriendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, SlipButton btnAddBlackList, Button btnDelFriend, Button btnSendMessage, ImageView ivFriendPhoto, RelativeLayout rlSetNoteName, TextView tvNickName, TextView tvNoteName, TextView tvPlace, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddBlackList = btnAddBlackList;
        this.btnDelFriend = btnDelFriend;
        this.btnSendMessage = btnSendMessage;
        this.ivFriendPhoto = ivFriendPhoto;
        this.rlSetNoteName = rlSetNoteName;
        this.tvNickName = tvNickName;
        this.tvNoteName = tvNoteName;
        this.tvPlace = tvPlace;
        this.tvUsername = tvUsername;
    }
}
