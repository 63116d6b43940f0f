/*
 * Does one tick of the frame loop under the manager's lock: it calls each subscriber, then queues
 * itself again through Choreographer, or after 50 ms on platforms below SDK 16.
 */
package com.dralatec.traceback.ads;

import android.os.Build;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.Iterator;

final class FrameLoopTask extends SafeRunnable {
   private FrameCallbackManager owner;

   FrameLoopTask(FrameCallbackManager owner) {
      this.owner = owner;
   }

   @Override
   public final void safeRun() {
      synchronized(this.owner) {
         if(this.owner.frameScheduled) {
            Iterator iterator = this.owner.subscribers.iterator();

            while(iterator.hasNext()) {
               FrameListener subscriber = (FrameListener) iterator.next();
               subscriber.onFrame();
            }

            if(Build.VERSION.SDK_INT >= 16) {
               if(this.owner.frameCallback == null) {
                  this.owner.frameCallback = new FrameCallbackWrapper(this);
               }

               Choreographer.getInstance().postFrameCallback(this.owner.frameCallback);
            } else {
               this.owner.mainHandler.postDelayed(this, 50L);
            }
         } else {
            // With the flag false nothing is queued, so the loop ends; the callback is dropped so
            // the next loop creates a new one.
            this.owner.frameCallback = null;
         }

      }
   }
}
