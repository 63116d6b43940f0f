/*
 * Worker-thread half of putTimestampedAsync: it writes the value and its timestamp through
 * putWithTimestamp, then steps the guard counters; callback stays null, so nothing is reported
 * back.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PutTimestampedTask extends SafeRunnable {
   private KeevaStore store;
   private String key;
   private String value;
   private KeevaStore.RecordCallback callback;

   PutTimestampedTask(KeevaStore store, String key, String value) {
      this.store = store;
      this.key = key;
      this.value = value;
      this.callback = null;
   }

   @Override
   public final void safeRun() {
      this.store.putWithTimestamp(this.key, this.value);
      KeevaStore.advanceGuard();
   }
}
