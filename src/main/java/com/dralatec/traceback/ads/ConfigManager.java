/*
 * Manages a remotely fetched JSON configuration. A lazily created singleton first loads the last
 * cached response from a key-value store, then fetches a fresh one over the network, saves it and
 * republishes it to its settings views. init wires one ConfigStore into three sub-settings
 * objects, and every setData call pushes the same JSON to all of them. A successful fetch posts a
 * sync event to the main-thread handler, which notifies one-shot and persistent listeners, and
 * then schedules the next fetch; failures reschedule sooner unless the status is 403. destroy
 * nulls the handler, which makes listener registration, flushing and rescheduling return early.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConfigManager extends JsonEntity {

    /**
     * Holds the single instance created on first call to getInstance; it stays null until then.
     */
    private static ConfigManager instance;

    public abstract boolean isEnabled();

    public abstract double getDefaultValue();

    public abstract int getRetryDelay();

    public abstract boolean isSafeMode();

    public abstract int getCacheExpiry();

    public abstract JsonSettings getStorage();

    public abstract ConfigSettings getLoader();

    public abstract SessionInfo getSender();

    // whether the config has been synced.
    public abstract boolean isFetching();

    public abstract boolean isDebug();

    // verify if value is allowed.
    public abstract boolean isAllowed(String rule, String value);

    // get map of rule patterns matchers.
    public abstract Map<String, RuleMatcher> getRules();

    // fetch config.
    public abstract void fetch(Context context, EncodedText appId);

    public abstract void registerObserver(DeferredLoader service);

    // add a synclistener callback will be called as soon as sync is finished and again after every subsequent sync.
    public abstract void addPending(SyncListener listener);

    // add a synclistener callback will be called as soon as sync is finished.
    public abstract void addDeferred(SyncListener listener);

    // set the current listener, notified on every sync.
    public abstract void setCurrent(SyncListener listener);

    // initialize config manager instance.
    public abstract void init(Context context, DataLoader logger, KeyBuilder keys, boolean debug);

    // cleanup manager resources.
    public abstract void destroy();

    /**
     * Concrete manager; init must run before any other method, because the store, the settings
     * views, the handler and the listener lists are only created there.
     */
    static final class ConfigManagerImpl extends ConfigManager {

        private final boolean enabled = true;
        /**
         * 24 hours is 86,400,000 ms, which fits in an int, so the cast does not overflow.
         */
        private final int cacheExpiryMs = (int) TimeUnit.HOURS.toMillis(24L);
        private final int timeoutMs = (int) TimeUnit.SECONDS.toMillis(5);
        private final int refreshMs = (int) TimeUnit.HOURS.toMillis(12);
        private final double fallbackRate = 5.0;
        private final boolean debugFlag = false;

        private KeyBuilder keyBuilder;
        private DataLoader settingsSource;
        private ConfigSettings loader;
        private SessionInfo sender;

        Handler handler;
        private boolean fetching;
        private boolean debug;
        KeevaStore prefs;

        /**
         * One-shot listeners queued by addDeferred before the first sync; flushListeners notifies
         * them once and then empties the list.
         */
        private List<SyncListener> pendingHandlers;

        /**
         * Single listener replaced by setCurrent and notified on every flush before the other
         * lists.
         */
        private SyncListener currentListener;

        /**
         * Persistent listeners added by addPending; every flush notifies them and they are only
         * cleared by destroy.
         */
        private List<SyncListener> pendingEvents;
        private JsonSettings storage;

        public ConfigManagerImpl() {
        }

        /**
         * The flag is set to true by the first flushListeners run and is reset only by init, so it
         * means at least one successful sync has been dispatched.
         */
        @Override
        public final synchronized boolean isFetching() {
            return fetching;
        }

        @Override
        public final void init(Context context, DataLoader logger, final KeyBuilder keyBuilder, boolean debug) {
            // The store must exist before loadCache reads from it further down.
            this.prefs  = new KeevaStore(context, decode(28, '\u3f76', 0).intern(), decode(20, '\u2d9e', 28).intern());
            this.settingsSource = logger;
            this.fetching = false;
            this.debug = debug;
            this.keyBuilder = keyBuilder;

            // Handler on the main looper, so all listener bookkeeping and sync callbacks run on
            // the main thread.
            this.handler = new Handler(Looper.getMainLooper());

            // The three views are built before setData because setData forwards the JSON to each
            // of them; reversing the order would dereference null views.
            final ConfigStore owner = new ConfigStore();
            storage = new JsonSettings(owner);
            loader = new ConfigSettings(owner);
            sender = new SessionInfo(owner);

            setData(loadCache());
            setOwner(owner);

            pendingHandlers = new ArrayList<>();
            pendingEvents = new ArrayList<>();
        }

        @Override
        public final synchronized void destroy() {
            // Drops callbacks already queued on the handler; setting it to null afterwards makes
            // later add, flush and retry calls return early.
            handler.removeCallbacksAndMessages(null);
            handler = null;

            final ConfigManagerImpl self = this;

            // The lists are cleared on the main thread, like every other access to them.
            ThreadUtil.runOnMainThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    self.pendingHandlers.clear();
                    self.pendingEvents.clear();
                    self.currentListener = null;
                }
            });
        }

        /**
         * Keeps the base data and all three views on the same JSONObject; synchronized so a fetch
         * response and a reader never see the views half updated.
         */
        @Override
        public final synchronized void setData(JSONObject data) {
            super.setData(data);
            storage.setData(data);
            loader.setData(data);
            sender.setData(data);
        }

        /**
         * Called from the main thread in flushListeners; synchronized so isFetching on other
         * threads sees the write.
         */
        public final synchronized void setFetching(boolean value) { fetching = value; }

        @Override
        public final void registerObserver(DeferredLoader service) {
            // Passes the service to the shared ConfigStore set as owner in init.
            getOwner().load(service);
        }

        private JSONObject loadCache() {
            // A missing entry or unparsable JSON yields an empty object, so startup never fails on
            // a bad cache.
            String cached = prefs.getValue(decode(13, '\uf64a', 48).intern());
            if (cached != null) {
                try {
                    return new JSONObject(cached);
                } catch (JSONException ignored) { }
            }

            return new JSONObject();
        }

        @Override
        public final void fetch(final Context context, final EncodedText appId) {
            // If collecting device info throws, this empty object is sent as the request.
            JSONObject request = new JSONObject();
            try {
                DeviceInfoCollector io = new DeviceInfoCollector(context, appId);
                request = io.fillDeviceInfo(new JSONObject(), settingsSource.getStore(), true, false);
            } catch (JSONException e) {
                LogUtils.LogError(decode(19, '\0', 61).intern(), decode(25, '\0', 80).intern(), e);
            }

            // The endpoint name is passed through the KeyBuilder before loading; the response or
            // error comes back through the listener below.
            settingsSource.load(keyBuilder.decorate(decode(6, '\u228c', 105).intern()), request, new ResponseListener() {

                @Override
                public void onResponse(EventRecord record) {
                    try {
                        int status = record.getTag().getCode();
                        String body = record.getTag().getLabel();
                        // Only 2xx responses are applied; for example 204 proceeds, while 304 or
                        // 500 go to onError and are retried.
                        if (status < 200 || status > 299) {
                            onError(record, body);
                            return;
                        }

                        JSONObject data = record.getJson();
                        if (data.optBoolean(decodeString("\0\0\0\0", "", '\u43b2', -1041626081, "").intern())) {
                            LogUtils.logDebug = true;
                        }

                        // log debug info.
                        LogUtils.LogDebug(decodeString("\0\0\0\0", "", '\u7c04', 688894887, "").intern(), decodeString("\0\0\0\0", "", '\u81d0', -1242559411, "").intern(), data);

                        // store response raw data.
                        JSONObject cached = JsonUtils.copy(data);
                        // The persisted copy drops one key that stays in the live data, so it is
                        // not restored from cache on the next start.
                        cached.remove(decodeString("\0\0\0\0", "", '\u0a27', -123186554, "").intern());
                        prefs.putTimestampedAsync(decodeString("\0\0\0\0", "", '\udc91', 1371953187, "").intern(), cached.toString());

                        // Wall-clock and elapsed-realtime stamps are added only to the live data,
                        // after the copy was saved.
                        long nowSys = UrlHelper.currentTimeMillis();
                        long nowReal = UrlHelper.elapsedRealtime();
                        data.put(decodeString("\0\0\0\0", "", '\u1ed5', 0, "").intern(), nowSys); data.put(decodeString("\0\0\0\0", "", '\uf6ee', 0, "").intern(), nowReal);

                        // add half of the record's timestamp to an existing value.
                        if (data.has(decode(3, '\0', 163).intern()))
                        {
                            try {
                                // Half the record timestamp is added to the existing value; for
                                // example a timestamp of 800 and a stored 1000 give 1400.
                                long offset = record.getTimestamp() / 2;
                                offset += data.optLong(decode(3, '\0', 163).intern());
                                data.put(decode(3, '\0', 163).intern(), offset);
                            } catch (JSONException ignored) {
                            }
                        }

                        // apply the new config.
                        setData(data);
                    } catch (Exception e) {
                        StackLogger.logException(decodeString("\0\0\0\0", "", '\u7c04', 688894887, "").intern(), decodeString("\0\0\0\0", "", '\u405a', 0, "").intern(), e, false);
                    }

                    // raise sync event on pending listeners.
                    flushListeners();

                    // Runs even when applying the response threw, because it sits after the catch;
                    // the default refresh is 12 hours, or 43,200,000 ms.
                    retryLater(getRefreshMs());
                }

                @Override
                public void onError(EventRecord record, String error) {
                    // A null record leaves the status at -1, which is not 403, so it is still
                    // retried.
                    int status = -1;
                    if (record != null) {
                        status = record.getTag().getCode();
                    }

                    String msg = decodeString("\0\0\0\0", "", '\0', 0, "").intern() + String.valueOf(status);
                    LogUtils.LogError(decodeString("\0\0\0\0", "", '\u7c04', 688894887, "").intern(), msg);
                    // 403 stops polling entirely until fetch is called again; any other failure
                    // retries after getTimeoutMs, 5000 ms by default.
                    if (status != 403) {
                        retryLater(getTimeoutMs());
                    }
                }

                private void retryLater(int delay) {
                    // Holding the manager lock while checking handler means a concurrent destroy
                    // either runs first and prevents the retry, or waits until it is posted.
                    synchronized (ConfigManagerImpl.this) {
                        if (handler != null) {
                            ThreadUtil.postToWorkerThreadDelayed(new SafeRunnable() {
                                @Override
                                public void safeRun() {
                                    // Each retry runs a full fetch with a new listener, so the
                                    // polling loop continues for as long as the handler exists.
                                    ConfigManagerImpl.this.fetch(context, appId);
                                }
                            }, delay);
                        }
                    }
                }

                private String decodeString(String key, String seed, char mask, int shift, String text) {
                    char[] input = text.toCharArray();
                    char[] state = seed.toCharArray();
                    char[] keyChars = key.toCharArray();
                    // prepare the key state.
                    state[0] = (char) (mask ^ state[0]);
                    keyChars[2] += (char) shift;

                    char[] output = new char[input.length];
                    for (int index = 0; index < output.length; index++) {
                        KeyScheduler.advance(state, keyChars, index);
                        output[index] = (char) (input[index] ^ state[(index + 3) % 4]
                                ^ decodeSalt ^ decodeShift
                                ^ decodeMask);
                    }

                    return new String(output);
                }
            });
        }

        /**
         * Synchronized so the check of handler and the post cannot interleave with destroy.
         */
        final synchronized void flushListeners() {
            if (handler == null) return;

            handler.post(new SafeRunnable() {
                @Override
                public void safeRun() {
                    // Set before notifying, so a listener registered during this run sees the
                    // synced state and is called at once instead of being queued.
                    setFetching(true);

                    if (currentListener != null) currentListener.onSync();

                    // Iterating over a copy lets callbacks register listeners without a
                    // ConcurrentModificationException; the one-shot list is cleared afterwards so
                    // each entry fires once.
                    for (SyncListener listener : new ArrayList<>(pendingHandlers)) {
                        listener.onSync();
                    }
                    pendingHandlers.clear();

                    for (SyncListener listener : new ArrayList<>(pendingEvents)) {
                        listener.onSync();
                    }
                }
            });
        }

        @Override
        public final void addPending(final SyncListener listener) {
            if (handler == null) return;

            final ConfigManagerImpl self = this;
            handler.post(new SafeRunnable() {
                @Override
                public void safeRun() {
                    // The listener is kept for all future syncs and, if a sync has already
                    // happened, is also called now.
                    self.pendingEvents.add(listener);
                    if (self.isFetching()) {
                        listener.onSync();
                    }
                }
            });
        }

        @Override
        public final void addDeferred(final SyncListener listener) {
            if (handler == null) return;

            final ConfigManagerImpl self = this;
            handler.post(new SafeRunnable() {
                @Override
                public void safeRun() {
                    // Before the first sync the listener is queued and fires once on the next
                    // flush; after it, the listener fires immediately and is not stored.
                    if (self.isFetching()) {
                        // already synced - simply run.
                        listener.onSync();
                    } else {
                        self.pendingHandlers.add(listener);
                    }
                }
            });
        }

        @Override
        public final void setCurrent(final SyncListener listener) {
            if (handler == null) return;

            final ConfigManagerImpl self = this;
            handler.post(new SafeRunnable() {
                @Override
                public void safeRun() {
                    // Replaces any earlier current listener; the new one is called now if a sync
                    // already happened.
                    self.currentListener = listener;
                    if (self.isFetching()) {
                        listener.onSync();
                    }
                }
            });
        }

        @Override
        public final boolean isEnabled() {
            // Missing key gives false, so the feature is off until config enables it.
            return getData().optBoolean(decode(3, '\uddf0', 111).intern(), false);
        }

        @Override
        public final double getDefaultValue() {
            // Falls back to 5.0 when the key is absent or not numeric.
            return getData().optDouble(decode(3, '\0', 114).intern(), fallbackRate);
        }

        @Override
        public final int getRetryDelay() {
            final ConfigStore data = getOwner();
            // Falls back to the store's default timeout when no owner has been set.
            return data != null ? data.getTimeout() : ConfigStore.DEFAULT_TIMEOUT;
        }

        @Override
        public final boolean isSafeMode() {
            // Missing key gives true, so safe mode stays on by default.
            return getData().optBoolean(decode(3, '\0', 117).intern(), true);
        }

        @Override
        public final int getCacheExpiry() {
            // Defaults to 24 hours in milliseconds.
            return getData().optInt(decode(3, '\u6ba0', 120).intern(), cacheExpiryMs);
        }

        @Override
        public final JsonSettings getStorage() {
            return storage;
        }

        @Override
        public final ConfigSettings getLoader() {
            return loader;
        }

        @Override
        public final SessionInfo getSender() {
            return sender;
        }

        public final int getTimeoutMs() {
            // Delay before retrying a failed fetch; defaults to 5000 ms.
            return getData().optInt(decode(3, '\0', 123).intern(), timeoutMs);
        }

        public final int getRefreshMs() {
            // Delay before the next regular fetch; defaults to 12 hours.
            return getData().optInt(decode(3, '\u06be', 126).intern(), refreshMs);
        }

        @Override
        public final boolean isDebug() {
            return debug;
        }

        @Override
        public final Map<String, RuleMatcher> getRules() {
            // The rules are stored as a JSON string inside the config and parsed on every call, so
            // each caller gets a fresh map.
            Map<String, RuleMatcher> map = new HashMap<>();
            try {
                String data = getData().optString(decode(3, '\ubce9', 129).intern());
                // An empty or missing value returns the empty map; a parse error is logged and
                // also returns it.
                if (!TextUtils.isEmpty(data)) {
                    map = JsonUtils.toMap(new JSONObject(data), new JsonUtils.ValueExtractor() {
                        @Override
                        public Object extract(JSONObject data, String key) {
                            // Each key maps to a RuleMatcher built from its nested object.
                            return new RuleMatcher(data.optJSONObject(key));
                        }
                    });
                }
            } catch (JSONException e) {
                StackLogger.logException(decode(19, '\0', 61).intern(), decode(31, '\0', 132).intern(), e, false);
            }
            return map;
        }

        @Override
        public final boolean isAllowed(String rule, String value) {
            // With no rule name there is nothing to check, so the value passes.
            if (rule == null) return true;

            RuleMatcher matcher = getRules().get(rule);

            // A value is blocked only when a matcher exists for the rule and matches it; an
            // unknown rule allows everything.
            return matcher == null || !matcher.matches(value);
        }

        // String decoding state.
        private static long decodeSalt;
        private static int decodeShift;
        private static char decodeMask = '\u0bb5';
        private static long decodeKey = -5934181321556254787L;
        private static char[] decodeTable = new char[166];

        static String decode(int length, char mask, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                // Each char is the table entry at offset plus index, XORed with index times
                // decodeKey and with mask, then truncated to 16 bits.
                chars[index] = (char) (decodeTable[offset + index] ^ index * decodeKey ^ mask);
            }

            return new String(chars);
        }

    }

    // use factory method.
    private ConfigManager() {}

    /**
     * Synchronized lazy creation ensures only one instance is made; callers still have to call
     * init on it themselves.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) instance = new ConfigManagerImpl();
        return instance;
    }

}
