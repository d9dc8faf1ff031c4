/*
 * Concrete binding for activity_choose_at_member. A static table gives five view ids slots 1 to 5,
 * and mapBindings fills a six-slot array from the inflated tree. Slot 0 is the root LinearLayout,
 * which has no id entry. Because the parent has no field for that root, it is kept here in the
 * private mboundView0, and the other slots go to the parent's fields. Nothing is bound, so the
 * dirty-flag cycle only sets and clears one bit.
 */
package com.eltarix.quitcrack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;

public class ActivityChooseAtMemberBindingImpl extends ActivityChooseAtMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index. The size 6 passed to mapBindings is one more than the
        // largest slot, 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_title, 1);
        sViewsWithIds.put(R.id.ll_groupAll, 2);
        sViewsWithIds.put(R.id.at_member_list_view, 3);
        sViewsWithIds.put(R.id.letter_hint_tv, 4);
        sViewsWithIds.put(R.id.sidebar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseAtMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first, so the private constructor can pass the views to super().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChooseAtMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, llGroupAll
        // is slot 2 and searchTitle is slot 1.
        super(bindingComponent, root, 0
            , (com.eltarix.quitcrack.widget.im.listview.StickyListHeadersListView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.eltarix.quitcrack.util.im.SideBar) bindings[5]
            );
        // Slot 0 is the root. It is held here because the parent declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag. setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing is bound. It overwrites the all-ones
                // initial value.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With fieldCount 0 there is no observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated. Clearing the flag makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
