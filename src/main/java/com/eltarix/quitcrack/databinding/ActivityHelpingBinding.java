package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;

/**
 * Binding for activity_helping. The layout holds only its root so far, so it declares no views and
 * no variables.
 */
public abstract class ActivityHelpingBinding extends ViewDataBinding {

    protected ActivityHelpingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityHelpingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpingBinding>inflateInternal(inflater, R.layout.activity_helping, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHelpingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpingBinding>inflateInternal(inflater, R.layout.activity_helping, null, false, component);
    }
    public static ActivityHelpingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHelpingBinding)bind(component, view, R.layout.activity_helping);
    }
}
