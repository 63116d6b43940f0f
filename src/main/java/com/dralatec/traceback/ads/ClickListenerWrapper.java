/*
 * Wraps a View.OnClickListener so that each click first runs a ClickCallback and then reaches the
 * listener returned by getListener(). The callback receives this wrapper and the view. Anything
 * the callback throws is caught and passed to StackLogger.logException with two messages built by
 * decodeString. So a failing callback never stops the wrapped listener from running.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public final class ClickListenerWrapper extends ValueHolder<View.OnClickListener>
        implements View.OnClickListener {

    public interface ClickCallback {
        void handleClick(ClickListenerWrapper sourceListener, View view);
    }
    private ClickCallback callback;
    public ClickListenerWrapper(View.OnClickListener existing, ClickCallback cb) {
        super(existing);
        callback = cb;
    }

    @Override
    public final void onClick(View view) {
        try {
            callback.handleClick(this, view);
        }
        catch (Throwable e) { StackLogger.logException(
                decodeString(true, 277, 31, 7, new String(new char[31]))
                .intern(), 
                decodeString(false, 278, 28, 12, new String(new char[28]))
                .intern(), e, false); }

        // Runs after the try block whether or not the callback threw; when getListener() returns
        // null the forward is simply skipped.
        if(getListener() != null)
            getListener().onClick(view);
    }

    // Shifts every char by (seed - cipherShift), rotates left by rotation, then optionally reverses.
    private static String decodeString(boolean reverseFirst, int seed, int length, int rotation,
                                            String inputString) {
        // A null inputString, or one shorter than length, makes the shift loop throw
        // ArrayIndexOutOfBoundsException or NullPointerException.
        char[] input = inputString != null ? inputString.toCharArray() : (char[]) null;
        char[] output = new char[length];
        
        for (int i = 0; i < length; i++) {
            output[i] =
                    (char)(input[i] + seed); 
            output[i] -= cipherShift; 
        }
    
        // This is a left rotation: with length 5 and rotation 2, abcde becomes cdeab. A rotation
        // above length makes arraycopy throw.
        if (rotation > 0) {
            char[] shiftedInput = new char[length];
            System.arraycopy(output, 0, shiftedInput, 0, length);
            System.arraycopy(shiftedInput, 0, output, length - rotation, rotation);
            System.arraycopy(shiftedInput, rotation, output, 0, length - rotation);
        }
        
        String outputString;
        if (reverseFirst) {
            char[] reverse = new char[length];
            for (int i = 0; i < length; i++) {
                reverse[i] = output[length - i - 1];
            }
            outputString = new String(reverse);
        } else {
            outputString = new String(output);
        }
    
        return outputString;
    }

    private static int cipherShift = 183;

}
