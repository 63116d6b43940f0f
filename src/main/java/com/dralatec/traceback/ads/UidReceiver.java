/*
 * Handles the value that SecureStoreTask read: a null or empty value marks a new user, and a value
 * is stored for them first. Then one event is logged with a report built from the task's flags and
 * the core's user-id store. Finally the session is ended when clearFirst is set.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

final class UidReceiver implements KeevaStore.ValueCallback {
    private SecureStoreTask outer;

    UidReceiver(SecureStoreTask task) {
        outer = task;
    }

    @Override
    public final void onValue(String value) {
        // TextUtils.isEmpty treats both null and an empty string as missing.
        boolean isNewUser = TextUtils.isEmpty(value);
        if (isNewUser) {
            outer.outer.keevaStore.putValueAsync(decodeString("").intern(), decodeString("").intern());
        }

        // The report's first argument is null when enabled is false; otherwise it is label, or a
        // decoded default when label is null.
        outer.outer.eventManager.logEvent(decodeString("").intern(),
                ReportBuilder.buildReport(outer.enabled ? (outer.label != null ? outer.label : decodeString("").intern()) : null, outer.outer.getUserIdStore().getAppKey(),
                        outer.outer.getUserIdStore().getKey(), new PackageQuery(outer.outer.appContext), outer.outer.appContext,
                        isNewUser, outer.outer.getUserIdStore()));

        // This runs after logEvent, so the report is logged before the session ends.
        if (outer.clearFirst) {
            outer.outer.eventManager.endSession();
        }
    }

    /**
     * These four chars form the TEA key and are passed in the order D, B, C, A.
     */
    private static char keyA = 0x2d56;
    private static char keyB = 0xe815;
    private static char keyC = 0x6e84;
    private static char keyD = 0x259f;

    // Decodes an obfuscated string constant two chars at a time; the first decoded char holds the length.
    private static String decodeString(String text) {
        char[] result = (text != null) ? text.toCharArray() : text.toCharArray();
        char[] plain = new char[result.length];
        char[] block = new char[2];
        // The loop steps by two, so the input length must be even or result[i + 1] goes out of
        // bounds.
        for (int i = 0; i < result.length; i += 2) {
            block[0] = result[i];
            block[1] = result[i + 1];
            TeaDecipher.decipherBlock(block, keyD, keyB, keyC, keyA);
            plain[i] = block[0];
            plain[i + 1] = block[1];
        }
        // If the first decoded char is 5, the next five chars are returned and any padding after
        // them is dropped.
        return new String(plain, 1, plain[0]);
    }
}
