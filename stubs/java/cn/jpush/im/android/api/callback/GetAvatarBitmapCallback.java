// JMessage stand-in: the answer to getAvatarBitmap (code 0 = success; a user without an avatar gets an error and no bitmap).
package cn.jpush.im.android.api.callback;

import android.graphics.Bitmap;

public abstract class GetAvatarBitmapCallback {
    public abstract void gotResult(int responseCode, String responseMessage, Bitmap avatarBitmap);
}
