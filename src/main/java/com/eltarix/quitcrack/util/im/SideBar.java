/*
 * A View subclass with only the two framework constructors, so it can be created in code or
 * inflated from XML.
 */
package com.eltarix.quitcrack.util.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Letter index beside a contact list.
 */
public class SideBar extends View {
    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
