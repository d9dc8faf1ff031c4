/*
 * Holds final references to the views of the activity_reset_password layout: three ClearEditText
 * inputs, three plain View separators and a submit TextView, with no data variables. The static
 * inflate methods build the tree from that layout, while bind wraps a tree inflated elsewhere.
 * ViewDataBinding creates the concrete subclass, which hands the found views to the protected
 * constructor in a fixed order. This class does nothing further with the views; reading the inputs
 * and handling the submit view is up to the code holding the binding.
 */
package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.widget.ClearEditText;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    /**
     * ceNewPwd, ceNewPwd2 and ceOldPwd share one type, so their position in the constructor is the
     * only thing keeping them apart.
     */
    @NonNull
    public final ClearEditText ceNewPwd;
    @NonNull
    public final ClearEditText ceNewPwd2;
    @NonNull
    public final ClearEditText ceOldPwd;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final TextView submit;

    /**
     * Arguments are taken by position, and the three ClearEditText and three View parameters sit
     * side by side, so a swapped argument would compile and wire the wrong view.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClearEditText ceNewPwd, ClearEditText ceNewPwd2, ClearEditText ceOldPwd, View line1,
            View line2, View line3, TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ceNewPwd = ceNewPwd;
        this.ceNewPwd2 = ceNewPwd2;
        this.ceOldPwd = ceOldPwd;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.submit = submit;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(..., dataBindingComponent) directly.
     */
    @Deprecated
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the general ViewDataBinding that inflateInternal returns for
        // activity_reset_password.
        return (ActivityResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(..., dataBindingComponent) directly.
     */
    @Deprecated
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves adding the root view to the caller.
        return (ActivityResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
    }

    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(..., dataBindingComponent) directly.
     */
    @Deprecated
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view tree came from activity_reset_password.
        return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
    }
}
