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
 * Binding for fragment_new_menu. The layout holds only its root so far, so it declares no views
 * and no variables.
 */
public abstract class FragmentNewMenuBinding extends ViewDataBinding {

    protected FragmentNewMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewMenuBinding>inflateInternal(inflater, R.layout.fragment_new_menu, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewMenuBinding>inflateInternal(inflater, R.layout.fragment_new_menu, null, false, component);
    }
    public static FragmentNewMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewMenuBinding)bind(component, view, R.layout.fragment_new_menu);
    }
}
