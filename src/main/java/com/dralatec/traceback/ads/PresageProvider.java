/*
 * Adapts the Presage SDK to AdNetworkProvider: getSdkClass returns Presage.class, and getName,
 * getVersion, both fields of getInfo and the name given to PresageBridge in createAdapter all come
 * from decodeString. decodeString deciphers the input two chars at a time with
 * TeaDecipher.decipherBlock and the four static keys, then reads the result's length from its
 * first char. Each method also updates the static counters stateIndex and lastState modulo 128,
 * whose values depend on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageProvider implements AdNetworkProvider {
    private static int stateIndex = 1;

    /**
     * Passed to decipherBlock in the order A, D, C, B, so swapping a value or that order changes
     * every string decoded here.
     */
    private static char presageKeyA = (char)5908;
    private static char presageKeyB = (char)20563;
    private static char presageKeyC = (char)49011;
    private static char presageKeyD = (char)64155;
    private static int lastState;

    @Override
    public final String getName() {
        lastState = ((stateIndex + 9) % 128);
        String presage;
        if ((((((stateIndex + 9) % 2)) != 0 ? 'f' : '7')) != 'f') {
            // The input is 49386 chars, an even count, so the pairwise loop in decodeString
            // consumes it exactly.
            presage = decodeString(new String(new char[49386])).intern();
        } else {
            presage = decodeString(new String(new char[49386])).intern();
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } finally {
            }
        }
        lastState = ((stateIndex + 45) % 128);
        int i = (stateIndex + 45) % 2;
        return presage;
    }

    @Override
    public final Class getSdkClass() {
        lastState = ((stateIndex + 61) % 128);
        int i = (stateIndex + 61) % 2;
        Class cls = Presage.class;
        lastState = ((stateIndex + 77) % 128);
        if ((((((stateIndex + 77) % 2)) != 0 ? ' ' : '0')) != ' ') {
            return cls;
        }
        try {
            ((PresageProvider) null).superHashCode();
            return cls;
        } finally {
        }
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        // Each of the two fields comes from its own decodeString call, so every getInfo call
        // decodes twice.
        CompositeKey.AdapterInfo adapterInfo = new CompositeKey.AdapterInfo(decodeString(new String(new char[49386])).intern(), decodeString(new String(new char[49386])).intern());
        lastState = ((stateIndex + 103) % 128);
        int i = (stateIndex + 103) % 2;
        return adapterInfo;
    }

    @Override
    public final SdkBridge createAdapter(final IAgent agent) {
        // The decoded string and the caller's agent go straight into a new PresageBridge, which is
        // returned as the SdkBridge.
        PresageBridge presageBridge = new PresageBridge(decodeString(new String(new char[49386])).intern(), agent);
        stateIndex = (lastState + 95) % 128;
        int i = (lastState + 95) % 2;
        return presageBridge;
    }

    @Override
    public final String getVersion() {
        lastState = ((stateIndex + 27) % 128);
        int i = (stateIndex + 27) % 2;
        String presage = decodeString(new String(new char[49386])).intern();
        lastState = ((stateIndex + 75) % 128);
        int i2 = (stateIndex + 75) % 2;
        return presage;
    }

    // The first decoded char holds the length of the result.
    private static String decodeString(String scrambledString) {
        Object scrambled = scrambledString;
        stateIndex = (lastState + 113) % 128;
        if (((lastState + 113) % 2) == 0) {
            int i2 = 35 / 0;
            if (scrambledString != null) {
                scrambled = scrambledString.toCharArray();
            }
        } else if (scrambledString != null) {
            scrambled = scrambledString.toCharArray();
        }
        char[] scrambledChars = (char[]) scrambled;
        char[] decodedChars = new char[scrambledChars.length];
        char[] toTransform = new char[2];
        int i = 0;
        // Each pass deciphers one pair in place in toTransform and copies it into the same two
        // positions of decodedChars.
        while (i < scrambledChars.length) {
            lastState = ((stateIndex + 33) % 128);
            int i2 = (stateIndex + 33) % 2;
            toTransform[0] = scrambledChars[i];
            toTransform[1] = scrambledChars[i + 1];
            TeaDecipher.decipherBlock(toTransform, presageKeyA, presageKeyD, presageKeyC, presageKeyB);
            decodedChars[i] = toTransform[0];
            decodedChars[i + 1] = toTransform[1];
            i += 2;
            lastState = ((stateIndex + 79) % 128);
            int i3 = (stateIndex + 79) % 2;
        }
        // The length char itself is not part of the result, which starts at index 1.
        return new String(decodedChars, 1, decodedChars[0]);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
