/*
 * Shows emoticon images whose uri is the drawable prefix followed by a resource id; the lazily
 * created singleton does not use the context it is given.
 */
package com.eltarix.quitcrack.util.im;

import android.content.Context;
import android.widget.ImageView;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 表情图片：uri 为 DRAWABLE 加图片资源 id
 */
public class ImageLoadUtils {
    public static final String DRAWABLE = "drawable://";
    private static ImageLoadUtils instance;

    public static ImageLoadUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoadUtils();
        }
        return instance;
    }

    public void displayImage(String uri, ImageView imageView) throws IOException {
        if (!uri.startsWith(DRAWABLE)) {
            // Any other scheme is reported as FileNotFoundException, a subclass of the IOException
            // the method declares.
            throw new FileNotFoundException(uri);
        }
        // A non-numeric suffix throws NumberFormatException.
        imageView.setImageResource(Integer.parseInt(uri.substring(DRAWABLE.length())));
    }
}
