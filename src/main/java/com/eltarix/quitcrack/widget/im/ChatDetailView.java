/*
 * Holds the group detail widgets so a controller can fill them and attach handlers. initModule
 * must run once the layout's children exist and before setOnChangeListener, setAdapter or the text
 * and switch setters, since those use the fields it assigns. setListeners and setMoreVisible look
 * their views up by id on each call instead.
 */
package com.eltarix.quitcrack.widget.im;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.eltarix.quitcrack.R;

/**
 * Root of the group details screen (activity_chat_detail): shows what ChatDetailController loads
 * and hands it the clicks and switch changes.
 */
public class ChatDetailView extends LinearLayout {
    /**
     * The four rows that share the one listener given to setListeners.
     */
    private static final int[] CLICKABLE = {R.id.tv_moreGroup, R.id.group_name_ll, R.id.group_desc_ll, R.id.clear_rl};
    private GroupGridView mGroupGridView;
    private TextView mGroupName;
    private TextView mGroupDesc;
    private TextView mGroupNum;
    private SlipButton mNoDisturb;
    private SlipButton mBlock;

    public ChatDetailView(Context context) {
        super(context);
    }

    public ChatDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initModule() {
        mGroupGridView = findViewById(R.id.chat_detail_group_gv);
        mGroupName = findViewById(R.id.chat_detail_group_name);
        mGroupDesc = findViewById(R.id.chat_detail_group_desc);
        mGroupNum = findViewById(R.id.chat_detail_group_num);
        mNoDisturb = findViewById(R.id.no_disturb_slip_btn);
        mBlock = findViewById(R.id.block_slip_btn);
    }

    public void setListeners(OnClickListener listener) {
        for (int id : CLICKABLE) {
            // Each id must exist in the inflated layout, or findViewById returns null and this
            // throws.
            findViewById(id).setOnClickListener(listener);
        }
    }

    public void setOnChangeListener(SlipButton.OnChangedListener listener) {
        // Each switch is registered with its own view id, so one listener tells them apart by the
        // id it receives.
        mNoDisturb.setOnChangedListener(R.id.no_disturb_slip_btn, listener);
        mBlock.setOnChangedListener(R.id.block_slip_btn, listener);
    }

    public void setAdapter(ListAdapter adapter) {
        mGroupGridView.setAdapter(adapter);
    }

    public void updateGroupName(String name) {
        mGroupName.setText(name);
    }

    public void setGroupDesc(String desc) {
        mGroupDesc.setText(desc);
    }

    public void setMembersNum(int num) {
        // The count gets a 人 suffix, so 12 shows as "12人".
        mGroupNum.setText(num + "人");
    }

    /** The "all members" row shows when the grid can't hold every member. */
    public void setMoreVisible(boolean visible) {
        findViewById(R.id.tv_moreGroup).setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSwitches(boolean noDisturb, boolean block) {
        // setChecked only redraws the switches and does not call the listener, so loading saved
        // states does not report a change.
        mNoDisturb.setChecked(noDisturb);
        mBlock.setChecked(block);
    }
}
