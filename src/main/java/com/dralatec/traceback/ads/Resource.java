/*
 * Reads a key, a nested JSON object, a list of strings and a hint from JSON at construction. Key
 * and hint go through StringPool.intern, and the list comes from JsonUtils.getStringListOr. JSON
 * keys come from the same permute-then-XOR decodeString scheme as Option, under this class's own
 * cipherKey.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class Resource {

    private String key;
    private JSONObject extras;
    private List<String> values;
    private String hint;


    public Resource(JSONObject data){
        key = StringPool.intern(data.optString(decodeString("").intern()));
        // optJSONObject gives null when the entry is absent or not an object, so getExtras can
        // return null.
        extras = data.optJSONObject(decodeString("").intern());
        // A new empty ArrayList is built as the default on every construction.
        values = JsonUtils.getStringListOr(data, decodeString("").intern(), new ArrayList<String>());
        hint = StringPool.intern(data.optString(decodeString("").intern()));
    }

    public final String getKey() {
        return key;
    }

    public final JSONObject getExtras() {
        return extras;
    }

    /**
     * The stored list itself is returned, so a caller's changes show in this Resource.
     */
    public final List<String> getValues() {
        return values;
    }

    public final String getHint() {
        return hint;
    }
    private static long cipherKey = 3099055090185118233L;

    // Decodes an obfuscated string constant; the first four chars of the decoded buffer are the XOR seed.
    private static String decodeString(String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] decoded = CharPermuter.permute(cipherKey, chars);
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
        }
        // The first four chars only seed the XOR and are left out of the result.
        return new String(decoded, 4, decoded.length - 4);
    }
}
