/*
 * Adapts a FrameLoopTask to Choreographer, running the task on every frame callback it receives
 * and ignoring the frame time.
 */
package com.dralatec.traceback.ads;

import android.view.Choreographer;

final class FrameCallbackWrapper implements Choreographer.FrameCallback {
   private FrameLoopTask task;

   FrameCallbackWrapper(FrameLoopTask task) {
      this.task = task;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      this.task.run();
   }
}
