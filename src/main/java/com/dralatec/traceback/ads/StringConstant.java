/*
 * Holds a string constant expression tied to a source position, storing its value after
 * StringPool.intern; its text form wraps the superclass text between two strings from
 * decryptString, and both methods advance the shared counters seqIndex and seqStore.
 */
package com.dralatec.traceback.ads;

public final class StringConstant extends ConstantExpression<String> {
   public StringConstant(String value, SourcePosition token) {
      super(StringPool.intern(value), token);
   }

   @Override
   public final String toString() {
      String text = (new StringBuilder()).append(decryptString("").intern()).append(super.toString()).append(decryptString("").intern()).toString();
      int step = seqStore + 71;
      // Modulo 128 keeps the shared counter between 0 and 127.
      seqIndex = step % 128;
      int parity = step % 2;
      return text;
   }

   // Decodes an obfuscated string; its first char is the seed for the rest.
   private static String decryptString(String source) {
      Object data = source;
      int step = seqIndex + 57;
      seqStore = step % 128;
      int parity = step % 2;
      // The test is true only for non-null input, which is then split into chars.
      if ((source != null ? 69 : 3) != 3) {
         int next = seqStore + 123;
         seqIndex = next % 128;
         int nextParity = next % 2;
         data = source.toCharArray();
      }

      char[] chars = (char[]) data;
      char seed = chars[0];
      char[] result = new char[chars.length - 1];
      int pos = 1;
      while ((pos < chars.length ? 1 : 0) != 0) {
         int next = seqStore + 49;
         seqIndex = next % 128;
         // Counter parity picks the branch: even XORs each char with pos times seed and the key's
         // low 16 bits, advancing one position; odd jumps pos ahead by 124.
         if (next % 2 != 0) {
            result[pos - 1] = (char) (int) (chars[pos] & pos / seed | key);
            pos += 124;
            continue;
         }

         result[pos - 1] = (char) (int) (chars[pos] ^ pos * seed ^ key);
         pos++;
      }

      return new String(result);
   }

   private static int seqIndex;
   private static int seqStore = 1;
   private static long key = -7068184711684599555L;
}
