/*
 * Adds no behavior to AppCompatImageView; with only the attribute constructor, it is meant to be
 * inflated from XML.
 */
package com.eltarix.quitcrack.widget.im;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 文件列表项的图标，视频项显示缩略图
 */
public class MyImageView extends AppCompatImageView {
    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
