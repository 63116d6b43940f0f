/*
 * Supplies one ad network provider's name, SDK class, adapter info, adapter bridge and version,
 * building each string through the private decode routine and interning it before return. Every
 * public method also updates the static counters state and index as a side effect. decode copies a
 * slice of the shared character table, then optionally unmasks, rotates, reverses and shifts it.
 * Any throwable raised while decoding leaves unchecked through sneakyThrow.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

public final class LifeStreetInfo implements AdNetworkProvider {
    // Counters that drive the opaque branch predicates.
    private static int state = 1;
    private static int index;
    /**
     * Shared character table that decode slices by offset and length; decode reads it but nothing
     * in this class writes it.
     */
    private static char[] charArray = {};

    @Override
    public final String getName() {
        // Each counter update adds a fixed step and takes % 128; both counters start non-negative
        // and only ever receive such results, so they stay within 0 to 127.
        int i = state + 103;
        index = i % 128;
        if (i % 2 != 0) {}
        // reverse is false here, so the name keeps the unmasked, rotated order without mirroring.
        return decode(new int[]{},
                "",
                false).intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = state + 91;
        index = i % 128;
        Class<SlotController> cls;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            cls = SlotController.class;
        } else {
            cls = SlotController.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = state + 109;
        index = next % 128;
        int parity = next % 2;
        return cls;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        // The two AdapterInfo values come from separate decode calls with reverse set; interning
        // makes equal strings share one instance.
        CompositeKey.AdapterInfo adapterInfo = new CompositeKey.AdapterInfo(decode(new int[]{},
                "", true)
                .intern(), decode(new int[]{}, "", true).intern());
        int i = state + 55;
        index = i % 128;
        int parity = i % 2;
        return adapterInfo;
    }

    @Override
    public final SdkBridge createAdapter(IAgent agent) {
        // The bridge receives the decoded identifier together with the caller's agent, which is
        // passed on unchanged.
        LifeStreetBridge adapter = new LifeStreetBridge(decode(new int[]{}, "", true).intern(),
                agent);
        int i = state + 99;
        index = i % 128;
        if ((i % 2 != 0 ? 39 : 61) != 61) {
            try {
                ((LifeStreetInfo) null).superHashCode();
                return adapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapter;
    }

    @Override
    public final String getVersion() {
        // Unlike the other methods, this one reads index and writes state before decoding, then
        // reads state and writes index after.
        int i = index + 115;
        state = i % 128;
        int parity = i % 2;
        String version = decode(new int[]{}, "", true).intern();
        int next = state + 123;
        index = next % 128;
        int nextParity = next % 2;
        return version;
    }

    // Decodes a string from the character table; params hold offset, length, shift and rotation.
    private static String decode(int[] params, String mask, boolean reverse) {
        // Wrapping the whole body lets checked exceptions such as the one getBytes declares escape
        // without a throws clause.
        try {
            Object maskData = mask;
            int i = 0;
            if (mask != null) {
                maskData = mask.getBytes("");
                int step = state + 73;
                index = step % 128;
                if (step % 2 != 0) {}
            }
            byte[] maskBytes = (byte[]) maskData;
            // offset plus length must fit inside charArray, or arraycopy throws
            // IndexOutOfBoundsException; rotation must not exceed length.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charArray;
            char[] source = new char[length];
            System.arraycopy(table, offset, source, 0, length);
            char[] decoded;
            if (maskBytes != null) {
                decoded = new char[length];
                char previous = '\0';
                // Each char is twice the source char, plus one when the mask byte is 1, minus the
                // previous output; e.g. source 50 with mask 1 gives 101, then source 60 with mask
                // 0 gives 120 - 101 = 19. The chain forces left-to-right order, and maskBytes
                // needs at least length bytes.
                for (int k = 0; k < length; k++) {
                    int step = index + 91;
                    state = step % 128;
                    // Both arms of the parity test pick the same way: a mask byte of 1 selects the
                    // +1 form.
                    if (step % 2 == 0 ? maskBytes[k] != 1 : (maskBytes[k] == 1 ? 1 : 0) != 1) {
                        decoded[k] = (char) ((source[k] << 1) - previous);
                    } else {
                        decoded[k] = (char) ((source[k] << 1) + 1 - previous);
                    }
                    previous = decoded[k];
                }
            } else {
                decoded = source;
            }
            // Rotates left by rotation places, e.g. "abcde" with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                int k = 0;
                while (k < length) {
                    int step = state + 85;
                    index = step % 128;
                    if (step % 2 != 0) {
                        result[k] = decoded[length * k / 0];
                        k += 2;
                        continue;
                    }
                    // Mirrors positions, so for length 3 result takes decoded indices 2, 1, 0.
                    result[k] = decoded[length - k - 1];
                    k++;
                }
            } else {
                result = decoded;
            }
            // When reverse is false, result is the same array as decoded, so the subtraction of
            // params[2] from each char happens in place.
            if (shift > 0) {
                for (; i < length; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown as-is; the RuntimeException
     * return type lets callers write throw sneakyThrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The class extends only Object, so this returns Object's identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
