/*
 * Concrete binding for the reset-password layout that only locates views. mapBindings walks the
 * tree under root and places each view in the slot that sViewsWithIds gives it: slots 1 to 7 hold
 * the inputs, separators and submit view, and slot 0 holds the root. The constructor then passes
 * them to the superclass by position. With no variables, the single dirty bit 0x1 set by
 * invalidateAll is simply cleared by executeBindings.
 */
package com.eltarix.quitcrack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here are the indices read in the private constructor; for example,
        // ce_old_pwd at slot 1 becomes ceOldPwd, the third constructor argument.
        sViewsWithIds.put(R.id.ce_old_pwd, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.ce_new_pwd, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.ce_new_pwd2, 5);
        sViewsWithIds.put(R.id.line3, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: the root at 0 plus seven id-mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order follows the superclass parameters, not slot order: ceNewPwd is slot 3, ceNewPwd2
        // slot 5 and ceOldPwd slot 1.
        super(bindingComponent, root, 0
            , (com.eltarix.quitcrack.widget.ClearEditText) bindings[3]
            , (com.eltarix.quitcrack.widget.ClearEditText) bindings[5]
            , (com.eltarix.quitcrack.widget.ClearEditText) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root back to this binding so later bind calls on the same view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id and stores nothing.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
