/*
 * Describes the AdColony ad network to the ads package. It reports a name, version and adapter
 * info, returns the AdColony SDK class, and builds an AdColonyNetwork bridge bound to the caller's
 * IAgent. Each string it hands out comes from decodeString, which mixes an encoded char array with
 * key and nonce streams advanced by KeyScheduler. The static counter and mirror are rewritten by
 * most methods as the other plus a constant modulo 128, and their parity picks between branches.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

/**
 * Network provider for AdColony.
 */
public final class AdColonyProvider implements AdNetworkProvider {
    /**
     * Paired with counter: each write sets one to the other plus a constant modulo 128, so both
     * stay in 0 to 127.
     */
    private static int mirror;
    private static long longKey = 2385267346820926827L;
    private static int counter = 1;
    private static char charKey;
    private static int intKey;

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getName() {
        int next = mirror + 93;
        counter = next % 128;
        String name;
        if (next % 2 == 0) {
            name = decodeString("", "", '\0', -1643627610, "").intern();
            int trap = 1 / 0;
        } else {
            name = decodeString("", "", '\0', -1643627610, "").intern();
        }
        return name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Class getSdkClass() {
        int next = counter + 101;
        mirror = next % 128;
        int parity = next % 2;
        int after = counter + 77;
        mirror = after % 128;
        int afterParity = after % 2;
        return AdColony.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final CompositeKey.AdapterInfo getInfo() {
        CompositeKey.AdapterInfo info = new CompositeKey.AdapterInfo(
                decodeString("", "", '\u323b', 824098447, "").intern(),
                decodeString("", "", '\u4681', -2013844067, "").intern());
        int next = counter + 83;
        mirror = next % 128;
        int parity = next % 2;
        return info;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SdkBridge createAdapter(IAgent agent) {
        // A new bridge is built on each call from a decoded identifier and the agent, and the
        // provider keeps no reference to it.
        SdkBridge adapter = new AdColonyNetwork(decodeString("\0\0\0\0", "\0\0\0\0", '\0', 0, "").intern(), agent);
        int next = counter + 95;
        mirror = next % 128;
        int parity = next % 2;
        return adapter;
    }

    /**
     * Get version of AdColonyProvider.
     */
    @Override
    public final String getVersion() {
        int next = counter + 41;
        mirror = next % 128;
        String version = decodeString("", "", '\0', 0, "").intern();
        int after = counter + 49;
        mirror = after % 128;
        int parity = after % 2;
        return version;
    }

    private static String decodeString(String nonce, String key, char keyMask, int nonceOffset, String encrypted) {
        Object input = encrypted;
        Object keySource = key;
        Object nonceSource = nonce;
        if (encrypted != null) {
            int next = counter + 31;
            mirror = next % 128;
            if (next % 2 != 0) {
                input = encrypted.toCharArray();
                ((AdColonyProvider) null).superHashCode();
            } else {
                input = encrypted.toCharArray();
            }
        }
        char[] data = (char[]) input;
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : keySource);
        if (nonce != null) {
            nonceSource = nonce.toCharArray();
            int next = counter + 35;
            mirror = next % 128;
            int parity = next % 2;
        }
        char[] nonceChars = (char[]) nonceSource;
        // The clones are changed by the mask, the offset and KeyScheduler.advance, while the
        // caller's arrays stay as passed.
        char[] keyStream = keyChars.clone();
        char[] nonceStream = nonceChars.clone();

        // keyMask and nonceOffset let call sites that share key and nonce text derive distinct
        // streams.
        keyStream[0] = (char) (keyMask ^ keyStream[0]);
        nonceStream[2] += (char) nonceOffset;

        int length = data.length;
        char[] block = new char[length];

        int index = 0;
        while (index < length) {
            int next = counter + 95;
            mirror = next % 128;
            if (next % 2 != 0) {
                KeyScheduler.advance(keyStream, nonceStream, index);
                block[index] = (char) (int) ((data[index] ^ keyStream[index + 5 >> 3]) / longKey + intKey ^ charKey);
                index += 88;
                continue;
            }
            // The streams are advanced with the current index before each char is produced, so the
            // key stream can differ per position.
            KeyScheduler.advance(keyStream, nonceStream, index);
            // Each output char is the input char xored with one of the first four key-stream
            // chars, chosen by (index + 3) % 4, then with longKey, intKey and charKey, and cut to
            // 16 bits by the casts; index 0 uses keyStream[3] and index 1 uses keyStream[0].
            block[index] = (char) (int) (data[index] ^ keyStream[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
            index++;
        }

        String text = new String(block);
        int after = mirror + 7;
        counter = after % 128;
        int parity = after % 2;
        return text;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
