/*
 * Maps keys to expressions and evaluates to a JSON object by resolving each entry with the given
 * scope and connector. Keys are interned on construction, and equality and hashing follow the
 * entry map, so two literals with equal keys and equal expressions match.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An object literal.
 */
public final class ObjectLiteral extends Expression {

    private Map<String, Expression> entries = new HashMap<String, Expression>();
    public ObjectLiteral(Map<String, Expression> entries, SourcePosition parent) {
        super(parent);
        // The caller's map is copied into this instance's own HashMap, so later changes to it are
        // not seen here.
        for (String key : entries.keySet()) {
            this.entries.put(StringPool.intern(key), entries.get(key));
        }
    }
    @Override
    public JsonValue evaluate(Scope scope, AdsConnectorListener connector) {
        JSONObject performanceJson = new JSONObject();

        // HashMap iteration order is unspecified, so entries are resolved here, and printed in
        // toString, in no fixed order.
        for (String key : entries.keySet()) {
            JsonValue value = entries.get(key).resolve(scope, connector);
            // A failing put is logged with this literal's description and that entry is skipped,
            // so the remaining entries are still added.
            try {
                performanceJson.put(key, value.getValue());
            } catch (JSONException e) {
                LogHelper.logError(connector.getConnectorKey(), decodeString(0, '\u0d68', 25).intern() + describe(), e);
            }
        }

        return new JsonValue(performanceJson);
    }
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(decodeString(25, '\0', 1).intern());
        Iterator<String> keys = entries.keySet().iterator();
        boolean first = true;
        while (keys.hasNext()) {
            String key = keys.next();
            if (!first) builder.append(decodeString(26, '\0', 2).intern());
            builder.append(decodeString(28, '\0', 1).intern()).append(key).append(decodeString(29, '\0', 4).intern()).append(entries.get(key));
            first = false;
        }
        return builder.append(decodeString(33, '\ud9b1', 1).intern()).toString();
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

        ObjectLiteral that = (ObjectLiteral)o;
        return entries != null ? entries.equals(that.entries) : that.entries == null;

    }
    @Override
    public int hashCode() {
        return (entries != null ? entries.hashCode() : 0);
    }
    private static String decodeString(int reposCounter, char ch, int numChars) {
        char[] chars = new char[numChars];
        for (int i = 0; i < numChars; i++) {
            // Each call reads numChars table entries starting at reposCounter; the offsets used in
            // this class (0 for 25 characters, then 25, 26, 28, 29 and 33) take adjacent slices of
            // the table.
            chars[i] = (char) (((int)decodeTable[reposCounter + i]) ^ (i * hashSeed3) ^ ch);
        }
        String result = new String(chars);
        return result;
    }

    private static char[] decodeTable = new char[]{};
    private static long hashSeed3 = -1088344196850077264L;
}
