/*
 * Keeps decoded bitmaps in a single process-wide LRU cache keyed by file path.
 */
package com.eltarix.quitcrack.adapter.im;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 本地图片的内存缓存，以文件路径为键
 */
public class NativeImageLoader {
    private static final NativeImageLoader INSTANCE = new NativeImageLoader();
    /**
     * Capacity is an eighth of the maximum heap in bytes, matched by sizeOf counting bitmap bytes.
     * With a 256 MB heap, about 32 MB of bitmaps stay cached before the least recently used ones
     * are evicted.
     */
    private final LruCache<String, Bitmap> mMemoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    public static NativeImageLoader getInstance() {
        return INSTANCE;
    }

    public void addBitmapToMemoryCache(String path, Bitmap bitmap) {
        // Null bitmaps are skipped because LruCache rejects null values.
        if (bitmap != null) {
            mMemoryCache.put(path, bitmap);
        }
    }

    public Bitmap getBitmapFromMemCache(String path) {
        return mMemoryCache.get(path);
    }
}
