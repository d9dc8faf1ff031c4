package com.eltarix.quitcrack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import com.eltarix.quitcrack.view.help.bean.HelpLogBean;

/**
 * Binding for activity_help_log_detail with one nullable variable, bean, whose fill time, diary,
 * signature and signing time fill four text views.
 */
public abstract class ActivityHelpLogDetailBinding extends ViewDataBinding {

    @NonNull
    public final BGANinePhotoLayout nplPhotos;
    /**
     * Set only through setBean. It may be null, in which case all four text views are set to null
     * text and show empty.
     */
    @Bindable
    protected HelpLogBean mBean;

    protected ActivityHelpLogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, BGANinePhotoLayout nplPhotos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nplPhotos = nplPhotos;
    }

    /**
     * Implementations store the bean, raise its dirty flag and request a rebind.
     */
    public abstract void setBean(@Nullable HelpLogBean bean);
    @Nullable
    public HelpLogBean getBean() {
        return mBean;
    }
}
