/*
 * Sends analytics events to an EventManager sink after registered EventExpander listeners have a
 * chance to add fields. logEventWithData drops repeats by a key built from button and subGroup,
 * samples by a ConfigManager percentage, builds the event with EventManager.buildEvent, then
 * expands and forwards it. sendEvent instead expands an event that is already built and moves
 * three reference fields into a separate object before both go to the sink.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    private static char[] decodeTable = {};
    private static int decodeDelta = 2;
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;
    private Set<EventExpander> listeners = new HashSet<EventExpander>();
    /**
     * Keys of events already logged; the set also serves as the lock for the check-and-add in
     * logEventWithData.
     */
    private Set<String> sentKeys = new HashSet<String>();
    private EventManager sink;

    public EventReporter(EventManager sink) {
        this.sink = sink;
    }

    /**
     * Listeners run before the reference fields are removed, so any of those fields a listener
     * adds are also moved into refs.
     */
    final void sendEvent(String level, JSONObject event) {
        notifyListeners(level, event);

        JSONObject refs = new JSONObject();
        try {
            // If a key is absent, remove returns null, and JSONObject.put with a null value stores
            // nothing, so refs holds only the keys that were present.
            refs.put(StringTable.decodedText22, event.remove(StringTable.decodedText22));
            refs.put(StringTable.decodedText23, event.remove(StringTable.decodedText23));
            refs.put(StringTable.decodedText24, event.remove(StringTable.decodedText24));
        } catch (JSONException e) {
            // send with the references collected so far
        }
        sink.sendEvent(level, event, refs);
    }

    private void notifyListeners(String level, JSONObject event) {
        /* Clone */
        for (EventExpander listener : new HashSet<EventExpander>(this.listeners)) {
            JSONObject result = listener.expand(level, event);
            // A listener that returns null contributes nothing to the event.
            if (result != null) {
                JsonUtils.merge(event, result);
            }
        }
    }

    /**
     * Logs an event if the event hasn't been logged already and a random number
     * is below the configured sampling percentage for sending the event.
     *
     * @param mainGroup main group of the event
     * @param subGroup sub group of the event
     * @param button name of the button
     * @param action name of the action
     */
    public final void logEvent(String mainGroup, String subGroup, String button, String action) {
        logEventWithData(mainGroup, subGroup, button, action, null, false);
    }

    public final void logEventWithData(String mainGroup, String subGroup, String button,
                                       String action, JSONObject data, boolean force) {

        synchronized (sentKeys) {
            // mainGroup and action are not part of the key, so events that differ only in those
            // count as repeats.
            String key = button + unscramble(null, null, 127, "").intern() + subGroup;
            // An event is skipped only if its key was seen, force is false and isEnabled is false.
            // The key is recorded even when sampling later drops the event.
            if (sentKeys.contains(key) && !force && !ConfigManager.getInstance().isEnabled()) return;
            sentKeys.add(key);
        }

        // Debug mode sends every event. Otherwise getDefaultValue is read as a percentage, so a
        // value of 25 passes about one call in four.
        double percent = 100.0;
        if (!ConfigManager.getInstance().isDebug()) {
            percent = ConfigManager.getInstance().getDefaultValue();
        }
        if (Math.random() * 100.0 < percent) {
            JSONObject event = EventManager.buildEvent(
                    mainGroup, subGroup, button, action, data);
            // Notify registered listeners
            notifyListeners(unscramble(null, null, 127, "").intern(), event);
            // Forward event to sink
            sink.logEvent(unscramble(null, null, 127, "").intern(), event);
        } else {
            // An event dropped by sampling produces only a debug log line.
            LogUtils.LogDebug(unscramble(null, null, 127, "").intern(),
                    unscramble(null, null, 127, "").intern());
        }
    }

    public final void addListener(EventExpander listener) {
        this.listeners.add(listener);
    }

    // Decodes a string by reading the encoded input backwards through the lookup table
    private static String unscramble(int[] codes, String chars, int indexShift, String bytes) {
        try {
            // getBytes with a charset name declares UnsupportedEncodingException, which the catch
            // below rethrows unchecked.
            byte[] encodedBytes = bytes != null ? bytes.getBytes("") : null;
            char[] encodedChars = chars != null ? chars.toCharArray() : null;
            char[] table = decodeTable;
            int delta = decodeDelta;
            if (decodeBytes) {
                int length = encodedBytes.length;
                char[] out = new char[length];
                for (int n = 0; n < length; n++) {
                    // Only the byte path adds indexShift; the other two subtract it. Bytes are
                    // signed, so with indexShift 127 a byte of -127 maps to index 0.
                    out[n] = (char) (table[encodedBytes[length - 1 - n] + indexShift] - delta);
                }
                return new String(out);
            }
            if (!decodeChars) {
                int length = codes.length;
                char[] out = new char[length];
                for (int n = 0; n < length; n++) {
                    out[n] = (char) (table[codes[length - 1 - n] - indexShift] - delta);
                }
                return new String(out);
            }
            int length = encodedChars.length;
            char[] out = new char[length];
            for (int n = 0; n < length; n++) {
                out[n] = (char) (table[encodedChars[length - 1 - n] - indexShift] - delta);
            }
            return new String(out);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so the checked exception escapes undeclared. The
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
