/*
 * Wraps a MediaPlayer completion listener so that a callback sees each completion before the
 * wrapped listener does. onCompletion first passes itself and the player to the
 * CompletionCallback, logging anything it throws so the wrapped listener still runs. It then
 * forwards to the listener held by ValueHolder, if there is one. Static fields feed a private
 * table-lookup string decoder and a pair of counters that many steps update.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * A wrapper for completion listener to allow interception
 *
 */
public final class CompletionListenerWrapper extends ValueHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    /** The callback notified when the wrapped player completes */
    public interface CompletionCallback {
        /**
         * On player completed.
         *
         * @param listener   the listener
         * @param mediaPlayer the player which calls the listener
         */
        void onPlayerCompleted(final CompletionListenerWrapper listener, MediaPlayer mediaPlayer);
    }

    /**
     * Lookup table read by decode; KEYVAL is subtracted from each character looked up in it.
     */
    private static char[] KEYCOUNTER = {};
    /**
     * PARAMS picks decode's byte path; when it is false, a false KEYSEED picks the index-array
     * path, otherwise the text path runs.
     */
    private static boolean PARAMS = true;
    private static boolean KEYSEED = true;
    private static int KEYNAME = 1;
    private static int KEYINDEX;
    private static int KEYVAL = 1;

    /**
     * Set once by the constructor; a null callback fails inside onCompletion's try and is logged
     * rather than thrown.
     */
    private CompletionCallback callback;


    /**
     * Constructor for the CompletionListenerWrapper
     *
     * @param listener the completion listener to be called
     * @param callback the callback to be called on completion
     */
    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener, CompletionCallback callback) {
        super(listener);

        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Catching Throwable here keeps a failing callback from stopping delivery to the wrapped
        // listener.
        try{
            callback.onPlayerCompleted(this, mediaPlayer);
            KEYNAME = (KEYINDEX + 55) % 128;
        }catch (Throwable e){
            StackLogger.logException(decode(null, null, 127, "").intern(),
                    decode(null, null, 127, "").intern(), e, false);
        }

        // A null listener means a completion reaches only the callback.
        if (getListener() != null) {
            int i = KEYINDEX + 67;
            KEYNAME = i % 128;
            getListener().onCompletion(mediaPlayer);
            if (i % 2 == 0) {
                ((CompletionListenerWrapper) null).superHashCode();
            }
        }
    }

    /** Decodes a string by looking up its encoded characters in the table. */
    private static String decode(int[] indices, String text, int offset, String encoded) {
        // With PARAMS set, the bytes are read in reverse and result[i] = table[bytes[length-1-i] +
        // offset] - delta. For example, with bytes {2,5}, offset 1 and delta 1, result[0] =
        // table[6]-1 and result[1] = table[3]-1.
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] chars = null;
            if (text != null) {
                KEYINDEX = (KEYNAME + 97) % 128;
                chars = text.toCharArray();
            }
            char[] table = KEYCOUNTER;
            int delta = KEYVAL;
            if (PARAMS) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - delta);
                }
                return new String(result);
            }
            if (!KEYSEED) {
                int length = indices.length;
                char[] result = new char[length];
                int index = 0;
                while (index < length) {
                    int i = KEYINDEX + 17;
                    KEYNAME = i % 128;
                    if (i % 2 == 0) {
                        result[index] = (char) (table[indices[length / 1 >> index] % offset] % delta);
                        index += 72;
                    } else {
                        result[index] = (char) (table[indices[length - 1 - index] - offset] - delta);
                        index++;
                    }
                    KEYINDEX = (KEYNAME + 123) % 128;
                }
                return new String(result);
            }
            int length = chars.length;
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                int i = KEYINDEX + 85;
                KEYNAME = i % 128;
                if (i % 2 != 0) {
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - delta);
                    index++;
                } else {
                    result[index] = (char) (table[chars[length % 1 % index] >> offset] >>> delta);
                    index += 73;
                }
            }
            return new String(result);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to T is erased, so a checked exception escapes without a throws clause; the return
     * type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
