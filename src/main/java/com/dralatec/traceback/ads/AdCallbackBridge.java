package com.dralatec.traceback.ads;

import android.net.Uri;
import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.ExpandedBannerActivity;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.bannerutilities.constant.Values;
import com.smaato.soma.exception.AdReceiveFailed;
import com.smaato.soma.exception.StartingVideoFailed;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.VideoPlayerView;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.internal.views.CustomWebView;
import com.smaato.soma.interstitial.BaseActivity;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialActivity;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.interstitial.InterstitialBannerView;
import com.smaato.soma.toaster.ToasterLayout;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdActivity;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge for the Smaato SDK classes: maps handler names to calls on its ad objects and wraps its
 * listeners so that every callback is reported before it is passed on.
 */
public final class AdCallbackBridge extends SdkBridge {
    private static int decryptState = 1;
    private static int decryptCounter;

    // Unpacks the encoded character table (bytes read as UTF-16 chars) and its key. The table is
    // hidden: zeros of the size read.
    static {
        try {
            char[] chars = new char[2085];
            ByteBuffer.wrap(new byte[4170]).asCharBuffer().get(chars, 0, 2085);
            encodedChars = chars;
            charKey = 6110925541817580326L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static int flowIndex = 1;
    private static int flowKey;

    public AdCallbackBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String resolveName() {
        String name = readName();
        int i = 0;
        if ((name != null ? 0 : 1) != 1) {
            int step = flowKey + 61;
            flowIndex = step % 128;
            int parity = step % 2;
            String replace = name.replace(decodeString13(0, (char) 303, 1).intern(), decodeString13(1, (char) 546, 1).intern());
            int next = flowIndex + 111;
            flowKey = next % 128;
            if ((next % 2 != 0 ? 1 : i) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return replace;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return replace;
        }
        return null;
    }

    public final String readName() {
        String firstString;
        int step = flowKey + 35;
        flowIndex = step % 128;
        char c = step % 2 == 0 ? '\u000e' : 'G';
        try {
            if (c != '\u000e') {
                firstString = getAgent().getFirstString(Values.class, decodeString13(2, (char) 39364, 13).intern());
            } else {
                firstString = getAgent().getFirstString(Values.class, decodeString13(2, (char) 39364, 106).intern());
            }
        } catch (Throwable th) {
            return null;
        }
        int next = flowKey + 3;
        flowIndex = next % 128;
        int parity = next % 2;
        return firstString;
    }

    @Override
    final Class loadFallbackClass(String name) {
        int hashCode = name.hashCode();
        byte b2 = (byte) -1;
        switch (hashCode) {
            case -2091447408:
                if (name.equals(decodeString13(684, (char) 13168, 41).intern())) {
                    b2 = (byte) 33;
                    break;
                }
                break;
            case -1965392927:
                if (name.equals(decodeString13(806, (char) 0, 15).intern())) {
                    b2 = (byte) 40;
                    break;
                }
                break;
            case -1931998284:
                if (name.equals(decodeString13(985, (char) 0, 21).intern())) {
                    b2 = (byte) 49;
                    break;
                }
                break;
            case -1770275953:
                if (name.equals(decodeString13(763, (char) 43511, 6).intern())) {
                    b2 = (byte) 36;
                    break;
                }
                break;
            case -1739945662:
                if (name.equals(decodeString13(542, (char) 0, 6).intern())) {
                    b2 = (byte) 25;
                    break;
                }
                break;
            case -1704786309:
                if (name.equals(decodeString13(15, (char) 26064, 20).intern())) {
                    b2 = (byte) 0;
                    break;
                }
                break;
            case -1656796874:
                if (name.equals(decodeString13(170, (char) 31756, 8).intern())) {
                    b2 = (byte) 5;
                    break;
                }
                break;
            case -1520900308:
                if (name.equals(decodeString13(216, (char) 49568, 23).intern())) {
                    int step = flowIndex + 31;
                    flowKey = step % 128;
                    if (step % 2 != 0) {
                        b2 = (byte) 6;
                        break;
                    }
                    b2 = (byte) 8;
                    break;
                }
                break;
            case -1474736959:
                if (name.equals(decodeString13(601, (char) 0, 21).intern())) {
                    b2 = (byte) 29;
                    break;
                }
                break;
            case -1411677694:
                if (name.equals(decodeString13(821, (char) 45862, 40).intern())) {
                    b2 = (byte) 41;
                    break;
                }
                break;
            case -1361464557:
                if (name.equals(decodeString13(1006, (char) 41168, 23).intern())) {
                    int step = flowKey + 95;
                    flowIndex = step % 128;
                    if (step % 2 == 0) {
                        b2 = (byte) 22;
                        break;
                    }
                    b2 = (byte) 50;
                    break;
                }
                break;
            case -1293010718:
                if (name.equals(decodeString13(548, (char) 0, 19).intern())) {
                    b2 = (byte) 26;
                    break;
                }
                break;
            case -1282232751:
                if (name.equals(decodeString13(945, (char) 0, 24).intern())) {
                    b2 = (byte) 47;
                    break;
                }
                break;
            case -1255122104:
                if (name.equals(decodeString13(157, (char) 33068, 13).intern())) {
                    int step = flowIndex + 119;
                    flowKey = step % 128;
                    if (step % 2 != 0) {
                        b2 = (byte) 3;
                        break;
                    }
                    b2 = (byte) 4;
                    break;
                }
                break;
            case -1189273781:
                if (name.equals(decodeString13(898, (char) 0, 21).intern())) {
                    b2 = (byte) 45;
                    break;
                }
                break;
            case -860204611:
                if (name.equals(decodeString13(466, (char) 43840, 24).intern())) {
                    b2 = (byte) 20;
                    break;
                }
                break;
            case -800820083:
                if (name.equals(decodeString13(202, (char) 0, 14).intern())) {
                    b2 = (byte) 7;
                    break;
                }
                break;
            case -759672597:
                if (name.equals(decodeString13(35, (char) 0, 49).intern())) {
                    b2 = (byte) 1;
                    break;
                }
                break;
            case -702373795:
                if (name.equals(decodeString13(84, (char) 48521, 22).intern())) {
                    b2 = (byte) 2;
                    break;
                }
                break;
            case -550286215:
                if (name.equals(decodeString13(255, (char) 20496, 19).intern())) {
                    int step = flowIndex + 103;
                    flowKey = step % 128;
                    if (step % 2 != 0) {
                        b2 = (byte) 10;
                        break;
                    }
                    b2 = (byte) 11;
                    break;
                }
                break;
            case -498709917:
                if (name.equals(decodeString13(490, (char) 10259, 22).intern())) {
                    int step = flowIndex + 17;
                    flowKey = step % 128;
                    int parity = step % 2;
                    b2 = (byte) 21;
                    break;
                }
                break;
            case -427507951:
                if (name.equals(decodeString13(725, (char) 50070, 8).intern())) {
                    b2 = (byte) 34;
                    break;
                }
                break;
            case -265014976:
                if (name.equals(decodeString13(588, (char) 4844, 13).intern())) {
                    b2 = (byte) 28;
                    break;
                }
                break;
            case -182575330:
                if (name.equals(decodeString13(884, (char) 0, 14).intern())) {
                    int step = flowKey + 25;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    b2 = (byte) 44;
                    break;
                }
                break;
            case -2218525:
                if (name.equals(decodeString13(636, (char) 0, 36).intern())) {
                    b2 = (byte) 31;
                    break;
                }
                break;
            case 21605694:
                if (name.equals(decodeString13(344, (char) 0, 13).intern())) {
                    b2 = (byte) 15;
                    break;
                }
                break;
            case 82650203:
                if (name.equals(decodeString13(524, (char) 0, 5).intern())) {
                    b2 = (byte) 23;
                    break;
                }
                break;
            case 249685347:
                if (name.equals(decodeString13(792, (char) 0, 14).intern())) {
                    b2 = (byte) 39;
                    break;
                }
                break;
            case 364523766:
                if (name.equals(decodeString13(861, (char) 0, 10).intern())) {
                    b2 = (byte) 42;
                    break;
                }
                break;
            case 505725813:
                if (name.equals(decodeString13(419, (char) 43137, 47).intern())) {
                    b2 = (byte) 19;
                    break;
                }
                break;
            case 519301290:
                if (name.equals(decodeString13(769, (char) 8833, 12).intern())) {
                    int step = flowIndex + 15;
                    flowKey = step % 128;
                    int parity = step % 2;
                    b2 = (byte) 37;
                    break;
                }
                break;
            case 656448129:
                if (name.equals(decodeString13(1029, (char) 61434, 15).intern())) {
                    int step = flowIndex + 51;
                    flowKey = step % 128;
                    int parity = step % 2;
                    b2 = (byte) 51;
                    break;
                }
                break;
            case 732853337:
                if (name.equals(decodeString13(373, (char) 0, 32).intern())) {
                    b2 = (byte) 17;
                    break;
                }
                break;
            case 769047372:
                if (name.equals(decodeString13(512, (char) 0, 12).intern())) {
                    b2 = (byte) 22;
                    break;
                }
                break;
            case 799966983:
                if (name.equals(decodeString13(357, (char) 0, 16).intern())) {
                    b2 = (byte) 16;
                    break;
                }
                break;
            case 837188928:
                if (name.equals(decodeString13(405, (char) 19520, 14).intern())) {
                    b2 = (byte) 18;
                    break;
                }
                break;
            case 961844241:
                if (name.equals(decodeString13(334, (char) 0, 10).intern())) {
                    b2 = (byte) 14;
                    break;
                }
                break;
            case 1028659025:
                if (name.equals(decodeString13(969, (char) 0, 16).intern())) {
                    b2 = (byte) 48;
                    break;
                }
                break;
            case 1120337766:
                if (name.equals(decodeString13(296, (char) 36081, 38).intern())) {
                    b2 = (byte) 13;
                    break;
                }
                break;
            case 1134055712:
                if (name.equals(decodeString13(672, (char) 0, 12).intern())) {
                    b2 = (byte) 32;
                    break;
                }
                break;
            case 1145503791:
                if (name.equals(decodeString13(781, (char) 0, 11).intern())) {
                    b2 = (byte) 38;
                    break;
                }
                break;
            case 1227008136:
                if (name.equals(decodeString13(178, (char) 0, 24).intern())) {
                    b2 = (byte) 6;
                    break;
                }
                break;
            case 1253979526:
                if (name.equals(decodeString13(245, (char) 52865, 10).intern())) {
                    int step = flowKey + 87;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    b2 = (byte) 10;
                    break;
                }
                break;
            case 1263558721:
                if (name.equals(decodeString13(567, (char) 31754, 21).intern())) {
                    b2 = (byte) 27;
                    break;
                }
                break;
            case 1313803981:
                if (name.equals(decodeString13(106, (char) 24605, 51).intern())) {
                    b2 = (byte) 3;
                    break;
                }
                break;
            case 1542525886:
                if (name.equals(decodeString13(622, (char) 26201, 14).intern())) {
                    b2 = (byte) 30;
                    break;
                }
                break;
            case 1577541869:
                if (name.equals(decodeString13(529, (char) 0, 13).intern())) {
                    b2 = (byte) 24;
                    break;
                }
                break;
            case 1802360724:
                if (name.equals(decodeString13(274, (char) 11216, 22).intern())) {
                    b2 = (byte) 12;
                    break;
                }
                break;
            case 1878245935:
                if (name.equals(decodeString13(871, (char) 0, 13).intern())) {
                    b2 = (byte) 43;
                    break;
                }
                break;
            case 1955869213:
                if (name.equals(decodeString13(239, (char) 0, 6).intern())) {
                    b2 = (byte) 9;
                    break;
                }
                break;
            case 2088596011:
                if (name.equals(decodeString13(919, (char) 0, 26).intern())) {
                    b2 = (byte) 46;
                    break;
                }
                break;
            case 2107609334:
                if (name.equals(decodeString13(733, (char) 33157, 30).intern())) {
                    int step = flowIndex + 49;
                    flowKey = step % 128;
                    if (step % 2 != 0) {
                        b2 = (byte) 103;
                        break;
                    }
                    b2 = (byte) 35;
                    break;
                }
                break;
        }
        switch (b2) {
            case (byte) 0:
            case (byte) 1:
                return InterstitialActivity.class;
            case (byte) 2:
            case (byte) 3:
                return InterstitialBannerView.class;
            case (byte) 4:
                return CustomWebView.class;
            case (byte) 5:
            case (byte) 6:
                return BaseView.class;
            case (byte) 7:
                return ReceivedBanner.class;
            case (byte) 8:
                return ReceivedBannerInterface.class;
            case (byte) 9:
                return AdType.class;
            case (byte) 10:
                return AdSettings.class;
            case (byte) 11:
                return BannerStateListener.class;
            case (byte) 12:
            case (byte) 13:
                return ExpandedBannerActivity.class;
            case (byte) 14:
                return BannerView.class;
            case (byte) 15:
                return ToasterLayout.class;
            case (byte) 16:
            case (byte) 17:
                return FullScreenBanner.class;
            case (byte) 18:
            case (byte) 19:
                return FullScreenBanner.FullScreenView.class;
            case (byte) 20:
                return AlertBannerStateListener.class;
            case (byte) 21:
                return InterstitialAdListener.class;
            case (byte) 22:
                return Interstitial.class;
            case (byte) 23:
                return Video.class;
            case (byte) 24:
                return RewardedVideo.class;
            case (byte) 25:
                return Values.class;
            case (byte) 26:
                return AdListenerInterface.class;
            case (byte) 27:
                return AdDownloaderInterface.class;
            case (byte) 28:
                return ToasterBanner.class;
            case (byte) 29:
                return RewardedVideoListener.class;
            case (byte) 30:
            case (byte) 31:
                return VASTAdActivity.class;
            case (byte) 32:
            case (byte) 33:
                return BaseActivity.class;
            case (byte) 34:
            case (byte) 35:
                return VASTView.class;
            case (byte) 36:
                return VASTAd.class;
            case (byte) 37:
                return SentryClient.class;
            case (byte) 38:
                return CompanionAd.class;
            case (byte) 39:
                return VASTAdListener.class;
            case (byte) 40:
            case (byte) 41:
                return VideoPlayerView.class;
            case (byte) 42:
                return VideoInterface.VideoState.class;
            case (byte) 43:
                return VideoListener.class;
            case (byte) 44:
                return VideoInterface.class;
            case (byte) 45:
                return BannerListenerProxy.class;
            case (byte) 46:
                return AlertBannerListenerWrapper.class;
            case (byte) 47:
                return AdCallbackBridge.InterstitialListenerWrapper.class;
            case (byte) 48:
                return VASTAdListenerAdapter.class;
            case (byte) 49:
                return AdListenerAdapter.class;
            case (byte) 50:
                return RewardedVideoListenerWrapper.class;
            case (byte) 51:
                return VideoListenerWrapper.class;
            default:
                return null;
        }
    }

    // Counters for parity checks; the branch taken on the unexpected parity deliberately throws.
    private static int flowState = 1;
    /**
     * Both counters are kept in 0..127 by "% 128", and every update adds at most 119, so the sums
     * stay well inside int range. With flowCounter at 0 and flowState at 1, the first computed
     * steps are small odd or even numbers.
     */
    private static int flowCounter;

    /**
     * Builds a new map on every call. Each key is a decoded string and each value is a Handler
     * whose handle() reads its inputs from args by position.
     */
    @Override
    final Map<String, Handler> createHandlerMap() {
        final Map<String, Handler> map = new HashMap<>();
        // Inside each anonymous Handler, "this" is the handler itself, so the outer instance is
        // captured here for the listener-wrapping handlers further down.
        final AdCallbackBridge bridge = this;

        // Common:

        map.put(decodeString13(1044, '\0', 13).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                // Every handler casts args by position. Too few elements throws
                // IndexOutOfBoundsException, and an element of the wrong type throws
                // ClassCastException; neither is caught here.
                String value = (String) args.get(0);
                return AdCallbackBridge.toAdType(value);
            }
        });

        // ReceivedBanner:

        map.put(decodeString13(1057, '\0', 9).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                ReceivedBanner banner = (ReceivedBanner) args.get(0);
                return AdCallbackBridge.getAdType(banner);
            }
        });

