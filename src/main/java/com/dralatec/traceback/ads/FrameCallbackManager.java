/*
 * Runs a repeating per-frame loop on the main thread that calls every subscribed FrameListener,
 * and pauses it while the app is in the background. Subscription changes are applied by posts to
 * the main handler, and start hooks into LifecycleTracker to pause and resume the loop. The
 * frameScheduled flag, shared with FrameLoopTask under this object's lock, decides whether each
 * loop run posts the next one.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

public final class FrameCallbackManager {
   private static FrameCallbackManager instance;
   Set<FrameListener> subscribers = new HashSet<>();
   Choreographer.FrameCallback frameCallback;
   Handler mainHandler = new Handler(Looper.getMainLooper());
   /**
    * Set by scheduleFrame and cleared when the app goes to the background; FrameLoopTask checks it
    * on each run and stops reposting once it is false.
    */
   boolean frameScheduled;
   private AppStateListener appStateListener;

   public static synchronized FrameCallbackManager getInstance() {
      if(instance == null) {
         instance = new FrameCallbackManager();
      }

      return instance;
   }

   /**
    * Only the first call registers the listener and starts the loop; later calls find
    * appStateListener already set and do nothing.
    */
   public final synchronized void start() {
      if(this.appStateListener == null) {
         final FrameCallbackManager manager = this;
         this.appStateListener = new AppStateListener() {
            @Override
            public final void onAppSentToBackground(Activity activity) {
               manager.clearScheduled();
            }

            @Override
            public final void onAppReturnedToForeground(Activity activity) {
               manager.scheduleFrame();
            }
         };
         LifecycleTracker.getInstance().addListener(this.appStateListener);
         this.scheduleFrame();
      }

   }

   public final void subscribe(final FrameListener subscriber) {
      final FrameCallbackManager manager = this;
      this.mainHandler.post(new SafeRunnable() {
         @Override
         public final void safeRun() {
            synchronized(manager) {
               manager.subscribers.add(subscriber);
               manager.scheduleFrame();
            }

         }
      });
   }

   public final void unsubscribe(final FrameListener subscriber) {
      final FrameCallbackManager manager = this;
      this.mainHandler.post(new SafeRunnable() {
         @Override
         public final void safeRun() {
            synchronized(manager) {
               // Removal leaves frameScheduled set, so the loop keeps running with no subscribers
               // until the app goes to the background.
               manager.subscribers.remove(subscriber);
            }

         }
      });
   }

   private synchronized void scheduleFrame() {
      if(!this.frameScheduled && !this.subscribers.isEmpty()) {
         this.frameScheduled = true;
         this.mainHandler.post(new FrameLoopTask(this));
      }

   }

   private synchronized void clearScheduled() {
      this.frameScheduled = false;
   }

   private FrameCallbackManager() {
   }
}
