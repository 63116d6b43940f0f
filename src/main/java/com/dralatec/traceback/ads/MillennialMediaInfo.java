/*
 * Supplies details for one ad network: a name, the imported SDK class, adapter info made of two
 * strings, an AdCallbacks bridge made from a string and the caller's agent, and a version string.
 * decodeString permutes its input with CharPermuter under decodeKey. It then XORs each char from
 * index 4 on with one of the first four chars and a multiple of the key. The static counters
 * flowState and flowMirror are rewritten on most calls.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

public final class MillennialMediaInfo implements AdNetworkProvider {
    /**
     * Used both as the CharPermuter key and, multiplied by the distance from index 4, in each
     * char's XOR.
     */
    private static long decodeKey = 6395378688953276580L;
    private static int flowMirror;
    private static int flowState = 1;

    @Override
    public final String getName() {
        flowMirror = (flowState + 45) % 128;
        String name = decodeString("").intern();
        flowState = (flowMirror + 67) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        flowMirror = (flowState + 23) % 128;
        flowState = (flowMirror + 117) % 128;
        return MMSDK.class;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        CompositeKey.AdapterInfo info = new CompositeKey.AdapterInfo(decodeString(new String(new char[4])).intern(), decodeString(new String(new char[4])).intern());
        flowState = (flowMirror + 63) % 128;
        if (flowState % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return info;
    }

    @Override
    public final SdkBridge createAdapter(IAgent traceBackAgent) {
        // The bridge gets a decoded string together with the agent passed in by the caller.
        AdCallbacks millennialMediaAdapter = new AdCallbacks(decodeString(new String(new char[4])).intern(), traceBackAgent);
        flowState = (flowMirror + 109) % 128;
        if (flowState % 2 == 0) {
            ((MillennialMediaInfo) null).superHashCode();
        }
        return millennialMediaAdapter;
    }

    @Override
    public final String getVersion() {
        flowMirror = (flowState + 29) % 128;
        String intern = decodeString(new String(new char[4])).intern();
        flowState = (flowMirror + 7) % 128;
        return intern;
    }

    // Decodes an obfuscated string literal; the first four chars of the permuted buffer are skipped.
    private static String decodeString(String str) {
        char[] chars = null;
        flowMirror = (flowState + 89) % 128;
        // A null input leaves chars null, and it goes to CharPermuter.permute unchanged.
        if (str != null) {
            flowState = (flowMirror + 13) % 128;
            chars = str.toCharArray();
            if (flowState % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        char[] permute = CharPermuter.permute(decodeKey, chars);

        // Positions 0 to 3 are never rewritten; they act only as XOR sources through index % 4 and
        // are dropped from the result.
        int index = 4;

        while (index < permute.length) {
            flowMirror = (flowState + 49) % 128;

            // For example, at index 6 the char becomes permute[6] ^ permute[2] ^ (2 * decodeKey);
            // the XOR is done on a long and then cut to its low 16 bits.
            permute[index] = (char) (int) (permute[index] ^ permute[index % 4] ^ (index - 4) * decodeKey);
            index++;

            flowState = (flowMirror + 103) % 128;
        }

        // The first four chars are skipped, so a permuted buffer of exactly four chars gives an
        // empty string.
        return new String(permute, 4, permute.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
