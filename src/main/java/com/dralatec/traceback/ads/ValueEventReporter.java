/*
 * Builds one JSON object holding a key, a numeric value and a second key under runtime-decoded
 * field names, then logs it through EventManager.logEvent under a decoded event name. The names
 * come from decodeString, a pairwise decoder with its own state value and lookup table. Any
 * JSONException skips logging, and the error goes to LogUtils.LogError instead.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a value event to an {@link EventManager}.
 */
public final class ValueEventReporter {

    /**
     * events must be non-null. If key or revKey is null, put removes that field instead of storing
     * it.
     */
    public static void reportValueEvent(
            String key,
            double value,
            String revKey,
            EventManager events) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeString(new String(new char[4]), 4, (byte) 60).intern(), key);
            // JSONObject rejects NaN and infinite doubles with a JSONException, so such a value
            // jumps to the catch and no event is logged.
            json.put(decodeString(new String(new char[5]), 5, (byte) 23).intern(), value);
            json.put(decodeString(new String(new char[4]), 4, (byte) 71).intern(), revKey);

            // Inside the try, the event is sent only after all three puts have succeeded.
            events.logEvent(decodeString(new String(new char[13]), 13, (byte) 83).intern(), json);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(new String(new char[22]), 22, (byte) 76).intern(), decodeString(new String(new char[23]), 23, (byte) 24).intern(), e);
        }
    }

    /**
     * State value passed to every IndexMath call in this class's decodeString.
     */
    private static char keyChar = 0x6;
    /**
     * Lookup table indexed by the IndexMath.computeIndex results for unequal pairs.
     */
    private static char[] alphabet = {

    };

    /**
     * dataString must be non-null and hold at least dataLength characters. Equal pairs are shifted
     * down by dataOffset; unequal pairs are split and recombined through IndexMath with keyChar
     * and then looked up in alphabet.
     */
    private static String decodeString(String dataString, int dataLength, byte dataOffset) {
        char[] data = (dataString != null ? dataString.toCharArray() : null);

        char[] alphabet = ValueEventReporter.alphabet;
        char state = keyChar;

        char[] resultString = new char[dataLength];

        // an odd trailing character is only shifted
        if (dataLength % 2 != 0) {
            // With dataLength 13, index 12 is shifted here and the loop handles indexes 0 to 11.
            dataLength--;
            resultString[dataLength] = (char) (data[dataLength] - dataOffset);
        }

        // After the odd-length step a length of 1 has become 0, so the loop is skipped and only
        // the shifted character is returned.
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
                    // The remainders match, so each quotient is stepped back by previousIndex
                    // before being recombined with its own remainder.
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
                        // The quotients match, so each remainder is stepped back by previousIndex
                        // and kept with its own character.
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
