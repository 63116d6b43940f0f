/*
 * Implements AdNetworkProvider for the network whose SDK class is Chartboost. It returns that
 * class, an AdapterInfo, a ChartboostAdapter carrying the given IAgent, or interned strings from
 * decodeString. decodeString maps each source element, read from last to first, through
 * decodeTable and subtracts decodeKey. It takes the bytes of keyOverride when useByteDecoding is
 * set, otherwise the chars of inputOverride when useCharDecoding is set, otherwise the keys array.
 * Both flags start true and nothing here writes them, so the byte path is the one that runs. Every
 * method also advances the shared counters lastState and nextState modulo 128.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostProvider implements AdNetworkProvider
{
    private static int lastState = 1;
    private static int nextState;
    /**
     * Subtracted from each table entry looked up by decodeString.
     */
    private static int decodeKey = 189;
    private static char[] decodeTable = {};
    private static boolean useCharDecoding = true;
    private static boolean useByteDecoding = true;

    @Override
    public final String getName()
    {
        int i = nextState + 121;
        lastState = i % 128;
        // An even i gives 94, so the offset is 120; an odd i gives 28, which differs from 94, so
        // the offset is 127.
        return decodeString(null, null, (i % 2 == 0 ? 94 : 28) != 94 ? 127 : 120, "").intern();
    }

    @Override
    public final Class getSdkClass()
    {
        int i = lastState + 99;
        nextState = i % 128;
        // Branches below do not change the value returned.
        Class<Chartboost> class1 = Chartboost.class;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            // Deliberately throws NullPointerException
            int unused = ((Object[]) null).length;
        }
        return class1;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo()
    {
        CompositeKey.AdapterInfo adapterInfo = new CompositeKey.AdapterInfo(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern());
        int i = lastState + 81;
        nextState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return adapterInfo;
        }
        // Deliberately throws NullPointerException
        ((ChartboostProvider) null).superHashCode();
        return adapterInfo;
    }

    @Override
    public final SdkBridge createAdapter(IAgent iAgent)
    {
        // The decoded string and the unchanged agent go to the ChartboostAdapter constructor.
        ChartboostAdapter chartboostAdapter = new ChartboostAdapter(decodeString(null, null, 127, "").intern(), iAgent);
        int i = lastState + 109;
        nextState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return chartboostAdapter;
        }
        // Deliberately throws NullPointerException
        ((ChartboostProvider) null).superHashCode();
        return chartboostAdapter;
    }

    @Override
    public final String getVersion()
    {
        int i = nextState + 123;
        lastState = i % 128;
        // An even i gives 19, so the offset is 7; an odd i gives 69, so the offset is 127.
        String str = decodeString(null, null, (i % 2 == 0 ? 19 : 69) != 19 ? 127 : 7, "").intern();
        int i2 = lastState + 15;
        nextState = i2 % 128;
        if ((i2 % 2 != 0 ? 14 : 77) != 14) {
            return str;
        }
        // Deliberately throws ArithmeticException
        int unused = 81 / 0;
        return str;
    }

    // Decodes an obfuscated string by looking up each reversed element in the decode table.
    private static String decodeString(int keys[], String inputOverride, int resultLenOverride, String keyOverride)
    {
        try
        {
            byte[] bytes = null;
            char[] chars = null;
            int i = 0;
            // The ternary yields 0 only when keyOverride is non-null, so bytes stays null
            // otherwise.
            if ((keyOverride != null ? 0 : 1) == 0)
            {
                bytes = keyOverride.getBytes("");
                int h = lastState + 55;
                nextState = h % 128;
                int r = h % 2;
            }
            if (inputOverride != null)
            {
                chars = inputOverride.toCharArray();
                int h = lastState + 107;
                nextState = h % 128;
                int r = h % 2;
            }
            char[] table = decodeTable;
            int key = decodeKey;
            // Taken first whenever the flag is set, so inputOverride and keys are then ignored.
            if (useByteDecoding)
            {
                int h = lastState + 87;
                nextState = h % 128;
                int r = h % 2;
                int length = bytes.length;
                char[] result = new char[length];
                for (; i < length; i++)
                {
                    // Signed bytes are in -128..127, so an offset of 127 yields indices 0..254.
                    // Output is filled in reverse order of the source bytes.
                    result[i] = (char) (table[bytes[length - 1 - i] + resultLenOverride] - key);
                }
                return new String(result);
            }
            // Reached only when useByteDecoding is false, and then inputOverride must be non-null.
            if (useCharDecoding)
            {
                int h = nextState + 97;
                lastState = h % 128;
                int r = h % 2;
                int length = chars.length;
                char[] result = new char[length];
                while (i < length)
                {
                    int h2 = lastState + 75;
                    nextState = h2 % 128;
                    if (h2 % 2 != 0)
                    {
                        result[i] = (char) (table[chars[(length >>> 0) / i] << resultLenOverride] / key);
                        i += 92;
                        continue;
                    }
                    // Same reverse lookup as the byte path, but the offset is subtracted. For
                    // example, with offset 127 a source char of 200 reads table[73].
                    result[i] = (char) (table[chars[length - 1 - i] - resultLenOverride] - key);
                    i++;
                }
                return new String(result);
            }
            // Last resort when both flags are false; keys must then be non-null.
            int length = keys.length;
            char[] result = new char[length];
            int j = 0;
            while ((j < length ? 1 : 0) != 0)
            {
                int h = nextState + 87;
                lastState = h % 128;
                if (h % 2 == 0)
                {
                    result[j] = (char) (table[keys[length % 0 / j] << resultLenOverride] >>> key);
                    j += 89;
                    continue;
                }
                // Mirrors the char path: the element at length - 1 - j, minus the offset, indexes
                // the table, and decodeKey is subtracted.
                result[j] = (char) (table[keys[length - 1 - j] - resultLenOverride] - key);
                j++;
            }
            String str = new String(result);
            int k = lastState + 27;
            nextState = k % 128;
            int l = k % 2;
            return str;
        }
        catch (Throwable thrown)
        {
            // Checked exceptions such as UnsupportedEncodingException leave through rethrow
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast lets any throwable pass through without being declared or wrapped. This
        // line always throws.
        throw (T) thrown;
    }

    private int superHashCode()
    {
        // Object's identity-based hash for this instance.
        return super.hashCode();
    }
}
