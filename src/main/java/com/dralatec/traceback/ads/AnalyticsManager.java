package com.dralatec.traceback.ads;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.dralatec.traceback.LogUtils;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detects which attribution SDKs are present and registers a tracker initializer for each of them.
 */

public abstract class AnalyticsManager {
    static int opCounter = 1;
    static int opCounterAlt;
    private static char[] stringTable = new char[498];
    private static long stringKey = -1038250605883149901L;
    private List<TrackerInitializer> initializers = new ArrayList<>();
    KeevaStore eventDispatcher;
    EventManager eventSink;

    static EventManager getEventSink(AnalyticsManager manager) {
        int step = opCounterAlt + 47;
        opCounter = step % 128;
        EventManager sink = manager.eventSink;
        int nextStep = opCounter + 61;
        opCounterAlt = nextStep % 128;
        return sink;
    }

    static KeevaStore getEventDispatcher(AnalyticsManager manager) {
        int step = opCounter + 3;
        opCounterAlt = step % 128;
        KeevaStore store = manager.eventDispatcher;
        if (step % 2 != 0) {
            ((AnalyticsManager) null).hashCode();
        }
        return store;
    }

    static JSONObject createEventPayload(String event, Map params, String userId) {
        int step = opCounterAlt + 103;
        opCounter = step % 128;
        JSONObject payload = buildEventPayload(event, params, userId);
        int nextStep = opCounterAlt + 57;
        opCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return payload;
        }
        int length = ((Object[]) null).length;
        return payload;
    }

    public AnalyticsManager(Context context, EventManager sink) {
        int index = 0;
        String decodedA = decodeString(index, '\u0000', 27);
        eventDispatcher = new KeevaStore(context, decodedA.intern(), decodeString(index + 27, '\u0000', 26).intern());
        eventSink = sink;
    }

    protected abstract Class getYandexMetricaClass() throws ClassNotFoundException;

    protected abstract Class getSingularClass() throws ClassNotFoundException;

    protected abstract Class getTenjinClass() throws ClassNotFoundException;

    protected abstract Class getAdjustClass() throws ClassNotFoundException;

    protected abstract Class getKochavaClass() throws ClassNotFoundException;

    protected abstract Class getAppsFlyerClass() throws ClassNotFoundException;

    public final void initialize(Context context) {
        int step = opCounter + 67;
        opCounterAlt = step % 128;
        try {
            if (step % 2 == 0) {
                if (hasAppsFlyer()) {
                    initializers.add(new AppsFlyerTracker());
                }
            } else {
                boolean appsFlyerFound = hasAppsFlyer();
                ((AnalyticsManager) null).hashCode();
                if (appsFlyerFound) {
                    initializers.add(new AppsFlyerTracker());
                }
            }
            if (hasAdjust()) {
                initializers.add(new AdjustAttributionReporter());
            }
            if (hasKochava()) {
                int kochavaStep = opCounter + 37;
                opCounterAlt = kochavaStep % 128;
                if (kochavaStep % 2 == 0) {
                    initializers.add(AttributionTracker.create());
                } else {
                    initializers.add(AttributionTracker.create());
                    int v4 = 26 / 0;
                }
            }
            if (hasSingular()) {
                initializers.add(new SingularAttribution());
            }

            if (hasTenjin()) {
                initializers.add(new AttributionSender());
            }

            if (hasYandex()) {
                initializers.add(new YandexInitializer());
            }

            initializers.add(new PreferencesLoader());
            Iterator<TrackerInitializer> iterator = initializers.iterator();
            while (iterator.hasNext()) {
                final AnalyticsManager owner = this;
                iterator.next().start(context, new EventCallback() {
                    @Override
                    public final void onEvent(String event, Map<String, String> params, String userId) {
                        AnalyticsManager.dispatchEvent(owner, event, params, userId);
                    }
                });
                int loopStep = opCounter + 101;
                opCounterAlt = loopStep % 128;
            }
        } catch (Throwable v2) {
            StackLogger.logJson(decodeString(53, '\u8142', 25).intern(), decodeString(78, '\u6265', 30).intern(), decodeString(108, '\ub7cb', 11).intern(), v2, null);
        }
    }

    public final void handleEvent(Context context, JSONObject obj) {
        int step = opCounter + 51;
        opCounterAlt = step % 128;
        try {
            if (!hasAppsFlyer()) {
                return;
            }
            AppsFlyerTracker.putAppsFlyerUid(context, obj);
        } catch (Throwable v0_1) {
            StackLogger.logJson(decodeString(53, '\u8142', 25).intern(), decodeString(133, '\u0000', 26).intern(), decodeString(159, '\u0000', 9).intern(), v0_1, null);
            return;
        }
        int nextStep = opCounter + 97;
        opCounterAlt = nextStep % 128;
    }

    private static JSONObject buildEventPayload(String event, Map<String, String> params, String userId) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(decodeString(168, '\u1dd3', 3).intern(), event);
            payload.put(decodeString(171, '\u0000', 3).intern(), new JSONObject(params));
            payload.put(decodeString(174, '\ucdeb', 4).intern(), userId);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(53, '\u8142', 25).intern(), decodeString(178, '\u0000', 30).intern(), e);
            return payload;
        }
        opCounterAlt = (opCounter + 79) % 128;
        return payload;
    }

    private boolean hasAppsFlyer() {
        opCounterAlt = (opCounter + 41) % 128;
        try {
            getAppsFlyerClass();
            LogUtils.LogDebug(decodeString(53, '\u8142', 25).intern(), decodeString(208, '\u0000', 23).intern());
        } catch (Throwable v0_1) {
            LogUtils.LogDebug(decodeString(53, '\u8142', 25).intern(), decodeString(231, '\u0000', 28).intern());
            return false;
        }
        opCounterAlt = (opCounter + 5) % 128;
        return true;
    }

    private boolean hasAdjust() {
        int step = opCounterAlt + 13;
        opCounter = step % 128;
        boolean result = true;
        try {
            if (step % 2 == 0) {
                getAdjustClass();
                LogUtils.LogDebug(decodeString(118, '\u8142', 56).intern(), decodeString(11149, '\u0000', 14).intern());
                result = false;
            } else {
                getAdjustClass();
                LogUtils.LogDebug(decodeString(53, '\u8142', 25).intern(), decodeString(259, '\u0000', 20).intern());
            }
            return result;
        } catch (Throwable v0) {
            LogUtils.LogDebug(decodeString(53, '\u8142', 25).intern(), decodeString(279, '\u0000', 25).intern());
            return false;
        }
    }

    private boolean hasKochava() {
        int step = opCounter + 49;
        opCounterAlt = step % 128;
        boolean result = true;
        try {
            if (step % 2 == 0) {
                getKochavaClass();
                LogUtils.LogDebug(decodeString(53, '\u8142', 25).intern(), decodeString(304, '\u0000', 21).intern());
            } else {
                getKochavaClass();
                LogUtils.LogDebug(decodeString(103, '\u8142', 102).intern(), decodeString(16925, '\u0000', 28).intern());
                result = false;
            }
        } catch (Throwable v0_1) {
            LogUtils.LogDebug(decodeString(53, '\u8142', 25).intern(), decodeString(325, '\u7823', 26).intern());
            return false;
        }
        int nextStep = opCounter + 71;
        opCounterAlt = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    private boolean hasSingular() {
        int step = opCounterAlt + 19;
        opCounter = step % 128;
        try {
            String tag;
            String message;
            if (step % 2 == 0) {
                getSingularClass();
                tag = decodeString(14, '\u8142', 44).intern();
                message = decodeString(17895, '\ud3e6', 86);
            } else {
                getSingularClass();
                tag = decodeString(53, '\u8142', 25).intern();
                message = decodeString(351, '\ud3e6', 22);
            }
            LogUtils.LogDebug(tag, message.intern());
        } catch (Throwable v0_1) {
            LogUtils.LogDebug(decodeString(53, '\u8142', 25).intern(), decodeString(373, '\u1858', 27).intern());
            return false;
        }
        int nextStep = opCounterAlt + 1;
        opCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
            return true;
        }
        return true;
    }

    private boolean hasTenjin() {
        opCounter = (opCounterAlt + 67) % 128;
        try {
            getTenjinClass();
            LogUtils.LogDebug(decodeString(53, '\u8142', 25).intern(), decodeString(400, '\u5165', 20).intern());
        } catch (Throwable v0_1) {
            LogUtils.LogDebug(decodeString(53, '\u8142', 25).intern(), decodeString(420, '\ufe6d', 25).intern());
            return false;
        }
        opCounterAlt = (opCounter + 107) % 128;
        return true;
    }

    private boolean hasYandex() {
        opCounter = (opCounterAlt + 43) % 128;
        try {
            this.getYandexMetricaClass();
            LogUtils.LogDebug(decodeString(53, '\u8142', 25).intern(), decodeString(445, '\u0aa8', 24).intern());
        } catch (Throwable exc) {
            LogUtils.LogDebug(decodeString(53, '\u8142', 25).intern(), decodeString(469, '\u9caf', 29).intern());
            return false;
        }
        int step = opCounter + 21;
        opCounterAlt = step % 128;
        if (step % 2 == 0) {
            return true;
        }
        ((AnalyticsManager) null).hashCode();
        return true;
    }

    static void dispatchEvent(AnalyticsManager manager, String event, Map params, String userId) {
        opCounter = (opCounterAlt + 113) % 128;
        if (params != null) {
            String tag = Integer.toHexString(params.hashCode());
            manager.eventDispatcher.getValueAsync(new StringBuilder().append(decodeString(119, '\u0000', 14).intern()).append(event).toString(),
                    new EventDedupCallback(manager, tag, event, params, userId));
            opCounterAlt = (opCounter + 97) % 128;
        }
    }

    private static String decodeString(int offset, char key, int length) {
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            if (index >= length) {
                String result = new String(chars);
                int endStep = opCounter + 29;
                opCounterAlt = endStep % 128;
                if (endStep % 2 != 0) {
                    ((AnalyticsManager) null).hashCode();
                    return result;
                }
                return result;
            }
            int step = opCounterAlt + 103;
            opCounter = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) (stringTable[offset >>> index] / (index % stringKey) * key);
            index += 42;
        }
    }

    static class ReflectiveSdkLoader extends AnalyticsManager {
        private static int callCounter = 1;
        private static int callCounterAlt;
        private static char[] encodedChars = {};

        public ReflectiveSdkLoader(Context context, EventManager sink) {
            super(context, sink);
        }

        @Override
        protected Class getAppsFlyerClass() throws ClassNotFoundException {
            ReflectiveSdkLoader.callCounter = (ReflectiveSdkLoader.callCounterAlt + 101) % 128;
            Class v3 = Class.forName(decodeClassName(new int[]{},
                    "",
                    false).intern());
            ReflectiveSdkLoader.callCounter = (ReflectiveSdkLoader.callCounterAlt + 13) % 128;
            return v3;
        }

        @Override
        protected Class getAdjustClass() throws ClassNotFoundException {
            int step = ReflectiveSdkLoader.callCounter + 19;
            ReflectiveSdkLoader.callCounterAlt = step % 128;
            int[] params;
            boolean reverse;
            if (step % 2 != 0) {
                params = new int[]{};
                reverse = false;
            } else {
                params = new int[]{};
                reverse = true;
            }
            Class v3 = Class.forName(decodeClassName(params,
                    "",
                    reverse).intern());
            ReflectiveSdkLoader.callCounterAlt = (ReflectiveSdkLoader.callCounter + 17) % 128;
            return v3;
        }

        @Override
        protected Class getKochavaClass() throws ClassNotFoundException {
            ReflectiveSdkLoader.callCounter = (ReflectiveSdkLoader.callCounterAlt + 15) % 128;
            Class v3 = Class.forName(decodeClassName(new int[]{},
                    "",
                    false).intern());
            int step = ReflectiveSdkLoader.callCounterAlt + 35;
            ReflectiveSdkLoader.callCounter = step % 128;
            if (step % 2 == 0) {
                ((ReflectiveSdkLoader) null).hashCode();
                return v3;
            }
            return v3;
        }

        @Override
        protected Class getSingularClass() throws ClassNotFoundException {
            ReflectiveSdkLoader.callCounterAlt = (ReflectiveSdkLoader.callCounter + 107) % 128;
            Class v3 = Class.forName(decodeClassName(new int[]{},
                    "",
                    true).intern());
            ReflectiveSdkLoader.callCounter = (ReflectiveSdkLoader.callCounterAlt + 53) % 128;
            return v3;
        }

        @Override
        protected Class getTenjinClass() throws ClassNotFoundException {
            ReflectiveSdkLoader.callCounterAlt = (ReflectiveSdkLoader.callCounter + 67) % 128;
            Class v3 = Class.forName(decodeClassName(new int[]{},
                    "",
                    false).intern());
            ReflectiveSdkLoader.callCounterAlt = (ReflectiveSdkLoader.callCounter + 51) % 128;
            return v3;
        }

        @Override
        protected Class getYandexMetricaClass() throws ClassNotFoundException {
            ReflectiveSdkLoader.callCounterAlt = (ReflectiveSdkLoader.callCounter + 69) % 128;
            return Class.forName(decodeClassName(new int[]{},
                    "",
                    false).intern());
        }

        private static String decodeClassName(int[] params, String input, boolean reverse) {
            int pos = 0;
            byte[] key = null;
            try {
                if (input != null) {
                    key = input.getBytes("");
                }

                int start = params[0];
                int len = params[1];
                int key1 = params[2];
                int key2 = params[3];

                char[] src = encodedChars;

                char[] stageB = new char[len];

                System.arraycopy(src, start, stageB, 0, len);

                if (key != null) {
                    char[] tempC = new char[len];
                    char sc2 = 0;
                    for (int s = 0; s < len; ++s) {
                        ReflectiveSdkLoader.callCounterAlt = (ReflectiveSdkLoader.callCounter + 73) % 128;
                        if (key[s] == 1) {
                            tempC[s] = (char) (((stageB[s] << 1) + 1) - sc2);
                        } else {
                            tempC[s] = (char) ((stageB[s] << 1) - sc2);
                        }

                        sc2 = tempC[s];
                    }
                    stageB = tempC;
                }

                // Rotate the characters left by key2 positions.
                if (key2 > 0) {
                    char[] tempD = new char[len];
                    System.arraycopy(stageB, 0, tempD, 0, len);
                    int offset = len - key2;
                    System.arraycopy(tempD, 0, stageB, offset, key2);
                    System.arraycopy(tempD, key2, stageB, 0, offset);
                }

                if (reverse) {
                    char[] tempD = new char[len];
                    for (int idx = 0; idx < len; ++idx) {
                        ReflectiveSdkLoader.callCounter = (ReflectiveSdkLoader.callCounterAlt + 35) % 128;
                        tempD[idx] = stageB[len - idx - 1];
                    }

                    stageB = tempD;
                }

                if (key1 > 0) {
                    while (pos < len) {
                        stageB[pos] -= params[2];
                        ++pos;
                    }
                }

                String outcome = new String(stageB);
                return outcome;
            } catch (Throwable v0) {
                throw rethrowUnchecked(v0);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    static final class DirectSdkLoader extends ReflectiveSdkLoader {
        public DirectSdkLoader(Context context, EventManager sink) {
            super(context, sink);
        }

        @Override
        protected final Class getAppsFlyerClass() throws ClassNotFoundException {
            return AppsFlyerLib.class;
        }

        @Override
        protected final Class getAdjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        protected final Class getKochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        protected final Class getSingularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        protected final Class getTenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        protected final Class getYandexMetricaClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }
    }
}
