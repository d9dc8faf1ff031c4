package com.eltarix.quitcrack.widget.im;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the group details screen (activity_chat_detail).
 */
public class ChatDetailView extends LinearLayout {
    public ChatDetailView(Context context) {
        super(context);
    }

    public ChatDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
