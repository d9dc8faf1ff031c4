package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltarix.quitcrack.R;

/**
 * Binding for activity_group_grid_view. It declares no bindable variables, so it only gives typed
 * access to 3 views.
 */
public abstract class ActivityGroupGridViewBinding extends ViewDataBinding {

    @NonNull
    public final GridView groupGridView;
    @NonNull
    public final RecyclerView groupSearchView;
    @NonNull
    public final EditText searchText;

    protected ActivityGroupGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView groupGridView, RecyclerView groupSearchView, EditText searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupGridView = groupGridView;
        this.groupSearchView = groupSearchView;
        this.searchText = searchText;
    }

    @NonNull
    public static ActivityGroupGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupGridViewBinding>inflateInternal(inflater, R.layout.activity_group_grid_view, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGroupGridViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupGridViewBinding>inflateInternal(inflater, R.layout.activity_group_grid_view, null, false, component);
    }
    public static ActivityGroupGridViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupGridViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupGridViewBinding)bind(component, view, R.layout.activity_group_grid_view);
    }
}
