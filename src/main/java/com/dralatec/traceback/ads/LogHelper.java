/*
 * Provides static info and error logging in which the caller's source tag gets a decoded prefix.
 * logInfo sends the tagged message to LogUtils.LogInfo. logError sends it to StackLogger.logJson
 * with a hex id and the throwable. Both log methods decode the prefix anew on each call through
 * decodeString, which runs char pairs through TeaDecipher with the four static key chars.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

public final class LogHelper
{
    private static int flowState = 1;
    private static char firstKey = '\u8f12';
    private static int flowCounter = 0;
    private static char fourthKey = '\u06f2';
    private static char thirdKey = '\u6715';
    private static char secondKey = '\u645e';
    
    public static void logInfo(String source, String message)
    {
        LogUtils.LogInfo(
            new StringBuilder().append(decodeString(new String(new char[42414])).intern()).append(source).toString(), 
            message
        );
        int step = flowState + 75;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            try {
                ((LogHelper)null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    public static void logError(String source, String msg, Throwable tr)
    {
        // The id is the message's hashCode in hex, so equal messages share one id; a null msg
        // throws NullPointerException before logJson runs.
        StackLogger.logJson(
            new StringBuilder().append(decodeString(new String(new char[42414])).intern()).append(source).toString(), 
            msg, Integer.toHexString(msg.hashCode()), tr, null
        );
        int step = flowState + 117;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            try {
                ((LogHelper)null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
    }
    
    // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
    private static String decodeString(String string)
    {
        char[] chars = (char[])((string != null ? 0 : 1) == 0 ? string.toCharArray() : (Object)string);
        char[] res = new char[chars.length];
        char[] tmp = new char[2];
        int step = flowState + 87;
        flowCounter = step % 128;
        int index = 0;
        while (index < chars.length) {
            int next = flowCounter + 107;
            flowState = next % 128;
            int parity = next % 2;
            tmp[0] = chars[index];
            int j = index + 1;
            tmp[1] = chars[j];
            TeaDecipher.decipherBlock(tmp, firstKey, secondKey, thirdKey, fourthKey);
            res[index] = tmp[0];
            res[j] = tmp[1];
            index += 2;
        }
        // The first deciphered char gives the text length and the text starts at index 1; the
        // input must have an even char count, since each step reads index and index+1.
        char len = res[0];
        return new String(res, 1, len);
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
