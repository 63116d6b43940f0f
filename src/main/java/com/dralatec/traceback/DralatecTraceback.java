/*
 * Abstract public API; getInstance returns the implementation that TracebackCore supplies, so apps
 * only ever call these methods. Initialization takes an Application or an Activity, a developer
 * key and an optional DralatecConfig. The remaining methods cover consent, user ids, tags,
 * country, purchases, listeners, cross-promotion ad events and ad lifecycle events keyed by a
 * session id.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.TracebackCore;

import java.util.List;

import org.json.JSONObject;

/**
 * The SDK's public API. An app starts it from its Application or first Activity with
 * getInstance().initialize(...).
 */
public abstract class DralatecTraceback {

    /**
     * Delegates to TracebackCore.getInstance, so callers never name the implementation class.
     */
    public static DralatecTraceback getInstance() {
        return TracebackCore.getInstance();
    }

    public abstract void initialize(Application application, String devKey);

    /**
     * The forms without a DralatecConfig leave the choice of settings to the implementation.
     */
    public abstract void initialize(Application application, String devKey, DralatecConfig config);

    public abstract void initialize(Activity activity, String devKey);

    public abstract void initialize(Activity activity, String devKey, DralatecConfig config);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean hasConsent);

    /**
     * Asynchronous: the id arrives through the callback's onUidReady rather than as a return
     * value.
     */
    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback);

    public abstract void changeUserId(String newUserId);

    public abstract void addExtraUserId(String extraId);

    public abstract void setAdListener(AdListener listener);

    public abstract void overrideCountryCode(String countryCode);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void onInAppPurchaseCompleted(String productType, double price, String productId);

    /**
     * The cross-promotion events identify the ad by its own object, its type and an id, unlike the
     * session-keyed events below.
     */
    public abstract void onCrossPromotionAdDisplayed(Object adInstance, Advertising.AdType adType, String adId);

    public abstract void onCrossPromotionAdClicked(Object adInstance, Advertising.AdType adType, String adId);

    public abstract void onCrossPromotionAdClosed(Object adInstance, Advertising.AdType adType, String adId);

    public abstract void setConnectorStatusListener(ConnectorStatusListener listener);

    public abstract void setAdsCustomData(DralatecAdsCustomData data);

    /**
     * The ad events take the ad's session id, its type and a JSON payload; onVideoCompleted's
     * payload carries reward data.
     */
    public abstract void onAdDisplayed(String sessionId, Advertising.AdType adType, JSONObject eventData);

    public abstract void onAdClicked(String sessionId, Advertising.AdType adType, JSONObject eventData);

    public abstract void onVideoCompleted(String sessionId, Advertising.AdType adType, JSONObject rewardData);

    public abstract void onAdClosed(String sessionId, Advertising.AdType adType, JSONObject eventData);
}
