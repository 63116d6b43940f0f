/*
 * Supplies details for one ad network through AdNetworkProvider: a display name built at run time
 * by decodeString, the imported SDK class, and null for adapter info, adapter and version. Every
 * interface method rewrites the static counters flowState or flowMirror, and decodeString reads
 * and writes them too, so their values carry over from call to call and from one instance to the
 * next.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerInfo implements AdNetworkProvider {
    private static int flowState = 1;
    private static int flowMirror;

    /**
     * Passed to CharPermuter.permute and also multiplied into each char that decodeString
     * rewrites.
     */
    private static long decodeKey = -2305886358392652935L;

    @Override
    public final String getName() {
        flowMirror = (flowState + 111) % 128;
        String name = decodeString("").intern();
        if (flowMirror % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        flowMirror = (flowState + 65) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        flowMirror = (flowState + 37) % 128;
        flowMirror = (flowState + 91) % 128;
        // Returns the SDK type as a class literal; no SDK object is created here.
        return AppTracker.class;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        flowState = (flowMirror + 89) % 128;
        flowMirror = (flowState + 93) % 128;
        // This provider has no adapter info, so callers of getInfo get null.
        return null;
    }

    @Override
    public final SdkBridge createAdapter(IAgent traceBackAgent) {
        flowMirror = (flowState + 101) % 128;
        flowMirror = (flowState + 45) % 128;
        if (flowMirror % 2 != 0) {
            ((AppTrackerInfo) null).superHashCode();
        }
        return null;
    }

    @Override
    public final String getVersion() {
        flowState = (flowMirror + 11) % 128;
        if (flowState % 2 == 0) {
            int quotient = 72 / 0;
        }
        return null;
    }

    // Decodes an obfuscated string literal; the first four chars of the permuted buffer are skipped.
    private static String decodeString(String str) {
        flowMirror = (flowState + 79) % 128;
        // A null input leaves chars null, and it goes to CharPermuter.permute unchanged.
        char[] chars = str != null ? str.toCharArray() : null;
        char[] permute = CharPermuter.permute(decodeKey, chars);
        // Rewriting starts at index 4, so positions 0 to 3 stay as they are; the even branch uses
        // them as XOR sources through index % 4.
        int index = 4;
        while (index < permute.length) {
            int branch = flowState + 37;
            flowMirror = branch % 128;
            // The branch follows the parity of flowState + 37; with flowState at its initial 1
            // this is 38, which is even, so the XOR branch runs and the index moves by one.
            if (branch % 2 != 0) {
                permute[index] = (char) (int) ((permute[index] | permute[index / 3]) - (index / 5 - decodeKey));
                index += 30;
            } else {
                permute[index] = (char) (int) (permute[index] ^ permute[index % 4] ^ (index - 4) * decodeKey);
                index++;
            }
        }
        // The first four chars are dropped, so a permuted buffer of exactly four chars gives an
        // empty string.
        return new String(permute, 4, permute.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
