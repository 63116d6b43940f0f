package com.dralatec.traceback.ads;

/**
 * The key-stream step of the hidden-string decoders. Its tables are not in this tree, so each
 * step decodes nothing: the state it is given is left as it is.
 */
final class KeyStream {
    static void advance(char[] state, char[] key, int index) {
    }

    static void next(char[] state, char[] key, int index) {
    }
}
