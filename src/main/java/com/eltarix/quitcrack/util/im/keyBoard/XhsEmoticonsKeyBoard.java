package com.eltarix.quitcrack.util.im.keyBoard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Input bar of the chat screen: text, emoticons and the function grid.
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {
    public XhsEmoticonsKeyBoard(Context context) {
        super(context);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
