/*
 * Binds a page of large emoticons that each show a text label, sized from the big-item dimension
 * with a 1.6 maximum height ratio. bindView draws each cell as either the delete button or an
 * emoticon image with its content text. Every cell forwards taps to the click listener with the
 * big-image click type and the delete flag.
 */
package com.eltarix.quitcrack.adapter.im;

import android.content.Context;
import android.view.View;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.util.im.ImageLoadUtils;
import com.eltarix.quitcrack.util.im.keyBoard.data.EmoticonEntity;
import com.eltarix.quitcrack.util.im.keyBoard.data.EmoticonPageEntity;
import com.eltarix.quitcrack.util.im.keyBoard.interfaces.EmoticonClickListener;

import io.base.xmvp.view.base.Constant;

import java.io.IOException;

public class BigEmoticonsAndTitleAdapter extends BigEmoticonsAdapter {


    /**
     * The constructor copies this ratio into the inherited mItemHeightMaxRatio.
     */
    protected final double DEF_HEIGHTMAXTATIO = 1.6;

    public BigEmoticonsAndTitleAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        super(context, emoticonPageEntity, onEmoticonClickListener);
        // These assignments run after super, so they replace whatever the base constructor set for
        // height and ratio.
        mItemHeight = (int) context.getResources().getDimension(R.dimen.item_emoticon_size_big);
        mItemHeightMaxRatio = DEF_HEIGHTMAXTATIO;
    }

    @Override
    protected void bindView(int position, final ViewHolder viewHolder) {
        // The flag is computed once and captured by the click listener, so the tap reports the
        // same kind of cell that was drawn.
        final boolean isDelBtn = isDelBtn(position);
        // The entry is read even for the delete button and may be null. It is passed as-is to the
        // listener.
        final EmoticonEntity emoticonEntity = mData.get(position);
        if (isDelBtn) {
            viewHolder.iv_emoticon.setImageResource(R.mipmap.icon_del);
            viewHolder.iv_emoticon.setBackgroundResource(R.drawable.bg_emoticon);
        } else {
            // A null entity on a non-delete cell sets nothing, so the cell keeps its recycled
            // image and text.
            if (emoticonEntity != null) {
                // If loading the icon throws, the image is cleared; the text and the background
                // below are still set.
                try {
                    ImageLoadUtils.getInstance(viewHolder.iv_emoticon.getContext()).displayImage(emoticonEntity.getIconUri(), viewHolder.iv_emoticon);
                } catch (IOException e) {
                    viewHolder.iv_emoticon.setImageDrawable(null);
                    e.printStackTrace();
                }
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                viewHolder.tv_content.setText(emoticonEntity.getContent());
                viewHolder.iv_emoticon.setBackgroundResource(R.drawable.bg_emoticon);
            }
        }
        // The listener is attached to every cell, the delete button included. A null click
        // listener makes taps do nothing.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    mOnEmoticonClickListener.onEmoticonClick(emoticonEntity, Constant.EMOTICON_CLICK_BIGIMAGE, isDelBtn);
                }
            }
        });
    }
}
