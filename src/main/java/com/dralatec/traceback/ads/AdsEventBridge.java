package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base bridge between a {@link DralatecConnector} and the agent. It forwards ad events to the
 * ad event sender, registers activity, window view and view handlers, exposes lookups into the
 * remote configuration and dispatches locally registered events.
 *
 * @see DralatecConnector
 */
public abstract class AdsEventBridge
        implements
        AdsEventSource,
        ActivityLifecycleListener {

    /**
     * The underlying connector instance.
     */
    private DralatecConnector connector;

    /**
     * Copy of the JSON last set through {@link #setCurrentJson(JSONObject)}.
     */
    private JSONObject currentJson;

    // Sends ad events
    private AdEventTracker adEventSender;
    // event registry
    Map<String, LocalEvent>
            eventListeners;
    // Holds the activity, window view and view handlers
    private AdHandlerRegistry handlerRegistry;

    /**
     * A constructor, that initializes fields and registers for lifecycle callbacks.
     *
     * @param sc {@link DralatecConnector} instance.
     */
    protected AdsEventBridge(DralatecConnector sc) {
        connector = sc;
        adEventSender = connector.getAgent().getAdEventSender();
        eventListeners = new HashMap<>();
        handlerRegistry = new AdHandlerRegistry();
        // register for lifecycle callbacks
        LifecycleTracker.getInstance().addListener(this);
        initialize();
    }

    /** Called at the end of the constructor, before the subclass's fields are set. */
    protected abstract void initialize();

    /**
     * @return underlying {@link DralatecConnector} instance.
     */
    public DralatecConnector getConnector() {
        return connector;
    }

    /**
     * @return the connector's {@link Context} instance.
     */
    public Context getContext() {
        return getConnector().getContext();
    }

    /**
     * @return the connector's {@link IAgent} instance.
     */
    public IAgent getAgent() {
        return getConnector().getAgent();
    }

    /**
     * Add a callback for events to add extra data.
     *
     * @param expander {@link EventExpander EventExpander}
     */
    public void addEventExpander(EventExpander expander) {
        getAgent().getAdEventSender().addListener(expander);
    }

    /**
     * @param pattern a json pattern to filter on.
     * @deprecated use {@link #setupActivityAdHandler(JSONObject, ViewActionHandler)} version.
     */
    @Deprecated
    public void setupActivityListener(JSONObject pattern) {
        final String adtype = pattern.optString(decodeString(0, '\u10ce', 14).intern());
        setupActivityAdHandler(pattern, null, new ActivityEventAdapter(this, adtype));
    }

    /**
     * Removes activity event handlers.
     *
     * @param pattern unused.
     * @deprecated use {@link #clearActivityAdHandlers()} version.
     */
    @Deprecated
    public void removeActivityListener(JSONObject pattern) {
        clearActivityAdHandlers();
    }

    /**
     * @param pattern a json pattern to filter on.
     * @deprecated use {@link #setupWindowViewAdHandler(JSONObject, WebViewEventListener)} version.
     */
    @Deprecated
    public void setupWindowViewListener(JSONObject pattern) {
        final String adtype = pattern.optString(decodeString(0, '\u10ce', 14).intern());
        setupWindowViewAdHandler(pattern, null, new WindowViewEventAdapter(this, adtype));
    }

    /**
     * Removes window view event handlers.
     *
     * @param pattern unused.
     * @deprecated use {@link #clearWindowViewAdHandlers()} version.
     */
    @Deprecated
    public void removeWindowViewListener(JSONObject pattern) {
        clearWindowViewAdHandlers();
    }

    /**
     * @param pattern a json pattern to filter on.
     * @deprecated use {@link #setupViewAdsHandler(JSONObject, ViewEventListener)} version.
     */
    @Deprecated
    public void setupViewListeners(final JSONObject pattern) {
        setupViewListeners(pattern, null);
    }

    /**
     * @param pattern        a json pattern to filter on.
     * @param viewIdentifier optional view predicate.
     * @deprecated use {@link #setupViewAdsHandler(JSONObject, ViewEventListener, ViewPredicate)} instead.
     */
    @Deprecated
    public void setupViewListeners(final JSONObject pattern, ViewPredicate viewIdentifier) {
        final String adtype = pattern.optString(decodeString(0, '\u10ce', 14).intern());
        setupViewAdsHandler(pattern, null, new ViewEventAdapter(this, adtype), viewIdentifier);
    }

    /**
     * Removes View event listeners.
     *
     * @param pattern unused.
     * @deprecated use {@link #clearViewAdsHandlers()} instead.
     */
    @Deprecated
    public void removeViewListeners(JSONObject pattern) {
        clearViewAdsHandlers();
    }

    /**
     * Setup a frame listener
     *
     * @param listener the {@link FrameListener FrameListener}
     */
    public void setupFrameListener(FrameListener listener) {
        getAgent().setupFrameListener(listener);
    }

    /**
     * Removes a frame listener.
     *
     * @param listener {@link FrameListener FrameListener}
     */
    public void removeFrameListener(FrameListener listener) {
        getAgent().removeFrameListener(listener);
    }

    /**
     * Registers an activity ad handler.
     *
     * @param pattern     a json pattern to filter on.
     * @param clickAction optional handler.
     */
    public void setupActivityAdHandler(JSONObject pattern, ViewActionHandler clickAction) {
        setupActivityAdHandler(pattern, clickAction, null);
    }

    /**
     * Registers an activity ad handler. Missing handlers are replaced by default ones.
     *
     * @param pattern        a json pattern to filter on.
     * @param clickAction    optional handler.
     * @param lifecycleEvent optional handler.
     */
    public void setupActivityAdHandler(JSONObject pattern,
                ViewActionHandler clickAction,
                ViewActionHandler lifecycleEvent) {
        if (clickAction == null) {
            clickAction = new ViewActionHandler();
        }
        if (lifecycleEvent == null) {
            lifecycleEvent = new ViewActionHandler();
        }
        handlerRegistry.addViewRecord(pattern, new ActivityHandlerAdapter(this,
                lifecycleEvent, clickAction), new ActivityLifecycleAdapter(this));
    }

    /**
     * Removes all Activity handlers.
     */
    public void clearActivityAdHandlers() {
        handlerRegistry.clearViewRecords();
    }

    /**
     * Registers a window view ad handler.
     *
     * @param pattern     a json pattern to filter on.
     * @param callHandler optional listener.
     */
    public void setupWindowViewAdHandler(JSONObject pattern, WebViewEventListener callHandler) {
        setupWindowViewAdHandler(pattern, callHandler, null);
    }

    /**
     * Registers a window view ad handler. Missing listeners are replaced by default ones.
     *
     * @param pattern        a json pattern to filter on.
     * @param callHandler    optional listener.
     * @param customListener optional listener.
     */
    public void setupWindowViewAdHandler(JSONObject pattern,
                          WebViewEventListener callHandler, WebViewEventListener customListener) {
        handlerRegistry.addActivityRecord(pattern, new WindowViewAdapter(this, customListener
                == null ? new WebViewEventListener() : customListener,
                        callHandler == null ? new WebViewEventListener() : callHandler));
    }

    /**
     * Removes all window view handlers.
     */
    public void clearWindowViewAdHandlers() {
        handlerRegistry.clearActivityRecords();
    }

    /**
     * Registers a view ads handler.
     *
     * @see ViewEventListener
     * @see AdHandlerRegistry
     */
    public void setupViewAdsHandler(JSONObject pattern, ViewEventListener homeViewMode) {
        setupViewAdsHandler(pattern, homeViewMode, (ViewEventListener) null);
    }

    /**
     * Registers a view ads handler.
     *
     * @see ViewEventListener
     * @see AdHandlerRegistry
     */
    public void setupViewAdsHandler(final JSONObject pattern,
                     final ViewEventListener homeViewHandler,
                     final ViewEventListener overrideViewHandler) {
        handlerRegistry.addWebViewRecordDefault(pattern, combineViewAdsHandlers(homeViewHandler,
                overrideViewHandler));
    }

    /**
     * Registers a view ads handler filtered by a predicate.
     *
     * @see ViewEventListener
     * @see AdHandlerRegistry
     */
    public void setupViewAdsHandler(JSONObject pattern, ViewEventListener homeViewMode,
                                    ViewPredicate isValidPredicate) {
        setupViewAdsHandler(pattern, homeViewMode, null, isValidPredicate);
    }

    /**
     * Registers a view ads handler filtered by a predicate.
     *
     * @see ViewEventListener
     * @see AdHandlerRegistry
     */
    public void setupViewAdsHandler(final JSONObject pattern,
                     final ViewEventListener homeViewMode,
                     final ViewEventListener overrideViewMode,
               ViewPredicate isValidPredicate) {
        handlerRegistry.addWebViewRecord(pattern, combineViewAdsHandlers(homeViewMode,
                overrideViewMode), isValidPredicate);
    }

    /**
     * Clears all view listeners.
     */
    public void clearViewAdsHandlers() {
        handlerRegistry.clearWebViewRecords();
    }

    /**
     * @return a copy of {@link #currentJson}.
     */
    public JSONObject getCurrentJson() {
        return getAgent().copyJSONObject(this.currentJson);
    }

    /**
     * Stores a copy of the given JSON as {@link #currentJson}.
     *
     * @param json ad object.
     */
    public void setCurrentJson(JSONObject json) {
        this.currentJson = getAgent().copyJSONObject(json, true);
    }

    /**
     * Sends an event of the given type through the ad event sender.
     *
     * @param type event type.
     * @param data extra data to merge into the event.
     */
    public void sendEvent(final String type, JSONObject data) {
        data = getAgent().copyJSONObject(buildEventJson(data));
        // send event based on supported given types.
        if (type.equals(AdEventKeys.EVENT_RESET_ACTIVITY_TIME)) {
            adEventSender.resetActivityTime();
            return;
        } else if (type.equals(AdEventKeys.EVENT_TRACKED)) {
            // If possible, add impression custom data
            try {
                JSONObject imprData = null;
                if (getConnector() != null && getConnector().getAdsCustomData() != null) {
                    Advertising.AdType adType = Advertising.AdType.fromInt(data.optInt(AdEventKeys.KEY_AD_TYPE, -1));
                    String connectorId = data.optString(AdEventKeys.KEY_CONNECTOR_ID);
                    // pass the configured ad fields of the event
                    List<String> addFields = getConnector().getAdFields();
                    if (addFields != null && !addFields.isEmpty()) {
                        JSONObject json = new JSONObject();
                        // copy relevant data
                        for (String field : addFields) {
                            Object val = data.opt(field);
                            if (val != null) {
                                json.put(field, val);
                            }
                        }
                        imprData = getConnector().getAdsCustomData().getImpressionCustomData(
                                connectorId, adType, json);
                    }
                }
                if (imprData != null && imprData.length() > 0) {
                    data.putOpt(decodeString(14, '\0', 3).intern(), imprData);
                }

            } catch (JSONException ex) {
                LogUtils.LogWarning(decodeString(17, '\u3a5c', 34).intern(), ex.getMessage());
            }
            adEventSender.handleDeferredEvent(data);
            return;
        } else if (type.equals(AdEventKeys.EVENT_INITIALIZED)) {
            adEventSender.handleInitialized(data);
        } else if (type.equals(AdEventKeys.EVENT_REQUESTED)) {
            adEventSender.handleRequested(data);
        } else if (type.equals(AdEventKeys.EVENT_STARTED)) {
            adEventSender.handleStarted(data);
        } else if (type.equals(AdEventKeys.EVENT_SHOWN)) {
            adEventSender.handleShown(data);
        } else if (type.equals(AdEventKeys.EVENT_IMPRESSION)) {
            adEventSender.handleImpression(data);
        } else if (type.equals(AdEventKeys.EVENT_RENDERED)) {
            adEventSender.dispatchEvent(type, data);
        } else if (type.equals(AdEventKeys.EVENT_DISPLAYED)) {
            adEventSender.handleDisplayed(data);
        } else if (type.equals(AdEventKeys.EVENT_DISMISSED)) {
            adEventSender.handleDismiss(data);
        } else if (type.equals(AdEventKeys.EVENT_COMPLETED)) {
            adEventSender.handleCompletion(data);
        } else if (type.equals(AdEventKeys.EVENT_SELECTED)) {
            adEventSender.dispatchEvent(type, data);
        } else if (type.equals(AdEventKeys.EVENT_CLICKED)) {
            adEventSender.handleStart(data);
        } else if (type.equals(AdEventKeys.EVENT_CLOSED)) {
            adEventSender.handleClosed(data);
        } else if (type.equals(AdEventKeys.EVENT_CLICK_COUNT)) {
            adEventSender.countClick(data);
        } else if (type.equals(AdEventKeys.EVENT_REPEAT_CLICK)) {
            adEventSender.handleRepeatClick(data);
        } else if (type.equals(AdEventKeys.EVENT_FINISHED)) {
            adEventSender.dispatchEvent(type, data);
        } else if (type.equals(AdEventKeys.EVENT_PAUSED)) {
            adEventSender.dispatchEvent(type, data);
        } else if (type.equals(AdEventKeys.EVENT_NATIVE)) {
            adEventSender.handleNativeEvent(data);
        } else if (type.equals(AdEventKeys.EVENT_EXTERNAL)) {
            adEventSender.handleExternalEvent(data);
        } else if (type.equals(AdEventKeys.EVENT_SWIPED)) {
            adEventSender.dispatchEvent(type, data);
        } else if (type.equals(AdEventKeys.EVENT_VIDEO)) {
            adEventSender.handleVideoEvent(data);
        } else if (type.equals(AdEventKeys.EVENT_REWARD)) {
            adEventSender.handleRewardEvent(data);
        } else if (type.equals(AdEventKeys.EVENT_OFFER)) {
            adEventSender.handleOfferEvent(data);
        } else if (type.equals(AdEventKeys.EVENT_STORE)) {
            adEventSender.handleStoreEvent(data);
        } else if (type.equals(AdEventKeys.EVENT_SKIP)) {
            adEventSender.handleSkipEvent(data);
        } else if (type.equals(AdEventKeys.EVENT_ERROR)) {
            adEventSender.handleErrorEvent(data);
        } else if (type.equals(AdEventKeys.EVENT_TIMEOUT)) {
            adEventSender.handleTimeoutEvent(data);
        } else if (type.equals(AdEventKeys.EVENT_REFRESH)) {
            adEventSender.handleRefreshEvent(data);
        } else if (type.equals(AdEventKeys.EVENT_LOAD)) {
            adEventSender.handleLoadEvent(data);
        }
    }

    /**
     * Builds a JSON holding the connector values, then copies the entries of the given JSON into it.
     *
     * @param json the entries to add.
     * @return expanded data.
     */
    protected JSONObject buildEventJson(JSONObject json) {
        JSONObject contextJSON = new JSONObject();
        try {
            contextJSON.put(AdEventKeys.KEY_CONNECTOR_ID, getConnector().getConnectorId());
            contextJSON.put(AdEventKeys.KEY_CONNECTOR_VERSION, getConnector().getConnectorVersion());
            contextJSON.put(AdEventKeys.KEY_SDK_VERSION,
                    getConnector().getFullSdkVersion());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(17, '\u3a5c', 34).intern(),
                    decodeString(51, '\u798b', 27).intern() + e.getLocalizedMessage());

            getAgent().copyJSONEntries(contextJSON, json);
            return contextJSON;
        }
        getAgent().copyJSONEntries(contextJSON, json);
        return contextJSON;
    }

    /**
     * Registers a local event, wrapped so that it is called on the main thread.
     *
     * @param ev   event name
     * @param task the task to perform.
     */
    public void registerForEvent(String ev, LocalEvent task) {
        registerForEventOnMainThread(ev, new RegisteredEventAdapter(this, task));
    }

    /**
     * Pairs an event name with a {@link LocalEvent}.
     *
     * @param eventKey event name
     * @param listener the task to perform.
     */
    public synchronized void registerForEventOnMainThread(String eventKey,
                                               LocalEvent listener) {
        eventListeners.put(eventKey, listener);
    }

    /**
     * Removes all registered local events and stops listening to lifecycle callbacks.
     */
    public synchronized void unregisterFromAllEvents() {
        eventListeners.clear();
        LifecycleTracker.getInstance().removeListener(this);
    }

    /**
     * Posts the callback to the connector thread.
     *
     * @param callback the callback.
     */
    public void onCallbackReceived(CallbackPayload callback) {
        onCallbackReceived(callback, false);
    }

    /**
     * Posts the callback to the connector thread, going through the main thread first when
     * <code>onMainThread</code> is true. Failures are ignored.
     *
     * @param callback     the callback.
     * @param onMainThread whether to pass through the main thread first.
     */
    public void onCallbackReceived(final CallbackPayload callback, boolean onMainThread) {
        try {
            if (onMainThread) {
                postOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        postOnConnectorThread(callback);
                    }
                });
                return;
            }
            postOnConnectorThread(callback);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Runs a task on the main thread.
     */
    public void runOnMainThread(SafeRunnable mainThreadTask) {
        ThreadUtil.runOnMainThread(mainThreadTask);
    }

    /**
     * Posts a task to the main thread.
     */
    public void postOnMainThread(SafeRunnable mainThreadTask) {
        ThreadUtil.postToMainThread(mainThreadTask);
    }

    /**
     * Posts a delayed task to the main thread.
     *
     * @param delay delay value in milliseconds.
     * @deprecated use {@link #postDelayedOnMainThread(SafeRunnable, long)} instead.
     */
    @Deprecated
    public void postDeplayedOnMainThread(SafeRunnable mainThreadTask, long delay) {
        ThreadUtil.postToMainThreadDelayed(mainThreadTask, delay);
    }

    /**
     * Posts a delayed task to the main thread.
     *
     * @param delay delay value in milliseconds.
     */
    public void postDelayedOnMainThread(SafeRunnable mainThreadTask, long delay) {
        ThreadUtil.postToMainThreadDelayed(mainThreadTask, delay);
    }

    /**
     * Runs the task directly when already on the connector thread, otherwise posts it there.
     *
     * @param mainThreadTask the task to run.
     */
    public void runOnConnectorThread(final SafeRunnable mainThreadTask) {
        final Looper looper = Looper.myLooper();
        if (looper != getAgent().getConnectorHandler().getLooper()) {
            postOnConnectorThread(mainThreadTask);
            return;
        }
        mainThreadTask.run();
    }

    /**
     * Posts a task to the connector thread.
     *
     * @param mainThreadTask the task to post.
     */
    public void postOnConnectorThread(SafeRunnable mainThreadTask) {
        getAgent().getConnectorHandler().post(mainThreadTask);
    }

    /**
     * Posts a delayed task to the connector thread.
     *
     * @param delay          delay in milliseconds.
     * @param mainThreadTask the task to post.
     */
    public void postDelayedOnConnectorThread(SafeRunnable mainThreadTask, long delay) {
        getAgent().getConnectorHandler().postDelayed(mainThreadTask, delay);
    }

    /**
     * @return the connector's web view script.
     */
    public String getWebViewJs() {
        return getConnector().getWebViewJs();
    }

    /**
     * @return the connector's remote configuration.
     */
    public JSONObject getRemoteConfig() {
        return getConnector().getRemoteConfig();
    }

    /**
     * @return the regex section of the remote configuration, or an empty {@link JSONObject} if
     * it is missing.
     */
    public JSONObject getConfigRegexJson() {
        JSONObject configRegex = new JSONObject();
        if (getRemoteConfig().has(AdEventKeys.KEY_CONFIG_REGEX)) {
            configRegex = getRemoteConfig().optJSONObject(AdEventKeys.KEY_CONFIG_REGEX);
        }
        return configRegex;
    }

    /**
     * @param key key inside the regex section.
     * @return regex array found at the key, or an empty array.
     */
    public JSONArray getConfigRegexArray(String key) {
        JSONArray result;
        if (getConfigRegexJson().has(key)) {
            result = getConfigRegexJson().optJSONArray(key);
        } else {
            result = new JSONArray();
        }
        return result;
    }

    /**
     * @return the query params section of the remote configuration, or an empty
     * {@link JSONObject} if it is missing.
     */
    public JSONObject getConfigQueryParamsJson() {
        JSONObject queryJSON;
        if (getRemoteConfig().has(AdEventKeys.KEY_CONFIG_QUERY_PARAMS)) {
            queryJSON = getRemoteConfig().optJSONObject(AdEventKeys.KEY_CONFIG_QUERY_PARAMS);
        } else {
            queryJSON = new JSONObject();
        }
        return queryJSON;
    }

    /**
     * @param key key inside the query params section.
     * @return array found at the key, or an empty array.
     */
    public JSONArray getConfigQueryParamArray(String key) {
        JSONArray queryJSON;
        if (!getConfigQueryParamsJson().has(key)) {
            queryJSON = new JSONArray();
        } else {
            queryJSON = getConfigQueryParamsJson().optJSONArray(key);
        }
        return queryJSON;
    }

    /**
     * @return the keys section of the remote configuration, or an empty {@link JSONObject} if
     * it is missing.
     */
    public JSONObject getConfigKeysJson() {
        JSONObject json = new JSONObject();
        if (getRemoteConfig().has(AdEventKeys.KEY_CONFIG_KEYS)) {
            json = getRemoteConfig().optJSONObject(AdEventKeys.KEY_CONFIG_KEYS);
        }
        return json;
    }

    /**
     * @param key key inside the keys section.
     * @return array found at the key, or an empty array.
     */
    public JSONArray getConfigKeyArray(String key) {
        JSONArray keys;
        if (!getConfigKeysJson().has(key)) {
            keys = new JSONArray();
        } else {
            keys = getConfigKeysJson().optJSONArray(key);
        }
        return keys;
    }

    /**
     * @param data      {@link JSONObject} json
     * @param configKey key of the array in the keys section.
     * @return the value of the first key of the configured array that the agent finds in data.
     */
    public String getFirstValueForArrayKey(JSONObject data, String configKey) {
        String keys;
        keys = data.optString(getAgent().getFirstKey(data, getConfigKeyArray(configKey)));
        return keys;
    }

    /**
     * @param rawUrl    raw url
     * @param configKey key of the array in the regex section.
     * @return the agent's first match of the configured regexes.
     */
    public String getFirstMatchForRegexArrayKey(String rawUrl, String configKey) {
        return getAgent().getFirstRegexMatch(rawUrl, getConfigRegexArray(configKey));
    }

    /**
     * @param rawUrl     raw url
     * @param regexField key of the array in the regex section.
     * @return whether the agent matches the url with one of the configured regexes.
     */
    public boolean matchesOneFromRegexJson(String rawUrl, String regexField) {
        return getAgent().matchesOne(rawUrl, getConfigRegexJson().optJSONArray(regexField));
    }

    /**
     * @param rawUrl    raw url
     * @param configKey key of the array in the query params section.
     * @return the agent's first query parameter value for the configured names.
     */
    public String getFirstQueryParamForArrayKey(String rawUrl, String configKey) {
        return getAgent().getFirstQueryParam(rawUrl, getConfigQueryParamArray(configKey));
    }

    /**
     * Replaces the click listener of a view on the main thread.
     *
     * @param currentView a targeted view.
     * @param listener    a click listener.
     */
    public void replaceOnClickListener(final View currentView, final View.OnClickListener listener) {
        runOnMainThread(new ReplaceClickListenerTask(this, currentView, listener));
    }

    /**
     * Replaces the touch listener of a view on the main thread.
     *
     * @param currentView a targeted view.
     * @param listener    a touch listener.
     */
    public void replaceOnTouchListener(final View currentView, final View.OnTouchListener listener) {
        runOnMainThread(new ReplaceTouchListenerTask(this, currentView, listener));
    }

    /**
     * Replaces a media completion listener on the main thread.
     *
     * @param currentView a targeted view.
     * @param listener    a completion listener.
     * @deprecated use {@link #replaceOnMediaCompletionListener(MediaPlayer, MediaPlayer.OnCompletionListener)}
     * instead.
     */
    @Deprecated
    public void replaceOnMediaCompletionListener(
            final View currentView,
            final MediaPlayer.OnCompletionListener listener) {
        runOnMainThread(new ReplaceMediaCompletionViewTask(this, currentView, listener));
    }

    /**
     * Replaces a media completion listener on the main thread.
     *
     * @param currentPlayer a targeted media player.
     * @param listener      a completion listener.
     */
    public void replaceOnMediaCompletionListener(
            final MediaPlayer currentPlayer,
            final MediaPlayer.OnCompletionListener listener) {
        runOnMainThread(new ReplaceMediaCompletionTask(this, currentPlayer, listener));
    }

    /**
     * Replaces a media prepared listener on the main thread.
     *
     * @param currentView a targeted view.
     * @param listener    a prepared listener.
     * @deprecated use {@link #replaceOnMediaPreparedListener(MediaPlayer, MediaPlayer.OnPreparedListener)}
     * instead.
     */
    @Deprecated
    public void replaceOnMediaPreparedListener(
            final View currentView,
            final MediaPlayer.OnPreparedListener listener) {
        runOnMainThread(new ReplaceMediaPreparedViewTask(this, currentView, listener));
    }

    /**
     * Replaces a media prepared listener on the main thread.
     *
     * @param currentPlayer a targeted media player.
     * @param listener      a prepared listener.
     */
    public void replaceOnMediaPreparedListener(
            final MediaPlayer currentPlayer,
            final MediaPlayer.OnPreparedListener listener) {
        runOnMainThread(new ReplaceMediaPreparedTask(this, currentPlayer, listener));
    }

    /**
     * Replaces a media info listener on the main thread.
     *
     * @param currentPlayer a targeted media player.
     * @param listener      an info listener.
     */
    public void replaceOnMediaInfoListener(
            final MediaPlayer currentPlayer,
            final MediaPlayer.OnInfoListener listener) {
        runOnMainThread(new ReplaceMediaInfoTask(this, currentPlayer, listener));
    }

    /**
     * @param videoView a targeted view.
     * @return the agent's media player of the view.
     */
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        return getAgent().getMediaPlayer(videoView);
    }

    /**
     * Looks up an object through the agent.
     *
     * @param targetType type of object to retrieve.
     * @param filter     {@link TraceFilter}.
     * @return object found, or <code>null</code>.
     */
    @SuppressWarnings("unchecked")
    public <T> T getObject(Class targetType, TraceFilter filter) {
        return (T) getObject(targetType, filter, (Object) null);
    }

    /**
     * Looks up an object through the agent.
     *
     * @param targetType   type of object to retrieve.
     * @param viewFilter   {@link TraceFilter}.
     * @param defaultValue value returned when the lookup fails.
     * @return object found, or the default value.
     */
    public <T> T getObject(Class targetType,
                           TraceFilter viewFilter,
                           final T defaultValue) {
        return getObject(targetType, null, viewFilter, defaultValue);
    }

    /**
     * Looks up an object through the agent, starting at the given root.
     *
     * @param targetType     type of object to retrieve.
     * @param rootIdentifier root of the lookup.
     * @param filter         {@link TraceFilter}.
     * @return object found, or <code>null</code>.
     */
    public <T> T getObject(Class targetType,
                           Object rootIdentifier,
                           TraceFilter filter) {
        return getObject(targetType, rootIdentifier, filter, null);
    }

    /**
     * Looks up an object through the agent, starting at the given root. A failure is reported
     * to the agent and the default value is returned.
     *
     * @param targetType   type of object to retrieve.
     * @param rootObject   root of the lookup.
     * @param viewFilter   {@link TraceFilter}.
     * @param defaultValue value returned when the lookup fails.
     * @return object found, or the default value.
     */
    @SuppressWarnings("unchecked")
    public <T> T getObject(Class targetType, Object rootObject,
                           TraceFilter viewFilter,
                           T defaultValue) {
        try {
            return (T) getAgent().getObject(targetType, rootObject, viewFilter,
                    defaultValue);
        } catch (Exception ex) {
            getAgent().sendErrorForIntegration(decodeString(17, '\u3a5c', 34).intern(),
                    decodeString(78, '\0', 14).intern() + viewFilter.getType()
                            + decodeString(92, '\u1259', 11).intern() + targetType
                            + decodeString(103, '\0', 6).intern(),
                    getConnector().getIntegrationId(), ex);
            return defaultValue;
        }
    }

    /**
     * Combines two view handlers: the second is called directly, the first is run on the
     * connector thread. Missing handlers are replaced by default ones.
     *
     * @param onPage  nullable handler run on the connector thread.
     * @param onClick nullable handler called directly.
     * @return combined handler.
     */
    private ViewEventListener combineViewAdsHandlers(ViewEventListener onPage,
                                                     ViewEventListener onClick) {
        if (onPage == null) {
            onPage = new ViewEventListener();
        }
        final ViewEventListener secondary = onClick == null ? new ViewEventListener() : onClick;
        final AdsEventBridge owner = this;
        final ViewEventListener primary = onPage;
        return new ViewEventListener() {
            @Override
            public final void onViewVisible(JSONObject adInfo, View view, Activity activity) {
                secondary.onViewVisible(adInfo, view, activity);
                VisibleDispatcher<Object, Object> dispatcher = owner.new VisibleDispatcher<>();
                dispatcher.dispatch(primary, adInfo, view, activity);
            }

            @Override
            public final void onViewTouched(JSONObject adInfo, View view, Activity activity) {
                secondary.onViewTouched(adInfo, view, activity);
                TouchedDispatcher<Object, Object> dispatcher = owner.new TouchedDispatcher<>();
                dispatcher.dispatch(primary, adInfo, view, activity);
            }

            @Override
            public final void onViewTouchedWithExtra(JSONObject adInfo, View view, Object extra,
                                                     Activity activity) {
                secondary.onViewTouchedWithExtra(adInfo, view, extra, activity);
                TouchedExtraDispatcher<Object, Object> dispatcher = owner.new TouchedExtraDispatcher<>();
                dispatcher.dispatch(primary, adInfo, view, extra, activity);
            }

            @Override
            public final void onViewHiddenWithExtra(JSONObject adInfo, View view, Object extra,
                                                    Activity activity) {
                secondary.onViewHiddenWithExtra(adInfo, view, extra, activity);
                HiddenExtraDispatcher<Object, Object> dispatcher = owner.new HiddenExtraDispatcher<>();
                dispatcher.dispatch(primary, adInfo, view, extra, activity);
            }

            @Override
            public final void onViewAttached(JSONObject adInfo, View view, Activity activity) {
                secondary.onViewAttached(adInfo, view, activity);
                AttachedDispatcher<Object, Object> dispatcher = owner.new AttachedDispatcher<>();
                dispatcher.dispatch(primary, adInfo, view, activity);
            }

            @Override
            public final void onViewDetached(JSONObject adInfo, View view, Activity activity) {
                secondary.onViewDetached(adInfo, view, activity);
                DetachedDispatcher<Object, Object> dispatcher = owner.new DetachedDispatcher<>();
                dispatcher.dispatch(primary, adInfo, view, activity);
            }

            @Override
            public final void onViewVisibleWithExtra(JSONObject adInfo, View view, Object extra,
                                                     Activity activity) {
                secondary.onViewVisibleWithExtra(adInfo, view, extra, activity);
                VisibleExtraDispatcher<Object, Object> dispatcher = owner.new VisibleExtraDispatcher<>();
                dispatcher.dispatch(primary, adInfo, view, extra, activity);
            }

            @Override
            public final void onViewHidden(JSONObject adInfo, View view, Activity activity) {
                secondary.onViewHidden(adInfo, view, activity);
                HiddenDispatcher<Object, Object> dispatcher = owner.new HiddenDispatcher<>();
                dispatcher.dispatch(primary, adInfo, view, activity);
            }
        };
    }

    private void dispatchLocalEvent(String ev, Activity activity, Bundle data) {
        final LocalEvent event = eventListeners.get(ev);
        if (event != null) {
            event.onEvent(new JSONObject(), activity, data);
        }
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        dispatchLocalEvent(AdEventKeys.LIFECYCLE_APP_BACKGROUND, activity, null);
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        dispatchLocalEvent(AdEventKeys.LIFECYCLE_APP_FOREGROUND, activity, null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle data) {
        dispatchLocalEvent(AdEventKeys.LIFECYCLE_ACTIVITY_CREATED, activity, data);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchLocalEvent(AdEventKeys.LIFECYCLE_ACTIVITY_STARTED, activity, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatchLocalEvent(AdEventKeys.LIFECYCLE_ACTIVITY_RESUMED, activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchLocalEvent(AdEventKeys.LIFECYCLE_ACTIVITY_PAUSED, activity, null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchLocalEvent(AdEventKeys.LIFECYCLE_ACTIVITY_STOPPED, activity, null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle data) {
        dispatchLocalEvent(AdEventKeys.LIFECYCLE_ACTIVITY_SAVE_STATE, activity, data);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchLocalEvent(AdEventKeys.LIFECYCLE_ACTIVITY_DESTROYED, activity, null);
    }

    /**
     * Builds a JSON holding the connector values and the activity class name.
     *
     * @param activity a non-null activity.
     * @return the built JSON; partially filled if building fails.
     */
    private JSONObject buildActivityJson(Activity activity) {
        JSONObject
                activityJson = new JSONObject();
        try {
            activityJson.put(AdEventKeys.KEY_CONNECTOR_ID, getConnector().getConnectorId());
            activityJson.put(AdEventKeys.KEY_CONNECTOR_VERSION, getConnector().getConnectorVersion());
            activityJson.put(AdEventKeys.KEY_SDK_VERSION,
                    getConnector().getFullSdkVersion());
            activityJson.put(decodeString(110, '\0', 7).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(17, '\u3a5c', 34).intern(), decodeString(125, '\u0722', 30).intern());
            return activityJson;
        }
        return activityJson;
    }

    /**
     * Raises the local event registered under the prefix and name, passing the view and the
     * extra value.
     */
    private void dispatchViewEvent(String prefix, String name, JSONObject data, View view, Object extra) {
        LocalEvent event = eventListeners.get(prefix + decodeString(109, '\0', 1).intern() + name);
        if (event != null) {
            event.onEvent(data, view, extra);
        }
    }

    /**
     * Raises the local event registered under the prefix and name, passing the view and both
     * extra values.
     */
    private void dispatchViewEventWithExtra(String prefix, String name, JSONObject data, View view,
                                            Object extra, Object target) {
        LocalEvent event = eventListeners.get(prefix + decodeString(109, '\0', 1).intern() + name);
        if (event != null) {
            event.onEvent(data, view, extra, target);
        }
    }

    /**
     * Decodes a string from the table.
     *
     * @param steps  offset into the table.
     * @param key    character key.
     * @param length length of the result.
     * @return decoded string.
     */
    private static String decodeString(int steps, char key,
                                       int length) {
        char[] output = new char[length];
        for (int pos = 0; pos < length; pos++) {
            output[pos] = (char) (int) (decodeTable[steps + pos] ^ pos * decodeKey ^ key);
        }
        return new String(output);
    }

    private static long decodeKey = 3648412754713144792L;

    private static char[] decodeTable = {};

    final class HiddenDispatcher<K, T> {
        private HiddenDispatcher() {}

        void dispatch(final ViewEventListener listener, final JSONObject data, final View view,
                      final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    listener.onViewHidden(data, view, activity);
                }
            });
        }
    }

    final class VisibleExtraDispatcher<K, T> {
        private VisibleExtraDispatcher() {}

        void dispatch(final ViewEventListener listener, final JSONObject data, final View view,
                      final Object extra, final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    listener.onViewVisibleWithExtra(data, view, extra, activity);
                }
            });
        }
    }

    final class DetachedDispatcher<K, T> {
        private DetachedDispatcher() {}

        void dispatch(final ViewEventListener listener, final JSONObject data, final View view,
                      final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    listener.onViewDetached(data, view, activity);
                }
            });
        }
    }

    final class AttachedDispatcher<K, T> {
        private AttachedDispatcher() {}

        void dispatch(final ViewEventListener listener, final JSONObject data, final View view,
                      final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    listener.onViewAttached(data, view, activity);
                }
            });
        }
    }

    final class HiddenExtraDispatcher<K, T> {
        private HiddenExtraDispatcher() {}

        void dispatch(final ViewEventListener listener, final JSONObject data, final View view,
                      final Object extra, final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    listener.onViewHiddenWithExtra(data, view, extra, activity);
                }
            });
        }
    }

    final class TouchedExtraDispatcher<K, T> {
        private TouchedExtraDispatcher() {}

        void dispatch(final ViewEventListener listener, final JSONObject data, final View view,
                      final Object extra, final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    listener.onViewTouchedWithExtra(data, view, extra, activity);
                }
            });
        }
    }

    final class TouchedDispatcher<K, T> {
        private TouchedDispatcher() {}

        void dispatch(final ViewEventListener listener, final JSONObject data, final View view,
                      final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    listener.onViewTouched(data, view, activity);
                }
            });
        }
    }

    final class VisibleDispatcher<K, T> {
        private VisibleDispatcher() {}

        void dispatch(final ViewEventListener listener, final JSONObject data, final View view,
                      final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    listener.onViewVisible(data, view, activity);
                }
            });
        }
    }

    /** The generic handler callback of that number (the order of ViewEventDispatcher.TouchListener). */
    static void callHandler(ViewEventDispatcher.TouchListener handler, int callback, JSONObject json, Object view, Object extra, Object host) {
        switch (callback) {
            case 0: handler.onAttached(json, view, host); break;
            case 1: handler.onDetached(json, view, host); break;
            case 2: handler.onVisibleWithExtra(json, view, extra, host); break;
            case 3: handler.onHidden(json, view, host); break;
            case 4: handler.onHiddenWithExtra(json, view, extra, host); break;
            case 5: handler.onTouched(json, view, host); break;
            case 6: handler.onTouchedWithExtra(json, view, extra, host); break;
            default: handler.onVisible(json, view, host);
        }
    }

    /** Calls the first handler directly and the second on the connector thread. */
    void callBoth(ViewEventDispatcher.TouchListener first, final ViewEventDispatcher.TouchListener second, final int callback, final JSONObject json, final Object view, final Object extra, final Object host) {
        callHandler(first, callback, json, view, extra, host);
        runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callHandler(second, callback, json, view, extra, host);
            }
        });
    }

    /** Raises the registered local event of the ad type for that callback (the deprecated listeners). */
    void dispatchCallback(String adType, int callback, JSONObject json, Object view, Object extra, Object host) {
        String name = AdEventKeys.VIEW_CALLBACKS[callback];
        if (callback == 2 || callback == 4 || callback == 6) {
            dispatchViewEventWithExtra(adType, name, json, (View) view, extra, host);
        } else {
            dispatchViewEvent(adType, name, json, (View) view, host);
        }
    }

    /** An activity ad handler: the override or deprecated handler directly, the connector's on its thread. */
    static final class ActivityHandlerAdapter extends ViewActionHandler {
        private final AdsEventBridge bridge;
        private final ViewActionHandler first;
        private final ViewActionHandler second;

        ActivityHandlerAdapter(AdsEventBridge bridge, ViewActionHandler first, ViewActionHandler second) {
            this.bridge = bridge;
            this.first = first;
            this.second = second;
        }

        @Override public void onAttached(JSONObject j, Object v, Object h) { bridge.callBoth(first, second, 0, j, v, null, h); }
        @Override public void onDetached(JSONObject j, Object v, Object h) { bridge.callBoth(first, second, 1, j, v, null, h); }
        @Override public void onVisibleWithExtra(JSONObject j, Object v, Object e, Object h) { bridge.callBoth(first, second, 2, j, v, e, h); }
        @Override public void onHidden(JSONObject j, Object v, Object h) { bridge.callBoth(first, second, 3, j, v, null, h); }
        @Override public void onHiddenWithExtra(JSONObject j, Object v, Object e, Object h) { bridge.callBoth(first, second, 4, j, v, e, h); }
        @Override public void onTouched(JSONObject j, Object v, Object h) { bridge.callBoth(first, second, 5, j, v, null, h); }
        @Override public void onTouchedWithExtra(JSONObject j, Object v, Object e, Object h) { bridge.callBoth(first, second, 6, j, v, e, h); }
        @Override public void onVisible(JSONObject j, Object v, Object h) { bridge.callBoth(first, second, 7, j, v, null, h); }
    }

    /** A window-view ad handler: the custom listener directly, the connector's on its thread. */
    static final class WindowViewAdapter extends WebViewEventListener {
        private final AdsEventBridge bridge;
        private final WebViewEventListener first;
        private final WebViewEventListener second;

        WindowViewAdapter(AdsEventBridge bridge, WebViewEventListener first, WebViewEventListener second) {
            this.bridge = bridge;
            this.first = first;
            this.second = second;
        }

        @Override public void onAttached(JSONObject j, Object v, Object h) { bridge.callBoth(first, second, 0, j, v, null, h); }
        @Override public void onDetached(JSONObject j, Object v, Object h) { bridge.callBoth(first, second, 1, j, v, null, h); }
        @Override public void onVisibleWithExtra(JSONObject j, Object v, Object e, Object h) { bridge.callBoth(first, second, 2, j, v, e, h); }
        @Override public void onHidden(JSONObject j, Object v, Object h) { bridge.callBoth(first, second, 3, j, v, null, h); }
        @Override public void onHiddenWithExtra(JSONObject j, Object v, Object e, Object h) { bridge.callBoth(first, second, 4, j, v, e, h); }
        @Override public void onTouched(JSONObject j, Object v, Object h) { bridge.callBoth(first, second, 5, j, v, null, h); }
        @Override public void onTouchedWithExtra(JSONObject j, Object v, Object e, Object h) { bridge.callBoth(first, second, 6, j, v, e, h); }
        @Override public void onVisible(JSONObject j, Object v, Object h) { bridge.callBoth(first, second, 7, j, v, null, h); }
    }

    /** The deprecated activity listener: each callback raises the ad type's local event. */
    static final class ActivityEventAdapter extends ViewActionHandler {
        private final AdsEventBridge bridge;
        private final String adType;

        ActivityEventAdapter(AdsEventBridge bridge, String adType) {
            this.bridge = bridge;
            this.adType = adType;
        }

        @Override public void onAttached(JSONObject j, Object v, Object h) { bridge.dispatchCallback(adType, 0, j, v, null, h); }
        @Override public void onDetached(JSONObject j, Object v, Object h) { bridge.dispatchCallback(adType, 1, j, v, null, h); }
        @Override public void onVisibleWithExtra(JSONObject j, Object v, Object e, Object h) { bridge.dispatchCallback(adType, 2, j, v, e, h); }
        @Override public void onHidden(JSONObject j, Object v, Object h) { bridge.dispatchCallback(adType, 3, j, v, null, h); }
        @Override public void onHiddenWithExtra(JSONObject j, Object v, Object e, Object h) { bridge.dispatchCallback(adType, 4, j, v, e, h); }
        @Override public void onTouched(JSONObject j, Object v, Object h) { bridge.dispatchCallback(adType, 5, j, v, null, h); }
        @Override public void onTouchedWithExtra(JSONObject j, Object v, Object e, Object h) { bridge.dispatchCallback(adType, 6, j, v, e, h); }
        @Override public void onVisible(JSONObject j, Object v, Object h) { bridge.dispatchCallback(adType, 7, j, v, null, h); }
    }

    /** The deprecated window-view listener: each callback raises the ad type's local event. */
    static final class WindowViewEventAdapter extends WebViewEventListener {
        private final AdsEventBridge bridge;
        private final String adType;

        WindowViewEventAdapter(AdsEventBridge bridge, String adType) {
            this.bridge = bridge;
            this.adType = adType;
        }

        @Override public void onAttached(JSONObject j, Object v, Object h) { bridge.dispatchCallback(adType, 0, j, v, null, h); }
        @Override public void onDetached(JSONObject j, Object v, Object h) { bridge.dispatchCallback(adType, 1, j, v, null, h); }
        @Override public void onVisibleWithExtra(JSONObject j, Object v, Object e, Object h) { bridge.dispatchCallback(adType, 2, j, v, e, h); }
        @Override public void onHidden(JSONObject j, Object v, Object h) { bridge.dispatchCallback(adType, 3, j, v, null, h); }
        @Override public void onHiddenWithExtra(JSONObject j, Object v, Object e, Object h) { bridge.dispatchCallback(adType, 4, j, v, e, h); }
        @Override public void onTouched(JSONObject j, Object v, Object h) { bridge.dispatchCallback(adType, 5, j, v, null, h); }
        @Override public void onTouchedWithExtra(JSONObject j, Object v, Object e, Object h) { bridge.dispatchCallback(adType, 6, j, v, e, h); }
        @Override public void onVisible(JSONObject j, Object v, Object h) { bridge.dispatchCallback(adType, 7, j, v, null, h); }
    }

    /** The deprecated view listener: each callback raises the ad type's local event. */
    static final class ViewEventAdapter extends ViewEventListener {
        private final AdsEventBridge bridge;
        private final String adType;

        ViewEventAdapter(AdsEventBridge bridge, String adType) {
            this.bridge = bridge;
            this.adType = adType;
        }

        @Override public void onViewAttached(JSONObject j, View v, Activity h) { bridge.dispatchCallback(adType, 0, j, v, null, h); }
        @Override public void onViewDetached(JSONObject j, View v, Activity h) { bridge.dispatchCallback(adType, 1, j, v, null, h); }
        @Override public void onViewVisibleWithExtra(JSONObject j, View v, Object e, Activity h) { bridge.dispatchCallback(adType, 2, j, v, e, h); }
        @Override public void onViewHidden(JSONObject j, View v, Activity h) { bridge.dispatchCallback(adType, 3, j, v, null, h); }
        @Override public void onViewHiddenWithExtra(JSONObject j, View v, Object e, Activity h) { bridge.dispatchCallback(adType, 4, j, v, e, h); }
        @Override public void onViewTouched(JSONObject j, View v, Activity h) { bridge.dispatchCallback(adType, 5, j, v, null, h); }
        @Override public void onViewTouchedWithExtra(JSONObject j, View v, Object e, Activity h) { bridge.dispatchCallback(adType, 6, j, v, e, h); }
        @Override public void onViewVisible(JSONObject j, View v, Activity h) { bridge.dispatchCallback(adType, 7, j, v, null, h); }
    }

    /** The lifecycle listener of a pattern's activities (ViewRecord keeps it registered); what it reports is not in the tree. */
    static final class ActivityLifecycleAdapter extends AppStateListener {
        private final AdsEventBridge bridge;

        ActivityLifecycleAdapter(AdsEventBridge bridge) {
            this.bridge = bridge;
        }
    }

    /** A local event that runs on the main thread. */
    static final class RegisteredEventAdapter extends LocalEvent {
        private final AdsEventBridge bridge;
        private final LocalEvent task;

        RegisteredEventAdapter(AdsEventBridge bridge, LocalEvent task) {
            this.bridge = bridge;
            this.task = task;
        }

        @Override
        public void onEvent(final JSONObject data, final Object... args) {
            bridge.runOnMainThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    task.onEvent(data, args);
                }
            });
        }
    }

    /** Puts the listener in front of the view's own click listener. */
    static final class ReplaceClickListenerTask extends SafeRunnable {
        private final View view;
        private final View.OnClickListener listener;

        ReplaceClickListenerTask(AdsEventBridge bridge, View view, View.OnClickListener listener) {
            this.view = view;
            this.listener = listener;
        }

        @Override
        public void safeRun() {
            FieldFinder.wrapClickListener(view, (hook, clicked) -> listener.onClick(clicked));
        }
    }

    /** Puts the listener in front of the view's own touch listener. */
    static final class ReplaceTouchListenerTask extends SafeRunnable {
        private final View view;
        private final View.OnTouchListener listener;

        ReplaceTouchListenerTask(AdsEventBridge bridge, View view, View.OnTouchListener listener) {
            this.view = view;
            this.listener = listener;
        }

        @Override
        public void safeRun() {
            FieldFinder.wrapTouchListener(view, (hook, touched, event) -> listener.onTouch(touched, event));
        }
    }

    /** Puts the listener in front of a VideoView's own completion listener. */
    static final class ReplaceMediaCompletionViewTask extends SafeRunnable {
        private final View view;
        private final MediaPlayer.OnCompletionListener listener;

        ReplaceMediaCompletionViewTask(AdsEventBridge bridge, View view, MediaPlayer.OnCompletionListener listener) {
            this.view = view;
            this.listener = listener;
        }

        @Override
        public void safeRun() {
            new FieldFinder().wrapCompletionListener(VideoView.class, view, listener);
        }
    }

    /** Puts the listener in front of a VideoView's own prepared listener. */
    static final class ReplaceMediaPreparedViewTask extends SafeRunnable {
        private final View view;
        private final MediaPlayer.OnPreparedListener listener;

        ReplaceMediaPreparedViewTask(AdsEventBridge bridge, View view, MediaPlayer.OnPreparedListener listener) {
            this.view = view;
            this.listener = listener;
        }

        @Override
        public void safeRun() {
            new FieldFinder().wrapPreparedListener(view, listener);
        }
    }

    /** Puts the listener in front of the player's own completion listener. */
    static final class ReplaceMediaCompletionTask extends SafeRunnable {
        private final AdsEventBridge bridge;
        private final MediaPlayer player;
        private final MediaPlayer.OnCompletionListener listener;

        ReplaceMediaCompletionTask(AdsEventBridge bridge, MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
            this.bridge = bridge;
            this.player = player;
            this.listener = listener;
        }

        @Override
        public void safeRun() {
            bridge.getAgent().setCompletionListener(player, (hook, completed) -> listener.onCompletion(completed));
        }
    }

    /** Puts the listener in front of the player's own prepared listener. */
    static final class ReplaceMediaPreparedTask extends SafeRunnable {
        private final AdsEventBridge bridge;
        private final MediaPlayer player;
        private final MediaPlayer.OnPreparedListener listener;

        ReplaceMediaPreparedTask(AdsEventBridge bridge, MediaPlayer player, MediaPlayer.OnPreparedListener listener) {
            this.bridge = bridge;
            this.player = player;
            this.listener = listener;
        }

        @Override
        public void safeRun() {
            bridge.getAgent().setPreparedListener(player, (hook, prepared) -> listener.onPrepared(prepared));
        }
    }

    /** Puts the listener in front of the player's own info listener. */
    static final class ReplaceMediaInfoTask extends SafeRunnable {
        private final AdsEventBridge bridge;
        private final MediaPlayer player;
        private final MediaPlayer.OnInfoListener listener;

        ReplaceMediaInfoTask(AdsEventBridge bridge, MediaPlayer player, MediaPlayer.OnInfoListener listener) {
            this.bridge = bridge;
            this.player = player;
            this.listener = listener;
        }

        @Override
        public void safeRun() {
            bridge.getAgent().setErrorListener(player, (hook, info, what, extra) -> listener.onInfo(info, what, extra));
        }
    }
}
