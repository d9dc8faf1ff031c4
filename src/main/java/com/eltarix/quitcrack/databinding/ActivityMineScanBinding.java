package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;

/**
 * Binding for activity_mine_scan. It declares no bindable variables, so it only gives typed access
 * to 3 views.
 */
public abstract class ActivityMineScanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView scan;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView userName;

    protected ActivityMineScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView scan, ImageView userIcon, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scan = scan;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    @NonNull
    public static ActivityMineScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineScanBinding>inflateInternal(inflater, R.layout.activity_mine_scan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMineScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineScanBinding>inflateInternal(inflater, R.layout.activity_mine_scan, null, false, component);
    }
    public static ActivityMineScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineScanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMineScanBinding)bind(component, view, R.layout.activity_mine_scan);
    }
}
