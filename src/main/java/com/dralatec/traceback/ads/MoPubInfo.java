/*
 * Supplies an ad network provider's name, SDK class, adapter info, event bridge and version,
 * decoding every string from the shared character table and interning it. decode copies a slice,
 * unmasks it with a running difference, then optionally rotates, reverses and shifts it,
 * rethrowing any failure unchecked. The version's reverse flag depends on the counter's parity at
 * call time, so the static counters affect more than side bookkeeping.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class MoPubInfo implements AdNetworkProvider {
    // Counters that drive the opaque branch predicates.
    private static int index;
    private static int state = 1;
    /**
     * Shared character table that decode slices by offset and length; decode reads it but nothing
     * in this class writes it.
     */
    private static char[] charArray = {};

    @Override
    public final String getName() {
        int i = state + 63;
        index = i % 128;
        int parity = i % 2;
        // reverse is false, so the name keeps its rotated order.
        String name = decode(new int[]{},
                "", false)
                .intern();
        int next = index + 55;
        state = next % 128;
        int nextParity = next % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = index + 21;
        state = i % 128;
        Class<MoPub> cls;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            cls = MoPub.class;
            try {
                int quotient = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            cls = MoPub.class;
        }
        return cls;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        // The first value is decoded without reversal and the second with it.
        CompositeKey.AdapterInfo adapterInfo = new CompositeKey.AdapterInfo(decode(new int[]{},
                "", false).intern(),
                decode(new int[]{}, "", true).intern());
        int i = index + 51;
        state = i % 128;
        int parity = i % 2;
        return adapterInfo;
    }

    @Override
    public final SdkBridge createAdapter(IAgent agent) {
        // The event bridge gets the decoded identifier and the caller's agent.
        MoPubEventBridge moPubEventBridge = new MoPubEventBridge(decode(new int[]{}, "", false).intern(), agent);
        int i = state + 85;
        index = i % 128;
        int parity = i % 2;
        return moPubEventBridge;
    }

    @Override
    public final String getVersion() {
        int i = index + 61;
        state = i % 128;
        // An odd i picks the unreversed decode and an even i the reversed one, so the result
        // depends on index at call time.
        return ((i % 2 == 0 ? 0 : 1) != 0 ? decode(new int[]{}, "", false)
                : decode(new int[]{}, "", true)).intern();
    }

    // Decodes a string from the character table; params hold offset, length, shift and rotation.
    private static String decode(int[] params, String mask, boolean reverse) {
        // Wrapping the body lets checked exceptions from getBytes leave through sneakyThrow
        // without a throws clause.
        try {
            Object maskData = mask;
            if (mask != null) {
                int i = index + 45;
                state = i % 128;
                if ((i % 2 == 0 ? 2 : 82) != 82) {
                    maskData = mask.getBytes("");
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    maskData = mask.getBytes("");
                }
            }
            byte[] maskBytes = (byte[]) maskData;
            int i = 0;
            // offset plus length must fit in charArray, or arraycopy throws; rotation must not
            // exceed length.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charArray;
            char[] source = new char[length];
            System.arraycopy(table, offset, source, 0, length);
            char[] decoded;
            if (maskBytes != null) {
                int step = state + 109;
                index = step % 128;
                int k;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    decoded = new char[length];
                    k = 1;
                } else {
                    decoded = new char[length];
                    k = 0;
                }
                char previous = '\0';
                for (; (k < length ? 18 : 43) == 18; k++) {
                    // Each char is twice the source char, plus one for mask byte 1, minus the
                    // previous output; e.g. source 40 with mask 1 gives 81, then source 45 with
                    // mask 0 gives 90 - 81 = 9. maskBytes needs enough bytes to cover every index
                    // the loop visits.
                    if (maskBytes[k] == 1) {
                        decoded[k] = (char) ((source[k] << 1) + 1 - previous);
                    } else {
                        decoded[k] = (char) ((source[k] << 1) - previous);
                    }
                    previous = decoded[k];
                }
            } else {
                decoded = source;
            }
            // Rotates left, e.g. "abcd" with rotation 1 becomes "bcda".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if ((reverse ? 1 : 0) != 1) {
                result = decoded;
            } else {
                result = new char[length];
                // Mirrors positions, so for length 3 result takes decoded indices 2, 1, 0.
                for (int k = 0; k < length; k++) {
                    result[k] = decoded[length - k - 1];
                }
            }
            // Subtracts params[2] from every char; without reverse, result is decoded itself, so
            // the change is made in place.
            if (shift > 0) {
                int step = index + 111;
                state = step % 128;
                int parity = step % 2;
                for (; (i < length ? 77 : 10) == 77; i++) {
                    int innerStep = index + 75;
                    state = innerStep % 128;
                    int innerParity = innerStep % 2;
                    result[i] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The erased cast rethrows the original throwable unchanged, and the RuntimeException return
     * type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
