/*
 * Gives typed access to the activity_choose_at_member layout's list, letter hint, sidebar and two
 * LinearLayouts. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_choose_at_member, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * passes the found views to the protected constructor, which stores them in final fields. The root
 * LinearLayout is not one of these fields.
 */
package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.util.im.SideBar;
import com.eltarix.quitcrack.widget.im.listview.StickyListHeadersListView;

public abstract class ActivityChooseAtMemberBinding extends ViewDataBinding {
    
    public static ActivityChooseAtMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by going through the component overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityChooseAtMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true requires a non-null root, which LayoutInflater adds the tree to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityChooseAtMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout id being bound to an ActivityChooseAtMemberBinding
        // subclass. Otherwise ClassCastException is thrown.
        return (ActivityChooseAtMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_at_member, root, attachToRoot, component);
    }
    
    @Deprecated
    public static ActivityChooseAtMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChooseAtMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_at_member, null, false, component);
    }
    public static ActivityChooseAtMemberBinding bind(@NonNull View view) {
        // The given view must be the root of an inflated activity_choose_at_member tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseAtMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChooseAtMemberBinding)bind(component, view, R.layout.activity_choose_at_member);
    }
    
    /**
     * The subclass fills this field from slot 3 of its bindings array.
     */
    public final StickyListHeadersListView atMemberListView;
    
    public final TextView letterHintTv;
    
    public final LinearLayout llGroupAll;
    
    public final LinearLayout searchTitle;
    
    /**
     * The subclass fills this field from slot 5. letterHintTv comes from slot 4.
     */
    public final SideBar sidebar;
    
    protected ActivityChooseAtMemberBinding(@Nullable Object component, @NonNull View root,
        int fieldCount, StickyListHeadersListView atMemberListView, TextView letterHintTv,
        LinearLayout llGroupAll, LinearLayout searchTitle, SideBar sidebar) {
        // fieldCount counts tracked observable fields; the subclass passes 0.
        super(component, root, fieldCount);
        
        this.atMemberListView = atMemberListView;
        this.letterHintTv = letterHintTv;
        this.llGroupAll = llGroupAll;
        this.searchTitle = searchTitle;
        this.sidebar = sidebar;
    }
    
}
