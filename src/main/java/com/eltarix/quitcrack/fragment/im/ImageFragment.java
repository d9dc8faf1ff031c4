/*
 * Lists pickable images from the external images collection of MediaStore. It passes no selection
 * or arguments, so no MIME filter is given.
 */
package com.eltarix.quitcrack.fragment.im;

import android.provider.MediaStore;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.im.FileType;

/**
 * 选择图片Fragment（相册）
 */
public class ImageFragment extends OtherFragment {
    public ImageFragment() {
        super(FileType.image, R.mipmap.jmui_image, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null);
    }
}
