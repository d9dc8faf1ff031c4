/*
 * A ListView subclass with only the context and context-plus-attributes constructors, both
 * forwarding to ListView, so all list behaviour is ListView's own.
 */
package com.eltarix.quitcrack.widget.im.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Contact list grouped under letter headers.
 */
public class StickyListHeadersListView extends ListView {
    public StickyListHeadersListView(Context context) {
        super(context);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
