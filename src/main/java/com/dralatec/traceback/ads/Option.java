/*
 * Reads a visible flag, an editable flag and a string value from a JSON object at construction.
 * The value is passed through StringPool.intern. Each JSON key comes from decodeString, which
 * reorders the chars with CharPermuter.permute under cipherKey and then XORs the chars after the
 * first four.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class Option {

    private boolean visible;
    private boolean editable;
    private String value;


    /**
     * Data is not null-checked here, unlike in Endpoints; optBoolean gives false for an absent
     * key.
     */
    public Option(JSONObject data){
        visible = data.optBoolean(decodeString("").intern());
        editable = data.optBoolean(decodeString("").intern());
        value = StringPool.intern(data.optString(decodeString("").intern()));
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isEditable() {
        return editable;
    }

    public final String getValue() {
        return value;
    }
    private static long cipherKey = -3156823465616812223L;

    // Decodes an obfuscated string constant; the first four chars of the decoded buffer are the XOR seed.
    private static String decodeString(String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] decoded = CharPermuter.permute(cipherKey, chars);
        for (int i = 4; i < decoded.length; i++) {
            // For i = 5 this mixes in decoded[1] and cipherKey itself, and the product is
            // truncated to a char.
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
        }
        // The first four chars only seed the XOR and are dropped.
        return new String(decoded, 4, decoded.length - 4);
    }
}
