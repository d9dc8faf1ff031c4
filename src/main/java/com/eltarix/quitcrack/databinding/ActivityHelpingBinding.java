package com.eltarix.quitcrack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * Binding for activity_helping. It declares no bindable variables, so it only gives typed access
 * to the list view.
 */
public abstract class ActivityHelpingBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and final, so a different list view needs a newly inflated
     * binding.
     */
    @NonNull
    public final PullLoadMoreRecyclerView pullloadmorerecyclerview;

    protected ActivityHelpingBinding(Object _bindingComponent, View _root, int _localFieldCount, PullLoadMoreRecyclerView pullloadmorerecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pullloadmorerecyclerview = pullloadmorerecyclerview;
    }
}
