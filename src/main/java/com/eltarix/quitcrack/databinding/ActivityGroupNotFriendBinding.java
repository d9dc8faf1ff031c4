package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;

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

    @NonNull
    public static ActivityGroupNotFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupNotFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupNotFriendBinding>inflateInternal(inflater, R.layout.activity_group_not_friend, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGroupNotFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupNotFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupNotFriendBinding>inflateInternal(inflater, R.layout.activity_group_not_friend, null, false, component);
    }
    public static ActivityGroupNotFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupNotFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupNotFriendBinding)bind(component, view, R.layout.activity_group_not_friend);
    }
}
