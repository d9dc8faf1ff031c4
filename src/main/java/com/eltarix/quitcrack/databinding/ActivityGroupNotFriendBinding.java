/*
 * Gives typed access to seven views of activity_group_not_friend: two buttons, a photo and four
 * text fields. The constructor stores them once from views the subclass mapped.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_group_not_friend. It declares no bindable variables, so it only gives typed
 * access to 7 views.
 */
public abstract class ActivityGroupNotFriendBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddFriend;
    @NonNull
    public final Button btnSendMessage;
    @NonNull
    public final ImageView ivFriendPhoto;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvPlace;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvUsername;

    /**
     * The subclass must pass the views in exactly this parameter order. All four text fields share
     * the TextView type, so a swapped argument would still compile and show text in the wrong
     * view.
     */
    protected ActivityGroupNotFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddFriend, Button btnSendMessage, ImageView ivFriendPhoto, TextView tvNickName, TextView tvPlace, TextView tvReason, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddFriend = btnAddFriend;
        this.btnSendMessage = btnSendMessage;
        this.ivFriendPhoto = ivFriendPhoto;
        this.tvNickName = tvNickName;
        this.tvPlace = tvPlace;
        this.tvReason = tvReason;
        this.tvUsername = tvUsername;
    }
}
