package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.eltarix.quitcrack.R;

/**
 * Binding for activity_map_picker_receive. It declares no bindable variables, so it only gives
 * typed access to one view.
 */
public abstract class ActivityMapPickerReceiveBinding extends ViewDataBinding {

    @NonNull
    public final MapView mapView;

    protected ActivityMapPickerReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }

    @NonNull
    public static ActivityMapPickerReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapPickerReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMapPickerReceiveBinding>inflateInternal(inflater, R.layout.activity_map_picker_receive, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMapPickerReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMapPickerReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMapPickerReceiveBinding>inflateInternal(inflater, R.layout.activity_map_picker_receive, null, false, component);
    }
    public static ActivityMapPickerReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMapPickerReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMapPickerReceiveBinding)bind(component, view, R.layout.activity_map_picker_receive);
    }
}
