// Stand-in for SimpleRatingBar (com.iarcuschin:simpleratingbar, not usable here): a star rating view.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * A RatingBar here; the library's class is a View drawing its own stars.
 */
public class SimpleRatingBar extends RatingBar {
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
