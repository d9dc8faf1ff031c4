/*
 * Draws a pill-shaped track, in one color when checked and another when not, with a white knob at
 * the right or left end. A click flips mChecked, redraws and reports the stored id and new state
 * to the listener when one is set. setOnChangedListener stores both the id and the listener, so
 * one listener can serve several switches.
 */
package com.eltarix.quitcrack.widget.im;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch of the friend and group settings. A tap flips it and tells the listener; setChecked
 * only shows a state.
 */
public class SlipButton extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mChecked;
    /**
     * Whatever id the caller passed to setOnChangedListener, not necessarily this view's own id.
     */
    private int mId;
    private OnChangedListener mListener;

    public interface OnChangedListener {
        void onChanged(int id, boolean checkState);
    }

    public SlipButton(Context context) {
        this(context, null);
    }

    public SlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The toggle lives in this click listener, so calling setOnClickListener from outside
        // replaces it and stops the switch from flipping.
        setOnClickListener(v -> {
            setChecked(!mChecked);
            if (mListener != null) {
                mListener.onChanged(mId, mChecked);
            }
        });
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    public void setOnChangedListener(int id, OnChangedListener listener) {
        mId = id;
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // A radius of half the height gives fully round ends; with height 40, r is 20 and the
        // knob, of radius 17, is centered at x 20 or at width minus 20.
        float r = h / 2;
        mPaint.setColor(mChecked ? Color.parseColor("#43A047") : Color.parseColor("#BDBDBD"));
        canvas.drawRoundRect(0, 0, getWidth(), h, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // r - 3 leaves a 3 pixel ring of track color around the knob.
        canvas.drawCircle(mChecked ? getWidth() - r : r, r, r - 3, mPaint);
    }
}
