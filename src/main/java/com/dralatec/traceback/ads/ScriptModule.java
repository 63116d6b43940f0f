package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ScriptModule {

    private static int charShift = 98;

    private String name;
    private String label;
    private boolean enabled;
    private List<String> tags;
    private Map<String, Action> steps;

    private List<Resource> assets;
    private Map<String, Option> options;


    public ScriptModule(String id, String key, JSONObject data){
        name = StringPool.intern(key);
        label = StringPool.intern(data.optString(decodeString(false, 209, 5, 3, "").intern()));
        enabled = data.optBoolean(decodeString(true, 204, 8, 4, "").intern());
        List<String> tg = JsonUtils.collectArray(data.optJSONArray(decodeString(false, 204, 7, 6, "").intern()), new JsonUtils.ArrayReader() {
            @Override
            public final Object read(JSONArray array, int i) {
                return StringPool.intern(array.optString(i));
            }
        });
        tags = tg == null ? new ArrayList<String>() : tg;

        List<Resource> as = JsonUtils.collectArray(data.optJSONArray(decodeString(false, 210, 5, 2, "").intern()), new JsonUtils.ArrayReader() {
            @Override
            public final Object read(JSONArray array, int i) {
                return new Resource(array.optJSONObject(i));
            }
        });
        assets = as == null ? new ArrayList<Resource>() : as;
        Map<String, Option> o = JsonUtils.toMap(data.optJSONObject(decodeString(true, 208, 6, 3, "").intern()), new JsonUtils.ValueExtractor() {
            @Override
            public final Object extract(JSONObject map, String key) {
                return new Option(map.optJSONObject(key));
            }
        });
        options = o == null ? new HashMap<String, Option>(): o;
        Map<String, Action> s = JsonUtils.toMap(data.optJSONObject(decodeString(true, 206, 7, 2, "").intern()), new JsonUtils.ValueExtractor() {
            @Override
            public final Object extract(JSONObject map, String key) {
                return new Action(id, key, map.optJSONObject(key));
            }
        });
        steps = s == null ? new HashMap<String, Action>(): s;
    }

    public final String getName() {
        return name;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final Map<String, Action> getSteps() {
        return steps;
    }

    public final List<Resource> getAssets() {
        return assets;
    }

    public final Action lookupFunction(String name) {
        return steps.get(name);
    }

    public final Map<String, Option> getOptions() {
        return options;
    }

    // Decodes an obfuscated string constant: shifts each char, rotates the result and optionally reverses it.
    private static String decodeString(boolean reverse, int offset, int length, int rotation, String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] shifted = new char[length];
        for (int j = 0; j < length; j++) {
            shifted[j] = (char) (chars[j] + offset);
            shifted[j] -= charShift;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, shifted, tail, rotation);
            System.arraycopy(copy, rotation, shifted, 0, tail);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int j = 0; j < length; j++) {
                result[j] = shifted[length - j - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }
}
