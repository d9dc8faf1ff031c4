// Stand-in for BGA photopicker's BGAImage (not served): shows a photo (file path or http URL) in an ImageView, loaded off the main thread.
package cn.bingoogolapple.photopicker.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BGAImage {

    private static final Executor LOADER = Executors.newFixedThreadPool(2);

    /** Shows the photo at {@code path}, decoded to about {@code size} pixels on its longer side. */
    public static void display(ImageView imageView, String path, int size) {
        imageView.setTag(path);
        imageView.setImageDrawable(null);
        LOADER.execute(() -> {
            Bitmap bitmap = decode(path, size);
            imageView.post(() -> {
                if (path.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap decode(String path, int size) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = path.startsWith("http") ? new URL(path).openStream() : new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        byte[] data = bytes.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / size);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
