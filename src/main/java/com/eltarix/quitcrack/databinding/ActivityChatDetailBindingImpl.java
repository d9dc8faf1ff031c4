/*
 * Concrete binding for activity_chat_detail. A static table assigns 25 view ids to slots 1 to 25,
 * and mapBindings fills a 26-slot array from the inflated tree, with slot 0 as the root
 * ChatDetailView. The private constructor casts each slot into the parent's fields in the parent's
 * alphabetical order. No variables or observables are bound, so invalidateAll, requestRebind and
 * executeBindings only set and then clear a single dirty bit.
 */
package com.eltarix.quitcrack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;

public class ActivityChatDetailBindingImpl extends ActivityChatDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index. The array size of 26 given to mapBindings must stay one
        // above the largest slot, 25. Adding an id without raising that size would put its slot
        // out of range.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_detail_sv, 1);
        sViewsWithIds.put(R.id.chat_detail_group_gv, 2);
        sViewsWithIds.put(R.id.tv_moreGroup, 3);
        sViewsWithIds.put(R.id.all_member_split_line1, 4);
        sViewsWithIds.put(R.id.group_name_ll, 5);
        sViewsWithIds.put(R.id.chat_detail_group_name, 6);
        sViewsWithIds.put(R.id.arrow_iv, 7);
        sViewsWithIds.put(R.id.all_member_split_line2, 8);
        sViewsWithIds.put(R.id.group_desc_ll, 9);
        sViewsWithIds.put(R.id.chat_detail_group_desc, 10);
        sViewsWithIds.put(R.id.no_disturb_rl, 11);
        sViewsWithIds.put(R.id.no_disturb_slip_btn, 12);
        sViewsWithIds.put(R.id.block_rl, 13);
        sViewsWithIds.put(R.id.block_slip_btn, 14);
        sViewsWithIds.put(R.id.block_split_line, 15);
        sViewsWithIds.put(R.id.clear_rl, 16);
        sViewsWithIds.put(R.id.group_num_ll, 17);
        sViewsWithIds.put(R.id.chat_detail_group_num, 18);
        sViewsWithIds.put(R.id.group_my_name_ll, 19);
        sViewsWithIds.put(R.id.chat_detail_my_name, 20);
        sViewsWithIds.put(R.id.group_chat_record_ll, 21);
        sViewsWithIds.put(R.id.group_chat_del_ll, 22);
        sViewsWithIds.put(R.id.detail_add_friend, 23);
        sViewsWithIds.put(R.id.chat_detail_add_friend, 24);
        sViewsWithIds.put(R.id.chat_detail_del_group, 25);
    }

    public ActivityChatDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built before the private constructor runs, because super() needs
        // the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityChatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's alphabetical parameter list, not slot order. For example,
        // allMemberSplitLine1 is slot 4, allMemberSplitLine2 is slot 8, and arrowIv is slot 7. The
        // two SlipButton slots, 14 and 12, have the same type, so a swap would compile unnoticed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.eltarix.quitcrack.widget.im.SlipButton) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (com.eltarix.quitcrack.widget.im.GroupGridView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ScrollView) bindings[1]
            , (com.eltarix.quitcrack.widget.im.ChatDetailView) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.eltarix.quitcrack.widget.im.SlipButton) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            );
        // This removes the marker tag from the root. setRootTag then attaches this binding to the
        // root view, so a later bind on it can look the binding up.
        this.chatDetailView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything, since nothing is bound. It also replaces the all-ones
                // starting value of mDirtyFlags.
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
        // With fieldCount 0, no observable is registered, so this has nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to push into the views. Resetting the flag is the only effect, and
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
