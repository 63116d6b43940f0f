/*
 * Records ad lifecycle events given as JSONObjects, adds derived fields to them and passes each
 * one to dispatchEvent. Most handlers add the time since the last activity for full-screen ads
 * (any type other than banner, native, native HTML or external), and some add an advertiser
 * identifier taken from the ad's URLs. Per-key maps hold display times, show counts, screen ids,
 * click counts and clicked flags. handleDisplayed resets these maps for a key, handleShown,
 * countClick, handleStarted and handleLoadEvent read and update them, and handleClosed clears the
 * display entry. Advertiser entries are kept in a TraceCache, which maybeRefreshAds reloads and
 * re-dispatches at most once per ten seconds, whenever the app changes foreground state or any
 * event is dispatched. dispatchEvent writes an info log for a few event names and posts the actual
 * send to the Handler given to the constructor.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventTracker extends EventReporter {
    /**
     * The packed character table and mixing key that decode reads; both are set by loadStrings.
     */
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        // This block must stay above the trackedEvents initializer, because static initializers
        // run in text order and that list calls decode, which needs the table to be loaded.
        loadStrings();
    }

    private AdListener listener;
    private String packageName;

    private Handler handler;

    /**
     * Starts at construction time, so elapsed times before any full-screen display or
     * resetActivityTime are measured from when the tracker was created.
     */
    private long lastActivityTime = System.currentTimeMillis();
    /**
     * Starts at 0, so the two-second check in handleClosed passes on the first close for any
     * wall-clock timestamp.
     */
    private long lastClosedTime = 0;

    /**
     * Maps an ad key to the clock value of its last reported or suppressed display. A key being
     * present means the ad counts as on screen until handleClosed removes it.
     */
    private Map<String, Long> lastShownTimes = new HashMap<>();
    /**
     * Reset to 0 by handleDisplayed and raised by one for each non-duplicate handleShown call.
     */
    private Map<String, Integer> showCounts = new HashMap<>();
    /**
     * Despite the name, handleShown stores the id of the screen where the key was last shown.
     * handleDisplayed resets it to 0.
     */
    private Map<String, Long> lastEventTimes = new HashMap<>();
    /**
     * Click counts and clicked flags per key. handleDisplayed resets both, but only for
     * full-screen ads.
     */
    private Map<String, Integer> clickCounts = new HashMap<>();
    private Map<String, Boolean> clickedKeys = new HashMap<>();

    /**
     * Persistent advertiser store. resolveAdvertiser uses its contents to tell first-seen
     * advertisers from repeats, and maybeRefreshAds reloads it.
     */
    private TraceCache adStore;

    /**
     * Besides storing its dependencies, the constructor registers with the LifecycleTracker
     * singleton so that moving to the background or returning to the foreground both try a store
     * refresh.
     */
    public AdEventTracker(Context context, Handler handler, EventManager eventManager) {
        super(eventManager);
        packageName = context.getPackageName();
        this.handler = handler;
        adStore = new TraceCache(context);

        final AdEventTracker tracker = this;
        LifecycleTracker.getInstance().addListener(new AppStateListener() {
            @Override
            public void onAppSentToBackground(Activity activity) {
                tracker.maybeRefreshAds();
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                tracker.maybeRefreshAds();
            }
        });
    }

    public final void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Makes the current wall-clock time the baseline that later elapsed-time fields are measured
     * from.
     */
    public final void resetActivityTime() {
        lastActivityTime = System.currentTimeMillis();
    }

    /**
     * Reports that an ad has been displayed, unless the call repeats a display that is still
     * recorded. It strips the forced-display and elapsed-time fields so they are never sent with
     * this event. When the ad is reported, it resets the per-key counters and records the display
     * time.
     */
    public final void handleDisplayed(JSONObject adData) {
        String key = adData.optString(StringTable.adKey, "");
        boolean isStored = adData.optBoolean(StringTable.forcedDisplayKey);
        adData.remove(StringTable.forcedDisplayKey);
        adData.remove(StringTable.elapsedTimeKey);

        int adTypeCode = adData.optInt(StringTable.adTypeKey);

        // External ads get a suffix on their key, which is written back into the data, so their
        // map entries stay apart from those of other types that share the raw key.
        if (Advertising.AdType.fromInt(adTypeCode) == Advertising.AdType.EXTERNAL) {
            key = key + decode(0, '\0', 4).intern();
            try {
                adData.put(StringTable.adKey, key);
            } catch (JSONException ignored) {}
        }

        Long currentTime = UrlHelper.elapsedRealtime();

        // A forced display skips the repeat check entirely. Otherwise, a full-screen ad that is
        // still recorded is never reported again.
        if (!isStored && lastShownTimes.containsKey(key)) {
            Long lastTime = lastShownTimes.get(key);
            Advertising.AdType adType = Advertising.AdType.fromInt(adTypeCode);
            boolean isBannerOrNative = (
                    adType == Advertising.AdType.BANNER ||
                    adType == Advertising.AdType.NATIVE ||
                    adType == Advertising.AdType.NATIVE_HTML ||
                    adType == Advertising.AdType.EXTERNAL
            );

            // A repeated display is only reported again for inline ads after a short pause
            if (!isBannerOrNative || currentTime - lastTime <= 250) {
                // The time is refreshed even when the display is suppressed. For example, a banner
                // shown at 1000 and again at 1200 (a gap of 200, not over 250) is suppressed and
                // its time becomes 1200. A call at 1600 (a gap of 400) is reported, but calls
                // every 200 would never be reported.
                lastShownTimes.put(key, currentTime);
                return;
            }
        }

        // Resetting these makes the next handleShown count from 1 and forget the screen of any
        // earlier show.
        showCounts.put(key, 0);
        lastEventTimes.put(key, 0L);
        Advertising.AdType adType = Advertising.AdType.fromInt(adTypeCode);
        boolean skipActivityUpdate = (adType == Advertising.AdType.BANNER
            || adType == Advertising.AdType.NATIVE
            || adType == Advertising.AdType.NATIVE_HTML
            || adType == Advertising.AdType.EXTERNAL);

        // Only full-screen displays move the activity baseline (to the event timestamp, or to now
        // if it is missing) and restart click tracking. Inline ads leave elapsed times unchanged.
        if (!skipActivityUpdate) {
            lastActivityTime = adData.optLong(StringTable.timestampKey, System.currentTimeMillis());
            clickCounts.put(key, 0);
            clickedKeys.put(key, false);
        }

        // Any silent field suppresses both the listener callback and the event. The display time
        // is still recorded below, so later shows and closes treat the ad as displayed.
        if (!adData.has(StringTable.silentKey)) {
            if (listener != null) {
                listener.adDisplayed(
                    adData.optString(StringTable.placementKey),
                    Advertising.AdType.fromInt(adTypeCode)
                );
            }

            // The advertiser id is resolved before dispatch so that the identifier fields go out
            // with the event.
            resolveAdvertiserId(adData);
            dispatchEvent(decode(4, '\0', 12).intern(), adData);
        }

        lastShownTimes.put(key, currentTime);
    }

    public final void handleInitialized(JSONObject adData) {
        dispatchEvent(decode(16, '\0', 19).intern(), adData);
    }

    /**
     * Adds the elapsed time and advertiser id, then dispatches the request event.
     */
    public final void handleRequested(JSONObject adData) {
        putElapsedTime(adData);

        resolveAdvertiserId(adData);
        dispatchEvent(decode(35, '\u5d75', 12).intern(), adData);
    }

    /**
     * Enriches the data now and dispatches it 5 ms later. new Handler() binds to the calling
     * thread's Looper, so this must be called on a thread that has one.
     */
    public final void handleDeferredEvent(final JSONObject adData) {
        putElapsedTime(adData);
        resolveAdvertiserId(adData);

        try {
            // The elapsed time was already computed from the original timestamp. Only the sent
            // timestamp moves forward 5, matching the posting delay. For example, 1000 becomes
            // 1005.
            if (adData.has(StringTable.timestampKey)) {
                adData.put(StringTable.timestampKey, adData.optLong(StringTable.timestampKey) + 5L);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(69, '\0', 20).intern(), decode(733, '\0', 23).intern(), e);
        }

        final AdEventTracker tracker = this;
        new Handler().postDelayed(new SafeRunnable() {
            private final long streamSalt = 0L;
            private final int streamMix = 0;
            private final char streamBase = '\u4f60';

            @Override
            public void safeRun() {
                tracker.dispatchEvent(decodeName("", "", '\0', 2099180730, "").intern(), adData);
            }

            // Decodes the event name with a key stream built from the seed and key
            private String decodeName(String seed, String key, char keyMask, int offset, String data) {
                char[] dataChars = data != null ? data.toCharArray() : null;
                char[] keyChars = key != null ? key.toCharArray() : null;
                char[] seedChars = seed != null ? seed.toCharArray() : null;
                char[] state = keyChars.clone();
                char[] counter = seedChars.clone();
                state[0] = (char) (keyMask ^ state[0]);
                counter[2] += (char) offset;
                int length = dataChars.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    KeyStream.next(state, counter, i);
                    result[i] = (char) (int) (dataChars[i] ^ state[(i + 3) % 4] ^ streamSalt ^ streamMix ^ streamBase);
                }
                return new String(result);
            }
        }, 5L);
    }

    public final void handleImpression(JSONObject adData) {
        dispatchEvent(decode(47, '\u477f', 11).intern(), adData);
    }

    public final void handleError(JSONObject adData) {
        putElapsedTime(adData);

        dispatchEvent(decode(58, '\0', 11).intern(), adData);
    }

    /**
     * Marks the advertiser as seen or saved, then adds the elapsed time for full-screen ads.
     * getInt throws when the ad type is missing. That is only logged, and the event is still
     * dispatched without the elapsed field.
     */
    public final void handleStart(JSONObject adData) {
        resolveAdvertiser(adData);

        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(adData.getInt(StringTable.adTypeKey));

            boolean isApplicable = false;
            boolean isValid = adType == Advertising.AdType.BANNER
                || adType == Advertising.AdType.NATIVE
                || adType == Advertising.AdType.NATIVE_HTML
                || adType == Advertising.AdType.EXTERNAL;

            if (!isValid) {
                isApplicable = true;
            }

            if (!adData.has(StringTable.elapsedTimeKey) && isApplicable) {
                adData.put(StringTable.elapsedTimeKey, adData.optLong(StringTable.timestampKey, System.currentTimeMillis()) - lastActivityTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(69, '\0', 20).intern(), decode(89, '\0', 50).intern());
        }

        dispatchEvent(decode(139, '\ucd48', 11).intern(), adData);
    }

    public final void handleShown(JSONObject adData) {
        // The copy is taken before any field is added, so a display synthesized below does not
        // carry this show's elapsed time or count.
        JSONObject originalData = JsonUtils.copy(adData);
        String key = adData.optString(StringTable.adKey, "");
        boolean isDuplicate = adData.optBoolean(StringTable.duplicateKey);

        // The same ad on the same screen counts only once
        if (!isDuplicate) {
            // Example: shown twice on screen 7, the second call is a duplicate. Shown again on
            // screen 9, it is not, and 9 becomes the stored id. A duplicate flag already in the
            // data skips this check and leaves the stored id unchanged.
            Long lastScreenId = lastEventTimes.get(key);
            long screenId = ActivityRegistry.getInstance().getCurrentScreen().getId();
            if (lastScreenId != null && screenId == lastScreenId) {
                isDuplicate = true;
            }
            lastEventTimes.put(key, screenId);
        }

        // Only non-duplicate shows count. After a display reset to 0, the first show makes 1 and a
        // show on a new screen makes 2.
        if (!isDuplicate) {
            Integer count = showCounts.get(key);
            showCounts.put(key, (count == null ? 0 : count) + 1);
        }

        resolveAdvertiserId(adData);
        resolveAdvertiser(adData);

        boolean isApplicable = false;
        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(adData.getInt(StringTable.adTypeKey));

            isApplicable = adType != Advertising.AdType.BANNER
                && adType != Advertising.AdType.NATIVE
                && adType != Advertising.AdType.NATIVE_HTML
                && adType != Advertising.AdType.EXTERNAL;

            if (!adData.has(StringTable.elapsedTimeKey) && isApplicable) {
                adData.put(StringTable.elapsedTimeKey, adData.optLong(StringTable.timestampKey, System.currentTimeMillis()) - lastActivityTime);
            }

            // The count field is added only from the second counted show onward. For example, it
            // is absent at 1 and carries 2 at 2. The map entry is non-null here because it was
            // just written.
            if (!isDuplicate && showCounts.get(key) > 1) {
                adData.put(decode(150, '\u9f93', 8).intern(), showCounts.get(key));
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(69, '\0', 20).intern(), decode(158, '\0', 49).intern());
        }

        // Synthesizes a display for full-screen ads flagged as implicitly displayed that have no
        // recorded display.
        if (adData.optBoolean(StringTable.implicitDisplayKey) && isApplicable && !lastShownTimes.containsKey(key)) {
            handleDisplayed(originalData);
        }

        // Non-duplicates send the show event. Duplicates send the same event as handleStart only
        // when a click URL is present, and otherwise send nothing.
        if (!isDuplicate) {
            dispatchEvent(decode(207, '\uae17', 10).intern(), adData);
            return;
        }

        if (adData.has(StringTable.clickUrlKey)) {
            dispatchEvent(decode(139, '\ucd48', 11).intern(), adData);
        }
    }

    public final void handleImpressionWithShown(JSONObject adData) {
        adData.remove(decode(217, '\u7f14', 9).intern());
        dispatchEvent(decode(226, '\uc4bc', 13).intern(), adData);
    }

    /**
     * Adds the elapsed time inline, the same way putElapsedTime does, but with its own log
     * message, then dispatches the dismiss event.
     */
    public final void handleDismiss(JSONObject adData) {
        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(adData.getInt(StringTable.adTypeKey));

            boolean isOmittable =
                adType == Advertising.AdType.BANNER
                || adType == Advertising.AdType.NATIVE
                || adType == Advertising.AdType.NATIVE_HTML
                || adType == Advertising.AdType.EXTERNAL;

            if (!adData.has(StringTable.elapsedTimeKey) && !isOmittable) {
                adData.put(StringTable.elapsedTimeKey, adData.optLong(StringTable.timestampKey, System.currentTimeMillis()) - lastActivityTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(69, '\0', 20).intern(), decode(239, '\0', 51).intern());
        }

        dispatchEvent(decode(290, '\u3d27', 12).intern(), adData);
    }

    /**
     * shouldSkip becomes false only for a full-screen ad without an elapsed field. The result
     * matches putElapsedTime apart from the log message.
     */
    public final void handleCompletion(JSONObject adData) {
        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(adData.getInt(StringTable.adTypeKey));

            boolean isApplicable = false;
            boolean shouldSkip = true;

            if (adType != Advertising.AdType.BANNER
                && adType != Advertising.AdType.NATIVE
                && adType != Advertising.AdType.NATIVE_HTML
                && adType != Advertising.AdType.EXTERNAL) {
                isApplicable = true;
            }

            if (!adData.has(StringTable.elapsedTimeKey) && isApplicable) {
                shouldSkip = false;
            }

            if (!shouldSkip) {
                adData.put(StringTable.elapsedTimeKey, adData.optLong(StringTable.timestampKey, System.currentTimeMillis()) - lastActivityTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(69, '\0', 20).intern(), decode(302, '\uc9fc', 50).intern());
        }

        dispatchEvent(decode(352, '\0', 11).intern(), adData);
    }

    /**
     * Same elapsed-time rule as handleDismiss, followed by its own event.
     */
    public final void handleRepeatClick(JSONObject adData) {
        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(adData.getInt(StringTable.adTypeKey));

            boolean shouldPut = adType != Advertising.AdType.BANNER
                && adType != Advertising.AdType.NATIVE
                && adType != Advertising.AdType.NATIVE_HTML
                && adType != Advertising.AdType.EXTERNAL;

            if (!adData.has(StringTable.elapsedTimeKey) && shouldPut) {
                adData.put(StringTable.elapsedTimeKey, adData.optLong(StringTable.timestampKey, System.currentTimeMillis()) - lastActivityTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(69, '\0', 20).intern(), decode(363, '\0', 48).intern());
        }

        dispatchEvent(decode(411, '\0', 9).intern(), adData);
    }

    /**
     * Identifies the advertiser and tags the data as first seen or already known, saving
     * first-seen advertisers to adStore.
     */
    private void resolveAdvertiser(JSONObject adData) {
        // A package query parameter is taken from the click URL only when no target package is
        // set. A value equal to this app's own package is not stored.
        if (adData.has(StringTable.clickUrlKey) && !adData.has(StringTable.targetPackageKey)) {
            try {
                String extractedAppName = UrlHelper.getQueryParam(
                        adData.optString(StringTable.clickUrlKey),
                        ConfigManager.getInstance().getStorage().getPackageParam()
                );

                if (!packageName.equals(extractedAppName)) {
                    adData.put(StringTable.targetPackageKey, extractedAppName);
                }
            } catch (JSONException e) {
                LogUtils.LogError(decode(69, '\0', 20).intern(), decode(420, '\0', 35).intern() + e.getLocalizedMessage());
            }
        }

        String advertiserId = adData.optString(StringTable.targetPackageKey);

        // Falls back to the advertiser id only when its type is package name. Domain and Amazon
        // ids never reach the store.
        if (TextUtils.isEmpty(advertiserId)
            && adData.optInt(StringTable.advertiserIdTypeKey, -1) == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
            advertiserId = adData.optString(StringTable.advertiserIdKey);
        }

        if (TextUtils.isEmpty(advertiserId)) return;

        // A known advertiser gets a marker flag. A new one is saved with the event timestamp (or
        // now) and flagged as saved, so a later event for the same advertiser takes the first
        // branch.
        if (adStore.getStore().contains(advertiserId)) {
            try {
                adData.put(decode(455, '\0', 9).intern(), true);
            } catch (JSONException e) {
                LogUtils.LogError(decode(69, '\0', 20).intern(), decode(464, '\u1bf1', 38).intern() + e.getLocalizedMessage());
            }
        } else {
            adStore.saveEntry(advertiserId,
                adData.optLong(StringTable.timestampKey, System.currentTimeMillis()),
                adData
            );
            try {
                adData.put(StringTable.savedKey, true);
            } catch (JSONException ignored) {}
        }
    }

    /**
     * Sets the advertiser id and its type at most once per data object, because an existing id
     * returns early. The destination URL is used, or the fallback URL when the destination is
     * empty.
     */
    private void resolveAdvertiserId(JSONObject adData) {
        if (adData.has(StringTable.advertiserIdKey)) return;

        String finalUrl = adData.optString(StringTable.destinationUrlKey);
        if (TextUtils.isEmpty(finalUrl)) {
            finalUrl = adData.optString(StringTable.fallbackUrlKey);
        }

        try {
            String pkg = UrlHelper.getQueryParam(
                    finalUrl,
                    ConfigManager.getInstance().getStorage().getPackageParam()
            );

            // Precedence: a package parameter that differs from this app's package, then an Amazon
            // id parameter, then the URL host. If none is found, no fields are added. A link whose
            // package parameter names this app therefore falls through to the Amazon id or the
            // host.
            if (!TextUtils.isEmpty(pkg) && !packageName.equals(pkg)) {
                adData.put(StringTable.advertiserIdKey, pkg);
                adData.put(StringTable.advertiserIdTypeKey, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                return;
            }

            String amazonId = UrlHelper.getQueryParam(
                    finalUrl,
                    ConfigManager.getInstance().getStorage().getAmazonIdParam()
            );

            if (!TextUtils.isEmpty(amazonId)) {
                adData.put(StringTable.advertiserIdKey, amazonId);
                adData.put(StringTable.advertiserIdTypeKey, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                return;
            }

            String domain = UrlHelper.getHostFromUrl(finalUrl);

            if (!TextUtils.isEmpty(domain)) {
                adData.put(StringTable.advertiserIdKey, domain);
                adData.put(StringTable.advertiserIdTypeKey, Advertising.AdvertiserIdType.DOMAIN.getValue());
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(69, '\0', 20).intern(), decode(502, '\uf81b', 33).intern(), e);
        }
    }

    /**
     * Reports a close, first synthesizing a display for implicitly displayed ads that have none
     * recorded, then clears the display record.
     */
    public final void handleClosed(JSONObject adData) {
        String key = adData.optString(StringTable.adKey, "");
        boolean isStored = adData.optBoolean(StringTable.implicitDisplayKey);
        if (isStored && !lastShownTimes.containsKey(key)) {
            long currentTime = adData.optLong(StringTable.timestampKey, System.currentTimeMillis());
            // No display is synthesized within 2000 of the previous close. For example, a close at
            // 11,500 after one at 10,000 has a gap of 1,500 and is skipped. The copy keeps
            // handleDisplayed's field removals and key rewrite out of the close event.
            if (currentTime - lastClosedTime > 2000) {
                handleDisplayed(JsonUtils.copy(adData));
            }
        }

        putElapsedTime(adData);
        resolveAdvertiserId(adData);

        if (listener != null) {
            listener.adClosed(
                adData.optString(StringTable.placementKey),
                Advertising.AdType.fromInt(adData.optInt(StringTable.adTypeKey))
            );
        }

        dispatchEvent(decode(535, '\u028e', 9).intern(), adData);
        // Removing the key after dispatch means the next display of this ad is reported fresh
        // instead of suppressed.
        lastShownTimes.remove(key);
        lastClosedTime = adData.optLong(StringTable.timestampKey, System.currentTimeMillis());
    }

    /**
     * Sets the clicked flag and increments the click count, attaching the count from the second
     * click on. For example, after a full-screen display reset, clicks give 1 then 2, and only the
     * second carries the field.
     */
    public final void countClick(JSONObject adData) {
        String key = adData.optString(StringTable.adKey, "");
        clickedKeys.put(key, true);
        int prevClicks = clickCounts.containsKey(key) ? clickCounts.get(key) : 0;
        clickCounts.put(key, prevClicks + 1);
        boolean hasMultipleClicks = clickCounts.get(key) != null && clickCounts.get(key) > 1;
        if (hasMultipleClicks) {
            putCount(adData);
        }

        putElapsedTime(adData);

        dispatchEvent(decode(544, '\0', 13).intern(), adData);
    }

    /**
     * Reads the click count without changing it, attaching it when it is above 1.
     */
    public final void handleStarted(JSONObject adData) {
        String key = adData.optString(StringTable.adKey, "");

        boolean hasMultipleClicks = clickCounts.get(key) != null && clickCounts.get(key) > 1;
        if (hasMultipleClicks) {
            putCount(adData);
        }

        putElapsedTime(adData);

        dispatchEvent(decode(557, '\udf02', 13).intern(), adData);
    }

    /**
     * A load for a key with no clicked flag, or a false one, counts as a click itself. After
     * countClick has set the flag, loads no longer increment. Example: display, then load gives 1
     * with no field; a second load gives 2 with the field. Display, countClick, then load stays at
     * 1.
     */
    public final void handleLoadEvent(JSONObject adData) {
        String key = adData.optString(StringTable.adKey, "");

        boolean isUntagged = false;

        if (clickedKeys.get(key) == null) {
            isUntagged = true;
        }

        if (!isUntagged && !clickedKeys.get(key)) {
            isUntagged = true;
        }

        if (isUntagged) {
            int prevCount = (clickCounts.get(key) != null) ? clickCounts.get(key) : 0;
            clickCounts.put(key, prevCount + 1);
        }

        boolean shouldTag = (clickCounts.get(key) == null)
            ? false
            : true;

        if (shouldTag) {
            shouldTag = clickCounts.get(key) > 1;
            if (shouldTag) {
                putCount(adData);
            }
        }

        putElapsedTime(adData);
        resolveAdvertiserId(adData);
        dispatchEvent(decode(570, '\u389f', 15).intern(), adData);
    }

    public final void handleAttempt(JSONObject adData) {
        putElapsedTime(adData);
        dispatchEvent(decode(585, '\ucc5f', 11).intern(), adData);
    }

    public final void handleStoreEvent(JSONObject adData) {
        dispatchEvent(decode(596, '\0', 12).intern(), adData);
    }

    public final void handleExternalEvent(JSONObject adData) {
        dispatchEvent(decode(608, '\u5095', 9).intern(), adData);
    }

    public final void handleLoaded(JSONObject adData) {
        dispatchEvent(decode(617, '\u87ad', 13).intern(), adData);
    }

    public final void handleVideoEvent(JSONObject adData) {
        resolveAdvertiser(adData);
        dispatchEvent(decode(630, '\0', 11).intern(), adData);
    }

    /**
     * This and the following forwarders add no fields and pass the data straight to dispatchEvent.
     */
    public final void handleRewardEvent(JSONObject adData) {
        dispatchEvent(decode(641, '\0', 10).intern(), adData);
    }

    public final void handleOfferEvent(JSONObject adData) {
        dispatchEvent(decode(651, '\0', 11).intern(), adData);
    }

    public final void handleSkipEvent(JSONObject adData) {
        dispatchEvent(decode(662, '\0', 11).intern(), adData);
    }

    public final void handleTimeoutEvent(JSONObject adData) {
        dispatchEvent(decode(673, '\u26ed', 11).intern(), adData);
    }

    public final void handleErrorEvent(JSONObject adData) {
        dispatchEvent(decode(684, '\0', 10).intern(), adData);
    }

    public final void handleRefreshEvent(JSONObject adData) {
        dispatchEvent(decode(694, '\0', 11).intern(), adData);
    }

    public final void handleLoadedEvent(JSONObject adData) {
        dispatchEvent(decode(705, '\0', 15).intern(), adData);
    }

    public final void handleNativeEvent(JSONObject adData) {
        dispatchEvent(decode(720, '\u1345', 13).intern(), adData);
    }

    /**
     * Adds the click count of the ad to the event data.
     */
    private void putCount(JSONObject adData) {
        // Called only once the count is above 1, so the zero fallback does not apply in the shown
        // callers.
        String key = adData.optString(StringTable.adKey, "");
        try {
            adData.put(decode(756, '\0', 7).intern(), clickCounts.containsKey(key) ? clickCounts.get(key) : 0);
        } catch (JSONException e) {
            LogUtils.LogError(decode(69, '\0', 20).intern(), decode(763, '\ua08c', 30).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Adds the time elapsed since the last activity time for ads that are not
     * banner, native or external, unless it is already present.
     */
    private void putElapsedTime(JSONObject adData) {
        if (!adData.has(StringTable.elapsedTimeKey)) {
            try {
                Advertising.AdType adType = Advertising.AdType.fromInt(adData.getInt(StringTable.adTypeKey));

                boolean shouldPut =
                    adType != Advertising.AdType.BANNER
                    && adType != Advertising.AdType.NATIVE
                    && adType != Advertising.AdType.NATIVE_HTML
                    && adType != Advertising.AdType.EXTERNAL;

                if (shouldPut) {
                    // Example: with an activity baseline of 1,000,000 and a timestamp of
                    // 1,004,500, the field is 4,500. Without a timestamp, the current wall time is
                    // used.
                    adData.put(StringTable.elapsedTimeKey, adData
                        .optLong(StringTable.timestampKey, System.currentTimeMillis()) - lastActivityTime);
                }
            } catch (JSONException e) {
                LogUtils.LogError(decode(69, '\0', 20).intern(), decode(793, '\u48b8', 13).intern()
                        + StringTable.elapsedTimeKey
                        + decode(806, '\ufa50', 10).intern()
                        + e.getLocalizedMessage());
            }
        }
    }

    /**
     * The data object is not copied. The send runs later on the handler's thread, so callers must
     * not change it after this call.
     */
    public final void dispatchEvent(final String eventName, final JSONObject adData) {
        // Every dispatch tries a refresh, including dispatches made by the refresh callback. The
        // ten-second guard in maybeRefreshAds stops that from looping.
        maybeRefreshAds();

        // An empty key is removed, so events without a key carry no key field at all.
        if (adData.optString(StringTable.adKey, "").equals("")) {
            adData.remove(StringTable.adKey);
        }

        adData.optBoolean(StringTable.implicitDisplayKey, false);
        // The implicit-display flag is always stripped here, so it is never sent.
        adData.remove(StringTable.implicitDisplayKey);

        boolean shouldTrack = false;

        // Info logging happens only when the configuration is enabled and the name is in
        // trackedEvents. Sending does not depend on either.
        if (ConfigManager.getInstance().isEnabled()) {
            shouldTrack = trackedEvents.contains(eventName);
        }

        if (shouldTrack) {
            logAdEvent(eventName, adData);
        }

        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                sendEvent(eventName, adData);
            }
        });
    }

    /**
     * Writes an info log line for the event unless the ad source is excluded.
     *
     * @param eventName Event name
     * @param adData    Incoming data
     */
    private static void logAdEvent(String eventName, JSONObject adData) {
        String placement = adData.optString(StringTable.placementKey);
        Advertising.AdType adType = Advertising.AdType.fromInt(adData.optInt(StringTable.adTypeKey, -1));

        if (!shouldLog(adData)) return;

        String logString = String.format(decode(816, '\0', 8).intern(), placement, adType.name().toLowerCase(), eventName);
        LogUtils.ExtLogInfo(decode(824, '\0', 16).intern(), logString.replace(decode(840, '\0', 1).intern(), decode(841, '\0', 1).intern()));
    }

    /**
     * Returns false only for one ad source value, compared ignoring case. A missing or empty
     * source is always logged.
     */
    private static boolean shouldLog(JSONObject adData) {
        String adSource = adData.optString(decode(842, '\u91ce', 3).intern());

        if (!TextUtils.isEmpty(adSource) && adSource.equalsIgnoreCase(decode(845, '\0', 1).intern())) {
            return false;
        }

        return true;
    }

    /**
     * Ten seconds, which is 10,000 ms. lastRefreshTime starts at 0, so the first call always
     * reloads.
     */
    private static final long refreshIntervalMs = TimeUnit.SECONDS.toMillis(10);
    private long lastRefreshTime;

    private void maybeRefreshAds() {
        if (System.currentTimeMillis() - lastRefreshTime > refreshIntervalMs) {
            // The time is set before loading, so dispatches from the load callback within the
            // interval do not reload again.
            lastRefreshTime = System.currentTimeMillis();
            final AdEventTracker tracker = this;
            adStore.loadAll(new TraceCache.LoadCallback() {
                private final int[] keySchedule = {};

                @Override
                public void onLoaded(Map<String, JSONObject> jsonObjectMap) {
                    // Each stored advertiser entry is dispatched again as a separate event.
                    for (JSONObject adData : jsonObjectMap.values()) {
                        tracker.dispatchEvent(decodeName(new int[]{}, 13).intern(), adData);
                    }
                }

                // Decodes the event name from packed blocks of four characters
                private String decodeName(int[] data, int length) {
                    char[] block = new char[4];
                    char[] result = new char[data.length << 1];
                    int[] keys = keySchedule.clone();
                    for (int i = 0; i < data.length; i += 2) {
                        block[0] = (char) (data[i] >> 16);
                        block[1] = (char) data[i];
                        int next = i + 1;
                        block[2] = (char) (data[next] >> 16);
                        block[3] = (char) data[next];
                        BlockCipher.process(block, keys, false);
                        int position = i << 1;
                        result[position] = block[0];
                        result[position + 1] = block[1];
                        result[position + 2] = block[2];
                        result[position + 3] = block[3];
                    }
                    return new String(result, 0, length);
                }
            });
        }
    }

    // Decodes a string from the packed character table
    private static String decode(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Runs once from the static initializer. Any failure is rethrown unchanged, which makes class
     * initialization fail.
     */
    static void loadStrings() {
        try {
            char[] chars = new char[846];
            ByteBuffer.wrap(new byte[1692]).asCharBuffer().get(chars, 0, 846);
            encodedChars = chars;
            decodeKey = -2640053353140656342L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The type parameter is inferred as RuntimeException at the call site, so any Throwable, even
     * a checked one, is thrown without being declared. The return type lets callers write throw
     * for control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These are the names dispatched by handleDisplayed, by the non-duplicate branch of
     * handleShown and by handleClosed. Only those events get the info log in dispatchEvent.
     */
    private static final List<String> trackedEvents = Arrays.asList(
        decode(4, '\0', 12).intern(),
        decode(207, '\uae17', 10).intern(),
        decode(535, '\u028e', 9).intern()
    );
}
