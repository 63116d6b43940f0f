/*
 * Helpers for org.json trees: deep copying and merging objects with optional removal of one key,
 * turning arrays and objects into Java lists and maps through small reader callbacks, shortening
 * long strings in place throughout a nested tree, building a four-field info object, and matching
 * a string or a key list against JSON arrays. The list and map conversions all run through
 * collectArray and toMap, which take an ArrayReader or ValueExtractor to pick each element. Key
 * names and log texts are rebuilt at run time by unscramble from numeric arguments and the shared
 * charOffset field.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helper collection: convenience methods for working with JSONObject/JSONArray.
 */
public final class JsonUtils {

    /**
     * Subtracted from every character unscramble produces; as a mutable static shared by all
     * calls, changing it alters every key and log text built afterwards.
     */
    private static int charOffset = 5;

    /**
     * Callback toMap uses to turn the value under one key into a map entry; whatever it returns,
     * null included, is stored for that key.
     */
    public interface ValueExtractor<T> {
        T extract(JSONObject src, String key);
    }

    /**
     * Callback collectArray uses to read one element; a null result drops that element from the
     * list.
     */
    public interface ArrayReader<T> {
        T read(JSONArray array, int index);
    }

    public static JSONObject copy(JSONObject source) {
        return copyAndStrip(source, false);
    }

    public static JSONObject copyAndStrip(JSONObject source, boolean strip) {
        JSONObject targetObj = null;
        try {
            if (source != null) {
                // Round-trips through text, so nested objects and arrays are new instances and
                // later edits to the copy never reach source.
                targetObj = new JSONObject(source.toString());
                if (strip) {
                    targetObj.remove(StringTable.decodedText50);
                }
                return targetObj;
            }
        } catch (JSONException ex) {
            // falls back to an empty object
        }
        // Reached for a null source or a parse failure, so callers always get a non-null object.
        return new JSONObject();
    }

    public static JSONObject merge(JSONObject dest, JSONObject source) {
        return mergeInto(dest, source, false);
    }

    /**
     * Writes into dest itself and returns that same instance; keys present in both take the source
     * value, and nested values are shared, not copied. dest must be non-null whenever source has
     * keys.
     */
    public static JSONObject mergeInto(JSONObject dest, JSONObject source, boolean strip) {
        JSONObject resultObj = dest;
        if (source != null) {
            Iterator<String> propKeys = source.keys();
            while (propKeys.hasNext()) {
                String propId = propKeys.next();
                try {
                    resultObj.put(propId, source.get(propId));
                } catch (JSONException ex) {
                    // A failed put is logged and skipped, so the remaining keys are still merged.
                    LogUtils.LogError(
                            unscramble(true, 88, 16, 8, "").intern(),
                            unscramble(true, 104, 19, 12, "").intern(),
                            ex
                    );
                }
            }
            // Removal runs after merging, so the key is dropped even if only dest had it.
            if (strip) {
                resultObj.remove(StringTable.decodedText50);
            }
        }
        return resultObj;
    }

    public static <T> List<T> toList(JSONArray array) {
        ArrayReader<T> iterator = new ArrayReader<T>() {
            @Override
            public T read(JSONArray self, int index) {
                // The cast is unchecked, so an element of another type only fails where the caller
                // uses it as T.
                return (T) self.opt(index);
            }
        };
        List<T> resultList = collectArray(array, iterator);
        return resultList;
    }

    /**
     * Returns null for a null array and an empty list for an empty one; indexes are read in order,
     * so the list keeps array order minus any null results.
     */
    public static <T> List<T> collectArray(JSONArray array, ArrayReader<T> reader) {
        if (array == null) {
            return null;
        }

        List<T> resultList = new ArrayList<>();
        int index = 0;
        while (index < array.length()) {
            T readItem = reader.read(array, index);
            if (readItem != null) {
                resultList.add(readItem);
            }
            index++;
        }
        return resultList;
    }

