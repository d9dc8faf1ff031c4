package com.eltarix.quitcrack.widget.im;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid of a group's member avatars in the group details.
 */
public class GroupGridView extends GridView {
    public GroupGridView(Context context) {
        super(context);
    }

    public GroupGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
