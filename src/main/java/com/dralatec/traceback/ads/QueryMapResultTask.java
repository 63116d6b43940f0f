/*
 * Hands the map QueryMapTask read to that task's MapCallback, passing the raw HashMap through
 * unchanged.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

final class QueryMapResultTask extends SafeRunnable {
   private QueryMapTask outer;
   private HashMap map;

   QueryMapResultTask(QueryMapTask outer, HashMap map) {
      this.outer = outer;
      this.map = map;
   }

   @Override
   public final void safeRun() {
      this.outer.callback.onMap(this.map);
   }
}
