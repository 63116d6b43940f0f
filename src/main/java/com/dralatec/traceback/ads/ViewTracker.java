/*
 * Tracks which views appear and disappear between frames and reports each change to registered
 * observers. One shared instance owns a frame listener that, on each frame, compares the child
 * views from ListenerAccess with the views it last saw, adding and announcing new ones and
 * removing and announcing missing ones. Adding an observer subscribes that listener and replays
 * the currently visible views to it on the main thread; removing the last observer unsubscribes
 * it.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.MainThread;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * For each frame event that comes through {@link FrameCallbackManager},
 * this class will identify the appearance/disappearance of view objects.
 * <p/>
 * Note: observers are notified on the main thread.
 */
public final class ViewTracker {
    private static ViewTracker instance;
    private FrameListener listener;
    private List<ViewCallback> observers;

    private List<View> visibleViews;
    private List<View> previousViews;

    private ViewTracker() {
        visibleViews = new ArrayList<View>();
        observers = new ArrayList<ViewCallback>();
        previousViews = new ArrayList<View>();

        listener = new FrameListener() {
            @Override
            public final void onFrame() {
                List<View> currentViews = ListenerAccess.getChildViews();

                // previousViews starts as a copy of last frame's visible views, and each view
                // still present is struck off, so what remains afterwards is exactly the views
                // that vanished. For example, visible {A, B} and current {B, C}: C is added and
                // announced, and A is left over and reported gone.
                previousViews.clear();
                previousViews.addAll(visibleViews);
                for (int i = 0; i < currentViews.size(); i++) {
                    View currentView = currentViews.get(i);
                    previousViews.remove(currentView);
                    if (!visibleViews.contains(currentView)) {
                        visibleViews.add(currentView);
                        notifyViewAppeared(currentView);
                    }
                }

                for (int k = 0; k < previousViews.size(); k++) {
                    View previousView = previousViews.get(k);
                    visibleViews.remove(previousView);
                    notifyViewDisappeared(previousView);
                }

                // Emptied so no references to departed views linger until the next frame.
                previousViews.clear();
            }
        };
    }

    public synchronized static ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }


    public void addObserver(ViewCallback observer) {
        synchronized (this) {
            observers.add(observer);
        }
        FrameCallbackManager.getInstance().subscribe(listener);
        final ViewCallback viewCallback = observer;
        final ViewTracker instance = this;
        // onFrame only reports changes, so a new observer is told here about views that were
        // already visible before it joined.
        ThreadUtil.runOnMainThread(new SafeRunnable() {
            public final void safeRun() {
                Iterator<View> currentViewIterator = instance.visibleViews.iterator();

                while(currentViewIterator.hasNext()) {
                    View currentView = currentViewIterator.next();
                    viewCallback.onViewAppeared(currentView);
                }
            }
        });
    }

    public synchronized void removeObserver(ViewCallback observer) {
        observers.remove(observer);
        // Frames stop being processed only once no observer is left to notify.
        if (observers.size() == 0) {
            FrameCallbackManager.getInstance().unsubscribe(listener);
        }

    }

    @MainThread
    private synchronized void notifyViewAppeared(View view) {
        // Iterating a copy lets an observer add or remove observers from inside its callback
        // without breaking this loop.
        for (ViewCallback observer : new ArrayList<>(observers)) {
            observer.onViewAppeared(view);
        }
    }

    @MainThread
    private synchronized void notifyViewDisappeared(View view) {
        for (ViewCallback observer : new ArrayList<>(observers)) {
            observer.onViewDisappeared(view);
        }
    }
}
