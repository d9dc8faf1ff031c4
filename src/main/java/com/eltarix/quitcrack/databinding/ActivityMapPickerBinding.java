package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.eltarix.quitcrack.R;

/**
 * Binding for activity_map_picker. It declares no bindable variables, so it only gives typed
 * access to 3 views.
 */
public abstract class ActivityMapPickerBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityMapPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loading, MapView mapView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMapPickerBinding>inflateInternal(inflater, R.layout.activity_map_picker, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMapPickerBinding>inflateInternal(inflater, R.layout.activity_map_picker, null, false, component);
    }
    public static ActivityMapPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMapPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMapPickerBinding)bind(component, view, R.layout.activity_map_picker);
    }
}