    public static List<String> getStringListOr(JSONObject obj, String name, List<String> defaultValue) {
        // A missing key and a value that is not an array both yield defaultValue.
        JSONArray inner = obj.optJSONArray(name);
        if (inner == null) {
            return defaultValue;
        }
        if (inner == null) {
            return null;
        }
        // raw reader: elements are added unchecked, as toList does
        ArrayReader accessor = new ArrayReader() {
            @Override
            public Object read(JSONArray arr, int pos) {
                return arr.opt(pos);
            }
        };
        return collectArray(inner, accessor);
    }

    /**
     * Iterates a snapshot of the key names, so replacing or removing values during the loop is
     * allowed; nested objects and arrays are shortened in place through truncateValue.
     */
    public static void truncateStrings(JSONObject obj, int maxLen) {
        try {
            JSONArray allKeys = obj.names();
            int idx = 0;
            if (allKeys != null) {
                while (idx < allKeys.length()) {
                    String key = allKeys.optString(idx);
                    Object value = obj.opt(key);
                    String resultVal = truncateValue(value, maxLen);
                    // null means a non-string, or a container already shortened in place, so the
                    // stored value is left as is.
                    if (resultVal != null) {
                        String truncatedOrEmpty;
                        // Only an empty input string comes back as an empty string, and putting
                        // null removes the key, so empty strings vanish from the object.
                        if (resultVal.equals("")) {
                            truncatedOrEmpty = null;
                        } else {
                            truncatedOrEmpty = resultVal;
                        }
                        obj.put(key, truncatedOrEmpty);
                    }
                    idx++;
                }
            }
        } catch (JSONException ex) {
            // Any JSONException ends the loop over this object's keys; it is logged, not rethrown,
            // and a failure inside a nested object stops only that nested call.
            LogUtils.LogError(
                    unscramble(true, 88, 16, 8, "").intern(),
                    unscramble(true, 104, 21, 3, "").intern(),
                    ex
            );
        }
    }

    /**
     * Unlike truncateStrings, an empty string is written back unchanged rather than removed.
     */
    private static void truncateArray(JSONArray arr, int limit) throws JSONException {
        int i = 0;
        while (i < arr.length()) {
            Object rawVal = arr.opt(i);
            String textVal = truncateValue(rawVal, limit);
            if (textVal != null) {
                arr.put(i, textVal);
            }
            i++;
        }
    }

    /**
     * Returns the shortened or unchanged text for a String and null for anything else; containers
     * are shortened in place first. With size 3, "abcdef" becomes "abc" followed by a fixed
     * marker, while "abc" is returned as is.
     */
    private static String truncateValue(Object item, int size) throws JSONException {
        if (!(item instanceof JSONObject)) {
            if (!(item instanceof JSONArray)) {
                if (item instanceof String) {
                    String strVal = (String) item;
                    if (strVal.length() > size) {
                        return strVal.substring(0, size) + unscramble(true, 89, 14, 5, "").intern();
                    }
                    return strVal;
                }
                return null;
            }
            truncateArray((JSONArray) item, size);
            return null;
        }
        truncateStrings((JSONObject) item, size);
        return null;
    }

    public static Map<String, String> toStringMap(JSONObject src) {
        Map<String, String> resultMap = toMap(src, new ValueExtractor<String>() {
            @Override
            public String extract(JSONObject obj, String prop) {
                // Non-string values come back as their text form.
                return obj.optString(prop, null);
            }
        });
        return resultMap;
    }

    /**
     * Returns null for null input; each key of src appears once, mapped to whatever the extractor
     * returns.
     */
    public static <T> Map<String, T> toMap(JSONObject src, ValueExtractor<T> reader) {
        if (src == null) {
            return null;
        }
        Map<String, T> resultHash = new HashMap<>();
        Iterator<String> keys = src.keys();
        while (keys.hasNext()) {
            String propId = keys.next();
            resultHash.put(propId, reader.extract(src, propId));
        }
        return resultHash;
    }

