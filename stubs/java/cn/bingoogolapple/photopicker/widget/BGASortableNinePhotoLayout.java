// Stand-in for BGA photopicker's BGASortableNinePhotoLayout (not served): an editable grid of picked photos.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class BGASortableNinePhotoLayout extends GridView {
    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
