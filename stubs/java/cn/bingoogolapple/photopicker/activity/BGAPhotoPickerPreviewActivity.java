// Stand-in for BGA photopicker's BGAPhotoPickerPreviewActivity (not served): the picker over a given list of photos, to narrow a selection.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class BGAPhotoPickerPreviewActivity extends BGAPhotoPickerActivity {

    public static Intent newIntent(Context context, int maxChooseCount, ArrayList<String> selectedPhotos,
                                   ArrayList<String> previewPhotos, int currentPosition, boolean isFromTakePhoto) {
        return new Intent(context, BGAPhotoPickerPreviewActivity.class)
                .putExtra(EXTRA_MAX, maxChooseCount)
                .putStringArrayListExtra(EXTRA_SELECTED, selectedPhotos)
                .putStringArrayListExtra(EXTRA_PHOTOS, previewPhotos)
                .putExtra(EXTRA_POSITION, currentPosition);
    }
}
