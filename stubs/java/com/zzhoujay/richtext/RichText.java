// Stand-in for RichText (com.zzhoujay:richtext, not served): HTML shown in a TextView, its images fetched in the background.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.io.File;

public class RichText {

    /** Cache type that keeps fetched images on disk, in the cache folder. */
    private static final int CACHE_ALL = 2;
    private static File sCacheDir;

    private final String mSource;
    private int mCacheType;
    private DefaultImageGetter mImageGetter;

    private RichText(String source) {
        mSource = source;
    }

    public static void initCacheDir(File dir) {
        dir.mkdirs();
        sCacheDir = dir;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText cache(int cacheType) {
        mCacheType = cacheType;
        return this;
    }

    public RichText imageGetter(DefaultImageGetter imageGetter) {
        mImageGetter = imageGetter;
        return this;
    }

    /** Shows the text at once (with the images already cached), then again once the images are fetched. */
    public void into(TextView textView) {
        textView.setText(render(textView, false));
        if (mImageGetter != null) {
            new Thread(() -> {
                Spanned withImages = render(textView, true);
                textView.post(() -> textView.setText(withImages));
            }).start();
        }
    }

    private Spanned render(TextView textView, boolean fetch) {
        File cacheDir = mCacheType >= CACHE_ALL ? sCacheDir : null;
        return Html.fromHtml(mSource, mImageGetter == null ? null
                : source -> mImageGetter.getDrawable(source, fetch, cacheDir, textView), null);
    }
}
