/*
 * A ViewPager subclass whose two constructors only forward to ViewPager, so paging works exactly
 * as it does in ViewPager.
 */
package com.my.pickerimage.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the image browser.
 */
public class ViewPagerFixed extends ViewPager {
    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
