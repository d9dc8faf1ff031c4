// Stand-in for BGA photopicker's BGANinePhotoLayout (not served): a grid of photos.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class BGANinePhotoLayout extends GridView {
    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
