/*
 * Holds one FieldFinder and one PathFinder, created with the holder and handed out by its getters.
 */
package com.dralatec.traceback.ads;

public final class StateHolder {
   private FieldFinder counters = new FieldFinder();
   private PathFinder settings = new PathFinder();

   public final FieldFinder getCounters() {
      return this.counters;
   }

   public final PathFinder getSettings() {
      return this.settings;
   }
}
