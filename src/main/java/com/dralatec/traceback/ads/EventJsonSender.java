/*
 * Wraps a payload string in a one-entry JSON object and passes it to an EventManager under an
 * event name. The key, the event name and the log texts all come from decodeString, which unpacks
 * int pairs into 16-bit chars, runs each four-char block through BlockCipher and keeps the first
 * length chars. The two static counters are rewritten modulo 128 on each call and choose branches.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventJsonSender {
    private static int sequenceCounter = 1;
    private static int[] keyTable = {};
    private static int sequenceState = 0;

    public static void sendEvent(String payload, EventManager eventManager) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeString(new int[]{}, 4).intern(), payload);
            eventManager.logEvent(decodeString(new int[]{}, 7).intern(), json);
        } catch (JSONException e) {
            // A JSONException from put or logEvent is logged, and the method returns before the
            // counter update.
            LogUtils.LogError(decodeString(new int[]{}, 27).intern(), decodeString(new int[]{}, 29).intern(), e);
            return;
        }
        sequenceState = (sequenceCounter + 83) % 128;
        if (sequenceState % 2 == 0) {
            return;
        }
        ((EventJsonSender) null).hashCode();
        // Should never reach here.
    }

    private static String decodeString(int[] source, int length) {
        sequenceCounter = (sequenceState + 5) % 128;
        char[] block;
        int outputLength;
        if (sequenceCounter % 2 != 0) {
            block = new char[4];
            outputLength = source.length << 1;
        } else {
            block = new char[5];
            outputLength = source.length + 1;
        }
        char[] output = new char[outputLength];
        // Cloned so that any change BlockCipher.process makes to the key array leaves the static
        // table untouched.
        int[] keys = keyTable.clone();
        // Runs while i is below source.length and consumes two ints per pass; with four ints, i
        // takes 0 and 2 and fills output 0 to 3 and then 4 to 7.
        for (int i = 0; (i < source.length ? 0 : 1) != 1; i += 2) {
            sequenceState = (sequenceCounter + 39) % 128;
            int state = sequenceState % 2;
            int word0 = source[i];
            int word1 = source[i + 1];
            block[0] = (char) (word0 >> 16);
            block[1] = (char) word0;
            block[2] = (char) (word1 >> 16);
            block[3] = (char) word1;
            BlockCipher.process(block, keys, false);
            output[i << 1] = block[0];
            output[(i << 1) + 1] = block[1];
            output[(i << 1) + 2] = block[2];
            output[(i << 1) + 3] = block[3];
        }
        return new String(output, 0, length);
    }
}
