package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;

/**
 * Binding for activity_nick_sign. It declares no bindable variables, so it only gives typed access
 * to 3 views.
 */
public abstract class ActivityNickSignBinding extends ViewDataBinding {

    @NonNull
    public final EditText edSign;
    @NonNull
    public final LinearLayout llNickSign;
    @NonNull
    public final TextView tvCount;

    protected ActivityNickSignBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edSign, LinearLayout llNickSign, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSign = edSign;
        this.llNickSign = llNickSign;
        this.tvCount = tvCount;
    }

    @NonNull
    public static ActivityNickSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNickSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNickSignBinding>inflateInternal(inflater, R.layout.activity_nick_sign, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNickSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNickSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNickSignBinding>inflateInternal(inflater, R.layout.activity_nick_sign, null, false, component);
    }
    public static ActivityNickSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNickSignBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNickSignBinding)bind(component, view, R.layout.activity_nick_sign);
    }
}
