/*
 * Collects events into an in-memory queue tagged with the current session id, tells listeners of
 * each one, and uploads the queue when a session ends. Lifecycle callbacks drive it: a return to
 * the foreground starts a new session id, and going to the background ends the session and posts
 * its batch on a worker thread. An upload that fails or gets a non-2xx answer puts its batch back
 * at the head of the queue, so it travels with the next one. A 205 answer is passed to the auth
 * listeners. After stop, sendEvent drops new events.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where every event of the SDK ends: it holds the session and queues the events, telling its
 * listeners of each one. A session starts with the app's foreground, a user change or the first
 * event after the last one ended, and ends in the background, when its events are uploaded through
 * the SDK's loader to the server that KeyBuilder names. A server answer of 205 (Reset Content)
 * asks the SDK to start again.
 */
final class EventManager implements ForegroundTracker {
    /**
     * Appended to the server base returned by KeyBuilder.decorate to form the upload address.
     */
    private static final String UPLOAD_PATH = "/events";
    /**
     * 205 lies inside the 2xx range, so it is tested only after the range check has passed.
     */
    private static final int RESET_CONTENT = 205;

    private final Context context;
    private final EncodedText user;
    private final KeyBuilder settings;
    private final String versionName;
    /**
     * Every read and write of the queue happens while holding this object's monitor.
     */
    private final List<JSONObject> queue = new ArrayList<>();
    /**
     * Copy-on-write lists let sendEvent and upload iterate listeners outside the lock while others
     * are being added.
     */
    private final List<EventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final List<AuthListener> authListeners = new CopyOnWriteArrayList<>();
    private DataLoader loader;
    /**
     * Null between sessions; sendEvent opens a new session on demand instead of dropping the
     * event.
     */
    private String sessionId;
    private boolean stopped;

    EventManager(Context context, EncodedText user, KeyBuilder settings, boolean hasActivity, String versionName) {
        this.context = context;
        this.user = user;
        this.settings = settings;
        this.versionName = versionName;
        LifecycleTracker lifecycle = LifecycleTracker.getInstance();
        lifecycle.setListener(this);
        // Foreground return starts a fresh session id; going to the background ends the session
        // and flushes its events.
        lifecycle.addListener(new AppStateListener() {
            @Override
            public void onAppReturnedToForeground(Activity activity) {
                startTracking();
            }

            @Override
            public void onAppSentToBackground(Activity activity) {
                stopTracking();
            }
        });
        // With no activity at creation, the first event or the first foreground return opens the
        // session.
        if (hasActivity) {
            startSession();
        }
    }

    static JSONObject buildEvent(String main, String sub, String button, String action, JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            // put throws only for a null key or a non-finite number, and neither can occur with
            // these string keys, so the exception is dropped.
            event.put("main", main).put("sub", sub).put("button", button).put("action", action).put("data", data);
        } catch (JSONException ignored) {
        }
        return event;
    }

    void logEvent(String name, JSONObject data) {
        sendEvent(name, data, null);
    }

    /**
     * The event is built and queued under the lock so its session id matches the queue it joins;
     * listeners are told outside the lock.
     */
    void sendEvent(String name, JSONObject data, JSONObject refs) {
        JSONObject event = new JSONObject();
        synchronized (this) {
            if (stopped) {
                return;
            }
            if (sessionId == null) {
                startSession();
            }
            try {
                event.put("name", name).put("data", data).put("refs", refs).put("userId", user.getKey())
                        .put("session", sessionId).put("tag", settings.getPrefix()).put("version", versionName)
                        .put("time", System.currentTimeMillis());
            } catch (JSONException ignored) {
            }
            queue.add(event);
        }
        for (EventListener listener : eventListeners) {
            listener.onEventReceived(event);
        }
    }

    /**
     * Returns a copy, so later queue changes do not show in the list the caller holds.
     */
    synchronized List<JSONObject> getQueued() {
        return new ArrayList<>(queue);
    }

    synchronized String getSessionId() {
        return sessionId;
    }

    synchronized void startSession() {
        sessionId = UUID.randomUUID().toString();
    }

    /**
     * Swaps the queue out under the lock and uploads outside it; events sent meanwhile open a new
     * session and queue normally.
     */
    void endSession() {
        List<JSONObject> batch;
        synchronized (this) {
            sessionId = null;
            batch = new ArrayList<>(queue);
            queue.clear();
        }
        // A session with no events posts nothing.
        if (!batch.isEmpty()) {
            upload(batch);
        }
    }

    @Override
    public void startTracking() {
        startSession();
    }

    @Override
    public void stopTracking() {
        endSession();
    }

    // Posts the batch; it goes back to the queue when the post fails.
    private void upload(final List<JSONObject> batch) {
        ThreadUtil.postToWorkerThread(new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                try {
                    // A batch is requeued on any answer outside 200–299, on the error callback, or
                    // when posting throws.
                    getLoader().load(settings.decorate(UPLOAD_PATH), new JSONObject().put("events", new JSONArray(batch)), new ResponseListener() {
                        @Override
                        public void onResponse(EventRecord response) {
                            int code = response.getTag().getCode();
                            // For example, 404 or 500 requeue the batch, 200 ends here, and 205
                            // counts the batch as delivered and asks each auth listener to reload.
                            if (code < 200 || code > 299) {
                                requeue(batch);
                            } else if (code == RESET_CONTENT) {
                                for (AuthListener listener : authListeners) {
                                    listener.onReloadRequested();
                                }
                            }
                        }

                        @Override
                        public void onError(EventRecord response, String errMsg) {
                            requeue(batch);
                        }
                    });
                } catch (Throwable t) {
                    requeue(batch);
                    // Rethrown after requeueing, so the failure still leaves safeRun.
                    throw t;
                }
            }
        });
    }

    /**
     * The loader is created on the first upload and then reused; stop reads the same field.
     */
    private synchronized DataLoader getLoader() {
        if (loader == null) {
            loader = new DataLoader(context);
        }
        return loader;
    }

    private synchronized void requeue(List<JSONObject> batch) {
        // Inserted at index 0 so the older batch stays ahead of events queued since, keeping time
        // order for the next upload.
        queue.addAll(0, batch);
    }

    /**
     * Flushes the current session before blocking new events, so the last batch is still posted.
     */
    void stop() {
        endSession();
        synchronized (this) {
            stopped = true;
        }
        // Released on the worker thread, after the upload that endSession posted there.
        ThreadUtil.postToWorkerThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (EventManager.this) {
                    if (loader != null) {
                        loader.start();
                    }
                }
            }
        });
    }

    void addEventListener(EventListener listener) {
        eventListeners.add(listener);
    }

    void addAuthListener(AuthListener listener) {
        authListeners.add(listener);
    }
}
