/*
 * Serves banners and interstitials from the in-house ad library, for the Ximad, cross-promo and
 * OpenRTB network codes. Each banner load creates a new AdBanner from app, device and layout data
 * and forwards its listener events to the handle methods. Interstitials go through one
 * AdInterstitial singleton shared by all instances, which onCreate initializes with the screen
 * size before any load or show. The ad type picked in the constructor decides which type is
 * requested from that singleton. releaseAd detaches listeners so a released adapter gets no
 * further callbacks.
 */
package com.xi.adhandler.adapters;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

import com.xi.ad.banner.AdBanner;
import com.xi.ad.banner.IAdListener;
import com.xi.ad.interstitial.AdInterstitial;
import com.xi.ad.interstitial.IAdIListener;
import com.xi.ad.utils.AdLog;
import com.xi.ad.utils.AdUtils;
import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.AdHandler;
import com.xi.adhandler.adnetwork.AdNetwork;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.obj.Gender;
import com.xi.adhandler.util.XIDevice;
import com.xi.adhandler.util.XILog;

public final class XimadAdapter extends AdAdapter {
    
    public final static String SDK_NAME = "Ximad";
    public final static String CROSSPROMO_SDK_NAME = "XimadCP";
    public final static String OPENRTB_SDK_NAME = "XimadORtb";
    public final static String SDK_CLASS_NAME = "com.xi.ad.banner.AdBanner";
    
    private final static String TAG = "XimadAdapter";
    
    /**
     * Static and shared, so its listener belongs to whichever adapter set it last.
     */
    private static AdInterstitial sInterstitial = AdInterstitial.getInstance();
    
    private AdBanner mAdBanner = null;
    
    /**
     * Stays XIMAD unless the constructor sees the cross-promo network id; null settings keep the
     * default.
     */
    AdInterstitial.AdType mAdType = AdInterstitial.AdType.XIMAD;
    
    public XimadAdapter(AdNetworkSettings networkSettings, Activity activity) {
        super(networkSettings, activity);
    
        if (networkSettings != null
                && networkSettings.id == AdNetwork.CROSSPROMO_CODE) {
            mAdType = AdInterstitial.AdType.CROSSPROMO;
        }
    }
    
    @Override
    public String getSdkVersion() {
        return AdUtils.getVersion();
    }
    
    @Override
    public int getSupportedNetworkTypes() {
        return 3;
    }
    
    @Override
    public void onCreate(final Activity activity, final AdNetworkSettings networkSettings) {
        // Init interstitial ad of XIMAD
        final Point screenSize = XIDevice.getScreenSize(activity);
        // The singleton gets the app short name, platform and the screen width and height as
        // XIDevice reports them.
        sInterstitial.init(activity, AdHandler.getAppShortName(), AdHandler.getPlatform(), screenSize.x, screenSize.y);
        
        AdUtils.setLibVersion(AdHandler.getVersion());
        AdUtils.setDeviceId(getDeviceId());
        AdLog.enable(true);
    }

    @Override
    public boolean loadBannerAd(final Activity activity) {
        try {
            final AdNetworkSettings networkSettings = getNetworkSettings();
            final int textColor = AdHandler.getTextColor();
            final int onlyPictures = 1;
            final int userAge = 0;
            // The banner gets a fixed age value and the UNKNOWN gender string rather than user
            // data.
            final String userGender = Gender.UNKNOWN.getGenderString();
            final String deviceId = getDeviceId();
            final String appShortName = AdHandler.getAppShortName();
            final String platform = AdHandler.getPlatform();
            mAdBanner = new AdBanner(activity, appShortName, platform, deviceId,
                    getBannerWidth(), getBannerHeight(),
                    textColor, onlyPictures, userAge, userGender,
                    networkSettings.location, // Location
                    false);
            
            mAdBanner.setLayoutParams(this.getBannerLayoutParams());
            // With auto refresh off, a new banner comes only from another loadBannerAd call.
            mAdBanner.setAutoRefresh(false);
            // The same class serves several network codes; only the OpenRTB code switches the
            // banner to that mode.
            if (networkId() == AdNetwork.XIMAD_OPENRTB_CODE) {
                mAdBanner.setIsOpenRtb(true);
            }
        } catch (IllegalArgumentException e) {
            XILog.w(TAG, "Error", e);
            handleAdLoadFailed();
            return true;
        }
        
        mAdBanner.setAdListener(new IAdListener() {
            @Override
            public void onAdFailedToLoad(AdBanner banner) {
                XILog.w(TAG, "onAdFailedToLoad");
                
                final String responseUrl = banner.getResponseUrl();
                
                XILog.d(
                        TAG,
                        "Network: XIMAD Server failure\n\n"
                        + "User Agent: "
                        + banner.getUserAgent()
                        + "\n\n"
                        + "Response URL: " + responseUrl + "\n\n");
                handleAdLoadFailed();
            }
            
            @Override
            public void onAdDidLoad(final AdBanner banner) {
                XILog.d(TAG, "onAdDidLoad");
                
                XILog.d(TAG,
                        "User Agent: "
                                + banner.getUserAgent()
                                + "\n\n"
                                + "Response URL: "
                                + banner.getResponseUrl()
                                + "\n\n"
                                + "XILog  XIMAD Server: "
                                + banner.getXimadAd()
                                + "\n\n");
                
                banner.setVisibility(View.VISIBLE);
                // The tag carries the banner's getFakeNetwork value for code that receives the
                // view.
                banner.setTag(banner.getFakeNetwork());
                // The loaded banner view itself is handed on for display.
                handleAdLoaded(banner);
            }
            
            @Override
            public void onAdClosed() {
                XILog.d(TAG, "onAdClosed");
                handleAdClosed();
            }
            
            @Override
            public void onAdClicked() {
                XILog.d(TAG, "onAdClicked");
                handleAdClicked();
            }
        });
        
        mAdBanner.loadAd();
        return true;
    }
    
    @Override
    public boolean loadInterstitialAd(Activity activity) {
        // Passing iAdIListener with the request ties the load callbacks to this adapter.
        sInterstitial.load(activity, mAdType, param1(), param2(), iAdIListener);
        return true;
    }
    
    @Override
    public boolean showInterstitialAd(Activity activity) {
        // Points the shared singleton at this adapter's listener before showing, since another
        // instance may have set its own in between.
        sInterstitial.setListener(iAdIListener);
        sInterstitial.show(activity, mAdType);
        return true;
    }
    
    @Override
    public void releaseAd() {
        // This clears the listener on the shared singleton, so whichever adapter last set it also
        // stops receiving interstitial events.
        sInterstitial.setListener(null);
        if (mAdBanner != null) {
            mAdBanner.setAdListener(null);
            mAdBanner = null;
        }
    }
    
    /**
     * An instance field initializer, so it exists before the constructor body runs and before any
     * load; each adapter has its own listener.
     */
    private IAdIListener iAdIListener = new IAdIListener() {
        @Override
        public void onAdFailedToLoad() {
            XILog.w(TAG, "onAdFailedToLoad");
            handleAdLoadFailed();
        }
        
        @Override
        public void onAdDidLoad() {
            XILog.d(TAG, "onAdDidLoad");
            handleAdLoaded();
        }
        
        @Override
        public void onAdClosed() {
            XILog.d(TAG, "onAdClosed");
            handleAdClosed();
        }
        
        @Override
        public void onAdClicked() {
            XILog.d(TAG, "onAdClicked");
            handleAdClicked();
        }
        
        @Override
        public void onAdDisplayed() {
            XILog.d(TAG, "onAdDisplayed");
            handleAdShown();
        }
    };
}
