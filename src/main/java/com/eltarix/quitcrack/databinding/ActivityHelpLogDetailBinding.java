package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.view.help.bean.HelpLogBean;

/**
 * Binding for activity_help_log_detail with one nullable variable, bean, whose fill time, diary,
 * signature and signing time fill four text views.
 */
public abstract class ActivityHelpLogDetailBinding extends ViewDataBinding {

    @NonNull
    public final BGANinePhotoLayout nplPhotos;
    @Bindable
    protected HelpLogBean mBean;

    protected ActivityHelpLogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, BGANinePhotoLayout nplPhotos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nplPhotos = nplPhotos;
    }

    public abstract void setBean(@Nullable HelpLogBean bean);
    @Nullable
    public HelpLogBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityHelpLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpLogDetailBinding>inflateInternal(inflater, R.layout.activity_help_log_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHelpLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpLogDetailBinding>inflateInternal(inflater, R.layout.activity_help_log_detail, null, false, component);
    }
    public static ActivityHelpLogDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpLogDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHelpLogDetailBinding)bind(component, view, R.layout.activity_help_log_detail);
    }
}
