/*
 * Describes the Heyzap ads SDK as an AdNetworkProvider. The SDK is recognised by the HeyzapAds
 * class, and the bridge is an InneractiveHeyzapAdapter, which offers only the base bridge's own
 * functions. The name, adapter info, bridge tag and version strings are produced at call time by
 * decodeInts from int arrays passed through BlockCipher with the static key table. Every method
 * also rewrites the two static counters from each other plus a constant, modulo 128.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class HeyzapProviders {
    public static final class HeyzapProvider implements AdNetworkProvider {
        // counter and state are rolling counters that steer the obfuscation checks
        private static int counter = 1;
        private static int state;
        /**
         * Key table for BlockCipher; each decodeInts call works on its own clone of it.
         */
        private static int[] cipher = new int[18];

        @Override
        public final String getName() {
            int step = state + 109;
            counter = step % 128;
            // The provider name is a decoded, interned string, not the SDK class name.
            String name = decodeInts(new int[]{}, 28).intern();
            step = state + 125;
            counter = step % 128;
            if (step % 2 != 0) {
                return name;
            }
            int zero = 92 / 0;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int step = state + 111;
            counter = step % 128;
            Class<HeyzapAds> sdkClass;
            if (step % 2 != 0) {
                sdkClass = HeyzapAds.class;
            } else {
                sdkClass = HeyzapAds.class;
                ((HeyzapProvider) null).superHashCode();
            }
            step = state + 95;
            counter = step % 128;
            if (step % 2 != 0) {
                return sdkClass;
            }
            ((HeyzapProvider) null).superHashCode();
            return sdkClass;
        }

        @Override
        public final CompositeKey.AdapterInfo getInfo() {
            CompositeKey.AdapterInfo info = new CompositeKey.AdapterInfo(decodeInts(new int[12], 22).intern(),
                    decodeInts(new int[2], 3).intern());
            int step = counter + 97;
            state = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
                return info;
            }
            return info;
        }

        @Override
        public final SdkBridge createAdapter(IAgent agent) {
            HeyzapBridges.InneractiveHeyzapAdapter adapter =
                    new HeyzapBridges.InneractiveHeyzapAdapter(decodeInts(new int[6], 10).intern(), agent);
            int step = counter + 35;
            state = step % 128;
            if (step % 2 != 0) {
                ((HeyzapProvider) null).superHashCode();
                return adapter;
            }
            return adapter;
        }

        @Override
        public final String getVersion() {
            int step = counter + 123;
            state = step % 128;
            String version = decodeInts(new int[4], 6).intern();
            step = counter + 115;
            state = step % 128;
            if (step % 2 == 0) {
                return version;
            }
            int length = ((Object[]) null).length;
            return version;
        }

        // Decodes an obfuscated string literal stored as pairs of ints run through the block cipher.
        private static String decodeInts(int[] value, int position) {
            int step = state + 113;
            counter = step % 128;
            int length;
            char[] block;
            if (step % 2 == 0) {
                block = new char[3];
                length = value.length / 1;
            } else {
                block = new char[4];
                length = value.length << 1;
            }
            char[] result = new char[length];
            // Cloned so any changes process makes to the key leave the shared table unchanged for
            // the next call.
            int[] key = cipher.clone();
            int i = 0;
            // Each pair of ints yields four chars; for example, 4 ints give 8 chars, ints 0 and 1
            // filling result[0..3] and ints 2 and 3 filling result[4..7].
            while (i < value.length) {
                step = state + 53;
                counter = step % 128;
                // Each int carries two chars: the high 16 bits first, then the low 16 bits.
                block[0] = (char) (value[i] >> 16);
                block[1] = (char) value[i];
                int next = i + 1;
                block[2] = (char) (value[next] >> 16);
                block[3] = (char) value[next];
                BlockCipher.process(block, key, false);
                int offset = i << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
                i += 2;
                step = state + 121;
                counter = step % 128;
            }
            // Only the first position chars are kept, so the string can be shorter than the
            // decoded buffer.
            return new String(result, 0, position);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
