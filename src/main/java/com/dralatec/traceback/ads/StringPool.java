/*
 * Keeps one shared instance for each distinct string value in a static map.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class StringPool {
    private static Map<String, String> pool;

    static {
        pool = new HashMap<>();
    }

    /**
     * The first call stores its argument, and later equal strings get that stored instance back.
     */
    public static String intern(String str) {
        String pooled = pool.get(str);
        if (pooled == null) {
            pool.put(str, str);
        } else {
            str = pooled;
        }
        return str;
    }
}
