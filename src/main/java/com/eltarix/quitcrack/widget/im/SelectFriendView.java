/*
 * A LinearLayout with no added behavior; both constructors pass straight through, so it can be
 * inflated from XML or built in code.
 */
package com.eltarix.quitcrack.widget.im;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Friend chooser of the create-group screen.
 */
public class SelectFriendView extends LinearLayout {
    public SelectFriendView(Context context) {
        super(context);
    }

    public SelectFriendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
