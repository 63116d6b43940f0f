/*
 * Builds a table of text at class load by taking fixed slices of one packed char array and XOR-ing
 * every char with a position-dependent term and a per-slice mask. The static initializer first
 * fills encodedChars and xorKey through loadEncodedChars, then calls decodeString once per slice
 * in ascending offset order and stores most results, interned, in the public decodedText fields.
 * Each decodeString call also advances two shared counters, rotatingState and carryState, whose
 * values decide where the decoding loop starts. The package-private key constants are fixed
 * single-character strings that do not depend on the table.
 */
package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class StringTable {

    /**
     * Each decodedTextN is assigned exactly once in the static initializer, in numeric order.
     * Because every value is interned, equal text held elsewhere in the program is the same
     * instance, so even an == comparison matches.
     */
    public static String decodedText1;

    public static String decodedText2;

    public static String decodedText3;

    public static String decodedText4;

    public static String decodedText5;

    public static String decodedText6;

    public static String decodedText7;

    public static String decodedText8;

    public static String decodedText9;

    public static String decodedText10;

    public static String decodedText11;

    public static String decodedText12;

    public static String decodedText13;

    public static String decodedText14;

    public static String decodedText15;

    public static String decodedText16;

    public static String decodedText17;

    public static String decodedText18;

    public static String decodedText19;

    public static String decodedText20;

    public static String decodedText21;

    public static String decodedText22;

    public static String decodedText23;

    public static String decodedText24;

    public static String decodedText25;

    public static String decodedText26;

    public static String decodedText27;

    public static String decodedText28;

    public static String decodedText29;

    public static String decodedText30;

    public static String decodedText31;

    public static String decodedText32;

    public static String decodedText33;

    public static String decodedText34;

    public static String decodedText35;

    public static String decodedText36;

    public static String decodedText37;

    public static String decodedText38;

    public static String decodedText39;

    public static String decodedText40;

    public static String decodedText41;

    public static String decodedText42;

    public static String decodedText43;

    public static String decodedText44;

    public static String decodedText45;

    public static String decodedText46;

    public static String decodedText47;

    public static String decodedText48;

    public static String decodedText49;

    public static String decodedText50;

    public static String decodedText51;

    public static String decodedText52;

    public static String decodedText53;

    public static String decodedText54;

    public static String decodedText55;

    public static String decodedText56;

    public static String decodedText57;

    public static String decodedText58;

    public static String decodedText59;

    public static String decodedText60;

    public static String decodedText61;

    public static String decodedText62;

    public static String decodedText63;

    public static String decodedText64;

    public static String decodedText65;

    public static String decodedText66;

    public static String decodedText67;

    public static String decodedText68;

    public static String decodedText69;

    public static String decodedText70;

    public static String decodedText71;

    public static String decodedText72;

    public static String decodedText73;

    public static String decodedText74;

    public static String decodedText75;

    public static String decodedText76;

    public static String decodedText77;

    public static String decodedText78;

    public static String decodedText79;

    public static String decodedText80;

    public static String decodedText81;

    public static String decodedText82;

    public static String decodedText83;

    public static String decodedText84;

    public static String decodedText85;

    public static String decodedText86;

    public static String decodedText87;

    public static String decodedText88;

    public static String decodedText89;

    public static String decodedText90;

    public static String decodedText91;

    public static String decodedText92;

    public static String decodedText93;

    public static String decodedText94;

    public static String decodedText95;

    public static String decodedText96;

    public static String decodedText97;

    public static String decodedText98;

    public static String decodedText99;

    public static String decodedText100;

    public static String decodedText101;

    public static String decodedText102;

    public static String decodedText103;

    public static String decodedText104;

    public static String decodedText105;

    /**
     * decodeString overwrites this with (carryState + 13) % 128 before reading it, so the starting
     * value 1 is never read by the shown code.
     */
    private static int rotatingState = 1;

    /**
     * Starts at 0. Each decodeString call sets it to ((carryState + 13) % 128 + 123) % 128, which
     * equals carryState + 8 modulo 128, so it runs 0, 8, 16 up to 120 and then wraps to 0. It
     * therefore always stays a multiple of 8.
     */
    private static int carryState;

    // Keys that callers name but whose place in the hidden table cannot be told: distinct neutral
    // placeholders, not their values.
    static final String adKey = "\1";
    static final String adTypeKey = "\2";
    static final String advertiserIdKey = "\3";
    static final String advertiserIdTypeKey = "\4";
    static final String clickUrlKey = "\5";
    static final String destinationUrlKey = "\6";
    static final String duplicateKey = "\7";
    static final String elapsedTimeKey = "\10";
    static final String eventKey = "\11";
    static final String excludedKey = "\12";
    static final String extraPrefix = "\13";
    static final String fallbackUrlKey = "\14";
    static final String firstExtraKey = "\15";
    static final String forcedDisplayKey = "\16";
    /**
     * idKey is the very same string as adKey, so any map or bundle lookup treats the two names as
     * one entry.
     */
    static final String idKey = adKey;
    static final String implicitDisplayKey = "\20";
    static final String placementKey = "\21";
    static final String savedKey = "\22";
    static final String secondExtraKey = "\23";
    static final String silentKey = "\24";
    static final String sourceKey = "\25";
    static final String targetPackageKey = "\26";
    static final String timestampKey = "\27";

    /**
     * Holds all slices packed back to back. Each offset in the static block is the previous offset
     * plus the previous length (0 + 47 = 47, 47 + 48 = 95, and so on up to 1760 + 7 = 1767, the
     * array length). The one exception is offset 1433, which is read twice.
     */
    private static char[] encodedChars;

    /**
     * decodeString multiplies this by each char's position inside its slice. Only the low 16 bits
     * of that product survive the cast to char.
     */
    private static long xorKey;

    static {
        // This call must come first, because decodeString reads encodedChars and xorKey and would
        // throw NullPointerException on the still-null array. Class initialization runs once,
        // under the JVM's initialization lock, and decodeString is private and called only from
        // this block, so the shared counters never see interleaved calls.
        loadEncodedChars();
        // A mask of '\0' leaves each char unchanged by the final XOR, so only the position term
        // applies. This slice spans table indices 0 to 46.
        StringTable.decodedText1 = decodeString(0, '\0', 47).intern();
        StringTable.decodedText2 = decodeString(47, '\uB936', 48).intern();
        StringTable.decodedText3 = decodeString(95, '\u40F3', 48).intern();
        StringTable.decodedText4 = decodeString(143, '\u1DBB', 48).intern();
        StringTable.decodedText5 = decodeString(191, '\u32EA', 48).intern();
        StringTable.decodedText6 = decodeString(239, '\uC3F8', 50).intern();
        StringTable.decodedText7 = decodeString(289, '\0', 58).intern();
        StringTable.decodedText8 = decodeString(347, '\0', 44).intern();
        StringTable.decodedText9 = decodeString(391, '\uA0C1', 49).intern();
        StringTable.decodedText10 = decodeString(440, '\0', 43).intern();
        StringTable.decodedText11 = decodeString(483, '\uB0E1', 42).intern();
        StringTable.decodedText12 = decodeString(525, '\uCE1C', 41).intern();
        StringTable.decodedText13 = decodeString(566, '\u7DC1', 48).intern();
        StringTable.decodedText14 = decodeString(614, '\0', 48).intern();
        StringTable.decodedText15 = decodeString(662, '\0', 48).intern();
        StringTable.decodedText16 = decodeString(710, '\0', 13).intern();
        StringTable.decodedText17 = decodeString(723, '\0', 8).intern();
        StringTable.decodedText18 = decodeString(731, '\0', 10).intern();
        StringTable.decodedText19 = decodeString(741, '\0', 8).intern();
        StringTable.decodedText20 = decodeString(749, '\uEE23', 11).intern();
        StringTable.decodedText21 = decodeString(760, '\uD246', 4).intern();
        StringTable.decodedText22 = decodeString(764, '\u6B0D', 4).intern();
        StringTable.decodedText23 = decodeString(768, '\u5DB0', 4).intern();
        StringTable.decodedText24 = decodeString(772, '\uD9E3', 2).intern();
        StringTable.decodedText25 = decodeString(774, '\0', 2).intern();
        StringTable.decodedText26 = decodeString(776, '\u652E', 3).intern();
        StringTable.decodedText27 = decodeString(779, '\u7858', 13).intern();
        StringTable.decodedText28 = decodeString(792, '\u26A0', 13).intern();
        StringTable.decodedText29 = decodeString(805, '\0', 9).intern();
        StringTable.decodedText30 = decodeString(814, '\u53BF', 8).intern();
        StringTable.decodedText31 = decodeString(822, '\u87F0', 7).intern();
        StringTable.decodedText32 = decodeString(829, '\0', 8).intern();
        StringTable.decodedText33 = decodeString(837, '\uE2CB', 8).intern();
        StringTable.decodedText34 = decodeString(845, '\0', 9).intern();
        StringTable.decodedText35 = decodeString(854, '\u6967', 6).intern();
        StringTable.decodedText36 = decodeString(860, '\u7903', 7).intern();
        StringTable.decodedText37 = decodeString(867, '\0', 6).intern();
        StringTable.decodedText38 = decodeString(873, '\u6C59', 7).intern();
        StringTable.decodedText39 = decodeString(880, '\0', 6).intern();
        StringTable.decodedText40 = decodeString(886, '\0', 7).intern();
        StringTable.decodedText41 = decodeString(893, '\uB3A6', 6).intern();
        StringTable.decodedText42 = decodeString(899, '\0', 7).intern();
        StringTable.decodedText43 = decodeString(906, '\u82F9', 6).intern();
        StringTable.decodedText44 = decodeString(912, '\0', 6).intern();
        StringTable.decodedText45 = decodeString(918, '\uE5B1', 6).intern();
        StringTable.decodedText46 = decodeString(924, '\0', 6).intern();
        StringTable.decodedText47 = decodeString(930, '\u0F4F', 14).intern();
        StringTable.decodedText48 = decodeString(944, '\0', 14).intern();
        StringTable.decodedText49 = decodeString(958, '\0', 11).intern();
        StringTable.decodedText50 = decodeString(969, '\u49A4', 2).intern();
        StringTable.decodedText51 = decodeString(971, '\0', 6).intern();
        StringTable.decodedText52 = decodeString(977, '\0', 6).intern();
        StringTable.decodedText53 = decodeString(983, '\0', 8).intern();
        StringTable.decodedText54 = decodeString(991, '\u958D', 6).intern();
        StringTable.decodedText55 = decodeString(997, '\0', 6).intern();
        StringTable.decodedText56 = decodeString(1003, '\uDB3F', 5).intern();
        StringTable.decodedText57 = decodeString(1008, '\0', 5).intern();
        StringTable.decodedText58 = decodeString(1013, '\0', 5).intern();
        StringTable.decodedText59 = decodeString(1018, '\0', 5).intern();
        StringTable.decodedText60 = decodeString(1023, '\uC974', 9).intern();
        StringTable.decodedText61 = decodeString(1032, '\uB194', 7).intern();
        StringTable.decodedText62 = decodeString(1039, '\0', 6).intern();
        StringTable.decodedText63 = decodeString(1045, '\0', 4).intern();
        StringTable.decodedText64 = decodeString(1049, '\u4DB6', 4).intern();
        StringTable.decodedText65 = decodeString(1053, '\0', 10).intern();
        StringTable.decodedText66 = decodeString(1063, '\0', 5).intern();
        StringTable.decodedText67 = decodeString(1068, '\uC061', 7).intern();
        StringTable.decodedText68 = decodeString(1075, '\0', 7).intern();
        StringTable.decodedText69 = decodeString(1082, '\uA822', 3).intern();
        StringTable.decodedText70 = decodeString(1085, '\0', 5).intern();
        StringTable.decodedText71 = decodeString(1090, '\u4CBB', 17).intern();
        StringTable.decodedText72 = decodeString(1107, '\0', 23).intern();
        StringTable.decodedText73 = decodeString(1130, '\0', 17).intern();
        StringTable.decodedText74 = decodeString(1147, '\0', 23).intern();
        StringTable.decodedText75 = decodeString(1170, '\0', 22).intern();
        StringTable.decodedText76 = decodeString(1192, '\0', 14).intern();
        StringTable.decodedText77 = decodeString(1206, '\u2ECB', 15).intern();
        StringTable.decodedText78 = decodeString(1221, '\u0EFC', 18).intern();
        StringTable.decodedText79 = decodeString(1239, '\u6E65', 17).intern();
        StringTable.decodedText80 = decodeString(1256, '\u731A', 16).intern();
        StringTable.decodedText81 = decodeString(1272, '\uA16E', 14).intern();
        decodeString(1286, '\u3F81', 13).intern();
        StringTable.decodedText82 = decodeString(1299, '\u6EE6', 16).intern();
        StringTable.decodedText83 = decodeString(1315, '\0', 14).intern();
        StringTable.decodedText84 = decodeString(1329, '\0', 16).intern();
        StringTable.decodedText85 = decodeString(1345, '\uA9CF', 16).intern();
        decodeString(1361, '\0', 18).intern();
        decodeString(1379, '\0', 18).intern();
        StringTable.decodedText86 = decodeString(1397, '\u4623', 18).intern();
        StringTable.decodedText87 = decodeString(1415, '\uB8BE', 18).intern();
        StringTable.decodedText88 = decodeString(1433, '\u2908', 20).intern();
        StringTable.decodedText89 = decodeString(1453, '\u1B54', 16).intern();
        StringTable.decodedText90 = decodeString(1469, '\0', 21).intern();
        StringTable.decodedText91 = decodeString(1490, '\0', 18).intern();
        // This call uses the same offset, mask and length as decodedText88. The result depends
        // only on those and on fixed data, because the start index never varies, so the text is
        // equal and intern() hands back the instance already stored in decodedText88.
        StringTable.decodedText92 = decodeString(1433, '\u2908', 20).intern();
        StringTable.decodedText93 = decodeString(1508, '\0', 22).intern();
        StringTable.decodedText94 = decodeString(1530, '\uE093', 20).intern();
        StringTable.decodedText95 = decodeString(1550, '\u0D32', 19).intern();
        StringTable.decodedText96 = decodeString(1569, '\uDFE9', 10).intern();
        StringTable.decodedText97 = decodeString(1579, '\u2D6D', 11).intern();
        StringTable.decodedText98 = decodeString(1590, '\0', 11).intern();
        StringTable.decodedText99 = decodeString(1601, '\u7271', 11).intern();
        StringTable.decodedText100 = decodeString(1612, '\0', 11).intern();
        StringTable.decodedText101 = decodeString(1623, '\0', 13).intern();
        StringTable.decodedText102 = decodeString(1636, '\0', 14).intern();
        StringTable.decodedText103 = decodeString(1650, '\u4F7C', 5).intern();
        StringTable.decodedText104 = decodeString(1655, '\uA5E8', 12).intern();
        decodeString(1667, '\u064D', 3).intern();
        decodeString(1670, '\0', 8).intern();
        decodeString(1678, '\0', 19).intern();
        decodeString(1697, '\u4B38', 9).intern();
        decodeString(1706, '\0', 20).intern();
        decodeString(1726, '\u2190', 4).intern();
        decodeString(1730, '\0', 5).intern();
        decodeString(1735, '\0', 4).intern();
        decodeString(1739, '\uC73F', 5).intern();
        decodeString(1744, '\0', 12).intern();
        StringTable.decodedText105 = decodeString(1756, '\0', 4).intern();
        decodeString(1760, '\uA7AE', 7).intern();
        // Repeats the first step of decodeString, leaving rotatingState at (carryState + 13) % 128
        // after the last slice has been decoded.
        rotatingState = (carryState + 13) % 128;
        int parity = rotatingState % 2;
    }

    // Each char is the table char XOR (position * xorKey) XOR the per-string mask.
    private static String decodeString(int offset, char key, int length) {
        // carryState is always a multiple of 8, so step is always odd and the else branch runs,
        // which starts decoding at index 0. For example, on the first call carryState is 0, so
        // step is 13 and rotatingState becomes 13.
        int step = carryState + 13;
        rotatingState = step % 128;
        char[] chars;
        int i;
        if (step % 2 == 0) {
            chars = new char[length];
            i = 1;
        } else {
            chars = new char[length];
            i = 0;
        }
        for (; i < length; i++) {
            // The XOR is evaluated in long because xorKey is long, and it groups as (table char ^
            // position term) ^ mask; the cast keeps the low 16 bits. At i = 0 the position term is
            // 0, so the first char is just the table char XOR the mask. offset + length must not
            // exceed 1767, or the array read throws ArrayIndexOutOfBoundsException.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ key);
        }
        String str = new String(chars);
        int nextStep = rotatingState + 123;
        // Continuing the example, rotatingState 13 gives 136, and 136 % 128 = 8. This is
        // carryState + 8, so the next call's step, 21, is odd again.
        carryState = nextStep % 128;
        int parity = nextStep % 2;
        return str;
    }

    static void loadEncodedChars() {
        try {
            // 3534 bytes make exactly 1767 two-byte chars. asCharBuffer reads them in the buffer's
            // default big-endian order, and get copies all 1767 into a fresh array; it would throw
            // BufferUnderflowException if fewer remained.
            char[] chars = new char[1767];
            ByteBuffer.wrap(new byte[3534]).asCharBuffer().get(chars, 0, 1767);
            encodedChars = chars;
            // This is set only after the array is assigned. Both fields must hold before the first
            // decodeString call.
            xorKey = -5076845499638337568L;
        } catch (Throwable throwable) {
            // The original throwable is rethrown unchanged rather than wrapped. Escaping a static
            // initializer, a non-Error surfaces as ExceptionInInitializerError, while an Error
            // passes as itself. Later uses of the class then fail with NoClassDefFoundError.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so nothing is checked at runtime and a checked exception passes
     * through without a throws clause. The declared RuntimeException return type only lets callers
     * write throw; the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
