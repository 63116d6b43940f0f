/*
 * Adapts the AdManager SDK to the AdNetworkProvider interface: getSdkClass returns
 * AdManager.class, getName decodes its name with decodeString, and getInfo, createAdapter and
 * getVersion return null. decodeString runs its input two chars at a time through
 * TeaDecipher.decipherBlock with the four static char keys. Each method also advances the shared
 * static counters stateIndex and lastState modulo 128, so their values depend on the order of
 * calls across the class.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

public final class AdManagerProvider implements AdNetworkProvider {
    /**
     * Starts at 1 while lastState starts at 0; every update reduces both modulo 128, keeping them
     * in 0..127.
     */
    private static int stateIndex = 1;

    /**
     * The four keys go to decipherBlock in the order D, C, B, A; changing a value or that order
     * changes the decoded name.
     */
    private static char adManagerKeyA = (char)12233;
    private static char adManagerKeyB = (char)61370;
    private static char adManagerKeyC = (char)31677;
    private static int lastState;
    private static char adManagerKeyD = (char)40890;

    @Override
    public final String getName() {
        // From the initial stateIndex of 1 this sets lastState to (1 + 87) % 128 = 88.
        lastState = ((stateIndex + 87) % 128);
        int i = (stateIndex + 87) % 2;
        String adManager = decodeString("").intern();
        lastState = ((stateIndex + 61) % 128);
        int i2 = (stateIndex + 61) % 2;
        return adManager;
    }

    @Override
    public final Class getSdkClass() {
        stateIndex = (lastState + 39) % 128;
        int i = (lastState + 39) % 2;
        Class adManagerClass = AdManager.class;
        lastState = ((stateIndex + 117) % 128);
        if ((((((stateIndex + 117) % 2)) != 0 ? 'Y' : '8')) != 'Y') {
            return adManagerClass;
        }
        try {
            ((AdManagerProvider) null).superHashCode();
            return adManagerClass;
        } finally {
        }
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        stateIndex = (lastState + 107) % 128;
        int i = (lastState + 107) % 2;
        // No adapter info is provided for this network, so callers receive null.
        CompositeKey.AdapterInfo adapterInfo = null;
        lastState = ((stateIndex + 117) % 128);
        int i2 = (stateIndex + 117) % 2;
        return adapterInfo;
    }

    @Override
    public final SdkBridge createAdapter(IAgent agent) {
        SdkBridge functionBridge = null;
        stateIndex = (lastState + 37) % 128;
        int i = (lastState + 37) % 2;
        lastState = ((stateIndex + 9) % 128);
        int i2 = (stateIndex + 9) % 2;
        return functionBridge;
    }

    @Override
    public final String getVersion() {
        stateIndex = (lastState + 79) % 128;
        int i = (lastState + 79) % 2;
        String version = null;
        lastState = ((stateIndex + 125) % 128);
        int i2 = (stateIndex + 125) % 2;
        return version;
    }

    // The first decoded char holds the length of the result.
    private static String decodeString(String scrambledString) {
        char[] scrambledChars = (scrambledString != null ? 'Y' : '\u0018') != '\u0018' ? scrambledString.toCharArray() : null;
        // The output has the same length as the input and is filled pair by pair below.
        char[] decodedChars = new char[scrambledChars.length];
        char[] toTransform = new char[2];
        int i = 0;
        // Each pass reads scrambledChars[i + 1], so the input length must be even.
        while (i < scrambledChars.length) {
            toTransform[0] = scrambledChars[i];
            toTransform[1] = scrambledChars[i + 1];
            TeaDecipher.decipherBlock(toTransform, adManagerKeyD, adManagerKeyC, adManagerKeyB, adManagerKeyA);
            decodedChars[i] = toTransform[0];
            decodedChars[i + 1] = toTransform[1];
            i += 2;
            stateIndex = (lastState + 35) % 128;
            int i2 = (lastState + 35) % 2;
        }
        // Index 0 is skipped, and its value must not exceed length - 1 or the String constructor
        // throws.
        String decodedString = new String(decodedChars, 1, decodedChars[0]);
        lastState = ((stateIndex + 69) % 128);
        if (((stateIndex + 69) % 2) == 0) {
            return decodedString;
        }
        try {
            ((AdManagerProvider) null).superHashCode();
            return decodedString;
        } finally {
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
