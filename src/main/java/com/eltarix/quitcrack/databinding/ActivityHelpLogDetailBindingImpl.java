/*
 * Shows one HelpLogBean in a log detail layout. Four tagged TextViews take its fill time, diary,
 * signature and signing time, and the nine-photo layout goes to the base class as its only public
 * view. setBean or setVariable(1) stores the bean and sets bit 0x1, invalidateAll sets 0x2, and
 * both ask for a rebind. executeBindings then takes and clears the flags under the lock, reads the
 * four getters once and writes all four texts.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltarix.quitcrack.R;

/**
 * Dirty flags: 0x1 means bean changed and 0x2 means invalidate everything, so the mask 0x3 means
 * "bean or all".
 */
public class ActivityHelpLogDetailBindingImpl extends ActivityHelpLogDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the photo layout has an id entry. Slots 1 to 4 hold the TextViews, which
        // mapBindings finds by their binding tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.npl_photos, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHelpLogDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5: the root, four text views and the photo layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHelpLogDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each setTag(null) removes the binding tag that mapBindings used to find the view,
        // leaving the view's tag free.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, and 0x2 & 0x3 is nonzero, so the next rebind
                // rewrites all four texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and other ids return false and leave mBean unchanged. A value
        // that is not a HelpLogBean makes the cast throw.
        if (1 == variableId) {
            setBean((com.eltarix.quitcrack.view.help.bean.HelpLogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.eltarix.quitcrack.view.help.bean.HelpLogBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, so both bits clear together on the
            // next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltarix.quitcrack.view.help.bean.HelpLogBean bean = mBean;
        java.lang.String beanFilltime = null;
        java.lang.String beanAssistdiary = null;
        java.lang.String beanAssistsign = null;
        java.lang.String beanAssistsigntime = null;

        // For example, after setBean the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run. If
        // executeBindings ran again with flags 0, both blocks would be skipped and the views would
        // keep their text.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the four strings stay null, yet the writes below still run,
                // which clears the four text views.
                if (bean != null) {
                    // read bean.filltime
                    beanFilltime = bean.getFilltime();
                    // read bean.assistdiary
                    beanAssistdiary = bean.getAssistdiary();
                    // read bean.assistsign
                    beanAssistsign = bean.getAssistsign();
                    // read bean.assistsigntime
                    beanAssistsigntime = bean.getAssistsigntime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the view already shows the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanFilltime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanAssistdiary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanAssistsign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanAssistsigntime);
        }
    }
}
