/*
 * A singleton that makes video thumbnails off the main thread. One worker thread extracts a frame
 * into a cache file and decodes it scaled to the requested size. It then stores the bitmap in
 * NativeImageLoader's memory cache under the video path and posts the result to the listener on
 * the main thread.
 */
package com.eltarix.quitcrack.util.im;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.eltarix.quitcrack.adapter.im.NativeImageLoader;
import com.eltarix.quitcrack.util.im.pickerimage.BitmapDecoder;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 视频缩略图：后台取帧存入缓存目录，缩放后放进内存缓存，再在主线程交给回调
 */
public class VideoThumbnailLoader {
    private static final VideoThumbnailLoader INS = new VideoThumbnailLoader();
    /**
     * A single thread runs requests one at a time, in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface ThumbnailListener {
        void onResultThumbnail(String imgPath, ImageView view, Bitmap bitmap);
    }

    public static VideoThumbnailLoader getIns() {
        return INS;
    }

    public void display(String fileName, String path, ImageView iv, int width, int height, ThumbnailListener listener) {
        // The cache file name joins fileName with the path's hash, so two videos with the same
        // name at different paths get different files.
        String thumbnail = new File(iv.getContext().getCacheDir(), fileName + "_" + path.hashCode() + ".jpg").getPath();
        executor.execute(() -> {
            BitmapDecoder.extractThumbnail(path, thumbnail);
            // Null when the cache file cannot be decoded; that null is still cached and passed on.
            Bitmap bitmap = BitmapLoader.getBitmapFromFile(thumbnail, width, height);
            NativeImageLoader.getInstance().addBitmapToMemoryCache(path, bitmap);
            // The listener receives the video path, not the thumbnail file path, together with the
            // view that was passed in.
            handler.post(() -> listener.onResultThumbnail(path, iv, bitmap));
        });
    }
}
