package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltarix.quitcrack.R;

/**
 * Binding for activity_search_more_message. It declares no bindable variables, so it only gives
 * typed access to 3 views.
 */
public abstract class ActivitySearchMoreMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView acTvSearchNoResults;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitleName;

    protected ActivitySearchMoreMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView acTvSearchNoResults, RecyclerView recyclerView, TextView tvTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acTvSearchNoResults = acTvSearchNoResults;
        this.recyclerView = recyclerView;
        this.tvTitleName = tvTitleName;
    }

    @NonNull
    public static ActivitySearchMoreMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchMoreMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchMoreMessageBinding>inflateInternal(inflater, R.layout.activity_search_more_message, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchMoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchMoreMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchMoreMessageBinding>inflateInternal(inflater, R.layout.activity_search_more_message, null, false, component);
    }
    public static ActivitySearchMoreMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchMoreMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchMoreMessageBinding)bind(component, view, R.layout.activity_search_more_message);
    }
}
