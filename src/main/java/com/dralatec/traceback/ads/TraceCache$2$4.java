package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class TraceCache$2$4 implements PackageQuery.PackageNameCallback {
    private static int stepVar = 69;
    private TraceCache$2 this$1;
    private HashMap val$map;
    private Map val$result;

    TraceCache$2$4(TraceCache$2 paramTraceCache_2, HashMap paramHashMap, Map paramMap) {
        this.this$1 = paramTraceCache_2;
        this.val$map = paramHashMap;
        this.val$result = paramMap;
    }

    @Override
    public final void onPackageNamesFound(List<String> list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String installedPackageName = (String) iterator.next();

            String json = (String) this.val$map.get(TraceCache.prefixKey(installedPackageName));
            long firstInstallTime = this.this$1.this$0.store.getFirstInstallTime(installedPackageName);
            try {
                JSONObject withTimestamp = new JSONObject(json);

                if (firstInstallTime > 0L) {
                    withTimestamp.put(decryptField(true, 170, 14, 7, "").intern(), firstInstallTime - (withTimestamp.getLong(decryptField(false, 174, 9, 6, "").intern()) - TraceCache.maxAgeMillis));
                } else {
                    withTimestamp.put(decryptField(true, 171, 15, 5, "").intern(), System.currentTimeMillis() - (withTimestamp.getLong(decryptField(false, 174, 9, 6, "").intern()) - TraceCache.maxAgeMillis));
                }

                withTimestamp.put(decryptField(false, 181, 3, 3, "").intern(), this.this$1.this$0.getStore().getFirstInstallTime(installedPackageName));

                this.val$result.put(installedPackageName, withTimestamp);
            } catch (JSONException e) {
                LogUtils.LogError(decryptField(false, 161, 24, 14, "").intern(), decryptField(true, 164, 49, 40, "").intern() + e.getLocalizedMessage());
            }
            this.this$1.this$0.database.removeKeyAsync(TraceCache.prefixKey(installedPackageName));
        }

        // The expired keys are full store keys, already prefixed
        Iterator expiredIterator;
        for (expiredIterator = TraceCache.filterExpired(this.val$map).iterator(); expiredIterator.hasNext(); ) {
            String noAge = (String) expiredIterator.next();
            this.this$1.this$0.database.removeKeyAsync(noAge);
        }

        this.this$1.val$callback.onLoaded(this.val$result);
    }

    private static String decryptField(boolean reverse, int shift, int length, int delimiter, String text)
    {
        char[] encryptedChars = (text != null ? text.toCharArray() : null);
        char[] rotated = new char[length];

        for (int i = 0; i < length; i++) {
            rotated[i] = (char) (encryptedChars[i] + shift);
            rotated[i] -= stepVar;
        }

        // Rotate the characters left by the given amount
        if (!(delimiter <= 0)) {
            char[] delimiterSplitBuffer = new char[length];
            System.arraycopy(rotated, 0, delimiterSplitBuffer, 0, length);
            System.arraycopy(delimiterSplitBuffer, 0, rotated, length - delimiter, delimiter);
            System.arraycopy(delimiterSplitBuffer, delimiter, rotated, 0, length - delimiter);
        }

        if (reverse) {
            char[] flippedChars = new char[length];
            for (int i = 0; i < length; i++) {
                flippedChars[i] = rotated[length - i - 1];
            }
            rotated = flippedChars;
        }

        String rtn = new String(rotated);
        return rtn;
    }
}
