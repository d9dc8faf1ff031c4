package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.widget.im.ScrollableViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_send_file. It declares no bindable variables, so it only gives typed access
 * to 4 views.
 */
public abstract class ActivitySendFileBinding extends ViewDataBinding {

    @NonNull
    public final Button sendFileBtn;
    @NonNull
    public final TextView sizeDesc;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final ScrollableViewPager viewpager;

    protected ActivitySendFileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button sendFileBtn, TextView sizeDesc, TabLayout tab, ScrollableViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendFileBtn = sendFileBtn;
        this.sizeDesc = sizeDesc;
        this.tab = tab;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendFileBinding>inflateInternal(inflater, R.layout.activity_send_file, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendFileBinding>inflateInternal(inflater, R.layout.activity_send_file, null, false, component);
    }
    public static ActivitySendFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySendFileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySendFileBinding)bind(component, view, R.layout.activity_send_file);
    }
}
