package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

final class TraceCache$5 implements KeevaStore.ValueCallback2 {
    private static long stepVarTmp = 7170768879633751006L;
    private TraceCache this$0;
    private long val$timestamp;
    private String val$key;

    TraceCache$5(TraceCache paramTraceCache, long paramLong, String paramString) {
        this.this$0 = paramTraceCache;
        this.val$timestamp = paramLong;
        this.val$key = paramString;
    }

    @Override
    public final void onValue(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject withTimestamp = new JSONObject(json);
            withTimestamp.put(String.valueOf(decryptKey("")).intern(), this.val$timestamp);
            withTimestamp.remove(String.valueOf(decryptKey("")).intern());

            this.this$0.database.putValueAsync(this.val$key, withTimestamp.toString());
        } catch (JSONException ignored) {
        }
    }

    private static String decryptKey(String key)
    {
        char[] config = (key != null ? key.toCharArray() : null);
        // The first character is the per-string key
        char blockSize = config[0];
        char[] decrypt = new char[config.length - 1];

        for(int p = 1; p < config.length; p++)
        {
            decrypt[p-1] = (char)(stepVarTmp ^ config[p] ^ (blockSize * p));
        }

        return new String(decrypt);
    }
}
