/*
 * Adapts the MobFox SDK to AdNetworkProvider: getSdkClass returns MobFoxReport.class, getName
 * builds its name with decodeChars, and getInfo, createAdapter and getVersion return null.
 * decodeChars XORs a slice of the static mobFoxKeys table with a position-dependent mask derived
 * from mobFoxKey and a fixed offset. Each method updates the static counters stateIndex and
 * lastState modulo 128, and getName's choice of slice depends on their current values.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxProvider implements AdNetworkProvider {
    private static int stateIndex = 0;

    private static char[] mobFoxKeys = {};
    private static int lastState = 1;
    private static long mobFoxKey = -3203779069698883806L;

    // Xors each char with a position-based key.
    private static String decodeChars(int start, char iterOffset, int count) {
        // Reads count entries beginning at start, so mobFoxKeys must hold at least start + count
        // chars.
        char[] decodedName = new char[count];
        int i = 0;
        stateIndex = (lastState + 25) % 128;
        int i2 = (lastState + 25) % 2;
        while (((i < count) ? 'S' : 'W') != 'W') {
            stateIndex = (lastState + 77) % 128;
            int i3 = (lastState + 77) % 2;
            // The long product i * mobFoxKey is cut to its low 16 bits by the char cast; at i = 0
            // it is 0, so the first char is just mobFoxKeys[start] ^ iterOffset.
            decodedName[i] = (char)(mobFoxKeys[start + i] ^ (i * mobFoxKey) ^ iterOffset);
            i++;
        }
        String decodedString = new String(decodedName);
        stateIndex = (lastState + 87) % 128;
        int i4 = (lastState + 87) % 2;
        return decodedString;
    }

    @Override
    public final String getName() {
        lastState = ((stateIndex + 23) % 128);
        int key;
        int iLength;
        // The parity of stateIndex + 23 picks the slice: with the initial stateIndex of 0 the sum
        // 23 is odd, so decoding uses start 0 and 35 chars, while an even sum uses start 1 and 63
        // chars.
        if ((((((stateIndex + 23) % 2)) != 0 ? 'Y' : '7')) != 'Y') {
            key = 1;
            iLength = 63;
        } else {
            key = 0;
            iLength = 35;
        }
        String intern = decodeChars(key, '\u5c0c', iLength).intern();
        lastState = ((stateIndex + 11) % 128);
        int i2 = (stateIndex + 11) % 2;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        stateIndex = (lastState + 125) % 128;
        Class mobFoxReportClass;
        if ((((((lastState + 125) % 2)) != 0 ? 'a' : 20)) != 'a') {
            mobFoxReportClass = MobFoxReport.class;
        } else {
            mobFoxReportClass = MobFoxReport.class;
            try {
                ((MobFoxProvider) null).superHashCode();
            } finally {
            }
        }
        return mobFoxReportClass;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        lastState = ((stateIndex + 75) % 128);
        int i = (stateIndex + 75) % 2;
        stateIndex = (lastState + 123) % 128;
        if (((((lastState + 123) % 2)) != 0 ? 'M' : (char)10) != 'M') {
            return null;
        }
        try {
            int i2 = 91 / 0;
            return null;
        } finally {
        }
    }

    @Override
    public final SdkBridge createAdapter(final IAgent agent) {
        lastState = ((stateIndex + 125) % 128);
        int i = (stateIndex + 125) % 2;
        stateIndex = (lastState + 79) % 128;
        int i2 = (lastState + 79) % 2;
        return null;
    }

    @Override
    public final String getVersion() {
        stateIndex = (lastState + 11) % 128;
        if ((((lastState + 11) % 2) != 0)) {
            try {
                int i = 33 / 0;
            } finally {
            }
        }
        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
