package com.eltarix.quitcrack.widget.im;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the chat screen (activity_chat): title bar, message list and keyboard bar.
 */
public class ChatView extends LinearLayout {
    public ChatView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor.
     */
    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
