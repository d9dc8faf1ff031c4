/*
 * Lists pickable videos from the external video collection of MediaStore. It passes no selection
 * or arguments, so no MIME filter is given.
 */
package com.eltarix.quitcrack.fragment.im;

import android.provider.MediaStore;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.im.FileType;

/**
 * 选择视频Fragment
 */
public class VideoFragment extends OtherFragment {
    public VideoFragment() {
        super(FileType.video, R.mipmap.jmui_video, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null);
    }
}
