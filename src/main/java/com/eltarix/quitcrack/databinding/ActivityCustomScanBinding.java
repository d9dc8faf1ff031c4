package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding for activity_custom_scan. It declares no bindable variables, so it only gives typed
 * access to one view.
 */
public abstract class ActivityCustomScanBinding extends ViewDataBinding {

    @NonNull
    public final DecoratedBarcodeView dbvCustom;

    protected ActivityCustomScanBinding(Object _bindingComponent, View _root, int _localFieldCount, DecoratedBarcodeView dbvCustom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dbvCustom = dbvCustom;
    }

    @NonNull
    public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCustomScanBinding>inflateInternal(inflater, R.layout.activity_custom_scan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCustomScanBinding>inflateInternal(inflater, R.layout.activity_custom_scan, null, false, component);
    }
    public static ActivityCustomScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomScanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCustomScanBinding)bind(component, view, R.layout.activity_custom_scan);
    }
}
