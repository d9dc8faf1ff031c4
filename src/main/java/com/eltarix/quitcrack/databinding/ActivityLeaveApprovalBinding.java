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
 * Binding for activity_leave_approval. The layout holds only its root so far, so it declares no
 * views and no variables.
 */
public abstract class ActivityLeaveApprovalBinding extends ViewDataBinding {

    protected ActivityLeaveApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLeaveApprovalBinding>inflateInternal(inflater, R.layout.activity_leave_approval, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLeaveApprovalBinding>inflateInternal(inflater, R.layout.activity_leave_approval, null, false, component);
    }
    public static ActivityLeaveApprovalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLeaveApprovalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLeaveApprovalBinding)bind(component, view, R.layout.activity_leave_approval);
    }
}
