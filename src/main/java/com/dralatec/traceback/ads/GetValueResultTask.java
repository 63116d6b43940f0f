/*
 * Hands the string GetValueTask read to that task's ValueCallback, passing it through unchanged.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class GetValueResultTask extends SafeRunnable {
   private GetValueTask outer;
   private String value;

   GetValueResultTask(GetValueTask outer, String value) {
      this.outer = outer;
      this.value = value;
   }

   @Override
   public final void safeRun() {
      this.outer.callback.onValue(this.value);
   }
}
