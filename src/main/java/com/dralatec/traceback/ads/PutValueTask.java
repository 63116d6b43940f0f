/*
 * Worker-thread half of putValueAsync: it runs the blocking putValue, then steps the guard
 * counters; callback is always null here, so nothing is reported back.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PutValueTask extends SafeRunnable {
   private KeevaStore store;
   private String key;
   private String value;
   private KeevaStore.RecordCallback callback;

   PutValueTask(KeevaStore store, String key, String value) {
      this.store = store;
      this.key = key;
      this.value = value;
      this.callback = null;
   }

   @Override
   public final void safeRun() {
      this.store.putValue(this.key, this.value);
      KeevaStore.advanceGuard();
   }
}
