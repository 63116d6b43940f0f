package com.dralatec.traceback.ads;

/**
 * The substitution boxes of BlockCipher, a decoder step for the SDK's hidden strings. Their data
 * is not in this tree: the boxes are zeros, so they decode nothing.
 */
final class CipherTables {
    static CipherTables shared = new CipherTables();
    int[][] sBoxes = new int[4][256];
}
