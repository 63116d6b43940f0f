/*
 * Reads two facts about the host app from a Context: its own package's version name, and whether a
 * permission is granted to the caller or the app.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The host app's own package facts.
 */
final class AppInfo {

    static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The version name is null when the package manager cannot find this package.
            return null;
        }
    }

    static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
