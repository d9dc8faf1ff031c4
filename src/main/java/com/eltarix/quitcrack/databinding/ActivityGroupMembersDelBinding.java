package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltarix.quitcrack.R;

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

    protected ActivityGroupMembersDelBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView contactSelectArea, GridView gridView, RecyclerView membersView, EditText searchEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactSelectArea = contactSelectArea;
        this.gridView = gridView;
        this.membersView = membersView;
        this.searchEt = searchEt;
    }

    @NonNull
    public static ActivityGroupMembersDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupMembersDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupMembersDelBinding>inflateInternal(inflater, R.layout.activity_group_members_del, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGroupMembersDelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupMembersDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupMembersDelBinding>inflateInternal(inflater, R.layout.activity_group_members_del, null, false, component);
    }
    public static ActivityGroupMembersDelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupMembersDelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupMembersDelBinding)bind(component, view, R.layout.activity_group_members_del);
    }
}
