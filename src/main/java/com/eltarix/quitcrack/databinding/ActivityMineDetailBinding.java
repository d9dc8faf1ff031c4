/*
 * Holds final references to ten views on the detail screen: an ImageView, two LinearLayouts and
 * seven TextViews. A subclass passes them once through the protected constructor.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_mine_detail. It declares no bindable variables, so it only gives typed
 * access to 10 views.
 */
public abstract class ActivityMineDetailBinding extends ViewDataBinding {

    /**
     * Each field is final and is set only in the constructor, so it cannot point at another view
     * later.
     */
    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView iconUser;
    @NonNull
    public final LinearLayout llNickName;
    @NonNull
    public final LinearLayout llScan;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView service;
    @NonNull
    public final TextView sex;
    @NonNull
    public final TextView tvLastLoginTime;
    @NonNull
    public final TextView userName;

    /**
     * Parameters follow field-name order. Seven are TextViews and two are LinearLayouts, so
     * swapping two of the same type compiles but stores the wrong view in a field.
     */
    protected ActivityMineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, ImageView iconUser, LinearLayout llNickName, LinearLayout llScan, TextView nickName, TextView phone, TextView service, TextView sex, TextView tvLastLoginTime, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.iconUser = iconUser;
        this.llNickName = llNickName;
        this.llScan = llScan;
        this.nickName = nickName;
        this.phone = phone;
        this.service = service;
        this.sex = sex;
        this.tvLastLoginTime = tvLastLoginTime;
        this.userName = userName;
    }
}
