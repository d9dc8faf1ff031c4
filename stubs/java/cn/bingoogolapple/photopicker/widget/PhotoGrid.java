// Shared part of the BGA nine-photo stand-ins (not served): a three-column grid of photo cells, rebuilt from its list.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

import java.util.ArrayList;

abstract class PhotoGrid extends GridLayout {

    protected final ArrayList<String> mData = new ArrayList<>();
    private final int mCellSize;

    PhotoGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        mCellSize = (int) (96 * getResources().getDisplayMetrics().density);
    }

    public void setData(ArrayList<String> photos) {
        mData.clear();
        if (photos != null) {
            mData.addAll(photos);
        }
        rebuild();
    }

    public ArrayList<String> getData() {
        return mData;
    }

    public int getItemCount() {
        return mData.size();
    }

    protected void rebuild() {
        removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            int position = i;
            ImageView photo = new ImageView(getContext());
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo.setBackgroundColor(Color.LTGRAY);
            photo.setOnClickListener(v -> onClickPhoto(v, position));
            BGAImage.display(photo, mData.get(i), mCellSize);
            FrameLayout cell = new FrameLayout(getContext());
            cell.addView(photo);
            decorate(cell, position);
            addCell(cell);
        }
    }

    protected void addCell(View cell) {
        LayoutParams params = new LayoutParams();
        params.width = mCellSize;
        params.height = mCellSize;
        params.setMargins(4, 4, 4, 4);
        addView(cell, params);
    }

    /** Adds what a cell shows beside its photo. */
    protected void decorate(FrameLayout cell, int position) {
    }

    protected abstract void onClickPhoto(View view, int position);
}
