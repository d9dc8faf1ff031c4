/*
 * Holds one friend request for a local chat account and mirrors it to the friend_recommends table.
 * getEntry loads a stored row, and the constructor builds an unsaved one. save inserts or updates
 * depending on whether a row id is known. reason and state are public so a caller can change them
 * before saving again.
 */
package com.eltarix.quitcrack.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * 本地好友申请记录
 */
public class FriendRecommendEntry {
    /**
     * 0 means the entry is not yet stored; getEntry and the first save set it to the table's row
     * id.
     */
    private long id;
    private final String username;
    private final String noteName;
    private final String nickName;
    private final String appKey;
    private final String avatar;
    private final String displayName;
    public String reason;
    public String state;
    private final UserEntry user;
    private final int btnState;

    public FriendRecommendEntry(String username, String noteName, String nickName, String appKey, String avatar,
                                String displayName, String reason, String state, UserEntry user, int btnState) {
        this.username = username;
        this.noteName = noteName;
        this.nickName = nickName;
        this.appKey = appKey;
        this.avatar = avatar;
        this.displayName = displayName;
        this.reason = reason;
        this.state = state;
        this.user = user;
        this.btnState = btnState;
    }

    public static FriendRecommendEntry getEntry(UserEntry user, String username, String appKey) {
        // The column positions in this SELECT feed the constructor below by index, so reordering
        // the columns means reordering those getString calls.
        try (Cursor c = UserEntry.db().rawQuery("SELECT _id, notename, nickname, avatar, displayname, reason, state, btn_state"
                        + " FROM friend_recommends WHERE user_id = ? AND username = ? AND appkey = ?",
                new String[]{String.valueOf(user.id), username, appKey})) {
            // Returns null when this account has no request from that user name and app key.
            if (!c.moveToFirst()) {
                return null;
            }
            FriendRecommendEntry entry = new FriendRecommendEntry(username, c.getString(1), c.getString(2), appKey,
                    c.getString(3), c.getString(4), c.getString(5), c.getString(6), user, c.getInt(7));
            entry.id = c.getLong(0);
            return entry;
        }
    }

    public void save() {
        ContentValues values = new ContentValues();
        values.put("user_id", user.id);
        values.put("username", username);
        values.put("notename", noteName);
        values.put("nickname", nickName);
        values.put("appkey", appKey);
        values.put("avatar", avatar);
        values.put("displayname", displayName);
        values.put("reason", reason);
        values.put("state", state);
        values.put("btn_state", btnState);
        // The first save inserts and keeps the new row id, so later saves of the same object
        // update that row instead of adding another.
        if (id == 0) {
            id = UserEntry.db().insert("friend_recommends", null, values);
        } else {
            UserEntry.db().update("friend_recommends", values, "_id = ?", new String[]{String.valueOf(id)});
        }
    }

    public void delete() {
        UserEntry.db().delete("friend_recommends", "_id = ?", new String[]{String.valueOf(id)});
    }
}
