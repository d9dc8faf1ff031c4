/*
 * Static conversions between images, files and Base64 text: Base64 to Bitmap, a whole file to
 * single-line Base64, and an image file decoded by path.
 */
package com.eltarix.quitcrack.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

/**
 * 图片与 Base64 转换
 */
public class BitmapUtil {

    /**
     * Base64 文本转图片，内容为空或无法解码时返回 null
     */
    public static Bitmap base64StringToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            // Malformed Base64 throws IllegalArgumentException, which is caught below.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // BitmapFactory returns null rather than throwing when the bytes are not an image, so
            // that case also yields null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 文件内容转 Base64 文本，读取失败时返回 null
     */
    public static String encodeBase64File(String path) {
        try (BufferedSource source = Okio.buffer(Okio.source(new File(path)))) {
            // NO_WRAP keeps the text on one line with no inserted line breaks; the whole file is
            // read into memory at once.
            return Base64.encodeToString(source.readByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap getBitmapByPath(String path) {
        // Returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }
}
