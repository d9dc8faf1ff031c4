/*
 * A ListView subclass whose two constructors only forward to ListView, so it behaves exactly as a
 * plain ListView.
 */
package com.eltarix.quitcrack.widget.im.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Message list of the chat screen.
 */
public class DropDownListView extends ListView {
    public DropDownListView(Context context) {
        super(context);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
