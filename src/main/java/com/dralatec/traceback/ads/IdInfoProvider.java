package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The fallback advertising id where Play services give none: one id per app install, made on
 * first use and kept in the app's preferences.
 */
final class IdInfoProvider {
    private static IdInfoProvider instance;
    private final SharedPreferences preferences;

    private IdInfoProvider(Context context) {
        preferences = context.getSharedPreferences(IdInfoProvider.class.getName(), Context.MODE_PRIVATE);
    }

    static synchronized IdInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new IdInfoProvider(context.getApplicationContext());
        }
        return instance;
    }

    synchronized String getId() {
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("id", id).apply();
        }
        return id;
    }
}
