/*
 * Worker-thread half of removeKeyAsync: it deletes the key with removeKey, then steps the guard
 * counters, with no way to report completion.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RemoveKeyTask extends SafeRunnable {
   private KeevaStore store;
   private String key;
   private KeevaStore.RecordCallback callback;

   RemoveKeyTask(KeevaStore store, String key) {
      this.store = store;
      this.key = key;
      this.callback = null;
   }

   @Override
   public final void safeRun() {
      this.store.removeKey(this.key);
      KeevaStore.advanceGuard();
   }
}
