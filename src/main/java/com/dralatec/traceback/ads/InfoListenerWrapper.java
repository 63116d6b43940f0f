/*
 * Wraps a MediaPlayer.OnInfoListener so that each info event first goes to an InfoCallback, whose
 * boolean result is ignored. onInfo returns what the listener from getListener() returns, or false
 * when there is none. A throwing callback is caught and logged through StackLogger with two
 * messages that decodeString builds from the static key fields.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class InfoListenerWrapper extends ValueHolder<MediaPlayer.OnInfoListener>
        implements MediaPlayer.OnInfoListener {
    private static int keyIndex = -34613913;

    public interface InfoCallback {
        boolean handleInfo(InfoListenerWrapper sourceListener, MediaPlayer mediaPlayer, int what,
                           int extra);
    }
    private InfoCallback callback;
    public InfoListenerWrapper(MediaPlayer.OnInfoListener existing, InfoCallback cb) {
        super(existing);
        callback = cb;
    }
    
    private static int keyOffset = 62;
    private static int charKey = -647291856;

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        try {
            callback.handleInfo(this, player, what, extra);
        }
        catch (Throwable e) { StackLogger.logException(
                decodeString(647291939, -32, (short) 0, (byte) -115, 34613913)
                .intern(), 
                decodeString(647291925, -35, (short) 0, (byte) 53, 34613942)
                .intern(), e, false); }

        return getListener() != null ? getListener().onInfo(player, what, extra) : false;
    }

	private static String decodeString(int length, int offSet, short rotation, byte xorValue,
                                            int stripFrom) {
	    StringBuilder builder = new StringBuilder();
	
	    // numKeys is the output length, and zero or below yields an empty string. A value of -1,
	    // which means offSet is -63, takes the length from the key table at keyIndex + stripFrom
	    // instead.
	    int numKeys = offSet + keyOffset;
	
	    boolean reverse = false; 
	
	    // A count of -1 means the real count is read from the key table.
	    if (numKeys == -1) {
	        reverse = true;
	    }
	
	    if (reverse) {
	        if (byteKeys != null) {
	            numKeys = (byte) (byteKeys[keyIndex + stripFrom] + keyOffset);
	        } else {
	            numKeys = (short) (shortKeys[keyIndex + stripFrom] + keyOffset);
	        }
	    }
	
	    if (numKeys > 0) {
	
	        // This is the start of the backward walk. keyIndex + stripFrom must land inside the
	        // key table, and numKeys - 1 entries are read downward from here.
	        int dest = stripFrom + numKeys - 2 + keyIndex + (reverse ? 1 : 0);
	
	        // The first char is length + charKey cut to 16 bits. Each later char is the previous
	        // char plus a delta, wrapping past 0xFFFF.
	        char sourceVal = (char)(length + charKey);
	
	        builder.append(sourceVal);
	
	        // Each further char adds a masked delta read backwards from the key table.
	        for (int i = 1; i < numKeys; i++) { 
	
	            char xorVal;
	            if (byteKeys != null) { 
	                // The entry plus rotation is cut to a sign-extended byte, XORed with xorValue,
	                // then cut to a char.
	                xorVal = (char)((byte)(byteKeys[dest--] + rotation) ^ xorValue);
	            } else { 
	                xorVal = (char)((short)(shortKeys[dest--] + rotation) ^ xorValue);
	            }
	
	            sourceVal += xorVal;
	            builder.append(sourceVal);
	        }
	
	    }
	
	    return builder.toString();
	}
	private static short[] shortKeys;
	private static byte[] byteKeys = new byte[55];

}
