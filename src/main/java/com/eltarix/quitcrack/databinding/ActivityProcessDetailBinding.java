/*
 * Keeps eight final TextView references from a subclass constructor that has already found them in
 * the inflated layout. Fields and constructor parameters share one alphabetical order, so a
 * subclass must pass the views in exactly that order. Swapping two arguments of the same type
 * would still compile and put each reference in the wrong field.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_process_detail. It declares no bindable variables, so it only gives typed
 * access to 8 views.
 */
public abstract class ActivityProcessDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvNation;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvProtocolTime;
    @NonNull
    public final TextView tvScores;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvType;

    /**
     * _localFieldCount passes through to ViewDataBinding, and ActivityProcessDetailBindingImpl
     * gives 0 because nothing is observed.
     */
    protected ActivityProcessDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEndTime, TextView tvNation, TextView tvPercent, TextView tvProtocolTime, TextView tvScores, TextView tvService, TextView tvStartTime, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEndTime = tvEndTime;
        this.tvNation = tvNation;
        this.tvPercent = tvPercent;
        this.tvProtocolTime = tvProtocolTime;
        this.tvScores = tvScores;
        this.tvService = tvService;
        this.tvStartTime = tvStartTime;
        this.tvType = tvType;
    }
}
