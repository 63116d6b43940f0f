package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TracebackCore extends DralatecTraceback {

    private static TracebackCore sharedInstance = null;

    public static TracebackCore getInstance() {
        synchronized (TracebackCore.class) {
            if (sharedInstance == null) {
                sharedInstance = new TracebackCore();
            }

            return sharedInstance;
        }
    }

    DralatecInitListener initListener;
    DralatecSdkConfigListener sdkConfigListener;
    ConnectorStatusListener connectorStatusListener;
    AdListener adListener;
    DralatecAdsCustomData adsCustomData;

    Context appContext;
    private boolean started = false;
    private boolean consent = false;
    private boolean deferredFlag = false;

    AnalyticsManager configStore;
    AdController sessionManager;
    EventManager eventManager;
    DataLoader dataLoader;
    KeevaStore keevaStore;
    private AdEventReporter crossPromotionReporter = null;
    private AdEventEmitter adEventReporter = null;
    private ValueEventReporter purchaseReporter = null;
    private ReportSender tagUpdater = null;
    private EncodedText userIdStore;
    KeyBuilder extraUserIds;
    DeferredLoader connectorRegistry;

    boolean initialized = false;
    boolean testMode = false;
    private boolean sdkConfigured = false;

    private TracebackCore() {
        userIdStore = new EncodedText();
        extraUserIds = new KeyBuilder();
    }

    @Override
    public void initialize(Application application, String devKey) {
        initializeInternal(application, null, devKey, null);
    }

    @Override
    public void initialize(Application application, String devKey, DralatecConfig config) {
        initializeInternal(application, null, devKey, config);
    }

    @Override
    public void initialize(Activity activity, String devKey) {
        initializeInternal(activity.getApplication(), activity, devKey, null);
    }

    @Override
    public void initialize(Activity activity, String devKey, DralatecConfig config) {
        initializeInternal(activity.getApplication(), activity, devKey, config);
    }

    private void initializeInternal(Application application, Activity activity, String devKey, @Nullable DralatecConfig config) {
        DralatecConfig dralatecConfig = config != null ? config : new DralatecConfig.Builder().build();

        initListener = dralatecConfig.getInitListener();
        sdkConfigListener = dralatecConfig.getSdkConfigListener();

        String idInput = dralatecConfig.getUserId();

        startSdk(
                application,
                activity,
                devKey,
                idInput,
                !dralatecConfig.isUserIdSet(),
                dralatecConfig.isTestMode(),
                dralatecConfig.isCollectAdvertisingId(),
                dralatecConfig.shouldValidateVersions(),
                dralatecConfig.shouldSendAttributionData(),
                dralatecConfig.shouldLoadConnectorsAfterConfig()
        );
    }

    private void startSdk(
            Application application,
            Activity activity,
            String devKey,
            String idInput,
            boolean fetchGaid,
            boolean testMode,
            boolean collectAdvId,
            boolean validateVersions,
            boolean sendAttrData,
            boolean loadConnectorsAfterConfig
    ) {
        String logId = decodeString(0, '\u5C23', 16).intern();

        if (isStarted()) {
            LogUtils.ExtLogError(
                    logId,
                    decodeString(16, '\u0000', 48).intern()
            );
            ThreadUtil.runOnMainThread(new InitFinishedTask(this, false));
            return;
        }

        if (initialized) {
            LogUtils.LogDebug(
                    logId,
                    decodeString(64, '\u955A', 39).intern()
            );
            ThreadUtil.runOnMainThread(new InitFinishedTask(this, false));
            return;
        }

        if (fetchGaid && !collectAdvId) {
            LogUtils.ExtLogError(
                    logId,
                    decodeString(103, '\u0000', 80).intern()
            );
            ThreadUtil.runOnMainThread(new InitFinishedTask(this, false));
            return;
        }

        if (TextUtils.isEmpty(idInput) && !fetchGaid) {
            LogUtils.ExtLogError(
                    logId,
                    decodeString(183, '\uAC4A', 51).intern()
            );
            ThreadUtil.runOnMainThread(new InitFinishedTask(this, false));
            return;
        }

        LifecycleTracker.getInstance().init(application, activity);
        FrameCallbackManager.getInstance().start();
        TouchTracker.getInstance().attach();

        if (fetchGaid) {
            getUserIdStore().setHidden(fetchGaid);
            getGAIDWithFallbackAsync(application.getApplicationContext(), new UidReadyCallback() {
                @Override
                public void onUidReady(String uid) {
                    TracebackCore.this.startSdk(application, activity, devKey, uid, false, testMode, collectAdvId, validateVersions, sendAttrData, loadConnectorsAfterConfig);
                }
            });
            return;
        }

        if (TextUtils.isEmpty(devKey)) {
            LogUtils.ExtLogError(
                    logId,
                    decodeString(234, '\u6B39', 49).intern()
            );
            ThreadUtil.runOnMainThread(new InitFinishedTask(this, false));
            return;
        }

        ThreadUtil.postToWorkerThread(new KeyDecodeTask(this, devKey, application, testMode, activity, collectAdvId, validateVersions, sendAttrData, loadConnectorsAfterConfig, idInput));
    }

    final synchronized EncodedText getUserIdStore() {
        return userIdStore;
    }

    @Override
    public synchronized void shutdown() {
        startServices(false);
    }

    @Override
    public void setUserConsent(boolean hasConsent) {
        getUserIdStore().setEnabled(hasConsent);
    }

    @Override
    public void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback) {
        new Thread(new UidFetchTask(this, context, callback)).start();
    }

    final synchronized void startServices(boolean previouslyStarted) {
        try {
            String tag = decodeString(0, '\u5C23', 16).intern();
            if (isStarted()) {
                LogUtils.ExtLogError(tag, decodeString(283, '\u7A54', 37).intern());
                return;
            }

            if (!initialized) {
                LogUtils.ExtLogError(tag, decodeString(320, '\u2A84', 60).intern());
                return;
            }

            if (!previouslyStarted) {
                eventManager.logEvent(decodeString(380, '\u0000', 11).intern(), new JSONObject());
            }

            LogUtils.LogDebug(tag, decodeString(391, '\u0000', 38).intern() + previouslyStarted);
            started = true;

            ConfigManager.getInstance().destroy();
            BroadcastDispatcher.getInstance(appContext).pause();

            sessionManager.stop();
            dataLoader.start();
            eventManager.stop();
        } catch (Exception e) {
            StackLogger.logException(decodeString(0, '\u5C23', 16).intern(), decodeString(429, '\u0000', 19).intern(), e, true);
        }
    }

    public final synchronized boolean isStarted() {
        return started;
    }

    @Override
    public void changeUserId(String newUserId) {
        try {
            if (!validateUserId(newUserId)) {
                return;
            }

            boolean userIdChanged = !newUserId.equals(getUserIdStore().getKey());
            boolean wasInForeground = LifecycleTracker.getInstance().isInForeground();
            if (userIdChanged && wasInForeground) {
                eventManager.startSession();
            }

            applyUserId(appContext, newUserId, userIdChanged, true, wasInForeground);
        } catch (Exception e) {
            StackLogger.logException(decodeString(0, '\u5C23', 16).intern(), decodeString(448, '\u0000', 21).intern() + newUserId, e, true);
        }
    }

    @Override
    public void addExtraUserId(String extraId) {
        if (validateUserId(extraId)) {
            final String fullKey = getUserIdStore().getKey() + decodeString(1507, '\u0000', 16).intern() + extraId;
            keevaStore.getValueAsync(fullKey, new KeevaStore.ValueCallback() {
                @Override
                public void onValue(@Nullable String result) {
                    if (result == null) {
                        EventJsonSender.sendEvent(extraId, eventManager);
                        keevaStore.putValueAsync(fullKey, extraId);
                    }
                }
            });
        }
    }

    private boolean validateUserId(String userId) {
        String tag = decodeString(0, '\u5C23', 16).intern();

        if (isStarted()) {
            LogUtils.ExtLogError(tag, decodeString(469, '\u0000', 52).intern());
            return false;
        }

        if (!initialized) {
            LogUtils.ExtLogError(tag, decodeString(521, '\u21D6', 65).intern());
            return false;
        }

        if (TextUtils.isEmpty(userId)) {
            LogUtils.ExtLogError(tag, decodeString(586, '\uBE52', 34).intern());
            return false;
        }

        return true;
    }

    final void applyUserId(Context context, String newUserId, boolean shouldRestartSession, boolean emitFailureEvent, boolean isInForeground) {
        String previousUserId = getUserIdStore().getKey();

        getUserIdStore().setKey(newUserId);

        if (newUserId == null) {
            LogUtils.ExtLogError(decodeString(0, '\u5C23', 16).intern(), decodeString(620, '\uAB07', 93).intern());
        } else if (newUserId.equals(decodeString(713, '\uDD16', 17).intern())) {
            LogUtils.ExtLogError(
                    decodeString(0, '\u5C23', 16).intern(),
                    decodeString(730, '\u0000', 40).intern() + newUserId + decodeString(770, '\uE0D3', 77).intern()
            );
        } else if (!newUserId.matches(decodeString(847, '\u3C7B', 17).intern())) {
            LogUtils.ExtLogError(
                    decodeString(0, '\u5C23', 16).intern(),
                    decodeString(864, '\u0000', 15).intern() + newUserId + decodeString(879, '\u4AA0', 128).intern()
            );
        } else {
            LogUtils.ExtLogInfo(
                    decodeString(0, '\u5C23', 16).intern(),
                    decodeString(1007, '\u0000', 24).intern() + newUserId
            );
        }

        ConfigManager.getInstance().fetch(context, getUserIdStore());

        if (shouldRestartSession) {
            sessionManager.start(context, new SecureStoreTask(this, emitFailureEvent, previousUserId, isInForeground));
        }
    }

    void applyUserIdAndRestartSession(Context context, String newUserId, boolean isInForeground) {
        applyUserId(context, newUserId, true, false, isInForeground);
    }

    public final synchronized void setPendingFlag(boolean flag) {
        if (isStarted()) {
            LogUtils.ExtLogError(decodeString(0, '\u5C23', 16).intern(), decodeString(1150, '\u0000', 60).intern());
        } else if (initialized) {
            LogUtils.ExtLogError(decodeString(0, '\u5C23', 16).intern(), decodeString(1210, '\u0000', 48).intern());
        } else {
            deferredFlag = flag;
        }
    }

    public final synchronized boolean isPendingFlag() {
        return deferredFlag;
    }

    private synchronized void setConsent(boolean hasConsent) {
        consent = hasConsent;
    }

    final synchronized boolean hasConsent() {
        return consent;
    }

    @Override
    public void setAdListener(AdListener listener) {
        if (isStarted()) {
            LogUtils.ExtLogError(decodeString(0, '\u5C23', 16).intern(), decodeString(1295, '\u0000', 53).intern());
        } else {
            adListener = listener;
        }
    }

    @Override
    public void overrideCountryCode(String countryCode) {
        getUserIdStore().setLabel(countryCode);
    }

    @Override
    public synchronized void addTags(List<String> tags) {
        if (isStarted()) {
            LogUtils.ExtLogError(decodeString(0, '\u5C23', 16).intern(), decodeString(1348, '\u2A5A', 46).intern());
            return;
        }

        if (initialized) {
            ReportSender.reportFiltered(tags, eventManager);
        } else {
            LogUtils.ExtLogError(decodeString(0, '\u5C23', 16).intern(), decodeString(1348, '\u2A5A', 46).intern());
        }
    }

    @Override
    public synchronized void removeTags(List<String> tags) {
        if (isStarted() || !initialized) {
            LogUtils.ExtLogError(decodeString(0, '\u5C23', 16).intern(), decodeString(1394, '\u0000', 49).intern());
            return;
        }

        ReportSender.reportNonEmpty(tags, eventManager);
    }

    @Override
    public void onInAppPurchaseCompleted(String productType, double price, String productId) {
        if (isStarted() || !initialized) {
            LogUtils.ExtLogError(decodeString(0, '\u5C23', 16).intern(), decodeString(1443, '\u5066', 64).intern());
            return;
        }

        ValueEventReporter.reportValueEvent(productType, price, productId, eventManager);
    }

    @Override
    public void onCrossPromotionAdDisplayed(Object adInstance, Advertising.AdType adType, String adId) {
        AdEventReporter reporter = getCrossPromotionReporter();
        if (reporter != null) {
            reporter.sendAdDisplayed(adInstance, adType, adId);
        }
    }

    @Override
    public void onCrossPromotionAdClicked(Object adInstance, Advertising.AdType adType, String adId) {
        AdEventReporter reporter = getCrossPromotionReporter();
        if (reporter != null) {
            reporter.sendAdLog(adInstance, adType, adId);
        }
    }

    @Override
    public void onCrossPromotionAdClosed(Object adInstance, Advertising.AdType adType, String adId) {
        AdEventReporter reporter = getCrossPromotionReporter();
        if (reporter != null) {
            reporter.sendAdError(adInstance, adType, adId);
        }
    }

    private synchronized AdEventReporter getCrossPromotionReporter() {
        if (crossPromotionReporter == null && appContext != null) {
            crossPromotionReporter = new AdEventReporter(sessionManager.getAdEventSender());
        }
        return crossPromotionReporter;
    }

    public final void setCustomTag(String tag) {
        extraUserIds.setPrefix(tag);
    }

    public final void removeCustomTag(String tag) {
        extraUserIds.setSuffix(tag);
    }

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener listener) {
        connectorStatusListener = listener;
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData data) {
        adsCustomData = data;
    }

    @Override
    public void onAdDisplayed(String sessionId, Advertising.AdType adType, JSONObject eventData) {
        if (!shouldTrackAd(sessionId, adType)) {
            return;
        }
        getAdEventReporter().emitAdEvent(sessionId, adType, eventData);
    }

    @Override
    public void onAdClicked(String sessionId, Advertising.AdType adType, JSONObject eventData) {
        if (!shouldTrackAd(sessionId, adType)) {
            return;
        }
        getAdEventReporter().emitAdStatus(sessionId, adType, eventData);
    }

    @Override
    public void onVideoCompleted(String sessionId, Advertising.AdType adType, JSONObject rewardData) {
        if (!shouldTrackAd(sessionId, adType)) {
            return;
        }
        getAdEventReporter().emitAdFailure(sessionId, adType, rewardData);
    }

    @Override
    public void onAdClosed(String sessionId, Advertising.AdType adType, JSONObject eventData) {
        if (!shouldTrackAd(sessionId, adType)) {
            return;
        }
        getAdEventReporter().emitAdClose(sessionId, adType, eventData);
    }

    private synchronized AdEventEmitter getAdEventReporter() {
        if (adEventReporter == null) {
            adEventReporter = new AdEventEmitter(sessionManager.getAdEventSender());
        }
        return adEventReporter;
    }

    private boolean shouldTrackAd(String sessionId, Advertising.AdType adType) {
        String tag = decodeString(0, '\u5C23', 16).intern();
        if (isStarted()) {
            LogUtils.ExtLogError(tag, decodeString(1523, '\u0000', 48).intern());
            return false;
        }
        if (!initialized) {
            LogUtils.LogDebug(tag, decodeString(1571, '\u702C', 35).intern());
            return false;
        }
        if (TextUtils.isEmpty(sessionId)) {
            LogUtils.LogDebug(tag, decodeString(1606, '\u0000', 34).intern());
            return false;
        }
        if (adType == null || adType == Advertising.AdType.UNKNOWN) {
            LogUtils.LogDebug(tag, decodeString(1640, '\uC66D', 16).intern() + adType);
            return false;
        }
        return true;
    }

    void postMainThreadTask() {
        ThreadUtil.runOnMainThread(new MainThreadTask(this));
    }

    // Moves a single stored entry from the main store into a separate store.
    void migrateStoredValue(Context context) {
        String value = keevaStore.getValue(decodeString(1031, '\u0000', 10).intern());
        if (!TextUtils.isEmpty(value)) {
            new KeevaStore(context, decodeString(1041, '\u64EC', 25).intern(), decodeString(1066, '\u4FBA', 24).intern())
                    .putValue(decodeString(1031, '\u0000', 10).intern(), value);
            keevaStore.removeKey(decodeString(1031, '\u0000', 10).intern());
        }
    }

    // Moves all matching entries from the main store into a separate store.
    void migrateStoredValues(Context context) {
        Map<String, String> values = keevaStore.queryMap(decodeString(1090, '\u1897', 1).intern());
        if (values.isEmpty()) {
            return;
        }
        KeevaStore target = new KeevaStore(context, decodeString(1091, '\u1DE5', 30).intern(), decodeString(1121, '\u0000', 29).intern());
        for (String key : values.keySet()) {
            target.putValue(key, values.get(key));
            keevaStore.removeKey(key);
        }
    }

    void registerActionReceiver(Context context) {
        context.registerReceiver(new ActionReceiver(this), new IntentFilter(decodeString(1258, '\uC8DF', 37).intern()));
    }

    synchronized void notifySdkConfigured() {
        sdkConfigured = true;
    }

    void notifyInitFinished(boolean success) {
        ThreadUtil.runOnMainThread(new InitFinishedTask(this, success));
    }

    static String decodeString(int start, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)((int) decodeTable[start + i] ^ decodeKey * i ^ key);
        }
        return new String(chars);
    }

    private static char[] decodeTable;
    private static long decodeKey;
    static {
        initCharTable();
    }
    static void initCharTable() {
        try {
            decodeTable = new char[1656];
            ByteBuffer.wrap(new byte[3312]).asCharBuffer().get(decodeTable, 0, 1656);
            decodeKey = -9021215634146249720L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
