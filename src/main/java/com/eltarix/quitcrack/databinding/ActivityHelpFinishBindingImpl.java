/*
 * Maps activity_help_finish into 17 id-mapped views plus the root LinearLayout at slot 0, and
 * stores two nullable variables, comment and bean. setVariable routes ids 3 and 1 to setComment
 * and setBean. Each setter stores its value, sets its dirty bit, reports the property change and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock without
 * writing any view, so the stored values reach no view here.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltarix.quitcrack.R;

/**
 * Dirty flags: 0x1 means comment changed, 0x2 means bean changed, and 0x4 means invalidate
 * everything. No expression reads them yet, so a rebind only clears the flags.
 */
public class ActivityHelpFinishBindingImpl extends ActivityHelpFinishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 must stay below the count of 18 passed to mapBindings, and each cast in
        // the private constructor reads one of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_mine_apply, 1);
        sViewsWithIds.put(R.id.ed_help_item, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_is_join, 4);
        sViewsWithIds.put(R.id.tv_join_help, 5);
        sViewsWithIds.put(R.id.ll_join_reason, 6);
        sViewsWithIds.put(R.id.ll_is_finish, 7);
        sViewsWithIds.put(R.id.tv_is_finish, 8);
        sViewsWithIds.put(R.id.ll_no_finish_reason, 9);
        sViewsWithIds.put(R.id.tv_no_finish_reason, 10);
        sViewsWithIds.put(R.id.ll_mine_assess, 11);
        sViewsWithIds.put(R.id.rb_mine_assess, 12);
        sViewsWithIds.put(R.id.ll_worker_assess, 13);
        sViewsWithIds.put(R.id.tv_assess_title, 14);
        sViewsWithIds.put(R.id.rb_worker_assess, 15);
        sViewsWithIds.put(R.id.tv_assess_content, 16);
        sViewsWithIds.put(R.id.ll_no_mark, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHelpFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: the root at 0 and the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHelpFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. The first
        // reads slot 2 (ed_help_item), and the next eight LinearLayouts read slots 7, 4, 6, 1, 11,
        // 9, 17 and 13. The two SimpleRatingBar casts need slots 12 and 15 to hold that widget
        // type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[12]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them, so pending
                // setter bits 0x1 and 0x2 give way to the single full-refresh bit.
                mDirtyFlags = 0x4L;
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
        // Id 3 selects comment and id 1 selects bean, and any other id leaves both untouched and
        // returns false. A value of the wrong class makes the cast throw ClassCastException, while
        // null passes and clears the variable.
        if (3 == variableId) {
            setComment((com.eltarix.quitcrack.view.help.bean.HelpAssessBean) variable);
        }
        else if (1 == variableId) {
            setBean((com.eltarix.quitcrack.view.help.bean.HelpDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.eltarix.quitcrack.view.help.bean.HelpAssessBean Comment) {
        this.mComment = Comment;
        // The OR keeps bean's 0x2 bit, so calling setComment and then setBean before a frame
        // leaves 0x3 for one rebind to clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 3 before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.eltarix.quitcrack.view.help.bean.HelpDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
    }
}
