package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The agent that the connectors and the ad-network bridges work through: reflection, JSON and
 * config look-ups, the frame listener, the connectors' thread and the ad-event tracker. It keeps
 * the ad networks that CheckRegistry found in the app and the bridges built for them.
 */
final class TracebackAgent implements IAgent {
    private static final String TAG = TracebackAgent.class.getSimpleName();

    private final AdEventTracker tracker;
    private final FieldFinder finder = new FieldFinder();
    private Handler connectorHandler;
    private final Map<String, CompositeKey.AdapterInfo> infos = new LinkedHashMap<>();
    private final Map<String, String> versions = new LinkedHashMap<>();
    private final Map<String, List<SdkBridge>> bridges = new LinkedHashMap<>();

    TracebackAgent(AdEventTracker tracker) {
        this.tracker = tracker;
    }

    /** Keeps what a provider of the network gave: its adapter info, its version and its bridge (if any). */
    void addNetwork(String network, CompositeKey.AdapterInfo info, String version, SdkBridge bridge) {
        infos.put(network, info);
        versions.put(network, version);
        LogUtils.LogDebug(TAG, network + " " + version + " " + bridge);
        if (bridge == null) {
            return;
        }
        if (!bridges.containsKey(network)) {
            bridges.put(network, new ArrayList<SdkBridge>());
        }
        bridges.get(network).add(bridge);
    }

    /** The adapter info of each network found, by network key. */
    Map<String, CompositeKey.AdapterInfo> getInfos() {
        return infos;
    }

    /** The version of each network found, by network key. */
    Map<String, String> getVersions() {
        return versions;
    }

    /** The bridges built for each network found, by network key. */
    Map<String, List<SdkBridge>> getBridges() {
        return bridges;
    }

    @Override
    public String getFirstString(Class owner, String pattern) {
        return FieldFinder.findStaticString(owner, pattern);
    }

    @Override
    public Field getFirstFieldOfType(Class owner, Class type) {
        return getFirstFieldOfType(owner, type, 0, 0);
    }

    @Override
    public Field getFirstFieldOfType(Class owner, Class type, int modifiers, int skip) {
        Field field = finder.findFieldOfType(owner, type, 0, false, modifiers, 0, false, skip);
        if (field != null) {
            field.setAccessible(true);
        }
        return field;
    }

    @Override
    public AdEventTracker getAdEventSender() {
        return tracker;
    }

    @Override
    public void setupFrameListener(FrameListener listener) {
        FrameCallbackManager.getInstance().subscribe(listener);
    }

    @Override
    public void removeFrameListener(FrameListener listener) {
        FrameCallbackManager.getInstance().unsubscribe(listener);
    }

    @Override
    public JSONObject copyJSONObject(JSONObject json) {
        return JsonUtils.copy(json);
    }

    @Override
    public JSONObject copyJSONObject(JSONObject json, boolean strip) {
        return JsonUtils.copyAndStrip(json, strip);
    }

    @Override
    public void copyJSONEntries(JSONObject destination, JSONObject source) {
        JsonUtils.merge(destination, source);
    }

    /** The connectors' own thread, started on first use. */
    @Override
    public synchronized Handler getConnectorHandler() {
        if (connectorHandler == null) {
            HandlerThread thread = new HandlerThread(TAG);
            thread.start();
            connectorHandler = new Handler(thread.getLooper());
        }
        return connectorHandler;
    }

    @Override
    public String getFirstKey(JSONObject json, JSONArray keys) {
        return JsonUtils.firstKeyPresent(json, keys);
    }

    @Override
    public String getFirstRegexMatch(String text, JSONArray patterns) {
        return UrlHelper.firstMatch(text, patterns);
    }

    @Override
    public boolean matchesOne(String text, JSONArray patterns) {
        return JsonUtils.matchesAny(text, patterns);
    }

    @Override
    public String getFirstQueryParam(String url, JSONArray names) {
        return UrlHelper.getFirstUrlValue(url, names);
    }

    @Override
    public MediaPlayer getMediaPlayer(VideoView view) {
        try {
            Field field = getFirstFieldOfType(VideoView.class, MediaPlayer.class);
            return field == null ? null : (MediaPlayer) field.get(view);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /** The value of the first field of the root's class that the filter takes, if it is of that type. */
    @Override
    public Object getObject(Class type, Object root, TraceFilter filter, Object defaultValue) {
        try {
            Field field = finder.findFieldMatching(root.getClass(), filter);
            if (field == null) {
                return defaultValue;
            }
            field.setAccessible(true);
            Object value = field.get(root);
            return type.isInstance(value) ? value : defaultValue;
        } catch (IllegalAccessException e) {
            return defaultValue;
        }
    }

    @Override
    public void sendErrorForIntegration(String tag, String message, String integrationId, Throwable error) {
        StackLogger.logError(tag, message, integrationId, error);
    }

    @Override
    public String getWebViewJs(String defaultValue, String prefix, StringConsumer consumer) {
        return lookUp(prefix, defaultValue, consumer);
    }

    @Override
    public String getConfig(String prefix, String urlKey, StringConsumer consumer) {
        return lookUp(prefix + urlKey, null, consumer);
    }

    /** The SDK's remote config as last synced (empty before the first sync). */
    @Override
    public JSONObject getCommonConfig() {
        JSONObject data = ConfigManager.getInstance().getData();
        return data == null ? new JSONObject() : data;
    }

    @Override
    public TraceFilter.Builder createFieldDefBuilder() {
        return FieldFinder.newQueryBuilder();
    }

    /** The config's string under the key (or the fallback) now, and to the consumer after each sync. */
    private String lookUp(final String key, final String fallback, final StringConsumer consumer) {
        ConfigManager.getInstance().addPending(new SyncListener() {
            @Override
            public void onSync() {
                consumer.accept(getCommonConfig().optString(key, fallback));
            }
        });
        return getCommonConfig().optString(key, fallback);
    }
}
