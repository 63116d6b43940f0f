/*
 * Computes an HMAC over a string and returns it Base64 encoded, or null when any step fails.
 * hmacBase64 builds the Mac and its key from string constants, removes two patterns from the
 * input, signs the remaining characters and encodes the signature bytes. Each constant except the
 * algorithm name goes through the private decode helper, which XORs each data character with a
 * rolling key stream from KeyStream and the three static masks.
 */
package com.dralatec.traceback.ads;

import com.dralatec.keeva.Base64;
import com.dralatec.traceback.LogUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility class to calculate a Base64 encoded HMAC.
 */
public final class HmacSigner {

    /**
     * The three masks are XORed into every character that decode produces, on top of the key
     * stream.
     */
    private static long maskLong;
    private static int maskInt = -377003982;
    private static char maskChar;

    public static String hmacBase64(String data) {
        String result = null;
        try {
            final Mac hmac = Mac.getInstance(new String(new char[]{}));
            // The key spec takes the Mac's own algorithm name, so the key and the Mac always
            // agree.
            SecretKeySpec secretKey = new SecretKeySpec(decode("\0\0\0\0", "", '\0', 0, "").intern()
                    .getBytes(decode("\0\0\0\0", "", '\u18da', -169848418, "").intern()), hmac.getAlgorithm());
            hmac.init(secretKey);
            // Two patterns are removed in turn before signing, so inputs that differ only in
            // matched text produce the same signature.
            String cleaned = data.replaceAll(decode("\0\0\0\0", "", '\u5853', -224452860, "").intern(), "");
            cleaned = cleaned.replaceAll(decode("\0\0\0\0", "", '\udce2', 1629581639, "").intern(), "");
            // The input is encoded with the same decode call as the key bytes.
            byte[] signedBytes = hmac.doFinal((cleaned).getBytes(decode("\0\0\0\0", "", '\u18da', -169848418, "").intern()));
            result = Base64.encode(signedBytes);
        } catch (Exception e) {
            // Every failure is logged and turned into a null return, so callers must handle null
            // rather than an exception.
            LogUtils.LogError(decode("\0\0\0\0", "", '\u13fd', 0, "").intern(), decode("\0\0\0\0", "", '\0', 1912301438, "").intern() + e.getLocalizedMessage());
            return null;
        }
        return result;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(String state, String key, char keyXor, int stateDelta, String data) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        // decode works on clones, so the caller's arrays stay unchanged.
        char[] keyStream = keyChars.clone();
        char[] stateStream = stateChars.clone();
        // keyXor and stateDelta perturb the first key slot and third state slot, so one seed gives
        // different streams.
        keyStream[0] = (char) (keyXor ^ keyStream[0]);
        stateStream[2] += (char) stateDelta;
        int length = dataChars.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.advance(keyStream, stateStream, i);
            // Each output character uses key slot (i + 3) % 4, after KeyStream.advance has updated
            // the streams for index i; for example i = 0 reads slot 3 and i = 1 reads slot 0.
            out[i] = (char) (int) (dataChars[i] ^ keyStream[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(out);
    }
}
