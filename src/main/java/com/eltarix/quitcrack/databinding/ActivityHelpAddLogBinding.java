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
 * Binding for activity_help_add_log. The layout holds only its root so far, so it declares no
 * views and no variables.
 */
public abstract class ActivityHelpAddLogBinding extends ViewDataBinding {

    protected ActivityHelpAddLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityHelpAddLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpAddLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpAddLogBinding>inflateInternal(inflater, R.layout.activity_help_add_log, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHelpAddLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpAddLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpAddLogBinding>inflateInternal(inflater, R.layout.activity_help_add_log, null, false, component);
    }
    public static ActivityHelpAddLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpAddLogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHelpAddLogBinding)bind(component, view, R.layout.activity_help_add_log);
    }
}
