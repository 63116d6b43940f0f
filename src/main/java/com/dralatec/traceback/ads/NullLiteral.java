package com.dralatec.traceback.ads;

/**
 * Expression over SourcePosition.create("", -1). Evaluating it ignores the scope and the listener and
 * yields a JsonValue wrapping null.
 */
public final class NullLiteral extends Expression {
    private static long key;
    private static int counterA = 1;
    private static NullLiteral instance;
    private static int counterB;

    static {
        // The key must be set before anything can call decryptString, so initKey runs before the
        // shared instance is built.
        initKey();
        instance = new NullLiteral();
        counterB = (counterA + 31) % 128;
    }

    public NullLiteral() {
        super(SourcePosition.create("", -1));
    }

    /**
     * Synchronized accessor for the single instance made at class load. The constructor is public,
     * so other instances can still exist.
     */
    public static synchronized NullLiteral getInstance() {
        counterB = (counterA + 101) % 128;
        NullLiteral result = instance;
        counterA = (counterB + 63) % 128;
        return result;
    }

    @Override
    public final JsonValue evaluate(Scope scope, AdsConnectorListener adsConnectorListener) {
        JsonValue jsonValue = new JsonValue(null);
        counterA = (counterB + 23) % 128;
        if (counterA % 2 != 0) {
            return jsonValue;
        }
        int divisionByZero = 70 / 0;
        return jsonValue;
    }

    @Override
    public final String toString() {
        counterA = (counterB + 95) % 128;
        String intern = decryptString("\u1ea1\u87ee\ua416\uc2ae\ue3c9").intern();
        counterB = (counterA + 25) % 128;
        return intern;
    }

    // XOR-decodes an obfuscated string literal; the first char is the seed.
    private static String decryptString(String str) {
        char[] charArray = null;
        counterA = (counterB + 53) % 128;
        if (str != null) {
            counterA = (counterB + 27) % 128;
            if (counterA % 2 == 0) {
                charArray = str.toCharArray();
                ((NullLiteral) null).superHashCode();
            } else {
                charArray = str.toCharArray();
            }
        }
        // The first char is the seed, so the input must be non-null and non-empty. The output is
        // one char shorter, so a 5-char literal yields 4 chars.
        char seed = charArray[0];
        char[] result = new char[charArray.length - 1];
        for (int i = 1; i < charArray.length; i++) {
            counterA = (counterB + 123) % 128;
            // Char i is XORed with i times the seed and with key. The cast keeps only the low 16
            // bits.
            result[i - 1] = (char) (int) (charArray[i] ^ i * seed ^ key);
        }
        return new String(result);
    }

    static void initKey() {
        key = -3967367392936486623L;
    }

    // Invoked on a null reference, this raises a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