    public static JSONObject buildInfo(int screenOrient, int batteryLevel, long storageSpace, long memorySize) {
        JSONObject result = new JSONObject();
        // A storageSpace of -1 or less marks the whole record unknown: all four fields become -1
        // and the other arguments are ignored, so buildInfo(1, 80, -1, 2048) gives -1 for every
        // field.
        boolean hasBadValues = storageSpace <= -1;
        try {
            if (hasBadValues) {
                result.put(unscramble(true, 125, 1, 1, "").intern(), -1);
                result.put(unscramble(false, 126, 1, 1, "").intern(), -1);
                result.put(unscramble(false, 121, 1, 1, "").intern(), -1);
                result.put(unscramble(true, 122, 1, 1, "").intern(), -1);
            } else {
                result.put(unscramble(true, 125, 1, 1, "").intern(), screenOrient);
                result.put(unscramble(false, 126, 1, 1, "").intern(), batteryLevel);
                result.put(unscramble(false, 121, 1, 1, "").intern(), storageSpace);
                result.put(unscramble(true, 122, 1, 1, "").intern(), memorySize);
            }
        } catch (JSONException ex) {
            // The failure is logged and the object is returned holding whatever fields were
            // already set.
            LogUtils.LogError(
                    unscramble(true, 88, 16, 8, "").intern(),
                    unscramble(true, 103, 29, 24, "").intern(),
                    ex
            );
        }
        return result;
    }

    /**
     * Each entry is a regular expression that must match the whole input, as String.matches
     * requires, and the first hit wins; a non-string entry is tested as its text form, and an
     * invalid pattern throws PatternSyntaxException.
     */
    public static boolean matchesAny(String inputStr, JSONArray patterns) {
        if (inputStr == null || patterns == null) {
            return false;
        }
        int idx = 0;
        while (idx < patterns.length()) {
            String currentPattern = patterns.optString(idx);
            if (inputStr.matches(currentPattern)) {
                return true;
            }
            idx++;
        }
        return false;
    }

    /**
     * Returns the first name, in array order, that is a key of data, or null if none is or either
     * argument is null.
     */
    public static String firstKeyPresent(JSONObject data, JSONArray names) {
        if (data == null || names == null) {
            return null;
        }
        int idx = 0;
        while (idx < names.length()) {
            String currentKey = names.optString(idx);
            boolean hasKey = data.has(currentKey);
            if (hasKey) {
                return currentKey;
            }
            idx++;
        }
        return null;
    }

    // Decodes an encoded string constant: shifts each char, rotates by adjust, optionally reverses.
    private static String unscramble(boolean reverse, int start, int len, int adjust, String combo) {
        char[] raw = null;
        if (combo != null) {
            raw = combo.toCharArray();
        }
        char[] result = new char[len];
        int i = 0;
        while (i < len) {
            // Each output char is the input char plus start, then minus charOffset; combo must
            // hold at least len chars.
            result[i] = (char) (raw[i] + start);
            result[i] -= charOffset;
            i++;
        }
        // Rotates left by adjust: with len 5 and adjust 2, abcde becomes cdeab. adjust must not
        // exceed len, or pivot goes negative.
        if (adjust > 0) {
            char[] shifted = new char[len];
            System.arraycopy(result, 0, shifted, 0, len);
            int pivot = len - adjust;
            System.arraycopy(shifted, 0, result, pivot, adjust);
            System.arraycopy(shifted, adjust, result, 0, pivot);
        }
        // Reversal runs after rotation, so with reverse set the cdeab above becomes baedc.
        if (reverse) {
            char[] reversed = new char[len];
            i = 0;
            while (i < len) {
                int mirrorIdx = len - i - 1;
                reversed[i] = result[mirrorIdx];
                i++;
            }
            result = reversed;
        }
        return new String(result);
    }
}
