/*
 * Supplies two ad-network providers for the HyprMX SDK, one tied to its Offer class and one to its
 * PlacementType class. Each reports a name, the SDK class, an AdapterInfo pair, a version string
 * and a bridge built around the given IAgent. Every string is produced at call time by the
 * provider's private static decoder. Each accessor and decoder call rewrites the provider's static
 * rolling counters, and the decoders read those counters to pick branches, so a result can depend
 * on which calls came before. Because the counters are static, all instances of a provider share
 * them.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class AdProviders {

    public static final class OfferProvider implements AdNetworkProvider {
        // counter and offset are rolling counters that steer the obfuscation checks
        private static int offset;
        private static int counter = 1;
        /**
         * Source table for decodeChars. The calls in this class read consecutive slices: 0 onward
         * for the name, 37–56 and 57–59 for the info pair, 60–67 for the bridge, and 68–73 or
         * 70–183 for the version, where 70 + 113 = 183 is the last of the 184 slots.
         */
        private static char[] data = new char[184];
        /**
         * Mixed into every character on the XOR path of decodeChars as index * longl.
         */
        private static long longl = -8235715868907181944L;

        @Override
        public final String getName() {
            // Stores offset + 111 mod 128 in counter, and the parity of the sum picks the name
            // length: from a fresh state offset is 0, so step is 111, which is odd, and 37
            // characters are decoded.
            int step = offset + 111;
            counter = step % 128;
            return decodeChars(0, '\u3316', step % 2 == 0 ? 60 : 37).intern();
        }

        @Override
        public final Class getSdkClass() {
            int step = counter + 99;
            offset = step % 128;
            Class<Offer> sdkClass = Offer.class;
            step = counter + 111;
            offset = step % 128;
            return sdkClass;
        }

        @Override
        public final CompositeKey.AdapterInfo getInfo() {
            CompositeKey.AdapterInfo info = new CompositeKey.AdapterInfo(decodeChars(37, '\u9392', 20).intern(),
                    decodeChars(57, '\0', 3).intern());
            int step = offset + 65;
            counter = step % 128;
            if (step % 2 != 0) {
                return info;
            }
            ((OfferProvider) null).superHashCode();
            return info;
        }

        @Override
        public final SdkBridge createAdapter(IAgent agent) {
            HyprMxBridge.OfferBridge bridge = new HyprMxBridge.OfferBridge(decodeChars(60, '\0', 8).intern(), agent);
            int step = counter + 97;
            offset = step % 128;
            return bridge;
        }

        @Override
        public final String getVersion() {
            int step = offset + 103;
            counter = step % 128;
            int beginIndex;
            int len;
            // An odd step takes the 6-character slice at 68, an even one the 114-character slice
            // at 70.
            if (step % 2 != 0) {
                beginIndex = 68;
                len = 6;
            } else {
                beginIndex = 70;
                len = 114;
            }
            String version = decodeChars(beginIndex, '\0', len).intern();
            step = offset + 113;
            counter = step % 128;
            if (step % 2 == 0) {
                ((OfferProvider) null).superHashCode();
                return version;
            }
            return version;
        }

        // Decodes an obfuscated string literal from the data table.
        private static String decodeChars(int beginIndex, char c, int len) {
            int step = counter + 111;
            offset = step % 128;
            char[] decoded;
            int index;
            // The counter parity chosen here sets the first output slot written; when it starts at
            // 1, slot 0 stays '\0'.
            if (step % 2 == 0) {
                decoded = new char[len];
                index = 0;
            } else {
                decoded = new char[len];
                index = 1;
            }
            step = counter + 97;
            offset = step % 128;
            // counter is only read inside the loop, so step has the same parity on every pass and
            // the whole string takes one branch; after a fresh getName call counter is 111, giving
            // 190, the XOR path.
            while (index < len) {
                step = counter + 79;
                offset = step % 128;
                if (step % 2 != 0) {
                    decoded[index] = (char) (data[beginIndex % index] / (index ^ longl) / c);
                    index += 36;
                    continue;
                }
                // The char cast keeps only the low 16 bits of the long XOR result.
                decoded[index] = (char) (data[beginIndex + index] ^ index * longl ^ c);
                index++;
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Same provider contract for the PlacementType class; its strings come from decodeString,
     * which builds each one from its integer arguments and a template string.
     */
    public static final class PlacementTypeProvider implements AdNetworkProvider {
        // counter and state are rolling counters that steer the obfuscation checks
        private static int counter = 1;
        /**
         * Subtracted from every character in decodeString and never reassigned in this class.
         */
        private static int offset = 3;
        private static int state;

        @Override
        public final String getName() {
            int step = counter + 49;
            state = step % 128;
            String name = (step % 2 != 0
                    ? decodeString(false, 58, 19, 21, "")
                    : decodeString(true, 102, 46, 20, ""))
                    .intern();
            step = state + 39;
            counter = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
                return name;
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int step = counter + 33;
            state = step % 128;
            Class<PlacementType> sdkClass;
            if (step % 2 != 0) {
                sdkClass = PlacementType.class;
                int length = ((Object[]) null).length;
            } else {
                sdkClass = PlacementType.class;
            }
            return sdkClass;
        }

        @Override
        public final CompositeKey.AdapterInfo getInfo() {
            CompositeKey.AdapterInfo info = new CompositeKey.AdapterInfo(decodeString(false, 104, 20, 6, "").intern(),
                    decodeString(true, 50, 3, 1, "").intern());
            int step = counter + 91;
            state = step % 128;
            if (step % 2 == 0) {
                return info;
            }
            ((PlacementTypeProvider) null).superHashCode();
            return info;
        }

        @Override
        public final SdkBridge createAdapter(IAgent agent) {
            HyprMxBridge.PlacementBridge bridge =
                    new HyprMxBridge.PlacementBridge(decodeString(true, 105, 8, 3, "\0\0\0\0\0\0\0\0").intern(), agent);
            int step = counter + 53;
            state = step % 128;
            if (step % 2 == 0) {
                return bridge;
            }
            int length = ((Object[]) null).length;
            return bridge;
        }

        @Override
        public final String getVersion() {
            int step = counter + 59;
            state = step % 128;
            String version = decodeString(true, 116, 6, 2, "").intern();
            step = state + 57;
            counter = step % 128;
            if (step % 2 != 0) {
                return version;
            }
            int length = ((Object[]) null).length;
            return version;
        }

        // Decodes an obfuscated string literal: shifts each char, rotates the result and optionally reverses it.
        private static String decodeString(boolean b, int start, int len, int shift, String str) {
            char[] data = str != null ? str.toCharArray() : null;
            char[] decoded = new char[len];
            // Each character becomes template char + start - offset: a template 'a' (97) with
            // start 10 gives 104.
            for (int index = 0; index < len; index++) {
                decoded[index] = (char) (data[index] + start);
                decoded[index] -= offset;
            }
            // Rotates left by shift: with len 5 and shift 2, "abcde" becomes "cdeab".
            if (shift > 0) {
                char[] tmp = new char[len];
                System.arraycopy(decoded, 0, tmp, 0, len);
                int rest = len - shift;
                System.arraycopy(tmp, 0, decoded, rest, shift);
                System.arraycopy(tmp, shift, decoded, 0, rest);
            }
            char[] result;
            // When b is true the rotated text is also reversed, so "cdeab" becomes "baedc".
            if (!b) {
                result = decoded;
            } else {
                int step = state + 103;
                counter = step % 128;
                result = new char[len];
                for (int index = 0; index < len; index++) {
                    result[index] = decoded[len - index - 1];
                }
            }
            String text = new String(result);
            int step = counter + 85;
            state = step % 128;
            if (step % 2 != 0) {
                int zero = 25 / 0;
                return text;
            }
            return text;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
