/*
 * Supplies the ad-network provider entry for the Tapjoy SDK, where names, info strings and the
 * bridge key are all built by decode from the class's static byte table. getInfo wraps two decoded
 * strings in a CompositeKey.AdapterInfo, and createAdapter passes a decoded key and the agent to a
 * new TapjoyBridge. Each public method rewrites the static counters phase and cycle, kept in
 * 0..127 by % 128, and several methods, as well as decode's loop, throw depending on the parity of
 * a step computed from them, so results depend on earlier calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyAdapter implements AdNetworkProvider {
    private static int cycle = 1;
    private static int phase;
    private static short[] shortTable;
    private static byte[] byteTable = {-74, -71, 70, -77, -79, -102, 9, -74, -71, 70, -77, 81, -6, 125, 66, -80, -98, -111,
            110, -101, 121, -47, 40, -107, -105, 111, -123, 106, 99, -108, 107, -104, 31, -32, 10, 5, -6, 15, -19, 0, 0,
            0, 0};
    private static int charBase = 745590150;
    private static int lengthBias = 32;
    /**
     * lengthBias is added to decode's length and indexBase to its position, so every call site's
     * arguments are paired with these fields.
     */
    private static int indexBase = -1152533281;

    @Override
    public final String getName() {
        cycle = (phase + 57) % 128;
        // Length -15 plus 32 gives 17 characters at position 0, so decode reads byteTable[15] down
        // to byteTable[0].
        String returnString = decode(-745590051, -15, (short) 0, (byte) -68, 1152533281).intern();
        cycle = (phase + 47) % 128;
        return returnString;
    }

    @Override
    public final Class getSdkClass() {
        int step = cycle + 75;
        phase = step % 128;
        Class returnClass = Tapjoy.class;
        // deliberately faults on odd steps
        if (step % 2 != 0) {
            int fault = 18 / 0;
        }
        // cycle is unchanged since the first check and 75 and 41 differ by 34, so both steps share
        // parity and the two checks either both throw or neither does.
        step = cycle + 41;
        phase = step % 128;
        if (step % 2 != 0) {
            int fault = 66 / 0;
        }
        return returnClass;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        // This yields 17 characters starting at table position 16, read from index 31 down to 16.
        String name = decode(-745590051, -15, (short) 0, (byte) -108, 1152533297).intern();
        // Length -29 plus 32 gives 3 characters at position 32, read from index 33 down to 32.
        String desc = decode(-745590101, -29, (short) 0, (byte) 29, 1152533313).intern();

        CompositeKey.AdapterInfo info = new CompositeKey.AdapterInfo(name, desc);
        phase = (cycle + 37) % 128;
        return info;
    }

    @Override
    public final SdkBridge createAdapter(IAgent agent) {
        // Length -26 plus 32 gives 6 characters at position 34, read from index 38 down to 34.
        String key = decode(-745590034, -26, (short) 0, (byte) 0, 1152533315).intern();
        SdkBridge functionBridge = new TapjoyBridge(key, agent);
        int step = cycle + 75;
        phase = step % 128;
        // deliberately faults on odd steps
        if (step % 2 != 0) {
            ((TapjoyAdapter) null).superHashCode();
        }
        return functionBridge;
    }

    @Override
    public final String getVersion() {
        int step = phase + 95;
        cycle = step % 128;
        // An odd step decodes the same arguments as the key in createAdapter.
        String returnString = (step % 2 != 0 ? decode(-745590034, -26, (short) 0, (byte) 0, 1152533315) : decode(-745590034, 9, (short) 1, (byte) 1, 1152533315)).intern();
        step = cycle + 35;
        phase = step % 128;
        // deliberately faults on odd steps
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return returnString;
    }

    // Decodes an obfuscated string from the lookup tables.
    private static String decode(int firstChar, int length, short addend, byte mask, int position) {
        StringBuilder result = new StringBuilder();
        int count = length + lengthBias;
        // A count of -1 means the length comes from the table entry at the start position, and
        // shift 1 then skips that entry.
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[indexBase + position] + lengthBias);
            } else {
                count = (short) (shortTable[indexBase + position] + lengthBias);
            }
        }
        // A count of zero or less yields an empty string.
        if (count > 0) {
            int index = position + count - 2 + indexBase;
            int shift;
            if (lengthFromTable) {
                phase = (cycle + 73) % 128;
                phase = (cycle + 37) % 128;
                shift = 1;
            } else {
                shift = 0;
            }
            index += shift;
            // Later characters each add a table value (plus addend, XOR mask) to the previous one,
            // with char wraparound at 65536.
            char current = (char) (firstChar + charBase);
            result.append(current);
            for (int n = 1; n < count; n++) {
                // When byteTable is used, cycle does not change inside the loop, so step is the
                // same on every pass and either the first pass throws or none does.
                int step = cycle + 23;
                phase = step % 128;
                // deliberately faults on odd steps
                if (step % 2 != 0) {
                    ((TapjoyAdapter) null).superHashCode();
                }
                if (byteTable != null) {
                    current += (byte) (byteTable[index] + addend) ^ mask;
                } else {
                    current += (short) (shortTable[index] + addend) ^ mask;
                    cycle = (phase + 43) % 128;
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
