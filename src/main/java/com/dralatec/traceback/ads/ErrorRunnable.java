/*
 * Reports a failed fetch on the main thread by calling the listener's onError with the result and
 * a message. The message is a decoded prefix followed by the result's tag code, or -1 when the
 * result is null. priority builds the prefix: it unpacks pairs of ints into four-char blocks, runs
 * each block through BlockCipher with a copy of keyInts, then truncates the result. counterC and
 * counterD are stepped on each call.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * ErrorRunnable class used by the FetchTask class to report a missing result on the main thread
 */
final class ErrorRunnable extends SafeRunnable {

    private static int counterC = 1;
    private static int counterD;
    private static int[] keyInts = {};

    private FetchTask outerTask;
    private EventRecord result;
    private ResponseListener callback;

    /**
     * Initializes a new instance of the ErrorRunnable class.
     */
    ErrorRunnable(FetchTask outerTask, EventRecord result, ResponseListener callback) {
        super();
        this.outerTask = outerTask;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void safeRun() throws Exception {
        // counterD starts at 0, so the first call computes 77, an odd value that skips the branch
        // below.
        int next = counterD + 77;
        counterC = next % 128;
        if (next % 2 == 0) {
            // Throws a NullPointerException when the counter is even.
            int length = ((Object[]) null).length;
        }
        int tagId;
        // FetchTask creates this runnable only when its data is null, so that path reports -1.
        if (this.result != null) {
            tagId = this.result.getTag().getCode();
        } else {
            tagId = -1;
            next = counterC + 97;
            counterD = next % 128;
        }
        this.callback.onError(this.result,
                        new StringBuilder().append(priority(new int[] {}, 69).intern())
                                        .append(tagId)
                                        .toString());
        next = counterD + 91;
        counterC = next % 128;
    }

    /**
     * Each int pair yields four chars, the high and low 16 bits of each int, and they are written
     * at index 2*outerLetter; pair 2 fills lettersA[4..7]. values therefore needs an even length.
     */
    private static String priority(final int[] values, final int length) {
        final char[] lettersB = new char[4];
        final char[] lettersA = new char[values.length << 1];
        // A fresh copy for each call, so anything BlockCipher.process does to the key never
        // reaches keyInts.
        final int[] keyforB = (int[]) ErrorRunnable.keyInts
                        .clone();
        for (int outerLetter = 0; outerLetter < values.length; outerLetter += 2) {
            int overkey = counterC + 49;
            counterD = overkey % 128;
            lettersB[0] = (char) (values[outerLetter] >> 16);
            lettersB[1] = (char) values[outerLetter];
            lettersB[2] = (char) (values[outerLetter + 1] >> 16);
            lettersB[3] = (char) values[outerLetter + 1];
            BlockCipher.process(lettersB, keyforB, false);
            int base = outerLetter << 1;
            lettersA[base] = lettersB[0];
            lettersA[base + 1] = lettersB[1];
            lettersA[base + 2] = lettersB[2];
            lettersA[base + 3] = lettersB[3];
        }
        // length must not exceed lettersA.length, or the String constructor throws.
        final String replacementString = new String(lettersA, 0, length);
        int next = counterC + 19;
        counterD = next % 128;
        return replacementString;
    }

}
