/*
 * Holds final references to two TextViews and a RecyclerView, all supplied by a subclass
 * constructor after lookup in the inflated layout. Callers read the fields directly.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_search_more_message. It declares no bindable variables, so it only gives
 * typed access to 3 views.
 */
public abstract class ActivitySearchMoreMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView acTvSearchNoResults;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitleName;

    /**
     * Parameters follow alphabetical field order; ActivitySearchMoreMessageBindingImpl maps them
     * from slots 3, 2 and 1.
     */
    protected ActivitySearchMoreMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView acTvSearchNoResults, RecyclerView recyclerView, TextView tvTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acTvSearchNoResults = acTvSearchNoResults;
        this.recyclerView = recyclerView;
        this.tvTitleName = tvTitleName;
    }
}
