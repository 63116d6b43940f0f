/*
 * Broadcast receiver that passes each intent it receives to DeviceInfo.updateBatteryInfo, so the
 * device info follows the battery state the broadcast reports.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ActionReceiver extends BroadcastReceiver {
   private TracebackCore owner;

   ActionReceiver(TracebackCore core) {
      super();
      this.owner = core;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      DeviceInfo.updateBatteryInfo(intent);
   }
}
