package com.dralatec.traceback.ads;

import android.view.Choreographer;

final class FrameListener implements Choreographer.FrameCallback {
   private FrameLoopTask task;

   FrameListener(FrameLoopTask task) {
      this.task = task;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      this.task.run();
   }
}
