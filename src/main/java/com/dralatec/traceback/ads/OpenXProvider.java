/*
 * Adapts the OpenX SDK to AdNetworkProvider: getSdkClass returns OXSettings.class, getName decodes
 * its name with decodeString, and getInfo, createAdapter and getVersion return null. decodeString
 * first reorders the input with CharPermuter.permute keyed by openXKey. It then XORs each char
 * after the first four with one of those four and a mask from openXKey, and drops the four from
 * the result. Each method updates the static counters stateIndex and lastState modulo 128.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

public final class OpenXProvider implements AdNetworkProvider {
    private static int stateIndex = 1;

    /**
     * Serves both as the permutation key and as the multiplier for the per-position XOR mask in
     * decodeString.
     */
    private static long openXKey = 4125071030962009947L;
    private static int lastState;

    @Override
    public final String getName() {
        // From the initial lastState of 0 this sets stateIndex to 97.
        stateIndex = (lastState + 97) % 128;
        int i = (lastState + 97) % 2;
        String openX = decodeString("").intern();
        stateIndex = (lastState + 77) % 128;
        if ((((((lastState + 77) % 2)) == 0 ? 'D' : '\t')) != '\t') {
            try {
                int i2 = 68 / 0;
                return openX;
            } finally {
            }
        }
        return openX;
    }

    @Override
    public final Class getSdkClass() {
        Class oXSettingsClass;
        lastState = ((stateIndex + 17) % 128);
        if ((((((stateIndex + 17) % 2)) != 0 ? (char)1 : 'I')) != 'I') {
            oXSettingsClass = OXSettings.class;
            try {
                int i = 19 / 0;
            } finally {
            }
        } else {
            oXSettingsClass = OXSettings.class;
        }
        lastState = ((stateIndex + 73) % 128);
        if ((((((stateIndex + 73) % 2)) != 0 ? '\t' : 'I')) != '\t') {
            return oXSettingsClass;
        }
        try {
            int i2 = 73 / 0;
            return oXSettingsClass;
        } finally {
        }
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        lastState = ((stateIndex + 105) % 128);
        if (((stateIndex + 105) % 2) != 0) {
            try {
                ((OpenXProvider) null).superHashCode();
            } finally {
            }
        }
        stateIndex = (lastState + 27) % 128;
        int i = (lastState + 27) % 2;
        return null;
    }

    @Override
    public final SdkBridge createAdapter(IAgent agent) {
        lastState = ((stateIndex + 47) % 128);
        if (((stateIndex + 47) % 2) != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        lastState = ((stateIndex + 17) % 128);
        int i = (stateIndex + 17) % 2;
        return null;
    }

    @Override
    public final String getVersion() {
        stateIndex = (lastState + 87) % 128;
        if (((lastState + 87) % 2) == 0) {
            try {
                ((OpenXProvider) null).superHashCode();
            } finally {
            }
        }
        return null;
    }

    // The first four permuted chars key the rest of the string.
    private static String decodeString(String scrambledString) {
        char[] scrambledChars = null;
        if (scrambledString != null) {
            stateIndex = (lastState + 19) % 128;
            if (((lastState + 19) % 2) == 0) {
                scrambledChars = scrambledString.toCharArray();
                try {
                    int i1 = 38 / 0;
                } finally {
                }
            } else {
                scrambledChars = scrambledString.toCharArray();
            }
        }
        char[] decodedChars = CharPermuter.permute(openXKey, scrambledChars);
        // Starts at 4 so the first four chars are never modified; they stay fixed as the key
        // indexed by i % 4.
        int i = 4;
        while (i < decodedChars.length) {
            // At i = 5 the char is XORed with decodedChars[1] and with (5 - 4) * openXKey, of
            // which only the low 16 bits survive the char cast.
            decodedChars[i] = (char)(decodedChars[i] ^ (decodedChars[i % 4] ^ ((i - 4) * openXKey)));
            i++;
            lastState = ((stateIndex + 33) % 128);
            int i2 = (stateIndex + 33) % 2;
        }
        // The result omits the four key chars, so decodedChars needs at least four entries or the
        // length goes negative and the constructor throws.
        String decodedString = new String(decodedChars, 4, decodedChars.length - 4);
        stateIndex = (lastState + 11) % 128;
        int i3 = (lastState + 11) % 2;
        return decodedString;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
