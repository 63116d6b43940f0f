/*
 * Base class for tasks that must not throw: run() calls the subclass's safeRun and passes any
 * Throwable to onThrowableCaught, which logs it through StackLogger and LogUtils together with the
 * failing task's class name. A failure inside that handler is swallowed too, so an error in
 * safeRun never leaves run(). The log tags and messages come from decodeString, which deciphers
 * its input two chars at a time with TeaDecipher under the four static keys.
 */
package com.dralatec.traceback;

import com.dralatec.traceback.ads.StackLogger;
import com.dralatec.traceback.ads.TeaDecipher;

/**
 * run() is final, so a subclass cannot skip the catch; it supplies its work through safeRun
 * instead.
 */
public abstract class SafeRunnable implements Runnable {
    private static int stateIndex = 1;
    private static char keyD = 0x3c2d;
    private static char keyB = 0xfc88;
    private static char keyA = 0x320b;
    private static int stateCounter = 0;
    private static char keyC = 0x0930;

    /**
     * Subclasses put their work here; it may throw any exception, checked or not.
     */
    public abstract void safeRun() throws Exception;

    /**
     * Overridable; the default names the task by its runtime class, so an anonymous subclass shows
     * up under its generated name such as Outer$1.
     */
    public void onThrowableCaught(Throwable t) {
        StackLogger.logError(decodeString("").intern(),
                decodeString("").intern() + getClass().getName(),
                decodeString("").intern() + getClass().getName() + decodeString("").intern(),
                t);
        LogUtils.LogError(decodeString("").intern(),
                decodeString("").intern() + getClass().getName());
        LogUtils.LogError(decodeString("").intern(),
                decodeString("").intern(),
                t);
        stateIndex = (stateCounter + 83) % 128;
        if (stateIndex % 2 == 0) {
        }
    }

    @Override
    public final void run() {
        stateIndex = (stateCounter + 83) % 128;
        if (stateIndex % 2 == 0) {
        }
        try {
            safeRun();
        } catch (Throwable t) {
            // A handler that throws is ignored, so a failing safeRun still ends run() normally.
            try {
                onThrowableCaught(t);
            } catch (Throwable ignored) {
            }
            return;
        }
        stateIndex = (stateCounter + 103) % 128;
        if (stateIndex % 2 != 0) {
            return;
        }
        Object[] dummy = null;
        int len = dummy.length;
    }

    /**
     * Deciphers the input in pairs with TeaDecipher under keyD, keyA, keyB and keyC; the first
     * deciphered char holds the text's length, and the text follows from index 1.
     */
    private static String decodeString(String s) {
        char[] sChars = null;
        if (s != null) {
            stateCounter = (stateIndex + 3) % 128;
            if (stateCounter % 2 != 0) {
                sChars = s.toCharArray();
                Object[] dummy = null;
                int len = dummy.length;
            } else {
                sChars = s.toCharArray();
            }
        }
        char[] result = new char[sChars.length];
        char[] buffer = new char[2];
        // Walks the input two chars at a time, reading i and i + 1, so the input length has to be
        // even.
        for (int i = 0; (i < sChars.length ? 22 : 26) != 26; i += 2) {
            stateCounter = (stateIndex + 107) % 128;
            int temp = stateCounter % 2;
            buffer[0] = sChars[i];
            buffer[1] = sChars[i + 1];
            TeaDecipher.decipherBlock(buffer, keyD, keyA, keyB, keyC);
            result[i] = buffer[0];
            result[i + 1] = buffer[1];
        }
        // For example, if result[0] is 5, the returned string is result[1] through result[5].
        int finalLen = result[0];
        return new String(result, 1, finalLen);
    }
}
