/*
 * Shows the files (documents, videos or pictures) offered for sending as checkable rows and
 * enforces the selection limits while the user picks them. Each tap checks the controller
 * activity's current count and total size, updates the per-position checked map, and reports the
 * change through the listener so the controller can keep its totals. Row taps and direct checkbox
 * taps reach the same result by different paths, because a checkbox has already flipped its own
 * state when its listener runs. Video rows also load a thumbnail and open the player with the
 * paths of all listed items.
 */
package com.eltarix.quitcrack.adapter.im;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.interfaces.UpdateSelectedStateListener;
import com.eltarix.quitcrack.model.im.FileItem;
import com.eltarix.quitcrack.model.im.FileType;
import com.hw.level.util.ToastUtil;
import com.eltarix.quitcrack.util.im.VideoThumbnailLoader;
import com.eltarix.quitcrack.view.im.other.PlayVideoActivity;
import com.eltarix.quitcrack.view.im.other.SendFileActivity;
import com.eltarix.quitcrack.widget.im.MyImageView;

import java.util.ArrayList;

/**
 * 发送视频、文件、图片的列表项内容
 */
public class SendFileCommonAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * Gets every select and unselect; it must be set through setUpdateListener before the first
     * tap, since both click paths call it without a check.
     */
    private UpdateSelectedStateListener mListener;
    private FileType fileType;//文件的类型
    /**
     * Supplies the current selected count and total byte size that every new selection is checked
     * against.
     */
    private SendFileActivity mController;
    /**
     * Drawable resource shown as the row icon; for videos it stays visible until a thumbnail is
     * applied.
     */
    private int  imgRe;
    /**
     * Keyed by layout position; positions never put read as false, so rows start unchecked.
     */
    private SparseBooleanArray mSelectMap = new SparseBooleanArray();//用来存放CheckBox的选中状态，true为选中,false为没有选中

    public SendFileCommonAdapter(FileType type, SendFileActivity controller,int imgRe) {
        super(R.layout.item_document);
        this.fileType = type;
        this.mController = controller;
        this.imgRe = imgRe;
    }

    @Override
    protected void convert(BaseViewHolder helper,final FileItem item) {
        LinearLayout documentLL = helper.getView(R.id.document_item_ll);
        final CheckBox checkBox = helper.getView(R.id.document_cb);
        // Restores the checked state for this position, because rows are reused while scrolling.
        checkBox.setChecked(mSelectMap.get(helper.getLayoutPosition()));
        //文件显示title  title显示文件名字
        if (fileType==FileType.document){
            String path=item.getFilePath();
            // Documents show only the last path segment, e.g. "/sdcard/a/report.pdf" shows
            // "report.pdf".
            helper.setText(R.id.document_title,path.substring(path.lastIndexOf('/') + 1));
        }else {
            helper.setText(R.id.document_title,item.getFileName());
        }

        helper.setText(R.id.document_size,item.getFileSize())
                .setText(R.id.document_date,item.getDate());
        final MyImageView iv = helper.getView(R.id.document_iv);

        iv.setImageResource(imgRe);
        documentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if (checkBox.isChecked()) {
                        //为true的情况  取消选中状态
                        checkBox.setChecked(false);
                       mSelectMap.delete(helper.getLayoutPosition());//当前位置
                        mListener.onUnselected(item.getFilePath(), item.getLongFileSize(), fileType);
                    } else {
                        //选中列表数目在5个之下("只允许选择5个文件发送")
                        if (!(mController.getPathListSize() < 5)) {
                            ToastUtil.showShort(mContext,R.string.size_over_limit_hint);
                            return;
                        }
                        //同时让发送的文件总大小不要超过10M
                        if (!((mController.getTotalSize() + item.getLongFileSize()) < 5 * 1024 * 1024 * 2.0)) {
                            ToastUtil.showShort(mContext,R.string.file_size_over_limit_hint);
                            return;
                        }
                        //选择状态为true
                        checkBox.setChecked(true);
                        mSelectMap.put(helper.getLayoutPosition(), true);//文件所在序列 true
                        mListener.onSelected(item.getFilePath(), item.getLongFileSize(), fileType);
                        //点击checkBox实现动画
                        addAnimation(checkBox);
                    }
            }
        });
        //直接点击CheckBox时，选中状态已经切换
        checkBox.setOnClickListener((v) -> {
                    // Checked here means the tap has just turned the box on, so the limits are
                    // checked afterwards and a refused pick is turned back off.
                    if (checkBox.isChecked()) {
                        //当前状态为true
                        if (mController.getPathListSize() < 5) {
                            if ((mController.getTotalSize() + item.getLongFileSize()) < 5 * 1024 * 1024 * 2.0) {
                                checkBox.setChecked(true);
                                mSelectMap.put(helper.getLayoutPosition(), true);
                                mListener.onSelected(item.getFilePath(), item.getLongFileSize(), fileType);
                                addAnimation(checkBox);
                            } else {
                                checkBox.setChecked(false);
                                ToastUtil.showShort(mContext,R.string.file_size_over_limit_hint);
                            }
                        } else {
                            checkBox.setChecked(false);
                            ToastUtil.showShort(mContext,R.string.size_over_limit_hint);
                        }
                    } else {
                        mSelectMap.delete(helper.getLayoutPosition());
                        mListener.onUnselected(item.getFilePath(), item.getLongFileSize(), fileType);
                    }
                }
        );
        if (fileType == FileType.video) {
            //获取像素
            final DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Thumbnail size is 50 dp in pixels; at density 2.0 that is 100 by 100.
            final int mWidth = (int) (50 * metrics.density);
            final int mHeight = (int) (50 * metrics.density);
            Bitmap bitmap = NativeImageLoader.getInstance().getBitmapFromMemCache(item.getFilePath());
            if (bitmap != null) {
                iv.setImageBitmap(bitmap);
                iv.setTag(item.getFilePath());
            } else {
                // Tagging the view with the path lets the async callback drop a bitmap whose path
                // no longer matches, such as when the row was reused for another file before
                // loading ended.
                iv.setTag(item.getFilePath());
                VideoThumbnailLoader.getIns().display(item.getFileName(), item.getFilePath(), iv, mWidth, mHeight,
                        (imgPath, view, loadedImage) -> {
                            String uri = (String) view.getTag();
                            if (loadedImage != null && uri != null && uri.equals(imgPath)) {
                                view.setImageBitmap(loadedImage);
                            }
                        });
            }
            //点击视频的图像 可以实现播放视频的功能
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PlayVideoActivity.class);
                    // Passes the tapped item itself plus the paths of every item in the adapter,
                    // not only the selected ones.
                    intent.putExtra("videoPath", item);
                    ArrayList<String> videoPathList = new ArrayList<>();
                    for (FileItem i : mData) {
                        videoPathList.add(i.getFilePath());
                    }
                    intent.putStringArrayListExtra("videoPathList", videoPathList);
                    mContext.startActivity(intent);
                }
            });
        }
    }


    private void addAnimation(View view) {
        // Scale steps go from half size up to 1.3 and settle back at 1, making the checkbox pop.
        float[] vaules = new float[]{0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.3f, 1.25f, 1.2f, 1.15f, 1.1f, 1f};
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", vaules), ObjectAnimator.ofFloat(view, "scaleY", vaules));
        // 150 ms covers the whole sequence, with X and Y scaled together so the box keeps its
        // shape.
        set.setDuration(150);
        set.start();
    }


    public void setUpdateListener(UpdateSelectedStateListener listener) {
        mListener = listener;
    }

}
