package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the package manager which of some packages are installed, and since when.
 */
final class PackageQuery {
    private final Context context;

    PackageQuery(Context context) {
        this.context = context;
    }

    boolean contains(String packageName) {
        return getFirstInstallTime(packageName) > 0;
    }

    long getFirstInstallTime(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return -1;
        }
    }

    void findInstalledPackages(List<String> packageNames, PackageNameCallback callback) {
        List<String> found = new ArrayList<>();
        for (String packageName : packageNames) {
            if (contains(packageName)) {
                found.add(packageName);
            }
        }
        callback.onPackageNamesFound(found);
    }

    interface PackageNameCallback {
        void onPackageNamesFound(List<String> packageNames);
    }
}
