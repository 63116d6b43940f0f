/*
 * Reads three string settings from a JSON object once, at construction, and exposes them through
 * read-only getters. The JSON key for each field comes from decodeString, which runs the stored
 * chars through TeaDecipher two at a time under the four static char keys. A null object leaves
 * all three fields null.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class Endpoints {

    private String primary;
    private String secondary;
    private String fallback;


    /**
     * With a non-null object, org.json's optString yields an empty string for an absent key, so
     * null appears only when the object itself is null.
     */
    public Endpoints(JSONObject object){
        if(object != null){
            primary = object.optString(decodeString("").intern());
            secondary = object.optString(decodeString("").intern());
            fallback = object.optString(decodeString("").intern());
        }

    }

    public final String getPrimary() {
        return primary;
    }

    public final String getSecondary() {
        return secondary;
    }

    public final String getFallback() {
        return fallback;
    }
    /**
     * These four chars together form the key passed to every decipherBlock call, so changing any
     * one changes every decoded key name.
     */
    private static char key0 = '\u0b8f';
    private static char key1 = '\u7c84';
    private static char key2 = '\u178c';
    private static char key3 = '\uf782';

    // Decodes an obfuscated string constant two chars at a time; the first decoded char holds the length.
    private static String decodeString(String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] decoded = new char[chars.length];
        char[] block = new char[2];
        // The loop steps by two and reads chars[l + 1], so the source length must be even.
        for (int l = 0; l < chars.length; l += 2) {
            block[0] = chars[l];
            int next = l + 1;
            block[1] = chars[next];
            TeaDecipher.decipherBlock(block, key0, key1, key2, key3);
            decoded[l] = block[0];
            decoded[next] = block[1];
        }
        // The first decoded char counts the chars after it, so a first char of 3 yields the chars
        // at positions 1 to 3.
        char length = decoded[0];
        return new String(decoded, 1, length);
    }
}
