/*
 * Handles the value that the manager's key-value store returns for one event's stored parameter
 * hash. It compares that value with the hash of the current parameters. When nothing is stored, or
 * the stored hash differs, it saves the new hash and forwards the event to the manager's event
 * sink. AnalyticsManager.dispatchEvent creates one instance per event whose params are non-null,
 * so each instance holds its event's data until the store answers.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

final class EventDedupCallback implements KeevaStore.ValueCallback {
    private static int counterA;
    private static int counterB = 1;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int keyOffset = -522848783;
    private static int lengthBias = 18;
    private static int indexOffset = -389539510;
    /**
     * The store and the sink are reached through the owner's static getters; tag is the hex form
     * of params.hashCode() computed by dispatchEvent.
     */
    private AnalyticsManager owner;
    private String tag;
    private String event;
    private Map params;
    private String userId;

    EventDedupCallback(AnalyticsManager owner, String tag, String event, Map params, String userId) {
        this.owner = owner;
        this.tag = tag;
        this.event = event;
        this.params = params;
        this.userId = userId;
    }

    // Stores the new parameter hash and logs the event only when the stored hash differs.
    @Override
    public final void onValue(String value) {
        counterA = (counterB + 31) % 128;
        // An empty or null value means no hash is stored for this event yet. An equal value means
        // the same parameters were already handled, so nothing is written or logged: stored "1a2b"
        // with tag "1a2b" is skipped, while tag "3c4d" is stored and logged.
        if (TextUtils.isEmpty(value) || !value.equals(tag)) {
            // The hash is written under a key made of a decoded prefix followed by the event name.
            AnalyticsManager.getEventDispatcher(owner)
                    .putValueAsync(new StringBuilder().append(decodeText(522848885, -19, (short) 122, (byte) -69, 389539510).intern())
                    .append(event).toString(), tag);
            AnalyticsManager.getEventSink(owner)
                    .logEvent(decodeText(522848880, -19, (short) 116, (byte) 38, 389539524).intern(), AnalyticsManager.createEventPayload(event, params, userId));
            counterA = (counterB + 99) % 128;
        }
        int step = counterB + 7;
        counterA = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Builds a string one char at a time. The first char is a + keyOffset, and each further char
     * adds a table entry plus c, XORed with d. Entries come from byteTable, or from shortTable
     * when byteTable is null, and are read backwards from index e + length - 2 + indexOffset.
     */
    private static String decodeText(int a, int b, short c, byte d, int e) {
        StringBuilder v0 = new StringBuilder();
        int v5 = b + lengthBias;
        boolean lengthInTable;
        if (v5 == -1) {
            counterB = (counterA + 87) % 128;
            lengthInTable = true;
        } else {
            lengthInTable = false;
        }
        if (lengthInTable) {
            int step = counterB + 99;
            counterA = step % 128;
            if (step % 2 == 0) {
                if (byteTable == null) {
                    v5 = (short) (shortTable[indexOffset + e] + lengthBias);
                } else {
                    v5 = (byte) (byteTable[indexOffset + e] + lengthBias);
                }
            } else {
                byte[] v1_1 = byteTable;
                int v4 = 75 / 0;
                if (v1_1 == null) {
                    v5 = (short) (shortTable[indexOffset + e] + lengthBias);
                } else {
                    v5 = (byte) (byteTable[indexOffset + e] + lengthBias);
                }
            }
        }
        // When the length is zero or negative, the result is an empty string.
        if (v5 > 0) {
            counterA = (counterB + 25) % 128;
            int v1 = e + v5 - 2 + indexOffset + (lengthInTable ? 1 : 0);
            char v2 = (char) (a + keyOffset);
            v0.append(v2);
            int v4 = 1;
            while (v4 < v5) {
                int next;
                if (byteTable == null) {
                    short[] table = shortTable;
                    next = v1 - 1;
                    v2 += (short) (table[v1] + c) ^ d;
                } else {
                    counterA = (counterB + 93) % 128;
                    byte[] table = byteTable;
                    next = v1 - 1;
                    v2 += (byte) (table[v1] + c) ^ d;
                    counterB = (counterA + 99) % 128;
                }
                v1 = next;
                v0.append(v2);
                v4++;
                counterB = (counterA + 61) % 128;
            }
        }
        String value = v0.toString();
        counterB = (counterA + 37) % 128;
        return value;
    }
}
