/*
 * Receives attribution data from the Singular SDK, turns the JSON object into a string map with
 * JsonUtils, and passes it with the stored callback to SingularAttribution.dispatchAttribution,
 * which queues the event on the main thread. Any throwable from that hand-off is logged through
 * StackLogger and kept inside handle. decodeLabel produces the log labels by deciphering its input
 * two chars at a time with four static key chars.
 */
package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

final class AttributionDataListener implements AttributionDataHandler {

    /**
     * Counters shared by all instances; each step stores (value + constant) % 128, which keeps
     * them in 0..127.
     */
    private static int opCounter = 1;
    private static int opSeed;
    private static char decodeKeyD = (char) 9597;
    private static char decodeKeyC = (char) 26471;
    private static char decodeKeyB = (char) 46999;
    private static char decodeKeyA = (char) 54306;

    private SingularAttribution attribution;
    private EventCallback listener;

    AttributionDataListener(SingularAttribution source, EventCallback callback) {
        attribution = source;
        listener = callback;
    }

    public final void handle(JSONObject attributionData) {
        int i = opSeed + 75;
        opCounter = i % 128;
        int i2 = i % 2;
        try {
            // Conversion and dispatch share one try block, so a failure in either is logged and
            // ends the call.
            SingularAttribution.dispatchAttribution(attribution, JsonUtils.toStringMap(attributionData), listener);
        } catch (final Throwable throwable) {
            StackLogger.logException(decodeLabel("").intern(), decodeLabel("").intern(), throwable, false);
            return;
        }
        int i3 = opSeed + 27;
        opCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 93 / 0;
        }
    }

    // The first decoded char holds the length of the text that follows it.
    private static String decodeLabel(String input) {
        char[] data = null;
        if (input != null) {
            int i = opCounter + 55;
            opSeed = i % 128;
            int i2 = i % 2;
            data = input.toCharArray();
            int i3 = opSeed + 61;
            opCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        char[] temp = new char[data.length];
        char[] pair = new char[2];
        int i = opSeed + 13;
        opCounter = i % 128;
        int i2 = i % 2;
        for (int pos = 0; pos < data.length; pos += 2) {
            pair[0] = data[pos];
            int next = pos + 1;
            pair[1] = data[next];
            // Each two-char block is deciphered in place in the pair buffer, then copied back to
            // the same two positions in temp.
            TeaDecipher.decipherBlock(pair, decodeKeyC, decodeKeyD, decodeKeyB, decodeKeyA);
            temp[pos] = pair[0];
            temp[next] = pair[1];
        }
        return new String(temp, 1, (int) temp[0]);
    }
}
