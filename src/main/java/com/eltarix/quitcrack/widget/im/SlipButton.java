package com.eltarix.quitcrack.widget.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch of the friend and group settings.
 */
public class SlipButton extends View {
    public SlipButton(Context context) {
        super(context);
    }

    public SlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
