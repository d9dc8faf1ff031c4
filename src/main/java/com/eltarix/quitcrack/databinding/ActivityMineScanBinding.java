package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_mine_scan. It declares no bindable variables, so it only gives typed access
 * to 3 views.
 */
public abstract class ActivityMineScanBinding extends ViewDataBinding {

    /**
     * All three views are final and set only by the constructor.
     */
    @NonNull
    public final ImageView scan;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView userName;

    /**
     * Parameters are alphabetical by field, so the subclass must map scan, userIcon and userName
     * to their slots explicitly.
     */
    protected ActivityMineScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView scan, ImageView userIcon, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scan = scan;
        this.userIcon = userIcon;
        this.userName = userName;
    }
}
