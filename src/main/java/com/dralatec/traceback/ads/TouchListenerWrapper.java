/*
 * Wraps a View.OnTouchListener so that each touch first goes to a TouchCallback, whose boolean
 * result is ignored. onTouch returns what the listener from getListener() returns, or false
 * without one. Exceptions from the callback are logged through StackLogger with two messages from
 * decodeString. decodeString decodes char pairs against a grid built from the static alphabet and
 * modulus fields, using IndexMath.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper extends ValueHolder<View.OnTouchListener>
        implements View.OnTouchListener {

    public interface TouchCallback {
        boolean handleTouch(TouchListenerWrapper parent, View view, MotionEvent event);
    }
    private TouchCallback callback;
    public TouchListenerWrapper(View.OnTouchListener existing, TouchCallback cb) {
        super(existing);
        callback = cb;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        try {
            callback.handleTouch(this, view, event);
        }
        catch (Throwable e) { StackLogger.logException(
                decodeString(new String(new char[31]), 31, (byte) 52)
                .intern(), 
                decodeString(new String(new char[28]), 28, (byte) 98)
                .intern(), 
                e, false);
        }

        return getListener() != null ? getListener().onTouch(view, event) : false;
    }

    /**
     * This is the grid width and the base for row wrapping. A char value c sits at row c / modulus
     * and column c % modulus.
     */
    private static char modulus = 5;
    private static char[] alphabet = new char[] {};
    
    // Decodes char pairs against a modulus-wide grid over alphabet; equal pairs and an odd tail
    // only have paddingValue subtracted.
    private static String decodeString(String inputString,
                                int length, byte paddingValue) {
        // inputString must be non-null and hold at least length chars.
        char[] encodedString = inputString != null ? inputString.toCharArray() : (char[]) null;
        
        char[] alphabet = TouchListenerWrapper.alphabet;
        char modulus = TouchListenerWrapper.modulus;

        char[] output = new char[length];

        char char1;
        char char2;
        int homophoneIndex;
        int homophoneIndex2;
        int char1Index;
        int char2Index;

        // For an odd length, the last char only has paddingValue subtracted, and the pair loop
        // then covers the even prefix. The output keeps the full original length, and a length of
        // 1 leaves just that char.
        if (length % 2 != 0) {
            output[length - 1] = (char)(encodedString[length - 1] - paddingValue);
            length -= 1;
        }

        if (length > 1) {

            for (int i = 0; i < length; i += 2) {

                if (encodedString[i] != encodedString[i + 1]) {

                    char1 = encodedString[i];
                    char2 = encodedString[i + 1];

                    homophoneIndex = IndexMath.divide(char1, modulus);
                    char1Index = IndexMath.remainder(char1, modulus);
                    homophoneIndex2 = IndexMath.divide(char2, modulus);
                    char2Index = IndexMath.remainder(char2, modulus);

                    // In the same column, both rows step back one with wrap. For example, with
                    // modulus 5, chars 7 (row 1, col 2) and 12 (row 2, col 2) map to alphabet[2]
                    // and alphabet[7].
                    if(char1Index == char2Index) {

                        homophoneIndex = IndexMath.previousIndex(homophoneIndex, modulus);
                        homophoneIndex2 = IndexMath.previousIndex(homophoneIndex2, modulus);

                        output[i] = alphabet[IndexMath.computeIndex(homophoneIndex, char1Index, 
                                modulus)];
                        
                        output[i + 1] =
                                alphabet[IndexMath.computeIndex(homophoneIndex2, char2Index, 
                                        modulus)];
                    }
                    
                    else if (homophoneIndex == homophoneIndex2) {

                        // In the same row, both columns step back one with wrap. For example, 5
                        // (row 1, col 0) and 8 (row 1, col 3) map to alphabet[9] and alphabet[7].
                        char1Index = IndexMath.previousIndex(char1Index, modulus);
                        char2Index = IndexMath.previousIndex(char2Index, modulus);

                        output[i] = alphabet[IndexMath.computeIndex(homophoneIndex, char1Index, 
                                modulus)];
                        
                        output[i + 1] =
                                alphabet[IndexMath.computeIndex(homophoneIndex2, char2Index, 
                                        modulus)];
                    }
                    
                    else {

                        // Otherwise, each char keeps its own row and takes the other char's
                        // column. For example, 7 (row 1, col 2) and 14 (row 2, col 4) map to
                        // alphabet[9] and alphabet[12].
                        output[i] = alphabet[IndexMath.computeIndex(homophoneIndex,
                                char2Index, modulus)];
                        
                        output[i + 1] = alphabet[IndexMath.computeIndex(homophoneIndex2,
                            char1Index, modulus)];
                    }
                } else {
                    // An identical pair skips the grid, and both chars only have paddingValue
                    // subtracted.
                    output[i] = (char)(encodedString[i] - paddingValue);
                    
                    output[i + 1] = (char)(encodedString[i + 1] - paddingValue);
                }
            }
        }

        return new String(output);
    }
}
