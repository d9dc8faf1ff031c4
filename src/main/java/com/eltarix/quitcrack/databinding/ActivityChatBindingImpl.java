/*
 * Concrete binding for activity_chat. A static table maps eight view ids to slots 1 to 8 of a
 * nine-slot array, and mapBindings fills that array from the inflated tree, with slot 0 as the
 * root ChatView. The private constructor casts each slot into the parent's typed fields. No
 * variables or observables are bound, so the dirty-flag cycle only sets and clears one bit:
 * invalidateAll marks it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.eltarix.quitcrack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array. The 9 passed to mapBindings must
        // exceed the largest slot, which is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ek_bar, 1);
        sViewsWithIds.put(R.id.jmui_menu_title_bar, 2);
        sViewsWithIds.put(R.id.jmui_return_btn, 3);
        sViewsWithIds.put(R.id.jmui_title, 4);
        sViewsWithIds.put(R.id.jmui_group_num_tv, 5);
        sViewsWithIds.put(R.id.jmui_right_btn, 6);
        sViewsWithIds.put(R.id.lv_chat, 7);
        sViewsWithIds.put(R.id.jmui_at_me_btn, 8);
    }

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array, and the private constructor unpacks it. Two
        // constructors are needed because the array must exist before super() is called.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // jmuiAtMeBtn takes slot 8 and jmuiGroupNumTv takes slot 5. A cast that does not match the
        // inflated view's class throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.eltarix.quitcrack.widget.im.ChatView) bindings[0]
            , (com.eltarix.quitcrack.util.im.keyBoard.XhsEmoticonsKeyBoard) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.eltarix.quitcrack.widget.im.listview.DropDownListView) bindings[7]
            );
        // This clears the tag that mapBindings used to recognise the root. setRootTag then stores
        // this binding on the root view, so a later bind on that view can find it.
        this.chatView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pending-bindings pass runs even though there is
        // nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound. It replaces the all-ones value
                // the field starts with.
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
        // fieldCount is 0, so no observable is registered and this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a value. Clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
