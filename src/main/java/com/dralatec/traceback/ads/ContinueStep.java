/*
 * A Step whose run returns a null JsonValue marked frozen, one of the three marks on which
 * BlockStep stops its sequence and returns that result. toString makes its text with
 * decodeWithShift, which adds an offset to each char and subtracts key, then may rotate and
 * reverse the chars. seqIndex and seqStore are static counters shared by all instances, kept in
 * 0..127 and advanced by each method.
 */
package com.dralatec.traceback.ads;

public final class ContinueStep extends Step {
   @Override
   public final JsonValue run(Scope scope, AdsConnectorListener listener) {
      JsonValue value = new JsonValue(null);
      // Freezing rather than locking is what sets this result apart from BreakStep's; BlockStep
      // stops on either mark.
      value.freeze();
      int step = seqStore + 119;
      seqIndex = step % 128;
      if ((step % 2 == 0 ? 1 : 0) != 1) {
         return value;
      }

      try {
         int trap = 28 / 0;
         return value;
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   public final String toString() {
      int step = seqStore + 97;
      seqIndex = step % 128;
      int parity = step % 2;
      String decoded = decodeWithShift(false, 248, 9, 1, "").intern();
      int next = seqStore + 83;
      seqIndex = next % 128;
      if ((next % 2 == 0 ? 63 : 60) != 60) {
         try {
            ((ContinueStep) null).superHashCode();
            return decoded;
         } catch (Throwable e) {
            throw e;
         }
      }

      return decoded;
   }

   // Decodes an obfuscated string by offsetting, rotating and optionally reversing its chars.
   private static String decodeWithShift(boolean reverse, int offset, int length, int rotation, String source) {
      Object data = source;
      int step = seqStore + 51;
      seqIndex = step % 128;
      int parity = step % 2;
      int index = 0;
      charsRead: {
         if (parity == 0) {
            int present;
            try {
               ((ContinueStep) null).superHashCode();
               present = source != null ? 1 : 0;
            } catch (Throwable e) {
               throw e;
            }

            if (present == 0) {
               break charsRead;
            }
         } else if (source == null) {
            break charsRead;
         }

         int next = seqStore + 103;
         seqIndex = next % 128;
         if ((next % 2 == 0 ? 0 : 1) != 1) {
            data = source.toCharArray();
            try {
               ((ContinueStep) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
         } else {
            // Only the char array form of source is used below; the loop is bounded by length, not
            // by the array's size, so source must hold at least length chars.
            data = source.toCharArray();
         }
      }

      char[] chars = (char[]) data;
      char[] shifted = new char[length];
      for (int i = 0; i < length; i++) {
         // Each output char is input + offset - key, cut to 16 bits by the char cast; with offset
         // 248 and key 145, an input 'A' (65) gives 168.
         shifted[i] = (char) (chars[i] + offset);
         shifted[i] -= key;
      }

      // Rotates left by rotation places: with length 9 and rotation 1, tail is 8, the chars at
      // 1..8 move to 0..7 and the first char ends at index 8.
      if ((rotation > 0 ? 1 : 0) == 1) {
         int rotateStep = seqIndex + 19;
         seqStore = rotateStep % 128;
         int rotateParity = rotateStep % 2;
         char[] copy = new char[length];
         System.arraycopy(shifted, 0, copy, 0, length);
         int tail = length - rotation;
         System.arraycopy(copy, 0, shifted, tail, rotation);
         System.arraycopy(copy, rotation, shifted, 0, tail);
         int doneStep = seqStore + 121;
         seqIndex = doneStep % 128;
         int doneParity = doneStep % 2;
      }

      char[] result;
      // Reversal comes after rotation, and the order matters: rotating and then reversing gives a
      // different result from reversing and then rotating.
      if (reverse) {
         int reverseStep = seqStore + 55;
         seqIndex = reverseStep % 128;
         int reverseParity = reverseStep % 2;
         result = new char[length];
         for (; index < length; index++) {
            result[index] = shifted[length - index - 1];
         }

         int doneStep = seqIndex + 119;
         seqStore = doneStep % 128;
         int doneParity = doneStep % 2;
      } else {
         result = shifted;
      }

      return new String(result);
   }

   private int superHashCode() {
      return super.hashCode();
   }

   private static int seqIndex = 1;
   private static int seqStore;
   /**
    * Subtracted from each char in decodeWithShift after the offset has been added.
    */
   private static int key = 145;
}
