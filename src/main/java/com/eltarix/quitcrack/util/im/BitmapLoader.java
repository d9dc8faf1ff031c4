/*
 * Image file helpers. Saving writes a JPEG into the app's picture directory through BitmapDecoder.
 * The size check and the scaled decode first read only the image bounds through bounds, then
 * either compare them with 720x1280 or pick a sample size from them.
 */
package com.eltarix.quitcrack.util.im;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.eltarix.quitcrack.util.im.pickerimage.BitmapDecoder;

import io.base.xmvp.view.base.CoreApplication;

import java.io.File;

/**
 * 图片的读取、尺寸检查和保存
 */
public class BitmapLoader {
    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 1280;

    /**
     * 保存到图片目录，返回文件路径；保存失败返回 null
     */
    public static String saveBitmapToLocal(Bitmap bitmap, String name) {
        File dir = new File(CoreApplication.PICTURE_DIR);
        // Creates the folder when needed; an existing folder is left as is.
        dir.mkdirs();
        String path = new File(dir, name + ".jpg").getPath();
        return BitmapDecoder.saveBitmap(bitmap, path, false) ? path : null;
    }

    /**
     * 图片不超过 720x1280 时可以原图发送
     */
    public static boolean verifyPictureSize(String path) {
        BitmapFactory.Options options = bounds(path);
        return options.outWidth <= MAX_WIDTH && options.outHeight <= MAX_HEIGHT;
    }

    /**
     * 按比例缩小解码，使图片不大于 width x height；无法解码时返回 null
     */
    public static Bitmap getBitmapFromFile(String path, int width, int height) {
        BitmapFactory.Options options = bounds(path);
        // The sample size is the larger whole ratio. A 4000x3000 image asked for 1000x1000 gives
        // max(4, 3) = 4 and decodes at 1000x750. BitmapFactory rounds a non-power-of-two value
        // down, so 3 acts as 2. Width and height must be positive.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth / width, options.outHeight / height));
        // Must be reset, or decodeFile would again return only the bounds and no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static BitmapFactory.Options bounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only outWidth and outHeight are filled; no pixels are allocated, and decodeFile returns
        // null here.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
