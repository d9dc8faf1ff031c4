// Stand-in for Luban (top.zibin.luban, not served): compressed JPEG copies of images, for upload.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    /** Files up to this size are left as they are. */
    private static final long IGNORE_BYTES = 100 * 1024;
    /** The longer side of a compressed image is halved until it is at most this. */
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 60;

    private final Context mContext;
    private final List<String> mPaths = new ArrayList<>();

    private Luban(Context context) {
        mContext = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> paths) {
        mPaths.addAll(paths);
        return this;
    }

    /** One file per path, in order: the compressed copy, or the image itself when small or not decodable. */
    public List<File> get() throws IOException {
        File dir = new File(mContext.getCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        for (String path : mPaths) {
            File source = new File(path);
            Bitmap bitmap = source.length() > IGNORE_BYTES ? decodeSampled(path) : null;
            if (bitmap == null) {
                files.add(source);
                continue;
            }
            File target = new File(dir, System.nanoTime() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                // EXIF orientation is not applied, unlike Luban, so a rotated JPEG keeps its
                // stored orientation.
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            }
            bitmap.recycle();
            files.add(target);
        }
        return files;
    }

    private static Bitmap decodeSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
