// JMessage stand-in: an image message's content, made from an image file or from a bitmap saved to the cache folder.
package cn.jpush.im.android.api.content;

import android.graphics.Bitmap;

import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.ImServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class ImageContent extends MessageContent {
    private final String localPath;

    /**
     * This constructor is private, so only the createImageContentAsync methods make one; the real
     * JMessage ImageContent has a public constructor from a File that throws
     * FileNotFoundException.
     */
    private ImageContent(File image) {
        this.localPath = image.getAbsolutePath();
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }

    public String getLocalPath() {
        return localPath;
    }

    public static void createImageContentAsync(File image, CreateImageContentCallback callback) {
        int code = image != null && image.isFile() ? 0 : ImServer.NO_FILE;
        ImageContent content = code == 0 ? new ImageContent(image) : null;
        ImServer.onMain(() -> callback.gotResult(code, ImServer.text(code), content));
    }

    public static void createImageContentAsync(Bitmap bitmap, CreateImageContentCallback callback) {
        File image = new File(ImServer.context().getCacheDir(), UUID.randomUUID() + ".jpg");
        try (OutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            image.delete();
        }
        createImageContentAsync(image, callback);
    }

    public abstract static class CreateImageContentCallback {
        public abstract void gotResult(int responseCode, String responseMessage, ImageContent content);
    }
}
