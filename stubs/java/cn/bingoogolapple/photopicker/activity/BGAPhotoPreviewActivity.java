// Stand-in for BGA photopicker's BGAPhotoPreviewActivity (not served): shows photos, one at a time, without choosing; saving them is not rebuilt.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class BGAPhotoPreviewActivity extends BGAPhotoPickerActivity {

    public static Intent newIntent(Context context, File saveImgDir, ArrayList<String> previewPhotos, int currentPosition) {
        return new Intent(context, BGAPhotoPreviewActivity.class)
                .putStringArrayListExtra(EXTRA_PHOTOS, previewPhotos)
                .putExtra(EXTRA_POSITION, currentPosition);
    }

    public static Intent newIntent(Context context, File saveImgDir, String photoPath) {
        return newIntent(context, saveImgDir, new ArrayList<>(Collections.singletonList(photoPath)), 0);
    }
}
