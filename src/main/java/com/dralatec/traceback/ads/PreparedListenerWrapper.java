/*
 * Wraps a MediaPlayer.OnPreparedListener so that on prepare it runs the PreparedCallback first.
 * Anything the callback throws is logged through StackLogger with two decodeString messages. It
 * then calls the listener from getListener(), if that listener is non-null.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class PreparedListenerWrapper extends ValueHolder<MediaPlayer.OnPreparedListener>
        implements MediaPlayer.OnPreparedListener {
    private static long xorKey = -1306531282821780115L;

    public interface PreparedCallback {
        void handlePrepared(PreparedListenerWrapper sourceListener, MediaPlayer player);
    }
    private PreparedCallback callback;
    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener existing, PreparedCallback cb) {
        super(existing);
        callback = cb;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        try {
            callback.handlePrepared(this, player);
        }
        catch (Throwable e) { StackLogger.logException(
                decodeString("\0")
                .intern(), 
                decodeString("\0")
                .intern(), e, false); }

        if(getListener() != null)
            getListener().onPrepared(player);
    }
    
    // The first char is the key; each following char is XORed with key * position and xorKey.
    private static String decodeString(String inputString) {
        char[] input = inputString != null ? inputString.toCharArray() : (char[]) null;
    
        // An empty input throws here, and a one-char input yields an empty string.
        char a = input[0];
        char[] output = new char[input.length - 1];
        for (int i = 1; i < input.length; ++i) {
            // XOR binds looser than *, so with key 2 at position 3 the char is XORed with 6 and
            // with the low 32 bits of xorKey. The result is then cut to 16 bits.
            output[i - 1] = (char) (input[i] ^ a * i ^ (int)xorKey);
        }
    
        return new String(output);
    }
}
