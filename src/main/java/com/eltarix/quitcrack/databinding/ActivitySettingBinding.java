/*
 * Keeps final references to three Switch views and two TextViews, handed in by a subclass after it
 * finds them in the inflated layout. No listener or value is attached here, and callers work with
 * the views directly.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_setting. It declares no bindable variables, so it only gives typed access
 * to 5 views.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final Switch sCall;
    @NonNull
    public final Switch sSms;
    @NonNull
    public final Switch sTel;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvVersion;

    /**
     * Switches come first, then TextViews, in alphabetical field order.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch sCall, Switch sSms, Switch sTel, TextView tvCache, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sCall = sCall;
        this.sSms = sSms;
        this.sTel = sTel;
        this.tvCache = tvCache;
        this.tvVersion = tvVersion;
    }
}
