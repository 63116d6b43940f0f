/*
 * Supplies details for one ad network: a name, the imported SDK class, adapter info made of two
 * strings, an IronSourceAdapter made from a string and the caller's agent, and a version string.
 * Every string comes from decodeString, which runs its input through TeaDecipher two chars at a
 * time with four static char keys. The static counters flowState and flowMirror are rewritten on
 * each call.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceInfo implements AdNetworkProvider {
    private static int flowState = 1;
    private static int flowMirror;

    /**
     * The keys go to TeaDecipher.decipherBlock in the order key1, key2, key3, key4, not in the
     * order they are declared here.
     */
    private static char key3 = '\u1793';
    private static char key4 = '\uae8b';
    private static char key2 = '\u3f8c';
    private static char key1 = '\uf192';

    @Override
    public final String getName() {
        flowMirror = (flowState + 27) % 128;
        String name = decodeString(new String(new char[13188])).intern();
        flowState = (flowMirror + 103) % 128;
        if (flowState % 2 == 0) {
            int quotient = 42 / 0;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        flowMirror = (flowState + 3) % 128;
        if (flowMirror % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return IronSource.class;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        CompositeKey.AdapterInfo info = new CompositeKey.AdapterInfo(decodeString(new String(new char[13188])).intern(), decodeString(new String(new char[13188])).intern());
        flowMirror = (flowState + 95) % 128;
        if (flowMirror % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return info;
    }

    @Override
    public final SdkBridge createAdapter(IAgent traceBackAgent) {
        // The adapter is built from a decoded string together with the agent passed in by the
        // caller.
        IronSourceAdapter adapter = new IronSourceAdapter(decodeString(new String(new char[13188])).intern(), traceBackAgent);
        flowMirror = (flowState + 13) % 128;
        if (flowMirror % 2 != 0) {
            int quotient = 82 / 0;
        }
        return adapter;
    }

    @Override
    public final String getVersion() {
        flowMirror = (flowState + 45) % 128;
        String version = decodeString(new String(new char[13188])).intern();
        if (flowMirror % 2 != 0) {
            ((IronSourceInfo) null).superHashCode();
        }
        return version;
    }

    // Decodes an obfuscated string literal two chars at a time; the first decoded char holds the length.
    private static String decodeString(String str) {
        flowMirror = (flowState + 51) % 128;
        if (flowMirror % 2 != 0) {
            ((IronSourceInfo) null).superHashCode();
        }
        char[] chars = str != null ? str.toCharArray() : null;
        // The output buffer is as long as the input, so each input pair fills one output pair.
        char[] result = new char[chars.length];
        char[] block = new char[2];
        flowState = (flowMirror + 57) % 128;
        // The loop steps by two and reads chars[i + 1], so the input must have even length; every
        // call here passes 13188 chars.
        for (int i = 0; i < chars.length; i += 2) {
            flowMirror = (flowState + 123) % 128;
            block[0] = chars[i];
            int next = i + 1;
            block[1] = chars[next];
            // block is reused for every pair; decipherBlock changes it in place, so both halves
            // are copied out before the next pair overwrites them.
            TeaDecipher.decipherBlock(block, key1, key2, key3, key4);
            result[i] = block[0];
            result[next] = block[1];
        }
        // The first deciphered char is read as the length and the text starts at index 1; for
        // example, if result[0] is 5 the text is result[1] to result[5], and that length must not
        // exceed result.length - 1.
        return new String(result, 1, result[0]);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
