// Stand-in for linchaolong ImagePicker (not served): picks an image from the device's gallery; cropping is not rebuilt.
package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePicker {

    private static final int REQUEST_PICK_IMAGE = 0x1d01;

    private CharSequence mTitle;
    private boolean mCropImage;
    private Callback mCallback;

    public static abstract class Callback {
        /** The picked image as the gallery gave it. */
        public abstract void onPickImage(Uri imageUri);

        /** With cropping on: the picked image, copied to a file of the app's cache (a file: Uri). */
        public void onCropImage(Uri imageUri) {
        }
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public void setCropImage(boolean cropImage) {
        mCropImage = cropImage;
    }

    public void startGallery(Activity activity, Callback callback) {
        mCallback = callback;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(pick, mTitle), REQUEST_PICK_IMAGE);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null) {
            return;
        }
        Uri picked = data.getData();
        mCallback.onPickImage(picked);
        if (!mCropImage) {
            return;
        }
        File file = new File(activity.getCacheDir(), "image_picker_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(picked);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return;
        }
        mCallback.onCropImage(Uri.fromFile(file));
    }

    /** The gallery pick asks for no permission, so there is no waiting request to go on with. */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
