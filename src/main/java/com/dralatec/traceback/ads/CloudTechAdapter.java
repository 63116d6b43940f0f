/*
 * Supplies the ad-network provider entry for the CTService SDK, where getName builds its result
 * with decode from the class's static tables and getSdkClass returns CTService.class. getInfo,
 * createAdapter and getVersion return null, and getSdkClass and getInfo can throw instead,
 * depending on the parity of a step computed from the shared counters. Each public method rewrites
 * the static counters phase and cycle, kept in 0..127 by % 128, so whether a call throws depends
 * on which methods ran before it.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechAdapter implements AdNetworkProvider {
    /**
     * Both counters are static, so their values carry over between calls and between instances.
     */
    private static int phase;
    private static int cycle = 1;
    private static short[] shortTable;
    private static byte[] byteTable = {-46, 42, 35, -44, -35, -62, 47, -63, -59, 25, 35, -45, -36, -27, 107, -33, -45, -29,
            22, -43, 46, 33, -64, 63, -42, -45, -39, -27, 17, 46, -36, 0};
    /**
     * charBase is added to decode's firstChar, lengthBias to its length and indexBase to its
     * position, so callers pass arguments that only make sense together with these fields.
     */
    private static int charBase = 998727110;
    private static int lengthBias = 116;
    private static int indexBase = -10117391;

    @Override
    public final String getName() {
        cycle = (phase + 35) % 128;
        // Length -84 plus lengthBias 116 gives 32 characters, and position plus indexBase gives 0,
        // so decode reads byteTable[30] down to byteTable[0] and never the final entry.
        String returnString = decode(-998727011, -84, (short) 0, (byte) -48, 10117391).intern();
        phase = (cycle + 67) % 128;
        return returnString;
    }

    @Override
    public final Class getSdkClass() {
        phase = (cycle + 29) % 128;
        Class returnClass = CTService.class;
        // From the starting values with no earlier call, phase becomes 30 and step 39, which is
        // odd, so this first call returns the class.
        int step = phase + 9;
        cycle = step % 128;
        // deliberately faults on even steps
        if (step % 2 == 0) {
            ((CloudTechAdapter) null).superHashCode();
        }
        return returnClass;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        // From the starting values with no earlier call, step is 4, which is even, so a first call
        // returns null.
        int step = cycle + 3;
        phase = step % 128;
        // deliberately faults on odd steps
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public final SdkBridge createAdapter(IAgent agent) {
        // The agent argument is not used.
        phase = (cycle + 35) % 128;
        phase = (cycle + 21) % 128;
        return null;
    }

    @Override
    public final String getVersion() {
        cycle = (phase + 57) % 128;
        phase = (cycle + 35) % 128;
        return null;
    }

    // Decodes an obfuscated string from the lookup tables.
    private static String decode(int firstChar, int length, short addend, byte mask, int position) {
        StringBuilder result = new StringBuilder();
        int count = length + lengthBias;
        int shift = 0;
        // A count of -1 means length equals -lengthBias; the real count is then read from the
        // table entry at the start position, and shift moves the read index past that entry.
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            phase = (cycle + 11) % 128;
            if (byteTable != null) {
                count = (byte) (byteTable[indexBase + position] + lengthBias);
            } else {
                count = (short) (shortTable[indexBase + position] + lengthBias);
            }
        }
        // A count of zero or less yields an empty string.
        if (count > 0) {
            int index = position + count - 2 + indexBase;
            if (lengthFromTable) {
                phase = (cycle + 55) % 128;
                shift = 1;
            }
            index += shift;
            // Only the first character comes from firstChar; each later one adds a table value
            // (plus addend, XOR mask) to the previous character, reading the table backward, and
            // the char arithmetic wraps at 65536.
            char current = (char) (firstChar + charBase);
            result.append(current);
            for (int n = 1; n < count; n++) {
                if (byteTable != null) {
                    cycle = (phase + 45) % 128;
                    current += (byte) (byteTable[index] + addend) ^ mask;
                } else {
                    current += (short) (shortTable[index] + addend) ^ mask;
                    cycle = (phase + 13) % 128;
                }
                index--;
                result.append(current);
            }
        }
        return result.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
