// Stand-in for RichText's DefaultImageGetter (not served): loads an <img> of the HTML from its URL or from the disk cache.
package com.zzhoujay.richtext.ig;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DefaultImageGetter {

    /**
     * The image at {@code source} scaled to the text's width, or null when it can't be had.
     * Fetches it only when {@code fetch} (off the main thread); keeps it in {@code cacheDir} unless that is null.
     */
    public Drawable getDrawable(String source, boolean fetch, File cacheDir, TextView textView) {
        File cached = cacheDir == null ? null : new File(cacheDir, Integer.toHexString(source.hashCode()));
        Bitmap bitmap = null;
        if (cached != null && cached.exists()) {
            bitmap = BitmapFactory.decodeFile(cached.getPath());
        } else if (fetch) {
            try (InputStream in = new URL(source).openStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                if (cached != null) {
                    try (OutputStream out = new FileOutputStream(cached)) {
                        bytes.writeTo(out);
                    }
                }
                bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
            } catch (IOException e) {
                return null;
            }
        }
        if (bitmap == null) {
            return null;
        }
        Drawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (maxWidth > 0 && width > maxWidth) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
