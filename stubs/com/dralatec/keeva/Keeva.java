/*
 * Stand-in for the key-value library com.dralatec.keeva, which no registry serves: a small store
 * in one SQLite database per name. Keys and values are kept as given (the non-encrypted calls
 * only); a query is an SQL LIKE pattern over the keys.
 */
package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

public class Keeva {
    private final SQLiteOpenHelper helper;

    public Keeva(Context context, String name, String key) {
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE entries (k TEXT PRIMARY KEY, v TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized String getForNonEncryptedKey(String key) {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT v FROM entries WHERE k = ?", new String[]{key})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public synchronized void putForNonEncryptedKey(String key, String value) {
        ContentValues row = new ContentValues();
        row.put("k", key);
        row.put("v", value);
        helper.getWritableDatabase().insertWithOnConflict("entries", null, row, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void removeForNonEncryptedKey(String key) {
        helper.getWritableDatabase().delete("entries", "k = ?", new String[]{key});
    }

    public synchronized int countForNonEncryptedQuery(String query) {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM entries WHERE k LIKE ?", new String[]{query})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public HashMap<String, String> getForNonEncryptedQuery(String query) {
        return getForNonEncryptedQuery(query, -1);
    }

    public synchronized HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        HashMap<String, String> result = new HashMap<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT k, v FROM entries WHERE k LIKE ? ORDER BY rowid LIMIT ?",
                new String[]{query, Integer.toString(limit)})) {
            while (c.moveToNext()) {
                result.put(c.getString(0), c.getString(1));
            }
        }
        return result;
    }
}
