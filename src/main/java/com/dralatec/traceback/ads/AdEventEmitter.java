/*
 * Merges ad event fields into caller-supplied event data and hands the merged object to one of
 * four AdEventTracker callbacks. The public emit methods differ only in which tracker callback
 * they call. All of them share buildEventJson, which takes an id from the data or derives one, and
 * adds the event, a source value, the ad type value and a boolean flag. buildEventJson then merges
 * those fields onto a copy of the data with one key removed. Field names come from StringTable or
 * are produced at runtime by decodeString.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds ad event fields to existing event data and passes the result to an {@link AdEventTracker}.
 */
public final class AdEventEmitter {
    /**
     * Receives every built payload; it is set once in the constructor and, being final, is never
     * replaced.
     */
    private final AdEventTracker sink;

    public AdEventEmitter(AdEventTracker tracker) {
        this.sink = tracker;
    }

    /**
     * Dispatches a displayed event.
     */
    public final void emitAdEvent(String key, Advertising.AdType adType,
                                  JSONObject data) {
        sink.handleDisplayed(buildEventJson(key, adType, data));
    }

    /**
     * Dispatches a shown event.
     */
    public final void emitAdStatus(String key, Advertising.AdType adType,
                                   JSONObject data) {
        sink.handleShown(buildEventJson(key, adType, data));
    }

    /**
     * Dispatches a failed event.
     */
    public final void emitAdFailure(String key, Advertising.AdType adType,
                                    JSONObject data) {
        sink.handleCompletion(buildEventJson(key, adType, data));
    }

    /**
     * Dispatches a close event.
     */
    public final void emitAdClose(String event, Advertising.AdType adType,
                                  JSONObject data) {
        sink.handleClosed(buildEventJson(event, adType, data));
    }

    /**
     * data must be non-null, because optString is called on it first. The returned object starts
     * from JsonUtils.copy(data), then loses excludedKey and gains the fields assembled in
     * failureJson.
     */
    private static JSONObject buildEventJson(String event, Advertising.AdType adType, JSONObject data) {
        JSONObject failureJson = new JSONObject();

        try {
            String hashedKey = data.optString(com.dralatec.traceback.ads.StringTable.idKey);

            // An id already present in data is kept; only a missing or empty one is replaced. The
            // fallback hashes the event joined with adType's string form, so the same pair gives
            // the same id. A negative hash prints as eight hex digits, for example -1 becomes
            // ffffffff.
            if (TextUtils.isEmpty(hashedKey)) {
                hashedKey = Integer.toHexString((event + adType).hashCode());
            }

            failureJson.put(com.dralatec.traceback.ads.StringTable.idKey, hashedKey);
            failureJson.put(com.dralatec.traceback.ads.StringTable.eventKey, event);
            failureJson.put(com.dralatec.traceback.ads.StringTable.sourceKey, decodeString(new String(new char[9]), 9, (byte) 118).intern());
            failureJson.put(com.dralatec.traceback.ads.StringTable.adTypeKey, adType.getValue());
            failureJson.put(decodeString(new String(new char[6]), 6, (byte) 26).intern(), true);
        } catch (JSONException e) {
            // the fields added so far are still merged below
        }

        // This runs whether or not the try block finished, so a failed put never drops the
        // caller's data.
        JSONObject data_ = JsonUtils.copy(data);
        data_.remove(com.dralatec.traceback.ads.StringTable.excludedKey);

        JsonUtils.merge(data_, failureJson);
        return data_;
    }

    /**
     * State value passed to every IndexMath call in decodeString.
     */
    private static char keyChar = 0x4;
    /**
     * Lookup table that the unequal-pair branches of decodeString index with
     * IndexMath.computeIndex results.
     */
    private static char[] alphabet = {

    };

    /**
     * Decodes dataLength characters two at a time; dataString must be non-null and at least
     * dataLength long. An equal pair is shifted down by dataOffset. An unequal pair is split by
     * IndexMath.divide and remainder against keyChar, then recombined into alphabet indexes by one
     * of three rules chosen by how the parts compare.
     */
    private static String decodeString(String dataString, int dataLength, byte dataOffset) {
        char[] data = (dataString != null ? dataString.toCharArray() : null);

        char[] alphabet = AdEventEmitter.alphabet;
        char state = keyChar;

        char[] resultString = new char[dataLength];

        // an odd trailing character is only shifted
        if (dataLength % 2 != 0) {
            // With dataLength 9, index 8 is written here and the pair loop then covers indexes 0
            // through 7.
            dataLength--;
            resultString[dataLength] = (char) (data[dataLength] - dataOffset);
        }

        if (dataLength > 1) {
            for (int i = 0; i < dataLength; i += 2) {
                char firstChar = data[i];
                char secondChar = data[i + 1];
                if (firstChar == secondChar) {
                    resultString[i] = (char) (firstChar - dataOffset);
                    resultString[i + 1] = (char) (secondChar - dataOffset);
                } else {
                    int lastPosition = IndexMath.divide(firstChar, state);
                    int currentPosition = IndexMath.remainder(firstChar, state);
                    int nextChar = IndexMath.divide(secondChar, state);
                    int nextPosition = IndexMath.remainder(secondChar, state);
                    // The remainders match, so each character's quotient goes through
                    // previousIndex and is recombined with its own remainder.
                    if (currentPosition == nextPosition) {
                        int lastPositionIndex = IndexMath.previousIndex(lastPosition, state);
                        int nextPositionIndex = IndexMath.previousIndex(nextChar, state);
                        int firstDecodedIndex = IndexMath.computeIndex(lastPositionIndex, currentPosition, state);
                        int secondDecodedIndex = IndexMath.computeIndex(nextPositionIndex, nextPosition, state);
                        resultString[i] = alphabet[firstDecodedIndex];
                        resultString[i + 1] = alphabet[secondDecodedIndex];
                    } else if (lastPosition != nextChar) {
                        int nextCurrent = IndexMath.computeIndex(lastPosition, nextPosition, state);
                        int nextLast = IndexMath.computeIndex(nextChar, currentPosition, state);
                        resultString[i] = alphabet[nextCurrent];
                        resultString[i + 1] = alphabet[nextLast];
                    } else {
                        // The quotients match but the remainders differ, so each remainder goes
                        // through previousIndex and stays with its own character.
                        int nextCurrent = IndexMath.previousIndex(currentPosition, state);
                        int before = IndexMath.previousIndex(nextPosition, state);
                        int decodedNext = IndexMath.computeIndex(lastPosition, nextCurrent, state);
                        int decodedBefore = IndexMath.computeIndex(nextChar, before, state);
                        resultString[i] = alphabet[decodedNext];
                        resultString[i + 1] = alphabet[decodedBefore];
                    }
                }
            }
        }
        return new String(resultString);
    }
}
