/*
 * Implements AdNetworkProvider for the network whose SDK class is UrlBuilder. It returns that
 * class, an AdapterInfo, an AerServAdapter bound to the given IAgent, or interned strings from
 * decodeString. decodeString walks a source sequence from last to first, looks each element up in
 * decodeTable shifted by resultLenOverride, and subtracts decodeKey. Two static flags pick the
 * source: keyOverride's bytes when useByteDecoding is set, otherwise inputOverride's chars when
 * useForwardDecoding is set, otherwise the keys array. The static lastState and nextState counters
 * are rewritten modulo 128 throughout.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class AerServProvider implements AdNetworkProvider
{
    private static int nextState = 1;
    private static int decodeKey = 41;
    private static int lastState;
    /**
     * Any source element plus or minus the offset that falls outside this table throws
     * ArrayIndexOutOfBoundsException, which reaches the catch in decodeString.
     */
    private static char[] decodeTable = {};
    private static boolean useForwardDecoding = true;
    private static boolean useByteDecoding = true;

    @Override
    public final String getName()
    {
        int i = nextState + 85;
        lastState = i % 128;
        // An odd i maps 76 to 61 and an even i gives 127, so the counter's parity picks the table
        // offset.
        return decodeString(null, null, (i % 2 != 0 ? 76 : 24) != 24 ? 61 : 127, "").intern();
    }

    @Override
    public final Class getSdkClass()
    {
        int i = nextState + 63;
        lastState = i % 128;
        int c = i % 2;
        Class<UrlBuilder> class1 = UrlBuilder.class;
        int i2 = lastState + 65;
        nextState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            // Deliberately throws ArithmeticException
            int unused = 54 / 0;
            return class1;
        }
        return class1;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo()
    {
        CompositeKey.AdapterInfo adapterInfo = new CompositeKey.AdapterInfo(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern());
        int i = lastState + 69;
        nextState = i % 128;
        int c = i % 2;
        return adapterInfo;
    }

    @Override
    public final SdkBridge createAdapter(IAgent iAgent)
    {
        // The agent is forwarded untouched to AerServAdapter together with the decoded string.
        AerServAdapter aerServAdapter = new AerServAdapter(decodeString(null, null, 127, "").intern(), iAgent);
        int i = nextState + 35;
        lastState = i % 128;
        int c = i % 2;
        return aerServAdapter;
    }

    @Override
    public final String getVersion()
    {
        int i = lastState + 115;
        nextState = i % 128;
        // An even i gives 0, which differs from 1, so the offset is 12; an odd i gives 127.
        String str = decodeString(null, null, (i % 2 == 0 ? 0 : 1) != 1 ? 12 : 127, "").intern();
        int i2 = nextState + 115;
        lastState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            // Deliberately throws NullPointerException
            int unused = ((Object[]) null).length;
            return str;
        }
        return str;
    }

    // Decodes an obfuscated string by looking up each reversed element in the decode table.
    private static String decodeString(int keys[], String inputOverride, int resultLenOverride, String keyOverride)
    {
        try
        {
            int h = nextState + 77;
            lastState = h % 128;
            int r = h % 2;
            // String.getBytes with a charset name can throw the checked
            // UnsupportedEncodingException, which the catch below rethrows unchecked.
            byte[] bytes = keyOverride != null ? keyOverride.getBytes("") : null;
            int i = 0;
            char[] chars = inputOverride != null ? inputOverride.toCharArray() : null;
            char[] table = decodeTable;
            int key = decodeKey;
            // 92 is chosen when useByteDecoding is true, so in that case this block is skipped and
            // the byte path at the end runs.
            if ((useByteDecoding ? 92 : 52) != 92)
            {
                if (useForwardDecoding)
                {
                    int h2 = nextState + 65;
                    lastState = h2 % 128;
                    int r2 = h2 % 2;
                    int length = chars.length;
                    char[] result = new char[length];
                    for (; i < length; i++)
                    {
                        // Reading chars[length - 1 - i] fills the output back to front, so the
                        // source [x, y, z] puts z's lookup at position 0.
                        result[i] = (char) (table[chars[length - 1 - i] - resultLenOverride] - key);
                    }
                    return new String(result);
                }
                // Reached only when both flags are false, and then keys must be non-null.
                int length = keys.length;
                char[] result = new char[length];
                for (int j = 0; (j < length ? 1 : 0) != 0; j++)
                {
                    result[j] = (char) (table[keys[length - 1 - j] - resultLenOverride] - key);
                }
                String str = new String(result);
                int h3 = lastState + 89;
                nextState = h3 % 128;
                if (h3 % 2 == 0)
                {
                    // Deliberately throws NullPointerException
                    ((AerServProvider) null).superHashCode();
                    return str;
                }
                return str;
            }
            // Bytes are signed, in -128..127, so the offset is added here rather than subtracted.
            // With 127 the index range is 0..254.
            int length = bytes.length;
            char[] result = new char[length];
            for (; i < length; i++)
            {
                result[i] = (char) (table[bytes[length - 1 - i] + resultLenOverride] - key);
            }
            return new String(result);
        }
        catch (Throwable thrown)
        {
            // Having rethrow return RuntimeException lets "throw" end this path for the compiler,
            // while the original throwable is the one actually thrown.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so this throws the original throwable, checked or
        // not, without wrapping. It never returns normally.
        throw (T) thrown;
    }

    private int superHashCode()
    {
        // Returns Object's identity-based hash for this instance.
        return super.hashCode();
    }
}
