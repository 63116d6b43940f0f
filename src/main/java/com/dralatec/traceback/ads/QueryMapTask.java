/*
 * Runs queryMap on the worker thread and queues a QueryMapResultTask through
 * ThreadUtil.runOnMainThread; callback is package-visible so that result task can call it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

final class QueryMapTask extends SafeRunnable {
   private KeevaStore store;
   private String query;
   final KeevaStore.MapCallback callback;

   QueryMapTask(KeevaStore store, String query, KeevaStore.MapCallback callback) {
      this.store = store;
      this.query = query;
      this.callback = callback;
   }

   @Override
   public final void safeRun() {
      HashMap<String, String> map = this.store.queryMap(this.query);
      ThreadUtil.runOnMainThread(new QueryMapResultTask(this, map));
   }
}
