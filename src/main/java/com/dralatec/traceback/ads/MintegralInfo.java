/*
 * Describes a further ad network provider: its name, SDK class, adapter info, adapter and version.
 * Each string comes from decode, which runs the input through CharPermuter.permute with the static
 * key and then unmixes every char after the first four using those four and the key. Every public
 * method also advances the static counters index and state by a fixed step modulo 128.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

public final class MintegralInfo implements AdNetworkProvider {
    // Counters that drive the opaque branch predicates.
    private static int index;
    private static int state = 1;
    /**
     * Serves as the key for every string: it is handed to CharPermuter.permute and is also mixed
     * into each output char from index 4 on.
     */
    private static long key = 4768232957023697899L;

    @Override
    public final String getName() {
        int i = index + 79;
        state = i % 128;
        String name;
        if ((i % 2 == 0 ? 39 : 87) != 87) {
            name = decode("\0\0\0\0")
                    .intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            name = decode("\0\0\0\0")
                    .intern();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = state + 113;
        index = i % 128;
        Class<MIntegralSDK> cls;
        if ((i % 2 != 0 ? 97 : 67) != 97) {
            cls = MIntegralSDK.class;
        } else {
            cls = MIntegralSDK.class;
            try {
                int quotient = 73 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cls;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        // Both AdapterInfo values are decoded separately and interned.
        CompositeKey.AdapterInfo adapterInfo = new CompositeKey.AdapterInfo(decode("\0\0\0\0")
                .intern(), decode("\0\0\0\0").intern());
        int i = index + 81;
        state = i % 128;
        int parity = i % 2;
        return adapterInfo;
    }

    @Override
    public final SdkBridge createAdapter(IAgent agent) {
        // The adapter receives the decoded identifier and the caller's agent.
        MintegralAdapter adapter = new MintegralAdapter(decode("\0\0\0\0").intern(),
                agent);
        int i = state + 9;
        index = i % 128;
        if ((i % 2 != 0 ? 23 : 32) != 23) {
            // With i odd the adapter is returned directly.
            return adapter;
        }
        try {
            int quotient = 90 / 0;
            return adapter;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        int i = state + 33;
        index = i % 128;
        int parity = i % 2;
        String version = decode("\0\0\0\0").intern();
        int next = state + 91;
        index = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return version;
        }
        try {
            ((MintegralInfo) null).superHashCode();
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a keyed string; the first four characters are only used as XOR seed.
    private static String decode(String encoded) {
        Object chars = encoded;
        if (encoded != null) {
            int i = state + 53;
            index = i % 128;
            if (i % 2 != 0) {
                chars = encoded.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                chars = encoded.toCharArray();
            }
        }
        char[] input = (char[]) chars;
        // decode depends on permute returning at least four chars, since those first four serve as
        // the seed.
        char[] output = CharPermuter.permute(key, input);
        int i = index + 67;
        state = i % 128;
        if (i % 2 == 0) {}
        // Only indices 4 and up are rewritten, while k % 4 always reads indices 0 to 3, so the
        // seed stays fixed throughout; e.g. k = 6 mixes output[2] and 2 * key. The long result is
        // narrowed through int to char, keeping only its low 16 bits.
        for (int k = 4; (k < output.length ? 28 : 95) != 95; k++) {
            output[k] = (char) (int) (output[k] ^ output[k % 4] ^ (k - 4) * key);
        }
        // Drops the four seed chars; an output shorter than four makes the count negative, and the
        // String constructor throws IndexOutOfBoundsException.
        return new String(output, 4, output.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
