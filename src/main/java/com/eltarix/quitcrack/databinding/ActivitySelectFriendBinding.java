package com.eltarix.quitcrack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_select_friend. It declares no bindable variables, so it only gives typed
 * access to its list.
 */
public abstract class ActivitySelectFriendBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The single list comes in as recyclerView. The implementation takes it from slot 1, right
     * after the root.
     */
    protected ActivitySelectFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
