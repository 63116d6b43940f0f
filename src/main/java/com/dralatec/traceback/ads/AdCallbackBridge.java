package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AdCallbackBridge extends Adapter2 {
    private static int decryptState = 1;
    private static int decryptCounter;
    private static char[] encryptedString;
    private static long key;

    // Unpacks the encoded character table (ISO-8859-1 bytes read as UTF-16 chars) and its key.
    static {
        try {
            char[] chars = new char[2085];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2085);
            encryptedString = chars;
            key = 6110925541817580326L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
