package com.dralatec.traceback.ads;

public final class TeaDecipher {
    /**
     * Deciphers a block of two 16-bit values in place with a TEA-style routine of 16 rounds.
     * 
     * @param vy the two-value block, updated in place
     * @param key0 key segment 0
     * @param key1 key segment 1
     * @param key2 key segment 2
     * @param key3 key segment 3
     */
    public static void decipherBlock(
            char[] vy, char key0, char key1, char key2, char key3) {
        // Running round sum, reduced by 0x9E37 after each round
        char delta = 0xE370;
        
        for (int i = 0; i < 16; i++) {
            // sets: vy[1] = vy[1] - ((vy[0] + delta) ^ ((vy[0] << 4) + k2) ^ ((vy[0] >>> 5) + k3))
            vy[1] -= ((vy[0] + delta) ^ ((vy[0] << 4) + key2) ^ ((vy[0] >>> 5) + key3));
            // sets: vy[0] = vy[0] - ((vy[1] + delta) ^ ((vy[1] << 4) + k0) ^ ((vy[1] >>> 5) + k1))
            vy[0] -= ((vy[1] + delta) ^ ((vy[1] << 4) + key0) ^ ((vy[1] >>> 5) + key1));
            delta -= 0x9E37;
        }
    }
}
