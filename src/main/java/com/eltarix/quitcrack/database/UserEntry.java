/*
 * Maps a chat account, identified by user name and app key, to a row in the users table of the
 * local im.db database. That row's id scopes the friends and friend_recommends rows. db() opens
 * the database lazily and creates all three tables when the file is first created.
 */
package com.eltarix.quitcrack.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.base.xmvp.view.base.CoreApplication;

/**
 * 本地聊天账号：好友和好友申请记录都记在登录账号名下
 */
public class UserEntry {
    private static SQLiteOpenHelper helper;
    private static Context helperContext;

    /**
     * Package-visible so the other entry classes can write it into their user_id columns.
     */
    final long id;

    private UserEntry(long id) {
        this.id = id;
    }

    /**
     * 该账号的本地记录，没有时新建
     */
    public static UserEntry getUser(String username, String appKey) {
        // Looks the account up first and inserts it only when absent, so repeated calls return the
        // same id.
        SQLiteDatabase db = db();
        try (Cursor cursor = db.rawQuery("SELECT _id FROM users WHERE username = ? AND appkey = ?", new String[]{username, appKey})) {
            if (cursor.moveToFirst()) {
                return new UserEntry(cursor.getLong(0));
            }
        }
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("appkey", appKey);
        return new UserEntry(db.insert("users", null, values));
    }

    /**
     * 聊天本地库 im.db
     */
    static synchronized SQLiteDatabase db() {
        Context context = CoreApplication.getInstance();
        // The helper is rebuilt only when the application instance differs from the one it was
        // made with. synchronized stops two threads from building it at the same time.
        if (helperContext != context) {
            helperContext = context;
            helper = new SQLiteOpenHelper(context, "im.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE users (_id INTEGER PRIMARY KEY, username TEXT, appkey TEXT)");
                    db.execSQL("CREATE TABLE friends (_id INTEGER PRIMARY KEY, user_id INTEGER, username TEXT, appkey TEXT,"
                            + " nickname TEXT, notename TEXT, displayname TEXT, letter TEXT)");
                    db.execSQL("CREATE TABLE friend_recommends (_id INTEGER PRIMARY KEY, user_id INTEGER, username TEXT,"
                            + " notename TEXT, nickname TEXT, appkey TEXT, avatar TEXT, displayname TEXT, reason TEXT, state TEXT,"
                            + " btn_state INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }
}
