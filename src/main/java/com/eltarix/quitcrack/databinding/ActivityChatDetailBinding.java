/*
 * Gives typed access to the 26 views of the activity_chat_detail layout. The static inflate and
 * bind overloads all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_chat_detail. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass hands the views found in the
 * inflated tree to the protected constructor, which copies each into a final field. Callers then
 * use these fields, for example the two SlipButton toggles or the GroupGridView, without any
 * findViewById lookups.
 */
package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.widget.im.ChatDetailView;
import com.eltarix.quitcrack.widget.im.GroupGridView;
import com.eltarix.quitcrack.widget.im.SlipButton;

public abstract class ActivityChatDetailBinding extends ViewDataBinding {
    
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment by going through the component overload with
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null, because LayoutInflater adds the new
        // tree to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.activity_chat_detail being bound to an
        // ActivityChatDetailBinding subclass. Any other mapping fails with ClassCastException.
        return (ActivityChatDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_detail, root, attachToRoot, component);
    }
    
    @Deprecated
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument overload with a null root and attachToRoot false.
        return (ActivityChatDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_detail, null, false, component);
    }
    public static ActivityChatDetailBinding bind(@NonNull View view) {
        // Use this on a view that is already inflated. It must be the root of an
        // activity_chat_detail tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed to bind is fixed, so a view inflated from another layout does not
        // yield this binding.
        return (ActivityChatDetailBinding)bind(component, view, R.layout.activity_chat_detail);
    }
    
    /**
     * This field and allMemberSplitLine2 and blockSplitLine are typed as plain View. Callers need
     * a cast for anything beyond the View API.
     */
    public final View allMemberSplitLine1;
    
    public final View allMemberSplitLine2;
    
    public final ImageView arrowIv;
    
    public final RelativeLayout blockRl;
    
    /**
     * blockSlipBtn and noDisturbSlipBtn share the SlipButton type. They differ only by their view
     * ids, block_slip_btn and no_disturb_slip_btn.
     */
    public final SlipButton blockSlipBtn;
    
    public final View blockSplitLine;
    
    public final Button chatDetailAddFriend;
    
    public final Button chatDetailDelGroup;
    
    public final TextView chatDetailGroupDesc;
    
    /**
     * The subclass fills this field from slot 2, and it sits inside chatDetailSv, which takes slot
     * 1.
     */
    public final GroupGridView chatDetailGroupGv;
    
    public final TextView chatDetailGroupName;
    
    public final TextView chatDetailGroupNum;
    
    public final TextView chatDetailMyName;
    
    public final ScrollView chatDetailSv;
    
    /**
     * This is the layout root; the subclass takes it from slot 0 and clears its tag.
     */
    public final ChatDetailView chatDetailView;
    
    public final RelativeLayout clearRl;
    
    public final LinearLayout detailAddFriend;
    
    public final LinearLayout groupChatDelLl;
    
    public final LinearLayout groupChatRecordLl;
    
    public final LinearLayout groupDescLl;
    
    public final LinearLayout groupMyNameLl;
    
    public final LinearLayout groupNameLl;
    
    public final LinearLayout groupNumLl;
    
    public final RelativeLayout noDisturbRl;
    
    public final SlipButton noDisturbSlipBtn;
    
    public final LinearLayout tvMoreGroup;
    
    /**
     * Parameters are in alphabetical order of field name, the same order as the field
     * declarations. The subclass must pass its casts in exactly this order. Two arguments of the
     * same type that are swapped would compile but end up in the wrong fields.
     */
    protected ActivityChatDetailBinding(@Nullable Object component, @NonNull View root, int fieldCount,
        View allMemberSplitLine1, View allMemberSplitLine2, ImageView arrowIv,
        RelativeLayout blockRl, SlipButton blockSlipBtn, View blockSplitLine,
        Button chatDetailAddFriend, Button chatDetailDelGroup, TextView chatDetailGroupDesc,
        GroupGridView chatDetailGroupGv, TextView chatDetailGroupName, TextView chatDetailGroupNum,
        TextView chatDetailMyName, ScrollView chatDetailSv, ChatDetailView chatDetailView,
        RelativeLayout clearRl, LinearLayout detailAddFriend, LinearLayout groupChatDelLl,
        LinearLayout groupChatRecordLl, LinearLayout groupDescLl, LinearLayout groupMyNameLl,
        LinearLayout groupNameLl, LinearLayout groupNumLl, RelativeLayout noDisturbRl,
        SlipButton noDisturbSlipBtn, LinearLayout tvMoreGroup) {
        // fieldCount is the number of tracked observable fields; the subclass passes 0.
        super(component, root, fieldCount);
        
        this.allMemberSplitLine1 = allMemberSplitLine1;
        this.allMemberSplitLine2 = allMemberSplitLine2;
        this.arrowIv = arrowIv;
        this.blockRl = blockRl;
        this.blockSlipBtn = blockSlipBtn;
        this.blockSplitLine = blockSplitLine;
        this.chatDetailAddFriend = chatDetailAddFriend;
        this.chatDetailDelGroup = chatDetailDelGroup;
        this.chatDetailGroupDesc = chatDetailGroupDesc;
        this.chatDetailGroupGv = chatDetailGroupGv;
        this.chatDetailGroupName = chatDetailGroupName;
        this.chatDetailGroupNum = chatDetailGroupNum;
        this.chatDetailMyName = chatDetailMyName;
        this.chatDetailSv = chatDetailSv;
        this.chatDetailView = chatDetailView;
        this.clearRl = clearRl;
        this.detailAddFriend = detailAddFriend;
        this.groupChatDelLl = groupChatDelLl;
        this.groupChatRecordLl = groupChatRecordLl;
        this.groupDescLl = groupDescLl;
        this.groupMyNameLl = groupMyNameLl;
        this.groupNameLl = groupNameLl;
        this.groupNumLl = groupNumLl;
        this.noDisturbRl = noDisturbRl;
        this.noDisturbSlipBtn = noDisturbSlipBtn;
        this.tvMoreGroup = tvMoreGroup;
    }
    
}
