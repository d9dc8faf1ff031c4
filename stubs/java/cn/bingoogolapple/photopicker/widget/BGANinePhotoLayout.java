// Stand-in for BGA photopicker's BGANinePhotoLayout (not served): a grid of photos that reports which one is tapped.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class BGANinePhotoLayout extends PhotoGrid {

    private Delegate mDelegate;
    private int mCurrentClickItemPosition;

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public String getCurrentClickItem() {
        return mData.get(mCurrentClickItemPosition);
    }

    public int getCurrentClickItemPosition() {
        return mCurrentClickItemPosition;
    }

    @Override
    protected void onClickPhoto(View view, int position) {
        mCurrentClickItemPosition = position;
        mDelegate.onClickNinePhotoItem(this, view, position, mData.get(position), mData);
    }
}
