/*
 * Typed holder for the activity_browser_view_pager layout. It keeps the RelativeLayout root, a
 * load Button and a ViewPagerFixed pager. The static inflate and bind factories all resolve
 * R.layout.activity_browser_view_pager through ViewDataBinding. The overloads without a component
 * pass DataBindingUtil's default one to the deprecated versions that do the work.
 */
package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;
import com.my.pickerimage.imagepicker.view.ViewPagerFixed;

public abstract class ActivityBrowserViewPagerBinding extends ViewDataBinding {

    public final RelativeLayout imageBrowserView;
    public final Button loadImageBtn;
    public final ViewPagerFixed viewPager;

    /**
     * The implementation supplies the views in this order. imageBrowserView is the layout's root,
     * taken from slot 0 of the mapped array.
     */
    protected ActivityBrowserViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout imageBrowserView, Button loadImageBtn, ViewPagerFixed viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBrowserView = imageBrowserView;
        this.loadImageBtn = loadImageBtn;
        this.viewPager = viewPager;
    }

    public static ActivityBrowserViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrowserViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityBrowserViewPagerBinding>inflateInternal(inflater, R.layout.activity_browser_view_pager, root, attachToRoot, component);
    }

    public static ActivityBrowserViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrowserViewPagerBinding inflate(LayoutInflater inflater, Object component) {
        // This inflates with no parent and without attaching, so the caller must add the returned
        // root to a hierarchy itself.
        return ViewDataBinding.<ActivityBrowserViewPagerBinding>inflateInternal(inflater, R.layout.activity_browser_view_pager, null, false, component);
    }

    public static ActivityBrowserViewPagerBinding bind(View view) {
        // This wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrowserViewPagerBinding bind(View view, Object component) {
        return (ActivityBrowserViewPagerBinding)bind(component, view, R.layout.activity_browser_view_pager);
    }
}
