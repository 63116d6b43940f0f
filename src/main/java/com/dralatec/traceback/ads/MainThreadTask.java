package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class MainThreadTask extends SafeRunnable {
   private TracebackCore owner;

   MainThreadTask(TracebackCore core) {
      super();
      this.owner = core;
   }

   @Override
   public final void safeRun() throws Exception {
      if (this.owner.sdkConfigListener != null) {
         this.owner.sdkConfigListener.onSdkConfigured();
         this.owner.notifySdkConfigured();
      }

   }
}
