/*
 * A Step whose run returns a null JsonValue marked locked; BlockStep stops its sequence on a
 * locked, enabled or frozen result and hands that result upward. The static counters seqIndex and
 * seqStore are shared by all instances and advanced by run, toString and decodeBytes, with the
 * modulo keeping them in 0..127. toString builds its text through decodeBytes.
 */
package com.dralatec.traceback.ads;

public final class BreakStep extends Step {
   @Override
   public final JsonValue run(Scope scope, AdsConnectorListener listener) {
      JsonValue value = new JsonValue(null);
      // Locking is the mark BlockStep checks, along with enabled and frozen, to end its loop early
      // with this value.
      value.lock();
      int step = seqIndex + 33;
      seqStore = step % 128;
      if ((step % 2 != 0 ? 0 : 1) != 1) {
         try {
            int trap = 65 / 0;
            return value;
         } catch (Throwable e) {
            throw e;
         }
      }

      return value;
   }

   @Override
   public final String toString() {
      int step = seqStore + 15;
      seqIndex = step % 128;
      int parity = step % 2;
      String decoded = decodeBytes(null, null, 127, "").intern();
      int next = seqIndex + 27;
      seqStore = next % 128;
      int nextParity = next % 2;
      return decoded;
   }

   // Decodes an obfuscated string from byte, char or int data through the lookup table.
   private static String decodeBytes(int[] codes, String chars, int offset, String bytes) {
      // The input path is chosen by the flags: bytes when useByteInput is set, otherwise chars
      // when useCharInput is set, otherwise the int codes. Each path reads its input from the last
      // element backward and maps every element through charTable before subtracting key.
      try {
         Object byteSource = bytes;
         Object charSource = chars;
         int index = 0;
         if ((bytes != null ? 1 : 0) != 0) {
            int step = seqIndex + 15;
            seqStore = step % 128;
            int parity = step % 2;
            // ISO-8859-1 turns each char below 256 into one byte of the same value.
            byteSource = bytes.getBytes("ISO-8859-1");
         }

         byte[] byteData = (byte[]) byteSource;
         char[] charData = (char[]) (chars != null ? chars.toCharArray() : charSource);
         char[] table = charTable;
         int base = key;
         if ((useByteInput ? 46 : 58) != 58) {
            int length = byteData.length;
            char[] result = new char[length];
            int pos = 0;
            while ((pos < length ? 1 : 0) == 1) {
               int step = seqStore + 1;
               seqIndex = step % 128;
               if ((step % 2 == 0 ? 0 : 1) != 1) {
                  result[pos] = (char) (table[byteData[length % 1 << pos] * offset] * base);
                  pos += 28;
                  continue;
               }

               // A byte b at the mirrored position becomes charTable[b + offset] - key; with the
               // offset 127 and key 295 that is charTable[b + 127] - 295.
               result[pos] = (char) (table[byteData[length - 1 - pos] + offset] - base);
               pos++;
            }

            return new String(result);
         }

         if (useCharInput) {
            int length = charData.length;
            char[] result = new char[length];
            for (; index < length; index++) {
               int step = seqStore + 61;
               seqIndex = step % 128;
               int parity = step % 2;
               // The char and int paths subtract the offset from the element instead of adding it,
               // then subtract key as well.
               result[index] = (char) (table[charData[length - 1 - index] - offset] - base);
            }

            return new String(result);
         }

         int length = codes.length;
         char[] result = new char[length];
         for (; index < length; index++) {
            result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
         }

         String decoded = new String(result);
         int step = seqStore + 55;
         seqIndex = step % 128;
         if (step % 2 == 0) {
            try {
               ((BreakStep) null).superHashCode();
               return decoded;
            } catch (Throwable e) {
               throw e;
            }
         }

         return decoded;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Rethrows any Throwable unchecked: the cast to the erased type parameter lets checked
    * exceptions such as the one getBytes declares escape without a throws clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }

   private static int seqIndex = 1;
   private static int seqStore;
   /**
    * Subtracted from every char that decodeBytes produces.
    */
   private static int key = 295;
   private static char[] charTable = {};
   private static boolean useCharInput = true;
   private static boolean useByteInput = true;
}
