/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so that each completed seek first runs the
 * SeekCallback with this wrapper and the player. It then calls the listener from getListener(), if
 * that listener is non-null. Anything the callback throws is caught and logged through StackLogger
 * with two messages from decodeString, so the wrapped listener runs either way.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekListenerWrapper extends ValueHolder<MediaPlayer.OnSeekCompleteListener>
        implements MediaPlayer.OnSeekCompleteListener {

    public interface SeekCallback {
        public void handleSeekComplete(SeekListenerWrapper sourceListener, MediaPlayer mediaPlayer);
    }
    private SeekCallback callback;
    public SeekListenerWrapper(MediaPlayer.OnSeekCompleteListener existing, SeekCallback cb) {
        super(existing);
        callback = cb;
    }

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        try {
            callback.handleSeekComplete(this, player);
        }
        catch (Throwable e) { StackLogger.logException(
                decodeString(false, 154, 38, 33, new String(new char[38]))
                .intern(), 
                decodeString(false, 155, 35, 27, new String(new char[35]))
                .intern(), e, false); }

        if (getListener() != null)
            getListener().onSeekComplete(player);
    }

    // Shifts every char by (seed - shift), rotates left by rotation, then optionally reverses.
    private static String decodeString(boolean reverseFirst, int seed, int length, int rotation,
                                       String inputString) {
        // A null inputString, or one shorter than length, makes the shift loop throw.
        char[] input = inputString != null ? inputString.toCharArray() : (char[]) null;
        char[] output = new char[length];
        
        for (int i = 0; i < length; i++) {
            output[i] =
                    (char)(input[i] + seed); 
            // char arithmetic wraps at 16 bits. With seed 100 and shift 58, each char gains 42, so
            // 'A' (65) becomes 'k' (107).
            output[i] -= shift; 
        }

        // Rotation 0 skips the copy, and a rotation above length makes arraycopy throw.
        if (rotation > 0) {
            char[] shiftedInput = new char[length];
            System.arraycopy(output, 0, shiftedInput, 0, length);
            System.arraycopy(shiftedInput, 0, output, length - rotation, rotation);
            System.arraycopy(shiftedInput, rotation, output, 0, length - rotation);
        }

        String outputString;
        // The reversal happens after the rotation, whatever the flag's name suggests.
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
    private static int shift = 58;

}