        map.put(decodeString13(1066, '\0', 18).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                ReceivedBanner banner = (ReceivedBanner) args.get(0);
                return AdCallbackBridge.isMediationSuccess(banner);
            }
        });

        map.put(decodeString13(1084, '\0', 16).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                ReceivedBanner banner = (ReceivedBanner) args.get(0);
                return AdCallbackBridge.getRichMediaData(banner);
            }
        });

        // BaseView:

        map.put(decodeString13(1100, '\u08f0', 21).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                BaseView baseView = (BaseView) args.get(0);
                return AdCallbackBridge.getViewAdSettings(baseView);
            }
        });

        // AdSettings:

        map.put(decodeString13(1121, '\u9aee', 23).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                AdSettings adSettings = (AdSettings) args.get(0);
                return AdCallbackBridge.getPublisherId(adSettings);
            }
        });

        map.put(decodeString13(1144, '\0', 21).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                AdSettings adSettings = (AdSettings) args.get(0);
                return AdCallbackBridge.getAdspaceId(adSettings);
            }
        });

        // ReceivedBanner (again):

        map.put(decodeString13(1165, '\0', 23).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                ReceivedBanner banner = (ReceivedBanner) args.get(0);
                return AdCallbackBridge.getReceivedAdType(banner);
            }
        });

        map.put(decodeString13(1188, '\u2e80', 25).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                ReceivedBanner banner = (ReceivedBanner) args.get(0);
                return AdCallbackBridge.getClickUrl(banner);
            }
        });

        // BaseView (again):

        map.put(decodeString13(1213, '\0', 22).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                BaseView baseView = (BaseView) args.get(0);
                return AdCallbackBridge.getBannerStateListener(baseView);
            }
        });

        // Setter handlers read the target at index 0 and the new listener at index 1, and always
        // return null.
        map.put(decodeString13(1235, '\0', 22).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                BaseView baseView = (BaseView) args.get(0);
                BannerStateListener value = (BannerStateListener) args.get(1);
                AdCallbackBridge.setBannerStateListener(baseView, value);
                return null;
            }
        });

        // FullscreenBanner:

        map.put(decodeString13(1257, '\0', 27).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                FullScreenBanner fullScreenBanner = (FullScreenBanner) args.get(0);
                return AdCallbackBridge.getAlertBannerStateListener(fullScreenBanner);
            }
        });

        map.put(decodeString13(1284, '\0', 27).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                FullScreenBanner fullScreenBanner = (FullScreenBanner) args.get(0);
                AlertBannerStateListener value = (AlertBannerStateListener) args.get(1);
                AdCallbackBridge.setAlertBannerStateListener(fullScreenBanner, value);
                return null;
            }
        });

        // Interstitial / Video / RewardedVideo:

        map.put(decodeString13(1311, '\u8d07', 25).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                Interstitial interstitial = (Interstitial) args.get(0);
                return AdCallbackBridge.getInterstitialAdSettings(interstitial);
            }
        });

        map.put(decodeString13(1336, '\0', 18).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                Video video = (Video) args.get(0);
                return AdCallbackBridge.getVideoAdSettings(video);
            }
        });

        map.put(decodeString13(1354, '\0', 26).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                RewardedVideo rewardedVideo = (RewardedVideo) args.get(0);
                return AdCallbackBridge.getRewardedVideoAdSettings(rewardedVideo);
            }
        });

        // BannerView:

        map.put(decodeString13(1380, '\u374d', 23).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                BannerView bannerView = (BannerView) args.get(0);
                return AdCallbackBridge.getBannerViewAdSettings(bannerView);
            }
        });

        // ToasterBanner:

        map.put(decodeString13(1403, '\uc89f', 26).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                ToasterBanner toasterBanner = (ToasterBanner) args.get(0);
                return AdCallbackBridge.getToasterBannerAdSettings(toasterBanner);
            }
        });

        // VASTView:

        map.put(decodeString13(1429, '\u10ab', 17).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                VASTView vastView = (VASTView) args.get(0);
                return AdCallbackBridge.isRewardedVideo(vastView);
            }
        });

        map.put(decodeString13(1446, '\u557e', 9).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                VASTView vastView = (VASTView) args.get(0);
                return AdCallbackBridge.getVastAd(vastView);
            }
        });

        // VASTAd:

        map.put(decodeString13(1455, '\0', 24).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                VASTAd vastAd = (VASTAd) args.get(0);
                return AdCallbackBridge.getVideoClickThrough(vastAd);
            }
        });

        // This handler ignores args entirely, so an empty list is accepted.
        map.put(decodeString13(1479, '\uf757', 23).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                return AdCallbackBridge.getSentryClient();
            }
        });

        map.put(decodeString13(1502, '\0', 30).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                SentryClient sentryClient = (SentryClient) args.get(0);
                return AdCallbackBridge.getPublisherId(sentryClient);
            }
        });

        // VASTView (again):

        map.put(decodeString13(1532, '\0', 17).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                VASTView vastView = (VASTView) args.get(0);
                return AdCallbackBridge.getVastAdListener(vastView);
            }
        });

        map.put(decodeString13(1549, '\0', 17).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                VASTView vastView = (VASTView) args.get(0);
                VASTAdListener value = (VASTAdListener) args.get(1);
                AdCallbackBridge.setVastAdListener(vastView, value);
                return null;
            }
        });

        map.put(decodeString13(1566, '\0', 24).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                VASTView vastView = (VASTView) args.get(0);
                return AdCallbackBridge.getRewardedVideoListener(vastView);
            }
        });

        // Unlike the other setters, this handler returns the result of applyRewardedVideoListener
        // to the caller.
        map.put(decodeString13(1590, '\0', 24).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                VASTView vastView = (VASTView) args.get(0);
                RewardedVideoListener value = (RewardedVideoListener) args.get(1);
                return AdCallbackBridge.trySetRewardedVideoListener(vastView, value);
            }
        });

        // VASTAd (again):

        map.put(decodeString13(1614, '\uf680', 14).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                VASTAd vastAd = (VASTAd) args.get(0);
                return AdCallbackBridge.getCompanionAd(vastAd);
            }
        });

        map.put(decodeString13(1628, '\0', 11).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                VASTAd vastAd = (VASTAd) args.get(0);
                return AdCallbackBridge.getVideoUrl(vastAd);
            }
        });

        map.put(decodeString13(1639, '\u5d31', 21).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                VASTAd vastAd = (VASTAd) args.get(0);
                return AdCallbackBridge.getVideoClickTracking(vastAd);
            }
        });

        map.put(decodeString13(1660, '\u8561', 20).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                VASTAd vastAd = (VASTAd) args.get(0);
                return AdCallbackBridge.getImpressionTracker(vastAd);
            }
        });

        // CompanionAd:

        map.put(decodeString13(1680, '\u9078', 24).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                CompanionAd companionAd = (CompanionAd) args.get(0);
                return AdCallbackBridge.getCompanionClickThrough(companionAd);
            }
        });

        map.put(decodeString13(1704, '\u32b8', 26).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                CompanionAd companionAd = (CompanionAd) args.get(0);
                return AdCallbackBridge.getStaticResource(companionAd);
            }
        });

        map.put(decodeString13(1730, '\u1715', 18).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                CompanionAd companionAd = (CompanionAd) args.get(0);
                return AdCallbackBridge.getCompanionEvents(companionAd);
            }
        });

        map.put(decodeString13(1748, '\0', 24).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                CompanionAd companionAd = (CompanionAd) args.get(0);
                return AdCallbackBridge.getHtmlResource(companionAd);
            }
        });

        // Static:

        map.put(decodeString13(1772, '\u27e6', 17).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                String value = (String) args.get(0);
                return AdCallbackBridge.parseVideoState(value);
            }
        });

        // Callbackable:

        map.put(decodeString13(1789, '\u7739', 32).intern(), new Handler() {
            // The wrapping handlers pass the captured bridge, the listener at index 0 and the
            // caller's callback. The wrapped listener is whatever the create method returns.
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                return AdCallbackBridge.newAlertBannerStateListenerWrapper(bridge, (AlertBannerStateListener) args.get(0), callback);
            }
        });

        map.put(decodeString13(1821, '\0', 27).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                return AdCallbackBridge.newBannerStateListenerWrapper(bridge, (BannerStateListener) args.get(0), callback);
            }
        });

        map.put(decodeString13(1848, '\0', 30).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                return AdCallbackBridge.newInterstitialAdListenerWrapper(bridge, (InterstitialAdListener) args.get(0), callback);
            }
        });

        map.put(decodeString13(1878, '\u7dae', 22).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                return AdCallbackBridge.newVastAdListenerWrapper(bridge, (VASTAdListener) args.get(0), callback);
            }
        });

        map.put(decodeString13(1900, '\u7bfe', 27).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                return AdCallbackBridge.newAdListenerWrapper(bridge, (AdListenerInterface) args.get(0), callback);
            }
        });

        map.put(decodeString13(1927, '\u3ad5', 29).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                return AdCallbackBridge.newRewardedVideoListenerWrapper(bridge, (RewardedVideoListener) args.get(0), callback);
            }
        });

        map.put(decodeString13(1956, '\u6cde', 21).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                return AdCallbackBridge.newVideoListenerWrapper(bridge, (VideoListener) args.get(0), callback);
            }
        });

        map.put(decodeString13(1977, '\0', 22).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, BridgeCallback callback) {
                return AdCallbackBridge.newVideoInterfaceWrapper(bridge, (VideoInterface) args.get(0), callback);
            }
        });

        // Parity check after the map is filled. With flowCounter at 0, step is 75, flowState
        // becomes 75, and the odd step returns the map. An even step reaches the division by zero,
        // which throws ArithmeticException, so the map is never returned.
        int step = flowCounter + 75;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 65 / 0;
        }
        return map;
    }

    // Common:

    private static Enum toAdType(String value) {
        // Maps a string to an AdType constant in two stages: first to an index from 0 to 8, then
        // from that index to the constant. Returns null for an unknown string and for any
        // Throwable in either stage.
        int index = -1;
        try {
            // The hash code only narrows the candidates. The equals() check inside each case
            // confirms the match, so an unrelated string with a colliding hash leaves index at -1
            // and yields null.
            switch (value.hashCode()) {
                case -1999289321:
                    if (value.equals(decodeString13(2028, '\0', 6).intern())) {
                        int step = flowState + 73;
                        flowCounter = step % 128;
                        index = 6;
                    }
                    break;
                case 64897:
                    if (value.equals(decodeString13(1999, '\0', 3).intern())) {
                        index = 0;
                    }
                    break;
                case 2571565:
                    if (value.equals(decodeString13(2007, '\0', 4).intern())) {
                        index = 2;
                    }
                    break;
                case 2627148:
                    if (value.equals(decodeString13(2024, '\u6356', 4).intern())) {
                        index = 5;
                    }
                    break;
                case 69775675:
                    if (value.equals(decodeString13(2002, '\0', 5).intern())) {
                        index = 1;
                    }
                    break;
                case 81665115:
                    if (value.equals(decodeString13(2011, '\u786a', 5).intern())) {
                        index = 3;
                    }
                    break;
                case 543046670:
                    if (value.equals(decodeString13(2016, '\0', 8).intern())) {
                        index = 4;
                    }
                    break;
                case 633028824:
                    if (value.equals(decodeString13(2034, '\u3e11', 9).intern())) {
                        index = 7;
                        int step = flowState + 119;
                        flowCounter = step % 128;
                    }
                    break;
                case 1956462696:
                    if (value.equals(decodeString13(2043, '\u68b1', 9).intern())) {
                        index = 8;
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable ignored) {
            // A null value makes hashCode() throw NullPointerException, which ends up here, so
            // null input returns null.
            return null;
        }
        // Indices must line up with the first switch: 0 ALL, 1 IMAGE, 2 TEXT, 3 VIDEO, 4 REWARDED,
        // 5 VAST, 6 NATIVE, 7 MEDIATION, 8 RICHMEDIA. If a constant is missing from the loaded
        // AdType class, the resulting error is caught and null is returned.
        try {
            switch (index) {
                case 0:
                    return AdType.ALL;
                case 1:
                    return AdType.IMAGE;
                case 2:
                    return AdType.TEXT;
                case 3:
                    return AdType.VIDEO;
                case 4: {
                    AdType type = AdType.REWARDED;
                    int step = flowState + 113;
                    flowCounter = step % 128;
                    return type;
                }
                case 5:
                    return AdType.VAST;
                case 6:
                    return AdType.NATIVE;
                case 7: {
                    AdType type = AdType.MEDIATION;
                    int step = flowCounter + 95;
                    flowState = step % 128;
                    return type;
                }
                case 8:
                    return AdType.RICHMEDIA;
                default:
                    break;
            }
        } catch (Throwable ignored) {}
        return null;
    }

    // VASTView:

    private static VASTAdListener getVastAdListener(VASTView vastView) {
        // With flowState at 1, step is 114, which is even, so the listener is returned directly
        // from inside the try.
        int step = flowState + 113;
        flowCounter = step % 128;
        VASTAdListener listener;
        try {
            if (step % 2 == 0) {
                return vastView.getVastAdListener();
            }
            listener = vastView.getVastAdListener();
        } catch (NoSuchMethodError ignored) {
            return null;
        }
        // This is reached only when step is odd. The null array dereference throws
        // NullPointerException outside the try, so it propagates even though the listener was
        // already read.
        int trap = ((Object[]) null).length;
        return listener;
    }

    /**
     * Returns null when the loaded VASTView lacks getRewardedVideoListener. The counters are
     * advanced a second time only on success.
     */
    private static RewardedVideoListener getRewardedVideoListener(VASTView vastView) {
        int step = flowState + 55;
        flowCounter = step % 128;
        RewardedVideoListener listener;
        try {
            listener = vastView.getRewardedVideoListener();
        } catch (NoSuchMethodError ignored) {
            return null;
        }
        step = flowState + 101;
        flowCounter = step % 128;
        return listener;
    }

    /**
     * Returns false when the setter does not exist on the loaded VASTView, and true once the
     * listener has been set.
     */
    private static boolean trySetRewardedVideoListener(VASTView vastView, RewardedVideoListener value) {
        int step = flowCounter + 23;
        flowState = step % 128;
        try {
            vastView.setRewardedVideoListener(value);
        } catch (NoSuchMethodError ignored) {
            return false;
        }
        step = flowCounter + 55;
        flowState = step % 128;
        // This parity check runs after the setter has already taken effect, so a throw here leaves
        // the new listener installed.
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return true;
    }

    // ReceivedBanner:

    static AdType getAdType(ReceivedBanner banner) {
        // A null banner throws NullPointerException before the counters are touched a second time.
        // Example: flowCounter 0 gives step 39 and flowState 39, then 39 + 87 = 126, which is
        // even, so adType is returned.
        int step = flowCounter + 39;
        flowState = step % 128;
        AdType adType = banner.getAdType();
        step = flowState + 87;
        flowCounter = step % 128;
        // An odd step throws NullPointerException after getAdType() has already been called.
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return adType;
    }

    /**
     * Example: flowState 1 gives step 88 and flowCounter 88, then 88 + 15 = 103, which is odd, so
     * the value is returned. An even step would throw instead.
     */
    static boolean isMediationSuccess(ReceivedBanner banner) {
        int step = flowState + 87;
        flowCounter = step % 128;
        boolean mediationSuccess = banner.isMediationSuccess();
        step = flowCounter + 15;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return mediationSuccess;
    }

    static String getRichMediaData(ReceivedBanner banner) {
        int step = flowState + 91;
        flowCounter = step % 128;
        String richMediaData = banner.getRichMediaData();
        step = flowState + 51;
        flowCounter = step % 128;
        // An odd step invokes a method on a null reference, which throws NullPointerException
        // before the data is returned.
        if (step % 2 != 0) {
            ((AdCallbackBridge) null).super$hashCode();
        }
        return richMediaData;
    }

    // BaseView:

    static AdSettings getViewAdSettings(BaseView view) {
        // Only one counter update is done here, and the parity check uses that same step. Example:
        // flowCounter 0 gives step 23, which is odd, so the settings are returned.
        int step = flowCounter + 23;
        flowState = step % 128;
        AdSettings adSettings = view.getAdSettings();
        if (step % 2 == 0) {
            ((AdCallbackBridge) null).super$hashCode();
        }
        return adSettings;
    }

    // AdSettings:

    static long getPublisherId(AdSettings settings) {
        // The second step replaces the first. Only flowState + 39 decides whether the method
        // throws, and the id is read before the check either way.
        int step = flowState + 45;
        flowCounter = step % 128;
        long publisherId = settings.getPublisherId();
        step = flowState + 39;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((AdCallbackBridge) null).super$hashCode();
        }
        return publisherId;
    }

    static long getAdspaceId(AdSettings settings) {
        int step = flowState + 81;
        flowCounter = step % 128;
        long adspaceId = settings.getAdspaceId();
        // Here the check uses the first step, before the second counter update. Example: flowState
        // 1 gives 82, which is even, so the id is returned.
        if (step % 2 != 0) {
            ((AdCallbackBridge) null).super$hashCode();
        }
        step = flowState + 19;
        flowCounter = step % 128;
        return adspaceId;
    }

    // ReceivedBanner (again):

    static AdType getReceivedAdType(ReceivedBanner banner) {
        // Reads the same value as getAdType, but with its own counter offsets. Example: flowState
        // 1 gives step 98, which is even, so no division by zero occurs.
        int step = flowState + 97;
        flowCounter = step % 128;
        AdType adType = banner.getAdType();
        if (step % 2 != 0) {
            int trap = 79 / 0;
        }
        return adType;
    }

    /**
     * No parity check here. Only the counters move, so the click URL is always returned once
     * getClickUrl() succeeds.
     */
    static String getClickUrl(ReceivedBanner banner) {
        int step = flowCounter + 21;
        flowState = step % 128;
        String clickUrl = banner.getClickUrl();
        step = flowCounter + 119;
        flowState = step % 128;
        return clickUrl;
    }

    // BaseView (again):

    static BannerStateListener getBannerStateListener(BaseView view) {
        // Example: flowCounter 0 gives step 5, which is odd, so the listener is returned. An even
        // step throws ArithmeticException.
        int step = flowCounter + 5;
        flowState = step % 128;
        BannerStateListener bannerStateListener = view.getBannerStateListener();
        if (step % 2 == 0) {
            int trap = 6 / 0;
        }
        return bannerStateListener;
    }

    /**
     * The listener is set on the view before the parity check. Example: flowCounter 0 gives step
     * 25, which is odd, so the method returns normally.
     */
    static void setBannerStateListener(BaseView view, BannerStateListener listener) {
        int step = flowCounter + 25;
        flowState = step % 128;
        view.setBannerStateListener(listener);
        if (step % 2 == 0) {
            int trap = 43 / 0;
        }
    }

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

    static AlertBannerListenerWrapper newAlertBannerStateListenerWrapper(AdCallbackBridge bridge, AlertBannerStateListener listener, BridgeCallback callback) {
        return bridge.new AlertBannerListenerWrapper(listener, callback);
    }

    static BannerListenerProxy newBannerStateListenerWrapper(AdCallbackBridge bridge, BannerStateListener listener, BridgeCallback callback) {
        return bridge.new BannerListenerProxy(listener, callback);
    }

    static InterstitialListenerWrapper newInterstitialAdListenerWrapper(AdCallbackBridge bridge, InterstitialAdListener listener, BridgeCallback callback) {
        return bridge.new InterstitialListenerWrapper(listener, callback);
    }

    static VASTAdListenerAdapter newVastAdListenerWrapper(AdCallbackBridge bridge, VASTAdListener listener, BridgeCallback callback) {
        return bridge.new VASTAdListenerAdapter(listener, callback);
    }

    static AdListenerAdapter newAdListenerWrapper(AdCallbackBridge bridge, AdListenerInterface listener, BridgeCallback callback) {
        return bridge.new AdListenerAdapter(listener, callback);
    }

    static RewardedVideoListenerWrapper newRewardedVideoListenerWrapper(AdCallbackBridge bridge, RewardedVideoListener listener, BridgeCallback callback) {
        return bridge.new RewardedVideoListenerWrapper(listener, callback);
    }

    static VideoListenerWrapper newVideoListenerWrapper(AdCallbackBridge bridge, VideoListener listener, BridgeCallback callback) {
        return bridge.new VideoListenerWrapper(listener, callback);
    }

    static VideoInterfaceWrapper newVideoInterfaceWrapper(AdCallbackBridge bridge, VideoInterface video, BridgeCallback callback) {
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
        private BridgeCallback callback;

        VideoInterfaceWrapper(VideoInterface delegate, BridgeCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public final void start() {
            adCallbackBridge.sendToCallback(this, callback, decodeString(new String(new char[1])).intern(), new Object[0]);
            if (delegate != null) {
                delegate.start();
            }
        }

        @Override
        public final void stop() {
            adCallbackBridge.sendToCallback(this, callback, decodeString(new String(new char[1])).intern(), new Object[0]);
            if (delegate != null) {
                delegate.stop();
            }
        }

        @Override
        public final void pause() {
            adCallbackBridge.sendToCallback(this, callback, decodeString(new String(new char[1])).intern(), new Object[0]);
            if (delegate != null) {
                delegate.pause();
            }
        }

        @Override
        public final VideoState getState() {
            adCallbackBridge.sendToCallback(this, callback, decodeString(new String(new char[1])).intern(), new Object[0]);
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

    /**
     * Forwards video callbacks to the wrapped listener after reporting them to the bridge.
     */
    class VideoListenerWrapper implements VideoListener, ListenerHolder {
        private static int flowState = 1;
        private static long cipherKey = -6065576266389051921L;
        private static int flowSeed;
        private AdCallbackBridge bridge = AdCallbackBridge.this;
        private VideoListener delegate;
        private BridgeCallback target;

        VideoListenerWrapper(VideoListener delegate, BridgeCallback target) {
            this.delegate = delegate;
            this.target = target;
        }

        @Override
        public void onVideoPrepared(VideoInterface vi) throws StartingVideoFailed {
            int i = flowSeed + 73;
            flowState = i % 128;
            if (i % 2 != 0) {
                bridge.sendToCallback(this, target,
                            decodeString(new String(new char[4])).intern(),
                        new Object[] {vi});
                if (delegate != null) {
                    delegate.onVideoPrepared(vi);
                }
            } else {
                bridge.sendToCallback(this, target,
                            decodeString(new String(new char[4])).intern(),
                        new Object[] {vi});
                if (delegate != null) {
                    delegate.onVideoPrepared(vi);
                }
            }
            int i2 = flowSeed + 3;
            flowState = i2 % 128;
        }

        @Override
        public void onVideoFinished(VideoInterface vi) {
            bridge.sendToCallback(this, target,
                        decodeString(new String(new char[4])).intern(),
                    new Object[] {vi});
            if (delegate != null) {
                int i = flowSeed + 125;
                flowState = i % 128;
                if ((i % 2 == 0 ? 'P' : 'C') != 'C') {
                    delegate.onVideoFinished(vi);
                    int trap = 28 / 0;
                } else {
                    delegate.onVideoFinished(vi);
                }
            }
            int i2 = flowState + 119;
            flowSeed = i2 % 128;
            if (!(i2 % 2 == 0)) {
                Object[] o = null;
                int l = o.length;
            }
        }

        @Override
        public final Object getListener() {
            int i = flowState + 27;
            flowSeed = i % 128;
            VideoListener listener;
            if (i % 2 != 0) {
                listener = delegate;
                Object[] o = null;
                int l = o.length;
            } else {
                listener = delegate;
            }
            return listener;
        }

        // Decodes an obfuscated string literal.
        private static String decodeString(String str) {
            int i = flowState + 5;
            flowSeed = i % 128;
            char[] chars = null;
            if (str != null) {
                int i2 = flowState + 81;
                flowSeed = i2 % 128;
                chars = str.toCharArray();
                if (i2 % 2 != 0) {
                    int trap = 15 / 0;
                }
            }
            char[] out = com.dralatec.traceback.ads.CharPermuter
                    .permute(cipherKey, chars);
            int i3 = flowState + 41;
            flowSeed = i3 % 128;
            for (int i4 = 4; i4 < out.length; i4++) {
                out[i4] = (char) ((out[i4 % 4] ^ out[i4]) ^ ((long) (i4 - 4) * cipherKey));
            }
            return new String(out, 4, out.length - 4);
        }
    }

    /**
     * Forwards rewarded video callbacks to the wrapped listener after reporting them to the bridge.
     */
    class RewardedVideoListenerWrapper implements RewardedVideoListener, ListenerHolder {

        private static int flowSeed;
        private static int flowState = 1;
        private static char[] cipherChars = new char[410];
        private static long cipherKey = -1252528720504959035L;
        private AdCallbackBridge bridge = AdCallbackBridge.this;
        private RewardedVideoListener delegate;
        private BridgeCallback target;

        RewardedVideoListenerWrapper(RewardedVideoListener delegate, BridgeCallback target) {
            this.delegate = delegate;
            this.target = target;
        }

        @Override
        public void onRewardedVideoStarted() {
            int i = flowSeed + 7;
            flowState = i % 128;
            if ((i % 2 == 0 ? 'Z' : 0) != 0) {
                bridge.sendToCallback(this, target,
                            decodeString(1, (char) 0, 52).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.sendToCallback(this, target,
                            decodeString(0, (char) 0, 44).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onRewardedVideoStarted();
            int i2 = flowState + 125;
            flowSeed = i2 % 128;
        }

        @Override
        public void onFirstQuartileCompleted() {
            int i = flowSeed + 25;
            flowState = i % 128;
            if (i % 2 == 0) {
                bridge.sendToCallback(this, target,
                            decodeString(80, (char) 58603, 3).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onFirstQuartileCompleted();
                }
            } else {
                bridge.sendToCallback(this, target,
                            decodeString(44, (char) 58603, 46).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onFirstQuartileCompleted();
                }
            }
            int i2 = flowSeed + 89;
            flowState = i2 % 128;
        }

        @Override
        public void onSecondQuartileCompleted() {
            int i = flowSeed + 85;
            flowState = i % 128;
            bridge.sendToCallback(this, target,
                        decodeString(90, (char) 4319, 47).intern(), new Object[0]);
            if ('V' != (delegate != null ? 16 : 86)) {
                delegate.onSecondQuartileCompleted();
                int i2 = flowState + 39;
                flowSeed = i2 % 128;
            }
        }

        @Override
        public void onThirdQuartileCompleted() {
            int i = flowState + 89;
            flowSeed = i % 128;
            bridge.sendToCallback(this, target,
                        decodeString(137, (char) 5303, 46).intern(), new Object[0]);
            if ('b' != (delegate != null ? 88 : 98)) {
                delegate.onThirdQuartileCompleted();
                int i2 = flowSeed + 1;
                flowState = i2 % 128;
            }
            int i3 = flowState + 49;
            flowSeed = i3 % 128;
            if (i3 % 2 != 0) {
                Object[] o = null;
                int l = o.length;
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            bridge.sendToCallback(this, target,
                        decodeString(183, (char) 0, 46).intern(), new Object[0]);
            if (delegate != null) {
                int i = flowSeed + 63;
                flowState = i % 128;
                delegate.onRewardedVideoCompleted();
                int i2 = flowState + 59;
                flowSeed = i2 % 128;
            }
        }

        @Override
        public void onReadyToShow() {
            int i = flowState + 111;
            flowSeed = i % 128;
            if (i % 2 != 0) {
                bridge.sendToCallback(this, target,
                            decodeString(15064, (char) 0, 31).intern(), new Object[1]);
                if (':' == (delegate != null ? 75 : 58)) {
                    return;
                }
            } else {
                bridge.sendToCallback(this, target,
                            decodeString(229, (char) 0, 35).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            int i2 = flowState + 79;
            flowSeed = i2 % 128;
            if ((i2 % 2 != 0 ? '8' : 'Y') != 'Y') {
                delegate.onReadyToShow();
                Object[] o = null;
                int l = o.length;
            } else {
                delegate.onReadyToShow();
            }
        }

        @Override
        public void onWillShow() {
            int i = flowSeed + 81;
            flowState = i % 128;
            if (i % 2 != 0) {
                bridge.sendToCallback(this, target,
                            decodeString(264, (char) 0, 32).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.sendToCallback(this, target,
                            decodeString(28294, (char) 0, 47).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            }
            int i2 = flowSeed + 125;
            flowState = i2 % 128;
            if ((i2 % 2 == 0 ? 'V' : 'E') != 'E') {
                delegate.onWillShow();
                Object[] o = null;
                int l = o.length;
            } else {
                delegate.onWillShow();
            }
        }

        @Override
        public void onWillOpenLandingPage() {
            int i = flowSeed + 19;
            flowState = i % 128;
            if (i % 2 == 0) {
                bridge.sendToCallback(this, target,
                            decodeString(22954, (char) 0, 99).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.sendToCallback(this, target,
                            decodeString(296, (char) 0, 43).intern(), new Object[0]);
                if ((delegate != null ? 0 : 1) != 0) {
                    return;
                }
            }
            delegate.onWillOpenLandingPage();
            int i2 = flowState + 103;
            flowSeed = i2 % 128;
        }

        @Override
        public void onWillClose() {
            int i = flowState + 71;
            flowSeed = i % 128;
            bridge.sendToCallback(this, target,
                        decodeString(339, (char) 0, 33).intern(), new Object[0]);
            if (delegate != null) {
                int i2 = flowState + 103;
                flowSeed = i2 % 128;
                delegate.onWillClose();
            }
            int i3 = flowSeed + 77;
            flowState = i3 % 128;
            if (i3 % 2 == 0) {
                Object[] o = null;
                int l = o.length;
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int i = flowSeed + 89;
            flowState = i % 128;
            if (i % 2 == 0) {
                bridge.sendToCallback(this, target,
                            decodeString(6421, (char) 35847, 38).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.sendToCallback(this, target,
                            decodeString(372, (char) 35847, 38).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onFailedToLoadAd();
            int i2 = flowState + 115;
            flowSeed = i2 % 128;
        }

        @Override
        public final Object getListener() {
            int i = flowSeed + 115;
            flowState = i % 128;
            RewardedVideoListener listener;
            if (i % 2 == 0) {
                listener = delegate;
                ((RewardedVideoListenerWrapper) null).superHashCode();
            } else {
                listener = delegate;
            }
            int i2 = flowState + 63;
            flowSeed = i2 % 128;
            if (i2 % 2 != 0) {
                ((RewardedVideoListenerWrapper) null).superHashCode();
                return listener;
            }
            return listener;
        }

        // Decodes an obfuscated string from the cipher table.
        private static String decodeString(int offset, char mask, int length) {
            int i = flowState + 53;
            flowSeed = i % 128;
            char[] decoded = new char[length];
            for (int i4 = 0; i4 < length; i4++) {
                char source = cipherChars[offset + i4];
                long index = i4;
                long key = cipherKey;
                long product = key * index;
                decoded[i4] = (char) (product ^ (source ^ mask));
                int i5 = flowSeed + 71;
                flowState = i5 % 128;
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

  /* ###################################################### Internal listeners ########################################### */

  class AdListenerAdapter implements AdListenerInterface, ListenerHolder {
      private static long stringKey = 6629196808536099665L;
      private AdListenerInterface delegate;
      private BridgeCallback adContext;
      
      AdListenerAdapter(AdListenerInterface ail, BridgeCallback ck2) {
          delegate = ail;
          adContext = ck2;
      }

        @Override
    public void onReceiveAd(AdDownloaderInterface adi, ReceivedBannerInterface rbi) throws AdReceiveFailed {
            sendToCallback(this, adContext, decode(new String(new char[1])).intern(), adi, rbi);
            if ((delegate != null ? 38 : 9) != 38) {
                return;
            }
            delegate.onReceiveAd(adi, rbi);
    }

        @Override
    public final Object getListener() {
            return delegate;
    }

        // Decodes an obfuscated string: the first char is the seed, the rest is XOR-masked.
        private static String decode(String s) {
            char[] cs = s != null ? s.toCharArray() : null;
            char seed = cs[0];
            char[] out = new char[cs.length - 1];
            for (int i = 1; i < cs.length; i++) {
                out[i - 1] = (char) (cs[i] ^ i * seed ^ stringKey);
            }
            return new String(out);
        }
  }

  class InterstitialListenerWrapper implements InterstitialAdListener, ListenerHolder {
      private static int charShift = 253;
      private static char[] charTable = {};
      private static boolean readChars = true;
      private static boolean readBytes = true;
      private InterstitialAdListener delegate;
      private BridgeCallback adContext;
      
      InterstitialListenerWrapper(InterstitialAdListener ial, BridgeCallback ck2) {
          this.delegate = ial;
          this.adContext = ck2;
      }
      
        @Override
    public void onReadyToShow() {
            sendToCallback(this, adContext, decode(null, null, 127, "").intern(), new Object[0]);
            if (delegate != null) {
                delegate.onReadyToShow();
            }
    }

        @Override
    public void onWillShow() {
            sendToCallback(this, adContext, decode(null, null, 127, "").intern(), new Object[0]);
            if ((delegate != null ? 33 : 14) == 33) {
                delegate.onWillShow();
            }
    }

        @Override
    public void onWillOpenLandingPage() {
            sendToCallback(this, adContext, decode(null, null, 127, "").intern(), new Object[0]);
            if ((delegate != null ? 88 : 33) != 33) {
                delegate.onWillOpenLandingPage();
            }
    }

        @Override
    public void onWillClose() {
            sendToCallback(this, adContext, decode(null, null, 127, "").intern(), new Object[0]);
            if (delegate != null) {
                delegate.onWillClose();
            }
    }

        @Override
    public void onFailedToLoadAd() {
            sendToCallback(this, adContext, decode(null, null, 127, "").intern(), new Object[0]);
            if (delegate != null) {
                delegate.onFailedToLoadAd();
            }
    }

        @Override
    public final Object getListener() {
            return delegate;
    }

        // Decodes an obfuscated string by looking its encoded units up, in reverse order, in the char table.
        private static String decode(int[] codes, String chars, int offset, String text) {
            byte[] bytes = null;
            if (text != null) {
                try {
                    bytes = text.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            char[] charArray = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int shift = charShift;
            if (readBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                }
                return new String(out);
            }
            if (!readChars) {
                int length = codes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                }
                return new String(out);
            }
            int length = charArray.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[charArray[length - 1 - i] - offset] - shift);
            }
            return new String(out);
        }
  }
  
  class VASTAdListenerAdapter implements VASTAdListener, ListenerHolder {
      private static long stringKey = -2878477111141395576L;
      private VASTAdListener delegate;
      private BridgeCallback adContext;
      
      VASTAdListenerAdapter(VASTAdListener val, BridgeCallback ck1) {
          this.delegate = val;
          this.adContext = ck1;
      }
      
        @Override
    public void onReadyToShow() {
            sendToCallback(this, adContext, decode(new String(new char[1])).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onReadyToShow();
            }
    }

        @Override
    public void onWillShow() {
            sendToCallback(this, adContext, decode(new String(new char[1])).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onWillShow();
            }
    }

        @Override
    public void onWillOpenLandingPage() {
            sendToCallback(this, adContext, decode(new String(new char[1])).intern(), new Object[0]);
            if ((delegate != null ? 66 : 99) != 99) {
                delegate.onWillOpenLandingPage();
            }
    }

        @Override
    public void onWillClose() {
            sendToCallback(this, adContext, decode(new String(new char[1])).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onWillClose();
            }
    }

        @Override
    public void onFailedToLoadAd() {
            sendToCallback(this, adContext, decode(new String(new char[1])).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onFailedToLoadAd();
            }
    }

        @Override
    public final Object getListener() {
            return delegate;
    }

        // Decodes an obfuscated string: the first char is the seed, the rest is XOR-masked.
        private static String decode(String s) {
            char[] cs = s != null ? s.toCharArray() : null;
            char seed = cs[0];
            char[] out = new char[cs.length - 1];
            for (int i = 1; i < cs.length; i++) {
                out[i - 1] = (char) (cs[i] ^ i * seed ^ stringKey);
            }
            return new String(out);
        }
  }

    class AlertBannerListenerWrapper implements AlertBannerStateListener, ListenerHolder {

        private static int phaseA = 1;

        private static int phaseB = 0;

        private static char[] keyChars = new char[127];

        private static long key = (long) 4276091098921918706L;

        private AdCallbackBridge owner = AdCallbackBridge.this;

        private AlertBannerStateListener listener;

        private BridgeCallback sink;

        AlertBannerListenerWrapper(AlertBannerStateListener l, BridgeCallback c) {
            this.listener = l;
            this.sink = c;
        }

        @Override
        public void onWillLeaveActivity() {
            phaseA = (phaseB + 75) % 128;
            owner.sendToCallback(this, sink, decodeString(0, '\uf47e', 44).intern());
            if (null == listener ? 1 == 1 : false) {
            } else {
                listener.onWillLeaveActivity();
                phaseB = (phaseA + 35) % 128;
            }
            phaseA = (phaseB + 89) % 128;
            if (phaseA % 2 == 0) {
                int i2 = ((Object[]) null).length;
            }
        }

        @Override
        public void onWillCancelAlert() {
            owner.sendToCallback(this, sink, decodeString(44, '\ub9a5', 42).intern());
            if (null != listener) {
                phaseB = (phaseA + 109) % 128;
                if (phaseB % 2 != 0 ? false : true) {
                    listener.onWillCancelAlert();
                } else {
                    listener.onWillCancelAlert();
                    int i = 5 / 0;
                }
            }
            phaseA = (phaseB + 51) % 128;
            if (phaseA % 2 != 0) {
            } else {
                int i2 = ((Object[]) null).length;
            }
        }

        @Override
        public void onWillShowBanner() {
            phaseB = (phaseA + 111) % 128;
            owner.sendToCallback(this, sink, decodeString(86, '\0', 41).intern());
            if (null != listener) {
                phaseA = (phaseB + 119) % 128;
                if (phaseA % 2 == 0) {
                    listener.onWillShowBanner();
                    int i = 39 / 0;
                } else {
                    listener.onWillShowBanner();
                }
            }
            phaseA = (phaseB + 27) % 128;
            if (phaseA % 2 == 0) {
                int i2 = 86 / 0;
            }
        }

        @Override
        public final Object getListener() {
            phaseA = (phaseB + 61) % 128;
            Object listener2 = listener;
            phaseB = (phaseA + 91) % 128;
            return listener2;
        }

        // Decodes an event name from this class's key table.
        private static String decodeString(int start, char knot, int size) {
            phaseB = (phaseA + 103) % 128;
            char[] out = phaseB % 2 != 0 ? new char[size] : new char[size];
            int i = phaseB % 2 != 0 ? 1 : 0;
            while (i < size) {
                out[i] = (char) (keyChars[start + i] ^ i * key ^ knot);
                i++;
                phaseB = (phaseA + 13) % 128;
            }
            return new String(out);
        }
    }

    class BannerListenerProxy implements BannerStateListener, ListenerHolder {

        private static int phaseA = 1;

        private static int phaseB = 0;

        private static int[] keyInts = new int[18];

        private AdCallbackBridge owner = AdCallbackBridge.this;

        private BannerStateListener listener;

        private BridgeCallback sink;

        BannerListenerProxy(BannerStateListener l, BridgeCallback c) {
            this.listener = l;
            this.sink = c;
        }

        @Override
        public void onWillOpenLandingPage(BaseView bv) {
            phaseB = (phaseA + 97) % 128;
            if (phaseB % 2 != 0) {
                AdCallbackBridge adCallbackBridge = owner;
                BridgeCallback callback2 = sink;
                String decodeString = decodeString(new int[22], 12);
                Object[] objArr = new Object[0];
                objArr[1] = bv;
                adCallbackBridge.sendToCallback(this, callback2, decodeString.intern(), objArr);
                if (null == listener) {
                    return;
                }
            } else {
                owner.sendToCallback(this, sink, decodeString(new int[22], 41).intern(), bv);
                if (null == listener) {
                    return;
                }
            }
            phaseB = (phaseA + 83) % 128;
            listener.onWillOpenLandingPage(bv);
        }

        @Override
        public void onWillCloseLandingPage(BaseView bv) {
            owner.sendToCallback(this, sink, decodeString(new int[22], 42).intern(), bv);
            if (null != listener) {
                phaseB = (phaseA + 3) % 128;
                if (phaseB % 2 != 0 ? false : true) {
                    listener.onWillCloseLandingPage(bv);
                } else {
                    listener.onWillCloseLandingPage(bv);
                    int length = ((Object[]) null).length;
                }
                phaseA = (phaseB + 59) % 128;
            }
        }

        @Override
        public final Object getListener() {
            phaseA = (phaseB + 69) % 128;
            Object listener2;
            if (phaseA % 2 == 0) {
                listener2 = listener;
                int i = ((Object[]) null).length;
            } else {
                listener2 = listener;
            }
            phaseB = (phaseA + 35) % 128;
            return listener2;
        }

        // Decodes an event name by running packed pairs of ints through the block cipher.
        private static String decodeString(int[] karr, int size) {
            phaseA = (phaseB + 17) % 128;
            char[] buff = phaseA % 2 != 0 ? new char[4] : new char[2];
            char[] out = phaseA % 2 != 0 ? new char[karr.length << 1] : new char[karr.length / 1];
            int[] k = keyInts.clone();
            int i = phaseA % 2 != 0 ? 0 : 1;
            while (i < karr.length) {
                buff[0] = (char) (karr[i] >> 16);
                buff[1] = (char) karr[i];
                buff[2] = (char) (karr[i + 1] >> 16);
                buff[3] = (char) karr[i + 1];
                BlockCipher.process(buff, k, false);
                out[i << 1] = buff[0];
                out[(i << 1) + 1] = buff[1];
                out[(i << 1) + 2] = buff[2];
                out[(i << 1) + 3] = buff[3];
                i += 2;
                phaseB = (phaseA + 83) % 128;
            }
            return new String(out, 0, size);
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
