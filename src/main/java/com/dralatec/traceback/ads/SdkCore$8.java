package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SdkCore$8 extends BroadcastReceiver {
   private SdkCore owner;

   SdkCore$8(SdkCore core) {
      super();
      this.owner = core;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      DeviceInfo.updateBatteryInfo(intent);
   }
}
