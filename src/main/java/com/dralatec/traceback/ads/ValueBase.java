/*
 * Keeps four pieces of state (position, count, done flag and mode) that subclasses write together
 * through setState or clear through reset. The state is read either through the typed getters or
 * by name through invoke, which picks one field and returns it boxed. Every accessor also advances
 * two static counters shared by all instances. decrypt rebuilds the names that invoke compares
 * against by decoding characters two at a time on a grid laid over a character table.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract class ValueBase extends ReflectionBase implements Invoker {
   /**
    * Static and shared by every instance; each update stores a sum modulo 128, so an updated value
    * stays in 0..127.
    */
   private static int nextSeed;
   private static int seed = 1;
   /**
    * Grid width that decrypt uses to split a character into a row and a column.
    */
   private static char delimiter = 5;
   /**
    * Alphabet that decrypt reads from at the grid index it computes for each character.
    */
   private static char[] table = {};
   protected boolean done;
   protected int position;
   protected int mode;
   protected int count;

   /**
    * Returns the four fields to the values a fresh instance starts with: position 0, count 0, done
    * false, mode 0. Starting from nextSeed 0, the first step gives 0 + 83 = 83, stored in seed.
    */
   protected void reset() {
      int next = nextSeed + 83;
      seed = next % 128;
      int parity = next % 2;
      this.position = 0;
      this.count = 0;
      this.done = false;
      this.mode = 0;
      int next2 = nextSeed + 51;
      seed = next2 % 128;
      if ((next2 % 2 != 0 ? 19 : 0) != 19) {
         try {
            int length = ((Object[]) null).length;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   /**
    * Returns position; the counter step before it does not change which value is returned.
    */
   public final int getPosition() {
      int next = seed + 97;
      nextSeed = next % 128;
      int result;
      if ((next % 2 != 0 ? 1 : 0) != 1) {
         result = this.position;
      } else {
         result = this.position;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
      return result;
   }

   /**
    * Returns count as it was read before the counter updates.
    */
   public final int getCount() {
      int next = nextSeed + 71;
      seed = next % 128;
      int parity = next % 2;
      int result = this.count;
      int next2 = seed + 13;
      nextSeed = next2 % 128;
      if ((next2 % 2 != 0 ? 1 : 0) != 1) {
         return result;
      }
      try {
         int quotient = 79 / 0;
         return result;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Returns done unchanged; both counter steps here start from nextSeed and each writes seed.
    */
   public final boolean isDone() {
      int next = nextSeed + 27;
      seed = next % 128;
      int parity = next % 2;
      boolean result = this.done;
      int next2 = nextSeed + 41;
      seed = next2 % 128;
      int parity2 = next2 % 2;
      return result;
   }

   /**
    * Returns mode; both branches read the same field.
    */
   public final int getMode() {
      int next = seed + 5;
      nextSeed = next % 128;
      int result;
      if ((next % 2 != 0 ? 66 : 20) != 20) {
         result = this.mode;
         try {
            ((ValueBase) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      } else {
         result = this.mode;
      }
      int next2 = seed + 9;
      nextSeed = next2 % 128;
      int parity2 = next2 % 2;
      return result;
   }

   /**
    * Stores all four values as given, with no range check, so a negative position or count is kept
    * as is.
    */
   protected final void setState(int position, int count, boolean done, int mode) {
      int next = nextSeed + 85;
      seed = next % 128;
      int parity = next % 2;
      this.position = position;
      this.count = count;
      this.done = done;
      this.mode = mode;
      int next2 = seed + 29;
      nextSeed = next2 % 128;
      int parity2 = next2 % 2;
   }

   /**
    * Picks a field by name: a match on name.hashCode() narrows the choice, then equals against a
    * decoded constant confirms it, so a different name with the same hash is not accepted. A null
    * name fails at hashCode with NullPointerException. The args, callback and scope parameters are
    * not read.
    */
   @Override
   public Object invoke(String name, List<Object> args, BridgeCallback callback, Scope scope) {
      int index = -1;
      int hashCode = name.hashCode();
      int one = 1;
      if (hashCode != -1364618692) {
         if (hashCode != 40343229) {
            if (hashCode != 624599687) {
               if (hashCode == 1655843769
                     && name.equals(decrypt("",
                     21, (byte) 108).intern())) {
                  int next = seed + 63;
                  nextSeed = next % 128;
                  int parity = next % 2;
                  index = 1;
               }
            } else if ((name.equals(decrypt("",
                  21, (byte) 21).intern()) ? 0 : one) == 0) {
               int next = nextSeed + 13;
               seed = next % 128;
               int parity = next % 2;
               index = 0;
            }
         } else if ((name.equals(decrypt("",
               24, (byte) 22).intern()) ? 75 : 94) == 75) {
            int next = nextSeed + 17;
            seed = next % 128;
            int parity = next % 2;
            index = 2;
         }
      } else if (name.equals(decrypt("",
            18, (byte) 93).intern())) {
         // No counter step is taken on this branch, unlike the other three matches.
         index = 3;
      }

      // Index 0 gives position, 1 count, 2 done, 3 mode, each boxed; an index still at -1 means no
      // name matched and yields null.
      switch (index) {
         case 0:
            return this.position;
         case 1:
            return this.count;
         case 2:
            return this.done;
         case 3:
            return this.mode;
         default:
            return null;
      }
   }

   // Decodes an obfuscated string pair by pair through the character table.
   private static String decrypt(String data, int length, byte key) {
      // With null data, source stays null, so chars is null and the first read from it throws
      // NullPointerException; only a length of 0 returns without reading.
      Object source = data;
      if ((data != null ? 90 : 16) == 90) {
         int next = nextSeed + 61;
         seed = next % 128;
         if ((next % 2 == 0 ? 33 : 64) != 64) {
            source = data.toCharArray();
            try {
               ((ValueBase) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
         } else {
            source = data.toCharArray();
         }
      }
      char[] chars = (char[]) source;
      char[] alphabet = table;
      char gridSize = delimiter;
      // The output size comes from the length argument, not from data, so data must hold at least
      // length characters.
      char[] result = new char[length];
      // With an odd length the last character is decoded alone by subtracting key, and length
      // drops by one so the loop sees only full pairs; for 21, index 20 is done here and the pairs
      // cover 0 to 19.
      if ((length % 2 != 0 ? 1 : 0) == 1) {
         length--;
         result[length] = (char) (chars[length] - key);
      }
      if (length > 1) {
         int next = nextSeed + 51;
         seed = next % 128;
         int parity = next % 2;
         int dataIndex = 0;
         while ((dataIndex < length ? 0 : 1) == 0) {
            char space = chars[dataIndex];
            int auxDataIndex = dataIndex + 1;
            char auxSpace = chars[auxDataIndex];
            // Two equal characters are not looked up on the grid; each is shifted down by key.
            if (space == auxSpace) {
               int pairNext = seed + 83;
               nextSeed = pairNext % 128;
               int pairParity = pairNext % 2;
               result[dataIndex] = (char) (space - key);
               result[auxDataIndex] = (char) (auxSpace - key);
            } else {
               // IndexMath turns each character into a row and a column using the grid width.
               int spaceRow = IndexMath.divide(space, gridSize);
               int spaceColumn = IndexMath.remainder(space, gridSize);
               int auxRow = IndexMath.divide(auxSpace, gridSize);
               int auxColumn = IndexMath.remainder(auxSpace, gridSize);
               // When both characters share a column, each moves to the previous row index in that
               // column.
               if (spaceColumn == auxColumn) {
                  int pairNext = nextSeed + 41;
                  seed = pairNext % 128;
                  int pairParity = pairNext % 2;
                  int shiftedSpace = IndexMath.previousIndex(spaceRow, gridSize);
                  int shiftedAux = IndexMath.previousIndex(auxRow, gridSize);
                  int spaceIndex = IndexMath.computeIndex(shiftedSpace, spaceColumn, gridSize);
                  int auxIndex = IndexMath.computeIndex(shiftedAux, auxColumn, gridSize);
                  result[dataIndex] = alphabet[spaceIndex];
                  result[auxDataIndex] = alphabet[auxIndex];
               } else if (spaceRow == auxRow) {
                  int pairNext = nextSeed + 121;
                  seed = pairNext % 128;
                  int pairParity = pairNext % 2;
                  int shiftedSpace = IndexMath.previousIndex(spaceColumn, gridSize);
                  int shiftedAux = IndexMath.previousIndex(auxColumn, gridSize);
                  int spaceIndex = IndexMath.computeIndex(spaceRow, shiftedSpace, gridSize);
                  int auxIndex = IndexMath.computeIndex(auxRow, shiftedAux, gridSize);
                  result[dataIndex] = alphabet[spaceIndex];
                  result[auxDataIndex] = alphabet[auxIndex];
               } else {
                  int spaceIndex = IndexMath.computeIndex(spaceRow, auxColumn, gridSize);
                  int auxIndex = IndexMath.computeIndex(auxRow, spaceColumn, gridSize);
                  result[dataIndex] = alphabet[spaceIndex];
                  result[auxDataIndex] = alphabet[auxIndex];
               }
            }
            // Moves on to the next pair.
            dataIndex += 2;
            int loopNext = seed + 55;
            nextSeed = loopNext % 128;
            int loopParity = loopNext % 2;
         }
      }
      return new String(result);
   }

   /**
    * Adds no members of its own to ReflectionBase.
    */
   public abstract static class Helper extends ReflectionBase {
   }

   /**
    * Calls ReflectionBase's hashCode directly, so any hashCode override in a subclass is skipped.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
