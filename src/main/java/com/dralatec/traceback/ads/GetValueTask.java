/*
 * Reads one key on the store's worker thread, then queues a GetValueResultTask through
 * ThreadUtil.runOnMainThread so the callback is not run on the worker.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class GetValueTask extends SafeRunnable {
   private KeevaStore store;
   private String key;
   final KeevaStore.ValueCallback callback;

   GetValueTask(KeevaStore store, String key, KeevaStore.ValueCallback callback) {
      this.store = store;
      this.key = key;
      this.callback = callback;
   }

   @Override
   public final void safeRun() {
      String value = this.store.getValue(this.key);
      ThreadUtil.runOnMainThread(new GetValueResultTask(this, value));
   }
}
