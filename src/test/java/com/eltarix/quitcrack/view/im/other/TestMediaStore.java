/*
 * Backs MediaStore queries in tests with an in-memory SQLite database. install registers the
 * provider under the media authority, seed writes a small real file to the cache dir and inserts
 * its row, and query and insert map each uri to a table named after its path, created on first
 * use. install must run before seed, since seed inserts through the content resolver.
 */
package com.eltarix.quitcrack.view.im.other;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test stand-in for Android's media provider: one SQLite table per MediaStore uri, with the columns the app reads. */
public class TestMediaStore extends ContentProvider {
    /**
     * In-memory database opened in onCreate; its rows last only as long as the provider.
     */
    private SQLiteDatabase db;

    public static void install() {
        // Registered under MediaStore.AUTHORITY, so resolver calls on media uris reach this
        // provider.
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Writes a real file of the given length into the cache dir and adds its row (size column as given). */
    public static String seed(Context context, Uri uri, String name, String mimeType, long size, long modified) {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only 64 zero bytes are written, whatever size says; the size column alone carries
            // the given length.
            out.write(new byte[64]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        // The title is the name up to its last dot. A name without a dot makes lastIndexOf return
        // -1, and substring then throws.
        row.put(MediaStore.MediaColumns.TITLE, name.substring(0, name.lastIndexOf('.')));
        row.put(MediaStore.MediaColumns.SIZE, size);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        row.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        context.getContentResolver().insert(uri, row);
        return file.getPath();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        return true;
    }

    private synchronized String table(Uri uri) {
        // The uri path names the table, e.g. /external/video/media becomes external_video_media,
        // and the table is created the first time it is used.
        String table = uri.getPath().substring(1).replace('/', '_');
        db.execSQL("create table if not exists " + table
                + " (_id integer primary key, _data text, title text, _size integer, date_modified integer, mime_type text)");
        return table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns the uri with the new row id appended; SQLiteDatabase.insert gives -1 when the
        // insert fails.
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
