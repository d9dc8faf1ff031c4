/*
 * While scroll is false both touch hooks return false, so the pager neither takes touches from its
 * children nor pages on a swipe; while true they defer to ViewPager.
 */
package com.eltarix.quitcrack.widget.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the send-file tabs; setScroll turns paging by swipe on or off.
 */
public class ScrollableViewPager extends ViewPager {
    private boolean scroll = true;

    public ScrollableViewPager(Context context) {
        super(context);
    }

    public ScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Applies from the next touch event; paging from code is not affected.
     */
    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && short-circuits, so while disabled ViewPager never sees the event.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}
