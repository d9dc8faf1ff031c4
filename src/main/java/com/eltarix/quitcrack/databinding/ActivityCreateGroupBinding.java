/*
 * Gives typed access to the 11 views of the activity_create_group layout, including the search
 * field, the grid, the sticky list, the sidebar and two empty-state texts. Every static inflate
 * and bind overload reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_create_group. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass gives the found views to the
 * protected constructor, which copies them into final fields for callers to read.
 */
package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.util.im.SideBar;
import com.eltarix.quitcrack.widget.im.SelectFriendView;
import com.eltarix.quitcrack.widget.im.listview.StickyListHeadersListView;

public abstract class ActivityCreateGroupBinding extends ViewDataBinding {
    
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by going through the component overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null, because LayoutInflater adds the
        // inflated tree to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes R.layout.activity_create_group is bound to an
        // ActivityCreateGroupBinding subclass. Any other mapping throws ClassCastException.
        return (ActivityCreateGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_group, root, attachToRoot, component);
    }
    
    @Deprecated
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return (ActivityCreateGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_group, null, false, component);
    }
    public static ActivityCreateGroupBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_create_group tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed, so only views from this layout produce this binding.
        return (ActivityCreateGroupBinding)bind(component, view, R.layout.activity_create_group);
    }
    
    /**
     * A HorizontalScrollView, so its content can be wider than the screen and scrolls sideways.
     */
    public final HorizontalScrollView contactSelectArea;
    
    public final FrameLayout flView;
    
    public final GridView gridView;
    
    public final TextView letterHintTv;
    
    public final RelativeLayout rlCtrl;
    
    /**
     * Typed as EditText, so callers can read and watch the typed text without a cast.
     */
    public final EditText searchEt;
    
    public final SelectFriendView selectFriendView;
    
    public final SideBar sidebar;
    
    public final StickyListHeadersListView stickyListView;
    
    /**
     * tvNoFilter and tvNoFriend have the same TextView type. Only their field names tell them
     * apart.
     */
    public final TextView tvNoFilter;
    
    public final TextView tvNoFriend;
    
    /**
     * Parameters are in alphabetical order of field name, matching the field declarations. A
     * subclass must pass its views in that order, because same-typed pairs such as tvNoFilter and
     * tvNoFriend would compile even if swapped.
     */
    protected ActivityCreateGroupBinding(@Nullable Object component, @NonNull View root, int fieldCount,
        HorizontalScrollView contactSelectArea, FrameLayout flView, GridView gridView,
        TextView letterHintTv, RelativeLayout rlCtrl, EditText searchEt,
        SelectFriendView selectFriendView, SideBar sidebar,
        StickyListHeadersListView stickyListView, TextView tvNoFilter, TextView tvNoFriend) {
        // fieldCount is the number of observable fields the subclass tracks.
        super(component, root, fieldCount);
        
        this.contactSelectArea = contactSelectArea;
        this.flView = flView;
        this.gridView = gridView;
        this.letterHintTv = letterHintTv;
        this.rlCtrl = rlCtrl;
        this.searchEt = searchEt;
        this.selectFriendView = selectFriendView;
        this.sidebar = sidebar;
        this.stickyListView = stickyListView;
        this.tvNoFilter = tvNoFilter;
        this.tvNoFriend = tvNoFriend;
    }
    
}
