/*
 * Supplies details for one ad network: a name, the imported SDK class, adapter info made of two
 * built strings, an InMobiBridge made from a built string and the caller's agent, and a version
 * string. Every text value comes from decodeChars, which builds chars from its numeric arguments
 * and the static table and offset fields. createAdapter and getVersion pass identical arguments,
 * so the bridge gets the same text that getVersion returns. The static counters flowState and
 * flowMirror are rewritten across calls.
 */
package com.dralatec.traceback.ads;

import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiInfo implements AdNetworkProvider {
    private static int flowMirror;
    private static int flowState = 1;

    /**
     * shortTable is read only on paths where byteTable is null.
     */
    private static short[] shortTable;
    private static byte[] byteTable = new byte[46];
    /**
     * Added to the charOffset argument to give the first char of each string.
     */
    private static int charBase = -1003736679;
    /**
     * Added to lengthDelta to give the string length, and to a table entry when the length is read
     * from a table.
     */
    private static int lengthOffset = 34;
    /**
     * Added to tableOffset to give the table index.
     */
    private static int indexOffset = 668894003;

    @Override
    public final String getName() {
        flowMirror = (flowState + 123) % 128;
        String name = decodeChars(1003736778, -10, (short) -111, (byte) 0, -668894003).intern();
        flowState = (flowMirror + 69) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        flowMirror = (flowState + 35) % 128;
        if (flowMirror % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        flowMirror = (flowState + 117) % 128;
        if (flowMirror % 2 != 0) {
            ((InMobiInfo) null).superHashCode();
        }
        return InMobiSdk.class;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        CompositeKey.AdapterInfo info = new CompositeKey.AdapterInfo(decodeChars(1003736778, -17, (short) 41, (byte) 0, -668893980).intern(),
                decodeChars(1003736728, -31, (short) 24, (byte) 0, -668893964).intern());
        flowState = (flowMirror + 121) % 128;
        if (flowState % 2 == 0) {
            ((InMobiInfo) null).superHashCode();
        }
        return info;
    }

    @Override
    public final SdkBridge createAdapter(IAgent traceBackAgent) {
        InMobiBridge inMobiAdapter = new InMobiBridge(decodeChars(1003736784, -28, (short) 98, (byte) 0, -668893962).intern(), traceBackAgent);
        flowState = (flowMirror + 89) % 128;
        return inMobiAdapter;
    }

    @Override
    public final String getVersion() {
        flowState = (flowMirror + 63) % 128;
        String version = decodeChars(1003736784, -28, (short) 98, (byte) 0, -668893962).intern();
        flowState = (flowMirror + 77) % 128;
        return version;
    }

    // Rebuilds an obfuscated string by accumulating deltas read backwards from the lookup table.
    private static String decodeChars(int charOffset, int lengthDelta, short shift, byte mask, int tableOffset) {
        StringBuilder stringBuilder = new StringBuilder();
        // For example, getName passes lengthDelta -10, so length is -10 + 34 = 24; the other calls
        // give 17, 3 and 6.
        int length = lengthDelta + lengthOffset;
        int extra = 0;
        boolean fromTable;
        // Only a computed length of -1 (lengthDelta -35) can switch to a table-read length, and
        // only when flowMirror comes out even; no call in this class passes -35.
        if (length == -1) {
            flowMirror = (flowState + 39) % 128;
            fromTable = flowMirror % 2 == 0;
            flowState = (flowMirror + 125) % 128;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[indexOffset + tableOffset] + lengthOffset);
            } else {
                length = (short) (shortTable[indexOffset + tableOffset] + lengthOffset);
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            flowState = (flowMirror + 33) % 128;
            int index;
            // The start index follows the parity of flowState; on the odd path getName gives
            // -668894003 + 24 - 2 + 668894003 = 22.
            if (flowState % 2 == 0) {
                index = (tableOffset % length >>> 5) * indexOffset;
            } else {
                index = tableOffset + length - 2 + indexOffset;
            }
            if (fromTable) {
                flowState = (flowMirror + 107) % 128;
                extra = 1;
            }
            index += extra;
            char current = (char) (charOffset + charBase);
            stringBuilder.append(current);
            // Each further char is the previous one plus (table entry + shift) XOR mask, and the
            // table is read backwards from the start index, so a string of length n reads n - 1
            // entries.
            for (int position = 1; position < length; position++) {
                if (byteTable != null) {
                    current += (byte) (byteTable[index] + shift) ^ mask;
                } else {
                    current += (short) (shortTable[index] + shift) ^ mask;
                }
                index--;
                stringBuilder.append(current);
            }
        }
        return stringBuilder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
