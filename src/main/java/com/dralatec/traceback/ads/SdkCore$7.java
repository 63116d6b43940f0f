package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SdkCore$7 extends SafeRunnable {
   private SdkCore owner;

   SdkCore$7(SdkCore core) {
      super();
      this.owner = core;
   }

   @Override
   public final void safeRun() throws Exception {
      if (this.owner.getSdkListener() != null) {
         this.owner.getSdkListener().onSdkConfigured();
         this.owner.notifySdkConfigured();
      }

   }
}
