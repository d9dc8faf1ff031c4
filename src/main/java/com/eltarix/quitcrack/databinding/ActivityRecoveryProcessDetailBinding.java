/*
 * Holds final references to three views of the activity_recovery_process_detail layout: an image,
 * a tip text view and a ViewPager, with no data variables. The static inflate methods build that
 * layout, while bind wraps an existing tree. In both cases ViewDataBinding supplies the concrete
 * subclass, which calls the protected constructor with the views it found. Callers then use the
 * public fields directly.
 */
package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.eltarix.quitcrack.R;

public abstract class ActivityRecoveryProcessDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameter order img, tvTip, viewPager must match the subclass's call, because views are
     * passed by position.
     */
    protected ActivityRecoveryProcessDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView img, TextView tvTip, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvTip = tvTip;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityRecoveryProcessDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(..., dataBindingComponent) directly.
     */
    @Deprecated
    @NonNull
    public static ActivityRecoveryProcessDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding for this layout id typed as ViewDataBinding, hence
        // the cast.
        return (ActivityRecoveryProcessDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recovery_process_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecoveryProcessDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityRecoveryProcessDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves adding the root view to the caller.
        return (ActivityRecoveryProcessDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recovery_process_detail, null, false, component);
    }

    @NonNull
    public static ActivityRecoveryProcessDetailBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(..., dataBindingComponent) directly.
     */
    @Deprecated
    @NonNull
    public static ActivityRecoveryProcessDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes this layout's id along with the view; the cast assumes the tree came from
        // activity_recovery_process_detail.
        return (ActivityRecoveryProcessDetailBinding)bind(component, view, R.layout.activity_recovery_process_detail);
    }
}
