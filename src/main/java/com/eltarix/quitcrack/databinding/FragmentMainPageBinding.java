/*
 * Exposes the main page's notice banner, tab strip and pager as public final fields, so callers
 * reach these views without any lookups. Each field is assigned once, in the constructor that the
 * implementation class calls.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.eltarix.quitcrack.widget.PublicNoticeView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_main_page: the notice banner, the tabs and their pager; no bindable
 * variables.
 */
public abstract class FragmentMainPageBinding extends ViewDataBinding {

    @NonNull
    public final PublicNoticeView publicNoticeView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Assigns the three views by position, so the implementation must pass its cast slots in
     * exactly this order for each view to land in the right field.
     */
    protected FragmentMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount, PublicNoticeView publicNoticeView, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.publicNoticeView = publicNoticeView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
