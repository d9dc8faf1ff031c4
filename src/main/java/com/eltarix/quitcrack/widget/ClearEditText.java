/*
 * Puts the platform delete icon in the right compound drawable slot only while the field is
 * focused and not empty, checking again on every text and focus change. An up touch over the right
 * padding area while the icon is shown empties the text.
 */
package com.eltarix.quitcrack.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Text input of the forms and the search bars: while it has focus and text, a clear icon on the right empties it.
 */
public class ClearEditText extends EditText {
    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // hasFocus is needed because text can change without focus, for example when set from
        // code.
        showClear(hasFocus() && text.length() > 0);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        showClear(focused && length() > 0);
    }

    private void showClear(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable clear = show ? getContext().getDrawable(android.R.drawable.ic_delete) : null;
        // Only the right drawable is replaced; the left, top and bottom ones are passed back
        // unchanged.
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], clear, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight includes the icon's width, so the test covers the icon column: with
        // width 600 and total right padding 80, an up touch at x 530 clears and one at x 500 does
        // not.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            // Clearing calls onTextChanged with empty text, which hides the icon again.
            setText("");
            // The event is consumed so the base class does not handle this up touch as well.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
