package com.eltarix.quitcrack.util.im.pickerimage;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapDecoder {
    public static String extractThumbnail(String srcPath, String savePath) {
        // An existing file at savePath is reused as is; nothing is decoded or written.
        if (!isFileExist(savePath)) {
            Bitmap b = ThumbnailUtils.createVideoThumbnail(srcPath, MediaStore.Images.Thumbnails.MICRO_KIND);
            // A thumbnail that could not be written whole is removed, so it is neither used nor reused.
            if (b != null && !saveBitmap(b, savePath, true)) {
                new File(savePath).delete();
            }
        }
        // savePath is returned even when no thumbnail could be made, so callers must check that
        // the file exists.
        return savePath;
    }

    public static boolean isFileExist(String path) {
        if (!TextUtils.isEmpty(path)) {
            File f = new File(path);
            return f.exists();
        }
        return false;
    }

    /**
     * Returns false if the file cannot be opened or compress or close fails. With recycle set, the
     * bitmap is recycled in every case after the null/empty check, including the false return.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, boolean recycle) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }

        BufferedOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new BufferedOutputStream(new FileOutputStream(path));
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (FileNotFoundException e) {
            return false;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                saved = false;
            }
            if (recycle) {
                bitmap.recycle();
            }
        }

        return saved;
    }
}
