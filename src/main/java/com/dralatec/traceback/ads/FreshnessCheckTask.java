/*
 * Runs isFresh on the store's worker thread and hands the boolean to ThreadUtil.runOnMainThread,
 * wrapped in a FreshnessResultTask that reads this task's callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FreshnessCheckTask extends SafeRunnable {
   private KeevaStore outerStore;
   private String key;
   private long maxAge;
   /**
    * Package-visible so FreshnessResultTask can reach it.
    */
   final KeevaStore.FreshnessCallback callback;

   FreshnessCheckTask(KeevaStore outerStore, String key, long maxAge, KeevaStore.FreshnessCallback callback) {
      this.outerStore = outerStore;
      this.key = key;
      this.maxAge = maxAge;
      this.callback = callback;
   }

   @Override
   public final void safeRun() {
      boolean fresh = this.outerStore.isFresh(this.key, this.maxAge);
      ThreadUtil.runOnMainThread(new FreshnessResultTask(this, fresh));
   }
}
