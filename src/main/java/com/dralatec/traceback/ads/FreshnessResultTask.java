/*
 * Delivers the boolean computed by FreshnessCheckTask to that task's callback, on the thread
 * ThreadUtil.runOnMainThread chooses.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FreshnessResultTask extends SafeRunnable {
   private FreshnessCheckTask outer;
   private boolean fresh;

   FreshnessResultTask(FreshnessCheckTask outer, boolean fresh) {
      this.outer = outer;
      this.fresh = fresh;
   }

   @Override
   public final void safeRun() {
      this.outer.callback.onFresh(this.fresh);
   }
}
