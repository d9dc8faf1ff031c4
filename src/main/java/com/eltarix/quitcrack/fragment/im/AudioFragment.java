/*
 * Sets up OtherFragment for audio files by passing the audio file type, an audio icon and the
 * external audio MediaStore URI, with both remaining arguments null.
 */
package com.eltarix.quitcrack.fragment.im;

import android.provider.MediaStore;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.im.FileType;

/**
 * 选择音频Fragment
 */
public class AudioFragment extends OtherFragment {
    public AudioFragment() {
        super(FileType.audio, R.mipmap.jmui_audio, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null);
    }
}
