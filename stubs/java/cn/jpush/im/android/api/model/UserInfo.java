// JMessage stand-in: a user's profile as the logged-in user sees it (note name, friendship, blacklist), copied from ImServer when read.
package cn.jpush.im.android.api.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.api.BasicCallback;

import java.io.File;
import java.util.Objects;

public class UserInfo {
    /** The profile fields updateMyInfo can change. */
    public enum Field { nickname }

    long userID;
    String userName;
    String appKey;
    String nickname;
    String notename;
    String address;
    String avatar;
    boolean friend;
    int blacklist;

    public long getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    /** Changes this copy only; updateMyInfo sends it to the server. */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNotename() {
        return notename;
    }

    public String getDisplayName() {
        return !TextUtils.isEmpty(notename) ? notename : !TextUtils.isEmpty(nickname) ? nickname : userName;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public File getAvatarFile() {
        return avatar == null ? null : new File(avatar);
    }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        Bitmap bitmap = avatar == null ? null : BitmapFactory.decodeFile(avatar);
        int code = bitmap == null ? ImServer.NO_FILE : 0;
        ImServer.onMain(() -> callback.gotResult(code, ImServer.text(code), bitmap));
    }

    public boolean isFriend() {
        return friend;
    }

    public int getBlacklist() {
        return blacklist;
    }

    /** No call sets a user's no-disturb flag (groups have their own), so it is off. */
    public int getNoDisturb() {
        return 0;
    }

    public void updateNoteName(String noteName, BasicCallback callback) {
        ImServer.updateNoteName(userName, appKey, noteName, callback);
    }

    public void removeFromFriendList(BasicCallback callback) {
        ImServer.removeFriend(userName, appKey, callback);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserInfo && userName.equals(((UserInfo) o).userName) && appKey.equals(((UserInfo) o).appKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userName, appKey);
    }
}
