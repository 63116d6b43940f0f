/*
 * Re-runs overlay attachment for one view group each time that group lays out, so an overlay that
 * has gone from the group is added again. It passes itself to TouchTracker.attachOverlay, which
 * builds a new overlay only when no view with the marker id is found, and which posts
 * AddOverlayRunnable to re-register this same listener. Any throwable from that path is caught and
 * handed to StackLogger with two strings built by a local character-table decoder.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;

final class LayoutChangeListener implements View.OnLayoutChangeListener {

    /**
     * The group this listener was created for; attachOverlay receives it instead of the View
     * argument of onLayoutChange.
     */
    private ViewGroup group;

    private TouchTracker owner;

    LayoutChangeListener(TouchTracker owner, ViewGroup group) {

        this.owner = owner;
        this.group = group;
    }

    @Override
    public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {

        // Catching Throwable keeps a failure in overlay attachment from leaving the framework's
        // layout callback.
        try {
            owner.attachOverlay(group, this);
        } catch (Throwable e) {
            StackLogger.logException(decodeString(
                    new int[]{},
                    "",
                    false
            ).intern(),
                    decodeString(
                            new int[]{},
                            "",
                            false
                    ).intern(),
                    e,
                    false
            );
        }
    }

    /**
     * Source characters for decodeString; each call copies the slice of it selected by the params
     * array.
     */
    private static char[] charTable = {};

    // Decodes an obfuscated string constant through the character table.
    private static String decodeString(int[] paramsArray, String readableKey, boolean isEncrypt) {
        try {
            byte[] keyAsBytes;
            char[] subKeyAsCharArray;
            int firstByteIndex;
            int lastByteIndex;
            int shiftBitsNumber;
            int decrementByValue;

            if (readableKey != null) {
                keyAsBytes = readableKey.getBytes("ISO-8859-1");
            } else {
                keyAsBytes = null;
            }

            // The params array holds four ints in order: start index into charTable, output
            // length, a value subtracted from every char at the end, and a left-rotation count.
            firstByteIndex = paramsArray[0];
            lastByteIndex = paramsArray[1];
            decrementByValue = paramsArray[2];
            shiftBitsNumber = paramsArray[3];
            char[] subKeyAsCharTableCharArray = charTable;
            subKeyAsCharArray = new char[lastByteIndex];

            System.arraycopy(subKeyAsCharTableCharArray, firstByteIndex, subKeyAsCharArray, 0,
                    lastByteIndex
            );

            char[] inputAsBytes;

            // With a key, each output char is twice the table char, plus one where the key byte is
            // 1, minus the previous output char; table chars 5 and 7 with key bytes 1 and 0 give
            // 11, then 14 - 11 = 3. The key needs at least length bytes.
            if (keyAsBytes != null) {

                char[] intConversionResultAsArr = new char[lastByteIndex];
                char initVector = 0;

                for (int i = 0 ; i < lastByteIndex ; i++ ) {
                    if (keyAsBytes[i] == 1) {
                        intConversionResultAsArr[i] = (char) ((subKeyAsCharArray[i]
                                << 1) + 1 - initVector);
                    } else {
                        intConversionResultAsArr[i] = (char) ((subKeyAsCharArray[i]
                                << 1) - initVector);
                    }

                    initVector = intConversionResultAsArr[i];
                }
                inputAsBytes = intConversionResultAsArr;
            } else {
                inputAsBytes = subKeyAsCharArray;
            }

            // Rotates the chars left by shiftBitsNumber positions: with length 5 and shift 2,
            // abcde becomes cdeab.
            if (shiftBitsNumber > 0) {

                char[] shiftArr = new char[lastByteIndex];
                System.arraycopy(inputAsBytes, 0, shiftArr, 0, lastByteIndex);
                System.arraycopy(
                        shiftArr,
                        0,
                        inputAsBytes,
                        lastByteIndex - shiftBitsNumber,
                        shiftBitsNumber
                );
                System.arraycopy(shiftArr, shiftBitsNumber, inputAsBytes, 0,
                        lastByteIndex - shiftBitsNumber
                );
            }

            // When isEncrypt is set the char order is reversed after the rotation.
            if (isEncrypt) {

                char[] returnArr = new char[(lastByteIndex)];

                for (int x = 0 ; x < lastByteIndex ; x++ ) {
                    returnArr[x] = inputAsBytes[lastByteIndex - x - 1];
                }

                inputAsBytes = returnArr;
            }

            // paramsArray[2] is the same value as decrementByValue; char subtraction wraps modulo
            // 65536.
            if (decrementByValue > 0) {
                for (int x = 0; x < lastByteIndex; x++) {
                    inputAsBytes[x] -= paramsArray[2];
                }
            }

            return new String(inputAsBytes);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Casting to the inferred type parameter lets a checked exception, such as
     * UnsupportedEncodingException from getBytes, leave decodeString without a throws clause; the
     * method never returns, and its RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
