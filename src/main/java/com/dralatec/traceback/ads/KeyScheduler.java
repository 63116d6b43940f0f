package com.dralatec.traceback.ads;

/**
 * The key-schedule step of the hidden-string decoders. Its tables are not in this tree, so each
 * step decodes nothing: the state it is given is left as it is.
 */
final class KeyScheduler {
    static void advance(char[] state, char[] key, int index) {
    }

    static void step(char[] state, char[] key, int index) {
    }

    static void advanceKey(char[] state, char[] key, int index) {
    }

    static void nextRound(char[] state, char[] key, int index) {
    }

    static void mixKeys(char[] state, char[] key, int index) {
    }
}
