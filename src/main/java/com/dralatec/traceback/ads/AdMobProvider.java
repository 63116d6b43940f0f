/*
 * Implements AdNetworkProvider for the network whose SDK entry class is MobileAds. Each method
 * returns that class, an AdapterInfo, an AdsBridge bound to the given IAgent, or a string that
 * decodeString rebuilds and interns on every call, with no caching. Every public method and the
 * decoder rewrite the shared static counters lastState and nextState. Taking each sum modulo 128
 * keeps the counters in 0..127, and in some methods the parity of the sum chooses a branch.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class AdMobProvider implements AdNetworkProvider
{
    /**
     * Subtracted from every shifted char in decodeString, so changing it changes every string this
     * class returns.
     */
    private static int decodeKey = 49;
    /**
     * Shared with nextState by all methods. Each write is a sum modulo 128, so the value stays in
     * 0..127.
     */
    private static int lastState = 1;
    private static int nextState;

    @Override
    public final String getName()
    {
        int i = nextState + 21;
        lastState = i % 128;
        int c = i % 2;
        // intern returns the canonical instance, so repeated calls hand back the same String
        // object even though the chars are rebuilt each time.
        String str = decodeString(false, 144, 36, 20, "").intern();
        int i2 = lastState + 51;
        nextState = i2 % 128;
        int c2 = i2 % 2;
        return str;
    }

    @Override
    public final Class getSdkClass()
    {
        int i = nextState + 3;
        lastState = i % 128;
        int c = i % 2;
        int i2 = lastState + 29;
        nextState = i2 % 128;
        int c2 = i2 % 2;
        return MobileAds.class;
    }

    @Override
    public final CompositeKey.AdapterInfo getInfo()
    {
        // Both AdapterInfo fields come from the decoder with reversed set to true, so their chars
        // are rotated and then reversed.
        CompositeKey.AdapterInfo adapterInfo = new CompositeKey.AdapterInfo(decodeString(true, 152, 16, 7, "").intern(), decodeString(true, 96, 3, 3, "").intern());
        int i = lastState + 81;
        nextState = i % 128;
        // The ternary maps an odd sum to 97 and an even sum to 57, so the comparison with 57 is
        // true only for odd sums.
        if ((i % 2 != 0 ? 97 : 57) != 57) {
            // Deliberately throws ArithmeticException
            int unused = 9 / 0;
            return adapterInfo;
        }
        return adapterInfo;
    }

    @Override
    public final SdkBridge createAdapter(IAgent iAgent)
    {
        // The agent is passed unchanged to AdsBridge along with the decoded string.
        AdsBridge adsBridge = new AdsBridge(decodeString(false, 152, 5, 4, "\0\0\0\0\0").intern(), iAgent);
        int i = lastState + 43;
        nextState = i % 128;
        if ((i % 2 != 0 ? 86 : 27) != 86) {
            return adsBridge;
        }
        // Deliberately throws ArithmeticException
        int unused = 73 / 0;
        return adsBridge;
    }

    @Override
    public final String getVersion()
    {
        int i = nextState + 63;
        lastState = i % 128;
        int c = i % 2;
        String str = decodeString(false, 152, 5, 4, "").intern();
        int i2 = nextState + 59;
        lastState = i2 % 128;
        int c2 = i2 % 2;
        return str;
    }

    // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
    private static String decodeString(boolean reversed, int key1, int resultLen, int shift, String inputOverride)
    {
        // Stays null when inputOverride is null.
        char[] chars = null;
        if (inputOverride != null)
        {
            int h = nextState + 117;
            lastState = h % 128;
            int r = h % 2;
            chars = inputOverride.toCharArray();
        }
        char[] result = new char[resultLen];
        // The ternary yields 93 only while i < resultLen, so this counts i from 0 to resultLen -
        // 1.
        for (int i = 0; (i < resultLen ? 93 : 43) == 93; i++)
        {
            int h = lastState + 49;
            nextState = h % 128;
            int r = h % 2;
            // Each output char is the input char plus key1, then minus decodeKey, with char
            // arithmetic wrapping at 16 bits. For example, 65 with key1 144 and decodeKey 49 gives
            // 160.
            result[i] = (char) (chars[i] + key1);
            result[i] -= decodeKey;
        }
        // 17 is chosen only when shift > 0, so a zero or negative shift leaves the order
        // unchanged.
        if ((shift > 0 ? 17 : 56) == 17)
        {
            char[] resultSwap = new char[resultLen];
            System.arraycopy(result, 0, resultSwap, 0, resultLen);
            // Rotates left by shift. With resultLen 5 and shift 2, split is 3, and "abcde" becomes
            // "cdeab" because the first two chars move to positions 3..4. A shift larger than
            // resultLen makes split negative and arraycopy throws.
            int split = resultLen - shift;
            System.arraycopy(resultSwap, 0, result, split, shift);
            System.arraycopy(resultSwap, shift, result, 0, split);
        }
        char[] reversedArr;
        // Reversal runs after rotation, so order matters: "cdeab" becomes "baedc".
        if (reversed)
        {
            reversedArr = new char[resultLen];
            for (int j = 0; j < resultLen; j++)
            {
                reversedArr[j] = result[resultLen - j - 1];
            }
            int k = lastState + 111;
            nextState = k % 128;
            int l = k % 2;
        } else
        {
            // No copy is made; the rotated array is used directly.
            reversedArr = result;
        }
        String str = new String(reversedArr);
        int i1 = lastState + 47;
        nextState = i1 % 128;
        int l1 = i1 % 2;
        return str;
    }
}
