/*
 * Implements AdNetworkProvider for the network whose SDK class is TTAdSdk. It returns that class,
 * an AdapterInfo, a PangleAdapter bound to the given IAgent, or interned strings from
 * decodeString. Each string is a slice of decodeTable starting at offset, combined at each
 * position with that position times decodeSalt and with a per-call char mask. Callers choose
 * offset and length so the slice stays inside the 82-entry table. The static lastState and
 * nextState counters are advanced modulo 128 by most calls.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

public final class PangleProvider implements AdNetworkProvider
{
    private static int nextState;
    private static int lastState = 1;
    /**
     * Slices used here end no later than index 81. For example, offset 42 with length 40 covers
     * indices 42..81 exactly.
     */
    private static char[] decodeTable = new char[82];
    /**
     * Multiplied by the position j in long arithmetic, where overflow wraps silently.
     */
    private static long decodeSalt = 4418955175336754494L;

    @Override
    public final String getName()
    {
        int i = lastState + 11;
        nextState = i % 128;
        int offset;
        int length;
        // An odd i gives 43, which differs from 96, selecting offset 1 and length 42 (indices
        // 1..42). An even i selects offset 0 and length 35.
        if ((i % 2 != 0 ? 43 : 96) != 96)
        {
            offset = 1;
            length = 42;
        } else
        {
            offset = 0;
            length = 35;
        }
        return decodeString(offset, '\u4027', length).intern();
    }

    @Override
    public final Class getSdkClass()
    {
        int i = lastState + 15;
        nextState = i % 128;
        Class<TTAdSdk> class1 = TTAdSdk.class;
        if ((i % 2 != 0 ? 35 : 90) != 90)
        {
            // Deliberately throws NullPointerException
            ((PangleProvider) null).superHashCode();
        }
        return class1;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo()
    {
        // The two slices are indices 35..54 and 55..57; with mask zero, the second depends only on
        // the table and the salt.
        CompositeKey.AdapterInfo adapterInfo = new CompositeKey.AdapterInfo(decodeString(35, '\u9919', 20).intern(), decodeString(55, '\0', 3).intern());
        int i = nextState + 79;
        lastState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            return adapterInfo;
        }
        // Deliberately throws NullPointerException
        int unused = ((Object[]) null).length;
        return adapterInfo;
    }

    @Override
    public final SdkBridge createAdapter(IAgent iAgent)
    {
        // Offset 58 and length 9 read indices 58..66, the same arguments getVersion uses for odd
        // sums.
        PangleAdapter pangleAdapter = new PangleAdapter(decodeString(58, '\u2bee', 9).intern(), iAgent);
        int i = lastState + 1;
        nextState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            // Deliberately throws NullPointerException
            int unused = ((Object[]) null).length;
            return pangleAdapter;
        }
        return pangleAdapter;
    }

    @Override
    public final String getVersion()
    {
        int i = nextState + 59;
        lastState = i % 128;
        int offset;
        int length;
        // An even i reads indices 42..81; an odd i reads 58..66.
        if ((i % 2 == 0 ? 1 : 0) != 0)
        {
            offset = 42;
            length = 40;
        } else
        {
            offset = 58;
            length = 9;
        }
        return decodeString(offset, '\u2bee', length).intern();
    }

    // Decodes an obfuscated string by XOR-ing decode table entries with the salt and mask.
    private static String decodeString(int offset, char mask, int length)
    {
        char[] cArr = new char[length];
        int i3 = nextState + 45;
        lastState = i3 % 128;
        int i4 = i3 % 2;
        int j = 0;
        while ((j < length ? 1 : 0) != 0)
        {
            int i6 = lastState + 77;
            nextState = i6 % 128;
            if ((i6 % 2 != 0 ? 21 : 88) != 88) {
                cArr[j] = (char) (int) (decodeTable[offset * j] * (j | decodeSalt) * mask);
                j += 51;
                continue;
            }
            // The product j * decodeSalt binds tighter than the two XORs, and the whole value is
            // computed as a long. The casts keep only the low 16 bits. At j = 0 the salt term is
            // 0, so the first char is decodeTable[offset] ^ mask.
            cArr[j] = (char) (int) (decodeTable[offset + j] ^ j * decodeSalt ^ mask);
            j++;
        }
        return new String(cArr);
    }

    private int superHashCode()
    {
        // Object's identity-based hash for this instance.
        return super.hashCode();
    }
}
