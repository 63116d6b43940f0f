/*
 * A RelativeLayout that watches each touch passing down through it without claiming it:
 * onInterceptTouchEvent builds a TrackingRecord of the raw screen coordinates rounded to ints plus
 * wall-clock and elapsed-realtime stamps, stores it as TouchTracker's last touch, then notifies
 * the tracker, and returns the superclass decision. Failures while recording are logged through
 * StackLogger and do not stop the event. It carries its own copy of the string decoder used for
 * the log text.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class OverlayLayout extends RelativeLayout {

    /**
     * Tracker that receives each recorded touch; set once in the constructor.
     */
    private TouchTracker owner;

    OverlayLayout(TouchTracker owner, Context context) {

        super(context);

        this.owner = owner;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Recording sits inside try so an exception never keeps the event from reaching the
        // default interception logic below.
        try {

            // getRawX and getRawY are screen coordinates rather than view-local ones; Math.round
            // maps 10.5 to 11 and 10.4 to 10.
            TrackingRecord record = new TrackingRecord(
                    Math.round(ev.getRawX()),
                    Math.round(ev.getRawY()),
                    UrlHelper.currentTimeMillis(),
                    UrlHelper.elapsedRealtime()
            );

            // The record is stored before notification, so getLastTouch called during notification
            // already returns it.
            owner.setLastTouch(record);
            owner.notifyTouch(record);
        } catch (Throwable e) {
            StackLogger.logException(decodeString(
                    new int[]{},
                    "",
                    true
            ).intern(),
                    decodeString(
                            new int[]{},
                            "",
                            true
                    ).intern(),
                    e,
                    false
            );
        }

        // Deferring to the superclass keeps default interception, so the overlay observes touches
        // without changing where they go on its own.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Source characters for decodeString; each call copies the slice chosen by the params array.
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

            // Params are read in the same order as in LayoutChangeListener's decoder: start index,
            // length, decrement value, rotation count.
            firstByteIndex = paramsArray[0];
            lastByteIndex = paramsArray[1];
            decrementByValue = paramsArray[2];
            shiftBitsNumber = paramsArray[3];

            char[] subKeyAsCharTableCharArray = charTable;

            subKeyAsCharArray
                    = new char[lastByteIndex];
            System.arraycopy(subKeyAsCharTableCharArray, firstByteIndex, subKeyAsCharArray, 0,
                    lastByteIndex
            );
            char[] inputAsBytes;
            // With a key, each char is twice the table char, plus one for a key byte of 1, minus
            // the previous result; the key must be at least length bytes long.
            if ((keyAsBytes != null)) {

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

            // Left rotation by shiftBitsNumber positions, for example abcde with shift 2 becomes
            // cdeab.
            if (shiftBitsNumber > 0) {

                char[] shiftArr = new char[lastByteIndex];
                System.arraycopy(inputAsBytes, 0, shiftArr, 0, lastByteIndex);
                System.arraycopy(shiftArr, 0, inputAsBytes, lastByteIndex - shiftBitsNumber,
                        shiftBitsNumber
                );
                System.arraycopy(shiftArr, shiftBitsNumber, inputAsBytes, 0, lastByteIndex
                        - shiftBitsNumber
                );
            }

            // Reversal happens after the rotation and before the decrement.
            if (isEncrypt) {

                char[] returnArr = new char[(lastByteIndex)];

                for (int x = 0 ; x < lastByteIndex ; x++ ) {
                    returnArr[x] = inputAsBytes[lastByteIndex - x - 1];
                }

                inputAsBytes = returnArr;
            }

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
     * Rethrows any throwable, checked ones included, without wrapping; the return type exists only
     * so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
