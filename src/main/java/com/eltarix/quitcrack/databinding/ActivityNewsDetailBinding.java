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
 * Binding for activity_news_detail. It declares no bindable variables, so it only gives typed
 * access to 3 views.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView activityTitle;
    @NonNull
    public final TextView publishTime;
    @NonNull
    public final TextView tvContent;

    protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activityTitle, TextView publishTime, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTitle = activityTitle;
        this.publishTime = publishTime;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
    }
    public static ActivityNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
    }
}
