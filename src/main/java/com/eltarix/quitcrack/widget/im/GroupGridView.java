package com.eltarix.quitcrack.widget.im;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid of a group's member avatars in the group details: as tall as all its rows, since it sits in
 * the details' ScrollView.
 */
public class GroupGridView extends GridView {
    public GroupGridView(Context context) {
        super(context);
    }

    public GroupGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec holds. AT_MOST lets the grid
        // measure every row, not just one inside the ScrollView.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
