/*
 * Exposes typed references to the layout's selection scroll area, grid, member list and search
 * field. The constructor sets each one once from views the subclass has already mapped.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_group_members_del. It declares no bindable variables, so it only gives
 * typed access to 4 views.
 */
public abstract class ActivityGroupMembersDelBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalScrollView contactSelectArea;
    @NonNull
    public final GridView gridView;
    @NonNull
    public final RecyclerView membersView;
    @NonNull
    public final EditText searchEt;

    /**
     * This signature fixes the argument order, and the subclass matches each argument to its slot.
     * For example, membersView comes third here but reads slot 4.
     */
    protected ActivityGroupMembersDelBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView contactSelectArea, GridView gridView, RecyclerView membersView, EditText searchEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactSelectArea = contactSelectArea;
        this.gridView = gridView;
        this.membersView = membersView;
        this.searchEt = searchEt;
    }
}
