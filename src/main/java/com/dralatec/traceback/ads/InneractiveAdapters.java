/*
 * Holds two ad network providers for the Inneractive SDK under its two package names:
 * InneractiveApiAdapter targets com.inneractive.api.ads.sdk.InneractiveAdManager and creates
 * InneractiveAdapter.AdConfig bridges, while FyberInneractiveAdapter targets
 * com.fyber.inneractive.sdk.external.InneractiveAdManager and creates
 * InneractiveAdapter.AdListenerFactory bridges. Each nested class keeps its own static guard
 * fields and its own private string decoder, so their strings come from unrelated tables and
 * routines.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.dralatec.traceback.IAgent;

public final class InneractiveAdapters {

    public static final class InneractiveApiAdapter implements AdNetworkProvider {
        private static int guardIndex = 1;
        private static int guardCounter = 0;
        /**
         * keyB turns each caller's lengthDelta into a length, keyA turns the first argument into
         * the first char, and offset is added to the caller's index to locate table entries.
         */
        private static int keyA = -1327028909, keyB = 115, offset = 1426844376;

        /**
         * decodeString reads byteTable whenever it is non-null and falls back to shortTable only
         * when byteTable is null.
         */
        private static short[] shortTable;
        private static byte[] byteTable = new byte[95];

        @Override
        public String getName() {
            int state = (guardIndex + 65) % 128;
            guardCounter = state;
            // Here the length is -67 plus keyB, which is 48, and offset plus index is 0, so the 47
            // deltas are read from byteTable positions 46 down to 0.
            String name = decodeString(1327029008, -67, (short) -114, (byte) 33, -1426844376).intern();
            int nextState = (guardCounter + 93) % 128;
            guardIndex = nextState;
            return name;
        }

        @Override
        public Class getSdkClass() {
            int state = (guardCounter + 41) % 128;
            guardIndex = state;
            boolean even = state % 2 == 0;
            // Both arms give the same class, so the guard state never changes which class is
            // returned.
            Class<com.inneractive.api.ads.sdk.InneractiveAdManager> cls = (even ? '\t' : 'N') != 'N' ? com.inneractive.api.ads.sdk.InneractiveAdManager.class : com.inneractive.api.ads.sdk.InneractiveAdManager.class;
            if (even) {
                try {
                    int quotient = 41 / 0;
                    return cls;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return cls;
        }

        @Override
        public CompositeKey.AdapterInfo getInfo() {
            // The two descriptor strings have lengths 25 and 3 (lengthDelta plus keyB) and read
            // different table positions.
            CompositeKey.AdapterInfo adapterInfo = new CompositeKey.AdapterInfo(decodeString(1327029008, -90, (short) 107, (byte) 10, -1426844329).intern(), decodeString(1327028958, -112, (short) -40, (byte) -114, -1426844305).intern());
            int state = (guardCounter + 99) % 128;
            guardIndex = state;
            return adapterInfo;
        }

        @Override
        public SdkBridge createAdapter(IAgent agent) {
            // The bridge name decodes to 13 chars and is passed with the agent into a new
            // AdConfig, returned as the SdkBridge.
            InneractiveAdapter.AdConfig adapter = new InneractiveAdapter.AdConfig(decodeString(1327029014, -102, (short) 92, (byte) -92, -1426844303).intern(), agent);
            int state = (guardCounter + 33) % 128;
            guardIndex = state;
            return adapter;
        }

        @Override
        public String getVersion() {
            int state = (guardCounter + 75) % 128;
            guardIndex = state;
            String version = decodeString(1327029014, -104, (short) -31, (byte) -51, -1426844291).intern();
            int nextState = (guardIndex + 31) % 128;
            guardCounter = nextState;
            boolean odd = (nextState % 2 != 0 ? 'E' : '0') != '0';
            if (!odd) {
                return version;
            }
            try {
                ((InneractiveApiAdapter) null).superHashCode();
                return version;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Rebuilds a string from a start char plus a chain of table deltas: the first char is
         * first plus keyA, and each later char adds the table entry plus addend, narrowed and
         * XORed with mask, to the previous char, wrapping at 16 bits.
         */
        private static String decodeString(int first, int lengthDelta, short addend, byte mask, int index) {
            StringBuilder sb = new StringBuilder();
            int length = lengthDelta + keyB;
            boolean fromTable;
            // Only a lengthDelta that makes the sum exactly -1, such as -116, switches to reading
            // the length from the table.
            if (length != -1) {
                fromTable = false;
            } else {
                int state = (guardIndex + 105) % 128;
                guardCounter = state;
                fromTable = true;
            }
            // A length of -1 means the real length is stored in the table
            if (fromTable) {
                int state = (guardCounter + 53) % 128;
                guardIndex = state;
                if (byteTable != null) {
                    int nextState = (guardIndex + 105) % 128;
                    guardCounter = nextState;
                    // The stored length is shifted by keyB and narrowed to a byte, so a sum above
                    // 127 wraps negative and the method then returns an empty string.
                    length = (byte) (byteTable[offset + index] + keyB);
                } else {
                    length = (short) (shortTable[offset + index] + keyB);
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                // The cursor starts at the far end of the run and walks down: with length 3,
                // offset plus index p and no table length, it reads p+1 then p; a table-read
                // length adds 1, so the reads run from p+length-1 down to p+1 and never reuse the
                // length entry at p.
                int position = index + length - 2 + offset;
                int extra;
                if (!fromTable) {
                    extra = 0;
                } else {
                    int state = (guardCounter + 85) % 128;
                    guardIndex = state;
                    extra = 1;
                }
                int cursor = position + extra;
                char c = (char) (first + keyA);
                sb.append(c);
                // Each following char is the previous one plus a table delta, read backwards
                for (int i = 1; i < length; i++) {
                    int loopState = (guardIndex + 29) % 128;
                    guardCounter = loopState;
                    int nextCursor;
                    if (byteTable != null) {
                        byte[] bytes = byteTable;
                        nextCursor = cursor - 1;
                        // The cast applies before the XOR, so the delta is the sign-extended byte
                        // of entry plus addend, XORed with mask; the += then narrows the sum back
                        // to a char.
                        c += (byte) (bytes[cursor] + addend) ^ mask;
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        c += (short) (shorts[cursor] + addend) ^ mask;
                    }
                    cursor = nextCursor;
                    sb.append(c);
                }
            }
            return sb.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class FyberInneractiveAdapter implements AdNetworkProvider {

        private static int guardIndex = 1;
        private static int guardCounter = 0;
        private static char[] encoded = {};

        @Override
        public String getName() {
            int state = (guardIndex + 75) % 128;
            guardCounter = state;
            String name = decodeString(new int[]{}, "", false).intern();
            int nextState = (guardCounter + 11) % 128;
            guardIndex = nextState;
            return name;
        }

        @Override
        public Class getSdkClass() {
            int state = (guardIndex + 45) % 128;
            guardCounter = state;
            if (state % 2 != 0) {
                try {
                    ((FyberInneractiveAdapter) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
            int nextState = (guardCounter + 27) % 128;
            guardIndex = nextState;
            return InneractiveAdManager.class;
        }

        @Override
        public CompositeKey.AdapterInfo getInfo() {
            // The second field uses the same call getVersion makes, differing from the name call
            // only in the reverse flag.
            CompositeKey.AdapterInfo adapterInfo = new CompositeKey.AdapterInfo(decodeString(new int[]{}, "", false).intern(), decodeString(new int[]{}, "", true).intern());
            int state = (guardIndex + 79) % 128;
            guardCounter = state;
            return adapterInfo;
        }

        @Override
        public SdkBridge createAdapter(IAgent agent) {
            InneractiveAdapter.AdListenerFactory adapter = new InneractiveAdapter.AdListenerFactory(decodeString(new int[]{}, "", false).intern(), agent);
            int state = (guardIndex + 91) % 128;
            guardCounter = state;
            return adapter;
        }

        @Override
        public String getVersion() {
            int state = (guardIndex + 69) % 128;
            guardCounter = state;
            String version = decodeString(new int[]{}, "", true).intern();
            int nextState = (guardIndex + 47) % 128;
            guardCounter = nextState;
            if (nextState % 2 != 0) {
                try {
                    int quotient = 81 / 0;
                    return version;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return version;
        }

        /**
         * Decodes chars copied from encoded, with params giving start, length, shift and rotation,
         * then applies up to four steps in a fixed order: flag-driven unfolding, left rotation,
         * reversal and subtraction of shift; changing the order changes the output.
         */
        private static String decodeString(int[] params, String str, boolean reverse) {
            try {
                int state = (guardCounter + 85) % 128;
                guardIndex = state;
                // Each byte of str acts as a per-char flag, so str needs at least length bytes
                // once flags are used.
                byte[] flags = (byte[]) (str != null ? str.getBytes("") : str);
                int index = 0;
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encoded;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (flags != null) {
                    int flagState = (guardIndex + 87) % 128;
                    guardCounter = flagState;
                    char[] decoded = new char[length];
                    char previous = '\0';
                    for (int j = 0; j < length; j++) {
                        int loopState = (guardIndex + 49) % 128;
                        guardCounter = loopState;
                        if (flags[j] == 1) {
                            // Each output is twice the copied char, plus 1 when its flag is 1,
                            // minus the previous output: copied 3 and 5 with flags 1 and 0 give 7,
                            // then 10 minus 7, which is 3.
                            decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                        } else {
                            decoded[j] = (char) ((chars[j] << 1) - previous);
                        }
                        previous = decoded[j];
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    int rotationState = (guardIndex + 77) % 128;
                    guardCounter = rotationState;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation: length 5 and rotation 2 turn abcde into cdeab as
                    // the first two chars move to the end; a rotation above length makes split
                    // negative and arraycopy throws.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    int reverseState = (guardIndex + 33) % 128;
                    guardCounter = reverseState;
                    char[] reversed = new char[length];
                    for (int j = 0; j < length; j++) {
                        reversed[j] = chars[length - j - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int shiftState = (guardIndex + 7) % 128;
                    guardCounter = shiftState;
                    while (index < length) {
                        // loopState comes from guardIndex, which this loop never writes, so every
                        // pass takes the same branch; on the even branch each char drops by shift,
                        // the same value as params[2].
                        int loopState = (guardIndex + 39) % 128;
                        guardCounter = loopState;
                        if (loopState % 2 != 0) {
                            chars[index] <<= params[3];
                            index += 107;
                            continue;
                        }
                        chars[index] -= params[2];
                        index++;
                    }
                }
                return new String(chars);
            } catch (Throwable error) {
                // Passing the error through rethrow lets checked exceptions, such as one from
                // getBytes, leave this method unchanged even though it declares none.
                throw rethrow(error);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
