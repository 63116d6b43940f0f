/*
 * Describes one ad network by its FuseSDK class. Its name is built by a private char decoder over
 * a static array and key, while version, info and adapter are null on the paths that return. Every
 * method also advances the static guardIndex and guardCounter fields, which all instances share
 * and which are updated without synchronization.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseAdapter implements AdNetworkProvider {
    /**
     * Both guard fields only ever receive a non-negative value plus a constant, taken modulo 128,
     * so they stay in 0..127; methods read one and write the other.
     */
    private static int guardIndex = 1;
    private static int guardCounter = 0;
    private static char[] encoded = {};
    private static long xorKey = -2472039138600164798L;

    @Override
    public String getName() {
        int state = (guardCounter + 113) % 128;
        guardIndex = state;
        String name = decode(0, (char) 0, 29).intern();
        int nextState = (guardCounter + 19) % 128;
        guardIndex = nextState;
        return name;
    }

    @Override
    public Class getSdkClass() {
        int state = (guardCounter + 97) % 128;
        guardIndex = state;
        // Both arms of the choice give FuseSDK.class, so the guard state never changes the
        // returned class.
        Class<FuseSDK> cls = (state % 2 == 0 ? 'D' : '^') != '^' ? FuseSDK.class : FuseSDK.class;
        int nextState = (guardIndex + 103) % 128;
        guardCounter = nextState;
        return cls;
    }

    @Override
    public CompositeKey.AdapterInfo getInfo() {
        int state = (guardIndex + 49) % 128;
        guardCounter = state;
        CompositeKey.AdapterInfo adapterInfo = null;
        int nextState = (guardIndex + 53) % 128;
        guardCounter = nextState;
        if (nextState % 2 == 0) {
            return adapterInfo;
        }
        try {
            ((FuseAdapter) null).superHashCode();
            return adapterInfo;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public SdkBridge createAdapter(IAgent agent) {
        int state = (guardCounter + 117) % 128;
        guardIndex = state;
        SdkBridge adapter = null;
        int nextState = (guardCounter + 67) % 128;
        guardIndex = nextState;
        if (nextState % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return adapter;
            } catch (Throwable error) {
                throw error;
            }
        }
        return adapter;
    }

    @Override
    public String getVersion() {
        int state = (guardIndex + 125) % 128;
        guardCounter = state;
        boolean odd = (state % 2 != 0 ? 28 : 'Q') != 'Q';
        String str = null;
        if (odd) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return str;
    }

    private static String decode(int offset, char mod, int length) {
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            // The state comes from guardCounter, which this loop never writes, so every pass takes
            // the same branch.
            int state = (guardCounter + 97) % 128;
            guardIndex = state;
            if (state % 2 == 0) {
                chars[i] = (char) (((encoded[offset >>> i] * (i ^ xorKey)) & mod));
                i += 104;
                continue;
            }
            // On this branch each output char is the encoded char at offset plus i, XORed with i
            // times xorKey and with mod, then cut to its low 16 bits; at i 0 the key term is 0, so
            // the first char is just encoded[offset] XOR mod.
            chars[i] = (char) (((encoded[offset + i] ^ (i * xorKey)) ^ mod));
            i++;
        }
        String str = new String(chars);
        int nextState = (guardCounter + 119) % 128;
        guardIndex = nextState;
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
