package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;

/**
 * Binding for activity_process_detail. It declares no bindable variables, so it only gives typed
 * access to 8 views.
 */
public abstract class ActivityProcessDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvNation;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvProtocolTime;
    @NonNull
    public final TextView tvScores;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvType;

    protected ActivityProcessDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEndTime, TextView tvNation, TextView tvPercent, TextView tvProtocolTime, TextView tvScores, TextView tvService, TextView tvStartTime, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEndTime = tvEndTime;
        this.tvNation = tvNation;
        this.tvPercent = tvPercent;
        this.tvProtocolTime = tvProtocolTime;
        this.tvScores = tvScores;
        this.tvService = tvService;
        this.tvStartTime = tvStartTime;
        this.tvType = tvType;
    }

    @NonNull
    public static ActivityProcessDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProcessDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProcessDetailBinding>inflateInternal(inflater, R.layout.activity_process_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProcessDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProcessDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProcessDetailBinding>inflateInternal(inflater, R.layout.activity_process_detail, null, false, component);
    }
    public static ActivityProcessDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProcessDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProcessDetailBinding)bind(component, view, R.layout.activity_process_detail);
    }
}
