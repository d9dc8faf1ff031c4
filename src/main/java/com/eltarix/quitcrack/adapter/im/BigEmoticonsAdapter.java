/*
 * Lays out one page of large emoticons in a grid. The constructor copies the page's emoticons and
 * may append a null slot for the delete key. getView inflates or reuses a cell, sizes it from
 * mItemHeight and mItemHeightMaxRatio, and lets the subclass's bindView fill the icon and text.
 * Those two sizing fields start at 0, so they must be set before the grid asks for views, or icon
 * and cell get zero size.
 */
package com.eltarix.quitcrack.adapter.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.util.im.keyBoard.data.EmoticonEntity;
import com.eltarix.quitcrack.util.im.keyBoard.data.EmoticonPageEntity;
import com.eltarix.quitcrack.util.im.keyBoard.interfaces.EmoticonClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页大表情（GridView）；删除键占最后一格，其项为 null
 */
public abstract class BigEmoticonsAdapter extends BaseAdapter {

    protected final LayoutInflater mInflater;
    protected final List<EmoticonEntity> mData = new ArrayList<>();
    protected final EmoticonClickListener mOnEmoticonClickListener;
    protected int mItemHeight;
    protected double mItemHeightMaxRatio;
    /**
     * A value of -1 means the page has no delete key, so isDelBtn matches no real position.
     */
    private int mDelbtnPosition = -1;

    public BigEmoticonsAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        mInflater = LayoutInflater.from(context);
        mOnEmoticonClickListener = onEmoticonClickListener;
        mData.addAll(emoticonPageEntity.getEmoticonList());
        if (emoticonPageEntity.isShowDelBtn()) {
            // The delete slot takes the index just past the last emoticon: with 20 emoticons it is
            // position 20, getItem(20) returns null and getCount returns 21.
            mDelbtnPosition = mData.size();
            mData.add(null);
        }
    }

    protected boolean isDelBtn(int position) {
        return position == mDelbtnPosition;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_emoticon_big, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.rootView = convertView;
            viewHolder.iv_emoticon = convertView.findViewById(R.id.iv_emoticon);
            viewHolder.tv_content = convertView.findViewById(R.id.tv_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 图标边长 mItemHeight，一格高为其 mItemHeightMaxRatio 倍（留给文字）
        viewHolder.iv_emoticon.getLayoutParams().width = mItemHeight;
        viewHolder.iv_emoticon.getLayoutParams().height = mItemHeight;
        convertView.getLayoutParams().height = (int) (mItemHeight * mItemHeightMaxRatio);
        bindView(position, viewHolder);
        return convertView;
    }

    protected abstract void bindView(int position, ViewHolder viewHolder);

    public static class ViewHolder {
        public View rootView;
        public ImageView iv_emoticon;
        public TextView tv_content;
    }
}
