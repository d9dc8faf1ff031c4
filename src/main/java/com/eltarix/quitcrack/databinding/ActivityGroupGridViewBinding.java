/*
 * Holds typed references to the group grid layout's search text, search result list and group
 * grid, stored once by the constructor from views its subclass found.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_group_grid_view. It declares no bindable variables, so it only gives typed
 * access to 3 views.
 */
public abstract class ActivityGroupGridViewBinding extends ViewDataBinding {

    @NonNull
    public final GridView groupGridView;
    @NonNull
    public final RecyclerView groupSearchView;
    @NonNull
    public final EditText searchText;

    /**
     * The subclass passes the views in this parameter order, which differs from their slot order
     * in the layout map.
     */
    protected ActivityGroupGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView groupGridView, RecyclerView groupSearchView, EditText searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupGridView = groupGridView;
        this.groupSearchView = groupSearchView;
        this.searchText = searchText;
    }
}
