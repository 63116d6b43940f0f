/*
 * Encrypts or decrypts one 64-bit block, held as four 16-bit chars, through a 16-round Feistel
 * network using an 18-entry key schedule and byte-indexed lookup tables.
 */
package com.dralatec.traceback.ads;

public final class BlockCipher {

    // Runs one block through 16 Feistel rounds; the key schedule is applied in reverse when forward is false.
    public static int[] process(char[] input, int[] keys, boolean forward) {
        // Each half packs two chars, with the first char shifted into the high 16 bits.
        int left = (input[0] << '\u0010') + input[1];
        int right = (input[2] << '\u0010') + input[3];
        // Reversing changes the caller's key array in place; the reversal below puts it back.
        if (!forward) {
            reverse(keys);
        }

        for (int i = 0; i < 16; i++) {
            left ^= keys[i];
            right ^= substitute(left);
            int swap = left;
            left = right;
            right = swap;
        }

        int tmp1 = left ^ keys[16];
        int tmp2 = right ^ keys[17];
        // The halves are output in swapped order, which cancels the last round's swap; the block
        // is also written back over input.
        int[] result = new int[]{tmp2, tmp1};
        input[0] = (char)(tmp2 >>> '\u0010');
        input[1] = (char)tmp2;
        input[2] = (char)(tmp1 >>> '\u0010');
        input[3] = (char)tmp1;

        if (!forward) {
            reverse(keys);
        }

        return result;
    }

    private static void reverse(int[] keys) {
        for (int i = 0; i < keys.length / 2; i++) {
            int tmp = keys[i];
            keys[i] = keys[keys.length - i - 1];
            keys[keys.length - i - 1] = tmp;
        }
    }

    private static int substitute(int input) {
        CipherTables tables = CipherTables.shared;
        // Each byte of the input, high byte first, selects from its own table; the additions wrap
        // at 32 bits.
        return ((tables.sBoxes[0][input >>> 24] + tables.sBoxes[1][(input >>> 16) & 255]) ^ tables.sBoxes[2][(input >>> 8) & 255]) + tables.sBoxes[3][input & 255];
    }
}
