/*
 * Immutable value object built once in the constructor, keeping the raw JSON text and parsing it
 * again on each request.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a JSON payload text together with a timestamp and a tag.
 */
public final class EventRecord {
    private long timestamp;
    private String jsonText;
    private Tag tag;

    public EventRecord(String jsonText, int tagCode, String tagName, long timestamp) {
        this.jsonText = jsonText;
        this.timestamp = timestamp;
        this.tag = new Tag(tagCode, tagName);
    }

    public final String getJsonText() {
        return jsonText;
    }

    /**
     * Null or empty text gives a fresh empty object instead of a parse; text that is not valid
     * JSON throws JSONException to the caller.
     */
    public final JSONObject getJson() throws JSONException {
        if (!TextUtils.isEmpty(jsonText)) {
            return new JSONObject(jsonText);
        }
        return new JSONObject();
    }

    public final Tag getTag() {
        return tag;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    /**
     * A code and label pair.
     */
    public static final class Tag {
        private int code;
        private String label;

        public Tag(int code, String label) {
            this.code = code;
            this.label = label;
        }

        public final int getCode() {
            return code;
        }

        public final String getLabel() {
            return label;
        }
    }
}
