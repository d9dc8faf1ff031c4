/*
 * Renders each row as a nine-photo grid and opens a photo preview when a grid image is tapped. The
 * tap delegate stores the tapped grid in mCurrentClickNpl and calls photoPreviewWrapper.
 * photoPreviewWrapper reads that grid's item count and current click to pick a single-image or
 * multi-image preview.
 */
package com.eltarix.quitcrack.adapter;

import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;

import io.base.xmvp.view.base.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SnapshotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * This is the grid most recently tapped, shared between the delegate and photoPreviewWrapper.
     * It stays null until the first tap.
     */
    private BGANinePhotoLayout mCurrentClickNpl;

    public SnapshotAdapter() {
        super(R.layout.view_snapshot_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        BGANinePhotoLayout npl = helper.getView(R.id.npl_item_moment_photos);
        ArrayList<String> urls = new ArrayList<>();
        urls.add("http://cdn.example/refreshlayout/images/staggered11.png");
        urls.add("http://cdn.example/refreshlayout/images/staggered11.png");
        npl.setData(urls);
        // The delegate is set again on every bind, so a recycled grid reports taps through this
        // adapter's handler.
        npl.setDelegate(new BGANinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                mCurrentClickNpl = ninePhotoLayout;
                photoPreviewWrapper();
            }
        });
    }

    private void photoPreviewWrapper() {
        if (mCurrentClickNpl == null) {
            return;
        }
        File downloadDir = new File(Constant.picturePath);
        // With one image, only the clicked image is previewed. With more, the whole list opens at
        // the clicked position. With zero items, nothing starts.
        if (mCurrentClickNpl.getItemCount() == 1) {
            // 预览单张图片
            mContext.startActivity(BGAPhotoPreviewActivity.newIntent(mContext, null, mCurrentClickNpl.getCurrentClickItem()));
        } else if (mCurrentClickNpl.getItemCount() > 1) {
            // 预览多张图片
            mContext.startActivity(BGAPhotoPreviewActivity.newIntent(mContext, null, mCurrentClickNpl.getData(), mCurrentClickNpl.getCurrentClickItemPosition()));
        }
    }
}
