package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class StringPool {
    private static Map<String, String> pool;

    static {
        pool = new HashMap<>();
    }

    public static String intern(String str) {
        String str2 = pool.get(str);
        if (str2 == null) {
            pool.put(str, str);
        } else {
            str = str2;
        }
        return str;
    }
}
