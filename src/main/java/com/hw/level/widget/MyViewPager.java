/*
 * ViewPager whose horizontal scrolling stops at the page count minus two.
 */
package com.hw.level.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyViewPager(Context context) {
        super(context);
    }

    @Override
    public void scrollTo(int x, int y) {
        // With 5 pages and width 540, any x above 1620 is dropped; with no adapter nothing
        // scrolls.
        if (getAdapter() != null && x <= getWidth() * (getAdapter().getCount() - 2)) {
            super.scrollTo(x, y);
        }
    }

}
