/*
 * Reports an ad network provider's name and SDK class; the methods getInfo, createAdapter and
 * getVersion return null on every path that returns normally. The name is built by decode, which
 * shifts each char by a delta minus charOffset and may rotate and reverse the result. Each public
 * method also updates the static counters index and state by a fixed step modulo 128.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixInfo implements AdNetworkProvider {
    // Counters that drive the opaque branch predicates.
    private static int index;
    private static int state = 1;
    /**
     * Subtracted after the delta is added, so each char becomes source + delta - 55; e.g. a source
     * char of 65 with delta 153 becomes 163, wrapping modulo 65536 as char arithmetic does.
     */
    private static int charOffset = 55;

    @Override
    public final String getName() {
        int i = state + 99;
        index = i % 128;
        int parity = i % 2;
        // The arguments fill reverse, delta, length and rotation in that order, and the result is
        // interned.
        String name = decode(true, 153, 46, 29,
                "")
                .intern();
        int next = index + 111;
        state = next % 128;
        int nextParity = next % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = index + 37;
        state = i % 128;
        Class<MediaBrixService> cls;
        if ((i % 2 == 0 ? 54 : 35) != 54) {
            cls = MediaBrixService.class;
        } else {
            cls = MediaBrixService.class;
            try {
                ((MediaBrixInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return cls;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        int i = state + 91;
        index = i % 128;
        if ((i % 2 != 0 ? 84 : 22) != 22) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Callers get null here and must check for it before using the info.
        return null;
    }

    @Override
    public final SdkBridge createAdapter(IAgent agent) {
        int i = index + 63;
        state = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((MediaBrixInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = index + 1;
        state = next % 128;
        int parity = next % 2;
        // No bridge is built; callers must handle a null adapter.
        return null;
    }

    @Override
    public final String getVersion() {
        int i = state + 33;
        index = i % 128;
        if ((i % 2 != 0 ? 13 : 1) != 1) {
            try {
                ((MediaBrixInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = index + 49;
        state = next % 128;
        if ((next % 2 == 0 ? 43 : 55) != 55) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The version is null on this path, so callers must not assume a string.
        return null;
    }

    // Shifts each character, then optionally rotates and reverses the result.
    private static String decode(boolean reverse, int delta, int length, int rotation, String encoded) {
        // A null encoded string leaves source null, which the loop tolerates only when length is
        // 0; otherwise encoded must hold at least length chars.
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        char[] shifted = new char[length];
        for (int k = 0; k < length; k++) {
            shifted[k] = (char) (source[k] + delta);
            shifted[k] -= charOffset;
        }
        // Left rotation by rotation places, e.g. length 5 with rotation 2 moves the first two
        // chars to the end.
        if (rotation > 0) {
            int step = index + 121;
            state = step % 128;
            int parity = step % 2;
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, shifted, split, rotation);
            System.arraycopy(copy, rotation, shifted, 0, split);
        }
        char[] result;
        if ((reverse ? 1 : 0) != 0) {
            int step = index + 93;
            state = step % 128;
            int k;
            if ((step % 2 == 0 ? 72 : 91) != 91) {
                result = new char[length];
                k = 1;
            } else {
                result = new char[length];
                k = 0;
            }
            while ((k < length ? 0 : 1) != 1) {
                int innerStep = index + 87;
                state = innerStep % 128;
                if (innerStep % 2 == 0) {
                    result[k] = shifted[length >> k >> 1];
                    k += 111;
                    continue;
                }
                // Mirrors positions, so for length 4 result takes shifted indices 3, 2, 1, 0.
                result[k] = shifted[length - k - 1];
                k++;
            }
        } else {
            // Without reverse, the shifted array itself is returned as the string's content.
            result = shifted;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
