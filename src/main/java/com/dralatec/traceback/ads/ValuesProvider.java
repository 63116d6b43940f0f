/*
 * Adapts the Smaato SDK to AdNetworkProvider by returning its Values class from getSdkClass;
 * getName, getVersion, both fields of getInfo and the name passed to AdCallbackBridge in
 * createAdapter come from decodeString. decodeString deciphers its input pair by pair with
 * TeaDecipher.decipherBlock and four static char keys, then returns the chars after the first,
 * whose value gives the result's length. Each method updates the static counters stateIndex and
 * lastState modulo 128.
 */
package com.dralatec.traceback.ads;

import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

public final class ValuesProvider implements AdNetworkProvider {
    private static int stateIndex = 1;

    /**
     * Passed to decipherBlock in the order D, B, C, A; changing a value or that order changes
     * every string decoded here.
     */
    private static char valuesKeyA = (char) 44846;
    private static char valuesKeyB = (char) 13392;
    private static char valuesKeyC = (char) 54674;
    private static char valuesKeyD = (char) 29814;
    private static int lastState;

    @Override
    public final String getName() {
        // From the initial stateIndex of 1 this sets lastState to (1 + 51) % 128 = 52.
        lastState = ((stateIndex + 51) % 128);
        int i = (stateIndex + 51) % 2;
        String values = decodeString("").intern();
        lastState = ((stateIndex + 53) % 128);
        if ((((((stateIndex + 53) % 2)) != 0 ? '[' : 'F')) != '[') {
            return values;
        }
        try {
            int i2 = 41 / 0;
            return values;
        } finally {
        }
    }

    @Override
    public final Class getSdkClass() {
        lastState = ((stateIndex + 3) % 128);
        int i = (stateIndex + 3) % 2;
        Class adClass = Values.class;
        stateIndex = (lastState + 33) % 128;
        int i2 = (lastState + 33) % 2;
        return adClass;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        // Two separate decodeString calls fill the two AdapterInfo fields.
        CompositeKey.AdapterInfo adapterInfo = new CompositeKey.AdapterInfo(decodeString(new String(new char[41258])).intern(), decodeString(new String(new char[41258])).intern());
        lastState = ((stateIndex + 71) % 128);
        if (((stateIndex + 71) % 2) != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } finally {
            }
        }
        return adapterInfo;
    }

    @Override
    public final SdkBridge createAdapter(final IAgent agent) {
        // The decoded name and the caller's agent are handed to a new AdCallbackBridge, which is
        // returned as the SdkBridge.
        AdCallbackBridge adCallbackBridge = new AdCallbackBridge(decodeString(new String(new char[41258])).intern(), agent);
        stateIndex = (lastState + 37) % 128;
        int i = (lastState + 37) % 2;
        return adCallbackBridge;
    }

    @Override
    public final String getVersion() {
        lastState = ((stateIndex + 43) % 128);
        int i = (stateIndex + 43) % 2;
        String values = decodeString(new String(new char[41258])).intern();
        lastState = ((stateIndex + 95) % 128);
        if ((((((stateIndex + 95) % 2)) != 0 ? '<' : '\u001C')) != '<') {
            return values;
        }
        try {
            int i2 = 90 / 0;
            return values;
        } finally {
        }
    }

    // The first decoded char holds the length of the result.
    private static String decodeString(String scrambledString) {
        Object scrambled = scrambledString;
        // This update reads stateIndex, so the parity tested next depends on the state left by
        // earlier calls.
        lastState = (stateIndex + 23) % 128;
        if (((stateIndex + 23) % 2) != 0) {
            int i2 = 15 / 0;
            if (scrambledString != null) {
                scrambled = scrambledString.toCharArray();
            }
        } else if (scrambledString != null) {
            scrambled = scrambledString.toCharArray();
        }
        char[] scrambledChars = (char[]) scrambled;
        char[] decodedChars = new char[scrambledChars.length];
        char[] toTransform = new char[2];
        // The loop runs while i is below the length, stepping by two, so an odd-length input would
        // read past the end at i + 1.
        for (int i = 0; ((i < scrambledChars.length) ? '\u0013' : 'W') == '\u0013'; i += 2) {
            lastState = ((stateIndex + 73) % 128);
            int i2 = (stateIndex + 73) % 2;
            toTransform[0] = scrambledChars[i];
            toTransform[1] = scrambledChars[i + 1];
            TeaDecipher.decipherBlock(toTransform, valuesKeyD, valuesKeyB, valuesKeyC, valuesKeyA);
            decodedChars[i] = toTransform[0];
            decodedChars[i + 1] = toTransform[1];
            stateIndex = (lastState + 79) % 128;
            int i3 = (lastState + 79) % 2;
        }
        // Skips the length char at index 0, whose value must be at most length - 1 for the
        // constructor to succeed.
        return new String(decodedChars, 1, decodedChars[0]);
    }
}
