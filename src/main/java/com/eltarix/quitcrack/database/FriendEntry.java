/*
 * Stores a chat account's friends in the local friends table, each row tied to a UserEntry through
 * user_id. saveAll replaces the whole set for one account. getFriend finds one row by user name
 * and app key and returns a handle whose only action is delete. The static update methods change
 * one column, selected by user name.
 */
package com.eltarix.quitcrack.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.jpush.im.android.api.model.UserInfo;

import com.eltarix.quitcrack.util.im.pinyin.HanyuPinyin;

import java.util.List;

/**
 * 本地好友记录
 */
public class FriendEntry {
    private final long id;

    private FriendEntry(long id) {
        this.id = id;
    }

    public static FriendEntry getFriend(UserEntry user, String username, String appKey) {
        // Returns null when the account has no such friend; the returned handle keeps only the row
        // id.
        try (Cursor cursor = UserEntry.db().rawQuery("SELECT _id FROM friends WHERE user_id = ? AND username = ? AND appkey = ?",
                new String[]{String.valueOf(user.id), username, appKey})) {
            return cursor.moveToFirst() ? new FriendEntry(cursor.getLong(0)) : null;
        }
    }

    /**
     * 用聊天账号的好友列表替换该账号的本地好友
     */
    public static void saveAll(UserEntry user, List<UserInfo> friends) {
        SQLiteDatabase db = UserEntry.db();
        // Old rows are deleted first, so friends missing from the new list disappear, and an empty
        // list leaves the account with no friends.
        db.delete("friends", "user_id = ?", new String[]{String.valueOf(user.id)});
        for (UserInfo friend : friends) {
            ContentValues values = new ContentValues();
            values.put("user_id", user.id);
            values.put("username", friend.getUserName());
            values.put("appkey", friend.getAppKey());
            values.put("nickname", friend.getNickname());
            values.put("notename", friend.getNotename());
            values.put("displayname", friend.getDisplayName());
            // The letter column holds the pinyin of the display name's first character, so the
            // display name must be non-empty.
            values.put("letter", HanyuPinyin.getInstance().getStringPinYin(friend.getDisplayName().substring(0, 1)));
            db.insert("friends", null, values);
        }
    }

    public void delete() {
        UserEntry.db().delete("friends", "_id = ?", new String[]{String.valueOf(id)});
    }

    public static void updateDisplayName(String displayName, String username) {
        update("displayname", displayName, username);
    }

    public static void updateNickName(String nickName, String username) {
        update("nickname", nickName, username);
    }

    public static void updateNoteName(String noteName, String username) {
        update("notename", noteName, username);
    }

    public static void updateLetter(String letter, String username) {
        update("letter", letter, username);
    }

    private static void update(String column, String value, String username) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        // Matches on username alone, so the matching row under every local account changes.
        UserEntry.db().update("friends", values, "username = ?", new String[]{username});
    }
}
