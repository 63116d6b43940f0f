package com.dralatec.traceback.ads;

import android.net.Uri;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.util.List;

/**
 * Wraps Smaato SDK listeners and ads so that every call made on them
 * is reported to a callback before it is passed on.
 */
public final class AdCallbackBridge extends Adapter2 {

    // Branch counters.
    private static int branchSeed = 1;
    private static int branchMix;

    // Encoded string table and key read by decodeString13.
    private static char[] encodedChars;
    private static long charKey;

    static AlertBannerStateListener getAlertBannerStateListener(FullScreenBanner banner) {
        return banner.getAlertBannerStateListener();
    }

    static void setAlertBannerStateListener(FullScreenBanner banner, AlertBannerStateListener listener) {
        banner.setAlertBannerStateListener(listener);
    }

    static AdSettings getInterstitialAdSettings(Interstitial interstitial) {
        return interstitial.getAdSettings();
    }

    static AdSettings getVideoAdSettings(Video video) {
        return video.getAdSettings();
    }

    static AdSettings getRewardedVideoAdSettings(RewardedVideo video) {
        return video.getAdSettings();
    }

    static AdSettings getBannerViewAdSettings(BannerView view) {
        return view.getAdSettings();
    }

    static AdSettings getToasterBannerAdSettings(ToasterBanner banner) {
        return banner.getAdSettings();
    }

    static boolean isRewardedVideo(VASTView view) {
        return view.isRewardedVideo();
    }

    static VASTAd getVastAd(VASTView view) {
        return view.getVastAd();
    }

    static String getVideoClickThrough(VASTAd ad) {
        return ad.getVideoClickThrough();
    }

    static SentryClient getSentryClient() {
        return SentryClient.getInstance();
    }

    static String getPublisherId(SentryClient client) {
        return client.publisherId;
    }

    static void setVastAdListener(VASTView view, VASTAdListener listener) {
        view.setVastAdListener(listener);
    }

    static CompanionAd getCompanionAd(VASTAd ad) {
        return ad.getCompanionAd();
    }

    static Uri getVideoUrl(VASTAd ad) {
        return ad.getVideoURL();
    }

    static List getVideoClickTracking(VASTAd ad) {
        return ad.getVideoClickTracking();
    }

    static List getImpressionTracker(VASTAd ad) {
        return ad.getImpressionTracker();
    }

    static String getCompanionClickThrough(CompanionAd ad) {
        return ad.getCompanionClickThrough();
    }

    static String getStaticResource(CompanionAd ad) {
        return ad.getStaticResource();
    }

    static List getCompanionEvents(CompanionAd ad) {
        return ad.getEvents();
    }

    static String getHtmlResource(CompanionAd ad) {
        return ad.getHTMLResource();
    }

    // Maps a state name to its VideoState; null for an unknown name.
    static Enum parseVideoState(String state) {
        int index = -1;
        switch (state.hashCode()) {
            case -2026200673:
                if (state.equals(decodeString13(2078, '\u5744', 7).intern())) {
                    index = 4;
                }
                break;
            case -1941992146:
                if (state.equals(decodeString13(2065, '\u4d62', 6).intern())) {
                    index = 2;
                }
                break;
            case -1166336595:
                if (state.equals(decodeString13(2071, '\0', 7).intern())) {
                    index = 3;
                }
                break;
            case 66096429:
                if (state.equals(decodeString13(2052, '\0', 5).intern())) {
                    index = 0;
                }
                break;
            case 108966002:
                if (state.equals(decodeString13(2057, '\u900a', 8).intern())) {
                    index = 1;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return VideoInterface.VideoState.EMPTY;
            case 1:
                return VideoInterface.VideoState.FINISHED;
            case 2:
                return VideoInterface.VideoState.PAUSED;
            case 3:
                return VideoInterface.VideoState.STOPPED;
            case 4:
                return VideoInterface.VideoState.RUNNING;
            default:
                return null;
        }
    }

    static AlertBannerStateListenerWrapper newAlertBannerStateListenerWrapper(AdCallbackBridge bridge, AlertBannerStateListener listener, Callback2 callback) {
        return bridge.new AlertBannerStateListenerWrapper(listener, callback);
    }

    static BannerStateListenerWrapper newBannerStateListenerWrapper(AdCallbackBridge bridge, BannerStateListener listener, Callback2 callback) {
        return bridge.new BannerStateListenerWrapper(listener, callback);
    }

    static InterstitialAdListenerWrapper newInterstitialAdListenerWrapper(AdCallbackBridge bridge, InterstitialAdListener listener, Callback2 callback) {
        return bridge.new InterstitialAdListenerWrapper(listener, callback);
    }

    static VastAdListenerWrapper newVastAdListenerWrapper(AdCallbackBridge bridge, VASTAdListener listener, Callback2 callback) {
        return bridge.new VastAdListenerWrapper(listener, callback);
    }

    static AdListenerWrapper newAdListenerWrapper(AdCallbackBridge bridge, AdListenerInterface listener, Callback2 callback) {
        return bridge.new AdListenerWrapper(listener, callback);
    }

    static RewardedVideoListenerWrapper newRewardedVideoListenerWrapper(AdCallbackBridge bridge, RewardedVideoListener listener, Callback2 callback) {
        return bridge.new RewardedVideoListenerWrapper(listener, callback);
    }

    static VideoListenerWrapper newVideoListenerWrapper(AdCallbackBridge bridge, VideoListener listener, Callback2 callback) {
        return bridge.new VideoListenerWrapper(listener, callback);
    }

    static VideoInterfaceWrapper newVideoInterfaceWrapper(AdCallbackBridge bridge, VideoInterface video, Callback2 callback) {
        return bridge.new VideoInterfaceWrapper(video, callback);
    }

    // Decodes a string from the encoded table, starting at offset.
    private static String decodeString13(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * charKey ^ key);
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class VideoInterfaceWrapper implements VideoInterface, ListenerHolder {
        private static int wrapperSeed = 1;
        private static long stringKey = -40056201771781845L;
        private static int wrapperMix;

        private AdCallbackBridge adCallbackBridge = AdCallbackBridge.this;

        private VideoInterface delegate;
        private Callback2 callback;

        VideoInterfaceWrapper(VideoInterface delegate, Callback2 callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public final void start() {
            adCallbackBridge.sendToCallback(this, callback, decodeString("").intern(), new Object[0]);
            if (delegate != null) {
                delegate.start();
            }
        }

        @Override
        public final void stop() {
            adCallbackBridge.sendToCallback(this, callback, decodeString("").intern(), new Object[0]);
            if (delegate != null) {
                delegate.stop();
            }
        }

        @Override
        public final void pause() {
            adCallbackBridge.sendToCallback(this, callback, decodeString("").intern(), new Object[0]);
            if (delegate != null) {
                delegate.pause();
            }
        }

        @Override
        public final VideoState getState() {
            adCallbackBridge.sendToCallback(this, callback, decodeString("").intern(), new Object[0]);
            if (delegate != null) {
                return delegate.getState();
            }
            return null;
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // The first char of the encoded string is the key for the rest.
        private static String decodeString(String s) {
            char[] chars = s != null ? s.toCharArray() : null;
            char key = chars[0];
            char[] result = new char[chars.length - 1];
            for (int index = 1; index < chars.length; index++) {
                result[index - 1] = (char) (int) (chars[index] ^ index * key ^ stringKey);
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
