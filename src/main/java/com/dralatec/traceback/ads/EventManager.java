package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where every event of the SDK ends: it holds the session and queues the events, telling its
 * listeners of each one.
 */
final class EventManager {
    private final Context context;
    private final EncodedText user;
    private final KeyBuilder settings;
    private final String versionName;
    private final List<JSONObject> queue = new ArrayList<>();
    private final List<EventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final List<AuthListener> authListeners = new CopyOnWriteArrayList<>();
    private String sessionId;
    private boolean stopped;

    EventManager(Context context, EncodedText user, KeyBuilder settings, boolean hasActivity, String versionName) {
        this.context = context;
        this.user = user;
        this.settings = settings;
        this.versionName = versionName;
        if (hasActivity) {
            startSession();
        }
    }

    static JSONObject buildEvent(String main, String sub, String button, String action, JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            event.put("main", main).put("sub", sub).put("button", button).put("action", action).put("data", data);
        } catch (JSONException ignored) {
        }
        return event;
    }

    void logEvent(String name, JSONObject data) {
        sendEvent(name, data, null);
    }

    void sendEvent(String name, JSONObject data, JSONObject refs) {
        JSONObject event = new JSONObject();
        try {
            event.put("name", name).put("data", data).put("refs", refs).put("userId", user.getKey())
                    .put("session", sessionId).put("tag", settings.getPrefix()).put("version", versionName)
                    .put("time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        synchronized (this) {
            if (stopped) {
                return;
            }
            queue.add(event);
        }
        for (EventListener listener : eventListeners) {
            listener.onEventReceived(event);
        }
    }

    synchronized List<JSONObject> getQueued() {
        return new ArrayList<>(queue);
    }

    synchronized void startSession() {
        sessionId = UUID.randomUUID().toString();
    }

    synchronized void endSession() {
        sessionId = null;
    }

    synchronized void stop() {
        stopped = true;
        endSession();
    }

    void addEventListener(EventListener listener) {
        eventListeners.add(listener);
    }

    void addAuthListener(AuthListener listener) {
        authListeners.add(listener);
    }
}
