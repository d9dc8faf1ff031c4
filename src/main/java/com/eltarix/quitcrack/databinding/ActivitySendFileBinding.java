/*
 * Exposes four final references: a Button, a TextView, a TabLayout and a ScrollableViewPager. A
 * subclass finds all of them in the inflated layout before calling this constructor. Fields are
 * read directly, and nothing is bound to data.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.widget.im.ScrollableViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_send_file. It declares no bindable variables, so it only gives typed access
 * to 4 views.
 */
public abstract class ActivitySendFileBinding extends ViewDataBinding {

    @NonNull
    public final Button sendFileBtn;
    @NonNull
    public final TextView sizeDesc;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final ScrollableViewPager viewpager;

    /**
     * Argument order is alphabetical by field; ActivitySendFileBindingImpl supplies slots 4, 3, 1
     * and 2 in that order.
     */
    protected ActivitySendFileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button sendFileBtn, TextView sizeDesc, TabLayout tab, ScrollableViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendFileBtn = sendFileBtn;
        this.sizeDesc = sizeDesc;
        this.tab = tab;
        this.viewpager = viewpager;
    }
}
