// Stand-in for BGA photopicker's BGASortableNinePhotoLayout (not served): an editable grid of picked photos with an add cell and delete marks.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class BGASortableNinePhotoLayout extends PhotoGrid {

    private Delegate mDelegate;
    private boolean mPlusEnable = true;
    private boolean mEditable = true;
    private int mMaxItemCount = 9;

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rebuild();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setPlusEnable(boolean plusEnable) {
        mPlusEnable = plusEnable;
        rebuild();
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        rebuild();
    }

    /** Dragging photos into another order is not rebuilt. */
    public void setSortable(boolean sortable) {
    }

    public void setMaxItemCount(int maxItemCount) {
        mMaxItemCount = maxItemCount;
        rebuild();
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    public void addMoreData(ArrayList<String> photos) {
        mData.addAll(photos);
        rebuild();
    }

    public void removeItem(int position) {
        mData.remove(position);
        rebuild();
    }

    @Override
    protected void rebuild() {
        super.rebuild();
        if (mPlusEnable && mEditable && mData.size() < mMaxItemCount) {
            TextView plus = mark("+", 36, Color.DKGRAY, Color.LTGRAY);
            plus.setOnClickListener(v -> mDelegate.onClickAddNinePhotoItem(this, v, mData.size(), mData));
            addCell(plus);
        }
    }

    @Override
    protected void decorate(FrameLayout cell, int position) {
        if (mEditable) {
            TextView delete = mark("×", 18, Color.WHITE, Color.RED);
            delete.setOnClickListener(v -> mDelegate.onClickDeleteNinePhotoItem(this, v, position, mData.get(position), mData));
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        }
    }

    @Override
    protected void onClickPhoto(View view, int position) {
        mDelegate.onClickNinePhotoItem(this, view, position, mData.get(position), mData);
    }

    private TextView mark(String text, int sizeSp, int textColor, int background) {
        TextView mark = new TextView(getContext());
        mark.setText(text);
        mark.setTextSize(sizeSp);
        mark.setTextColor(textColor);
        mark.setBackgroundColor(background);
        mark.setGravity(Gravity.CENTER);
        return mark;
    }
}
