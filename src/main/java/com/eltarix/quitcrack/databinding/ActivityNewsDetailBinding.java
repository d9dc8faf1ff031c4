/*
 * Holds final references to three TextViews on the news detail screen, each stored once by the
 * protected constructor.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_news_detail. It declares no bindable variables, so it only gives typed
 * access to 3 views.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView activityTitle;
    @NonNull
    public final TextView publishTime;
    @NonNull
    public final TextView tvContent;

    /**
     * All three parameters are TextViews in field-name order: title, publish time, then content. A
     * swapped pair compiles but binds the wrong view.
     */
    protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activityTitle, TextView publishTime, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTitle = activityTitle;
        this.publishTime = publishTime;
        this.tvContent = tvContent;
    }
}
