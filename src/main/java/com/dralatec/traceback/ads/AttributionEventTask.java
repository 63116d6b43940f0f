/*
 * Runs on the main thread to deliver one attribution event. It calls the sink's onEvent with a
 * decoded event name and the attribution map, then marks the SingularAttribution as sent so that
 * RetryAttributionTask stops asking again. decodeText builds the name by reading its source in
 * reverse order, looking each element up in decodeTable with an index offset and subtracting
 * decodeShift. The static flags choose which source it reads: bytes of sample, chars of key, or
 * the int array.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionEventTask extends SafeRunnable {

    private static int opCounter = 1;
    private static int opSeed;
    private static int decodeShift = 37;
    private static char[] decodeTable = {152, 140};
    /**
     * useBytes is tested before useChars, so while it is true the sample bytes are always the
     * source.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;

    private SingularAttribution attribution;
    private EventCallback eventSink;
    /**
     * Raw map handed unchanged to onEvent as the event payload.
     */
    private Map eventData;

    AttributionEventTask(SingularAttribution source, EventCallback sink, Map data) {
        attribution = source;
        eventSink = sink;
        eventData = data;
    }

    @Override
    public final void safeRun() throws Exception {
        int i = opSeed + 113;
        opCounter = i % 128;
        int i2 = i % 2;
        // The event is reported before markEventSent, so the sent flag is set only once onEvent
        // returns without throwing.
        eventSink.onEvent(decodeText(null, null, 127, "").intern(), eventData, null);
        SingularAttribution.markEventSent(attribution);
        int i3 = opCounter + 111;
        opSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    private static String decodeText(int[] input, String key, int index, String sample) {
        try {
            byte[] encoded = null;
            int pos = 0;
            if (sample != null) {
                int i = opSeed + 59;
                opCounter = i % 128;
                if (i % 2 == 0) {
                    encoded = sample.getBytes("ISO-8859-1");
                    int length = ((Object[]) null).length;
                } else {
                    encoded = sample.getBytes("ISO-8859-1");
                }
            }
            char[] keyChars = null;
            if (key != null) {
                int i = opSeed + 57;
                opCounter = i % 128;
                int i2 = i % 2;
                keyChars = key.toCharArray();
            }
            char[] cipher = decodeTable;
            int shift = decodeShift;
            // Output position pos takes the byte at the mirrored position length-1-pos, adds
            // index, looks it up in decodeTable and subtracts shift; for length 3, output[0] comes
            // from encoded[2].
            if (useBytes) {
                int i = opCounter + 87;
                opSeed = i % 128;
                int length;
                char[] output;
                // When the counter is odd the loop starts at 1, so output[0] keeps the zero char.
                if (i % 2 != 0) {
                    length = encoded.length;
                    output = new char[length];
                    pos = 1;
                } else {
                    length = encoded.length;
                    output = new char[length];
                }
                for (; pos < length; pos++) {
                    output[pos] = (char) (cipher[encoded[length - 1 - pos] + index] - shift);
                }
                return new String(output);
            }
            // The char path subtracts index where the byte path adds it.
            if (useChars) {
                int i = opSeed + 69;
                opCounter = i % 128;
                int i2 = i % 2;
                int length = keyChars.length;
                char[] output = new char[length];
                for (; pos < length; pos++) {
                    output[pos] = (char) (cipher[keyChars[length - 1 - pos] - index] - shift);
                }
                return new String(output);
            }
            int length = input.length;
            char[] output = new char[length];
            int i = opSeed + 79;
            opCounter = i % 128;
            int i2 = i % 2;
            for (int n = 0; n < length; n++) {
                output[n] = (char) (cipher[input[length - 1 - n] - index] - shift);
            }
            return new String(output);
        } catch (Throwable throwable) {
            // Checked exceptions such as UnsupportedEncodingException from getBytes leave here
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
