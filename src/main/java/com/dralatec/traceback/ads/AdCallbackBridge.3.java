package com.dralatec.traceback.ads;

import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps handler names to calls on Smaato SDK ad objects and to listener wrappers.
 */
public final class AdCallbackBridge extends Adapter2 {

    // Counters for parity checks; the branch taken on the unexpected parity deliberately throws.
    private static int flowState = 1;
    /**
     * Both counters are kept in 0..127 by "% 128", and every update adds at most 119, so the sums
     * stay well inside int range. With flowCounter at 0 and flowState at 1, the first computed
     * steps are small odd or even numbers.
     */
    private static int flowCounter;
    private static long seed;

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
            public Object handle(List<Object> args, Callback2 callback) {
                // Every handler casts args by position. Too few elements throws
                // IndexOutOfBoundsException, and an element of the wrong type throws
                // ClassCastException; neither is caught here.
                String value = (String) args.get(0);
                return AdCallbackBridge.parseAdType(value);
            }
        });

        // ReceivedBanner:

        map.put(decodeString13(1057, '\0', 9).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                ReceivedBanner banner = (ReceivedBanner) args.get(0);
                return AdCallbackBridge.getAdType(banner);
            }
        });

        map.put(decodeString13(1066, '\0', 18).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                ReceivedBanner banner = (ReceivedBanner) args.get(0);
                return AdCallbackBridge.isMediationSuccess(banner);
            }
        });

        map.put(decodeString13(1084, '\0', 16).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                ReceivedBanner banner = (ReceivedBanner) args.get(0);
                return AdCallbackBridge.getRichMediaData(banner);
            }
        });

        // BaseView:

        map.put(decodeString13(1100, '\u08f0', 21).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                BaseView baseView = (BaseView) args.get(0);
                return AdCallbackBridge.getViewAdSettings(baseView);
            }
        });

        // AdSettings:

        map.put(decodeString13(1121, '\u9aee', 23).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                AdSettings adSettings = (AdSettings) args.get(0);
                return AdCallbackBridge.getPublisherId(adSettings);
            }
        });

        map.put(decodeString13(1144, '\0', 21).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                AdSettings adSettings = (AdSettings) args.get(0);
                return AdCallbackBridge.getAdspaceId(adSettings);
            }
        });

        // ReceivedBanner (again):

        map.put(decodeString13(1165, '\0', 23).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                ReceivedBanner banner = (ReceivedBanner) args.get(0);
                return AdCallbackBridge.getReceivedAdType(banner);
            }
        });

        map.put(decodeString13(1188, '\u2e80', 25).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                ReceivedBanner banner = (ReceivedBanner) args.get(0);
                return AdCallbackBridge.getClickUrl(banner);
            }
        });

        // BaseView (again):

        map.put(decodeString13(1213, '\0', 22).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                BaseView baseView = (BaseView) args.get(0);
                return AdCallbackBridge.getBannerStateListener(baseView);
            }
        });

        // Setter handlers read the target at index 0 and the new listener at index 1, and always
        // return null.
        map.put(decodeString13(1235, '\0', 22).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                BaseView baseView = (BaseView) args.get(0);
                BannerStateListener value = (BannerStateListener) args.get(1);
                AdCallbackBridge.setBannerStateListener(baseView, value);
                return null;
            }
        });

        // FullscreenBanner:

        map.put(decodeString13(1257, '\0', 27).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                FullScreenBanner fullScreenBanner = (FullScreenBanner) args.get(0);
                return AdCallbackBridge.getAlertBannerStateListener(fullScreenBanner);
            }
        });

        map.put(decodeString13(1284, '\0', 27).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                FullScreenBanner fullScreenBanner = (FullScreenBanner) args.get(0);
                AlertBannerStateListener value = (AlertBannerStateListener) args.get(1);
                AdCallbackBridge.setAlertBannerStateListener(fullScreenBanner, value);
                return null;
            }
        });

        // Interstitial / Video / RewardedVideo:

        map.put(decodeString13(1311, '\u8d07', 25).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                Interstitial interstitial = (Interstitial) args.get(0);
                return AdCallbackBridge.getInterstitialAdSettings(interstitial);
            }
        });

        map.put(decodeString13(1336, '\0', 18).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                Video video = (Video) args.get(0);
                return AdCallbackBridge.getVideoAdSettings(video);
            }
        });

        map.put(decodeString13(1354, '\0', 26).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                RewardedVideo rewardedVideo = (RewardedVideo) args.get(0);
                return AdCallbackBridge.getRewardedVideoAdSettings(rewardedVideo);
            }
        });

        // BannerView:

        map.put(decodeString13(1380, '\u374d', 23).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                BannerView bannerView = (BannerView) args.get(0);
                return AdCallbackBridge.getBannerViewAdSettings(bannerView);
            }
        });

        // ToasterBanner:

        map.put(decodeString13(1403, '\uc89f', 26).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                ToasterBanner toasterBanner = (ToasterBanner) args.get(0);
                return AdCallbackBridge.getToasterBannerAdSettings(toasterBanner);
            }
        });

        // VASTView:

        map.put(decodeString13(1429, '\u10ab', 17).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                VASTView vastView = (VASTView) args.get(0);
                return AdCallbackBridge.isVastInterstitial(vastView);
            }
        });

        map.put(decodeString13(1446, '\u557e', 9).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                VASTView vastView = (VASTView) args.get(0);
                return AdCallbackBridge.getVastAd(vastView);
            }
        });

        // VASTAd:

        map.put(decodeString13(1455, '\0', 24).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                VASTAd vastAd = (VASTAd) args.get(0);
                return AdCallbackBridge.getVastAdTitle(vastAd);
            }
        });

        // This handler ignores args entirely, so an empty list is accepted.
        map.put(decodeString13(1479, '\uf757', 23).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                return AdCallbackBridge.getSentryClient();
            }
        });

        map.put(decodeString13(1502, '\0', 30).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                SentryClient sentryClient = (SentryClient) args.get(0);
                return AdCallbackBridge.getInitializationKey(sentryClient);
            }
        });

        // VASTView (again):

        map.put(decodeString13(1532, '\0', 17).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                VASTView vastView = (VASTView) args.get(0);
                return AdCallbackBridge.readVastAdListener(vastView);
            }
        });

        map.put(decodeString13(1549, '\0', 17).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                VASTView vastView = (VASTView) args.get(0);
                VASTAdListener value = (VASTAdListener) args.get(1);
                AdCallbackBridge.setVastAdListener(vastView, value);
                return null;
            }
        });

        map.put(decodeString13(1566, '\0', 24).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                VASTView vastView = (VASTView) args.get(0);
                return AdCallbackBridge.readRewardedVideoListener(vastView);
            }
        });

        // Unlike the other setters, this handler returns the result of applyRewardedVideoListener
        // to the caller.
        map.put(decodeString13(1590, '\0', 24).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                VASTView vastView = (VASTView) args.get(0);
                RewardedVideoListener value = (RewardedVideoListener) args.get(1);
                return AdCallbackBridge.applyRewardedVideoListener(vastView, value);
            }
        });

        // VASTAd (again):

        map.put(decodeString13(1614, '\uf680', 14).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                VASTAd vastAd = (VASTAd) args.get(0);
                return AdCallbackBridge.getCompanionAd(vastAd);
            }
        });

        map.put(decodeString13(1628, '\0', 11).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                VASTAd vastAd = (VASTAd) args.get(0);
                return AdCallbackBridge.getImpressionUrl(vastAd);
            }
        });

        map.put(decodeString13(1639, '\u5d31', 21).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                VASTAd vastAd = (VASTAd) args.get(0);
                return AdCallbackBridge.getVideoClicks(vastAd);
            }
        });

        map.put(decodeString13(1660, '\u8561', 20).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                VASTAd vastAd = (VASTAd) args.get(0);
                return AdCallbackBridge.getVastAdTrackings(vastAd);
            }
        });

        // CompanionAd:

        map.put(decodeString13(1680, '\u9078', 24).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                CompanionAd companionAd = (CompanionAd) args.get(0);
                return AdCallbackBridge.getCompanionAdTitle(companionAd);
            }
        });

        map.put(decodeString13(1704, '\u32b8', 26).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                CompanionAd companionAd = (CompanionAd) args.get(0);
                return AdCallbackBridge.getCompanionResourcePath(companionAd);
            }
        });

        map.put(decodeString13(1730, '\u1715', 18).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                CompanionAd companionAd = (CompanionAd) args.get(0);
                return AdCallbackBridge.getCompanionTrackings(companionAd);
            }
        });

        map.put(decodeString13(1748, '\0', 24).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                CompanionAd companionAd = (CompanionAd) args.get(0);
                return AdCallbackBridge.getCompanionClickUrl(companionAd);
            }
        });

        // Static:

        map.put(decodeString13(1772, '\u27e6', 17).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                String value = (String) args.get(0);
                return AdCallbackBridge.parseResourceType(value);
            }
        });

        // Callbackable:

        map.put(decodeString13(1789, '\u7739', 32).intern(), new Handler() {
            // The wrapping handlers pass the captured bridge, the listener at index 0 and the
            // caller's callback. The wrapped listener is whatever the create method returns.
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                return AdCallbackBridge.createAlertBannerStateListener(bridge, (AlertBannerStateListener) args.get(0), callback);
            }
        });

        map.put(decodeString13(1821, '\0', 27).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                return AdCallbackBridge.createBannerStateListener(bridge, (BannerStateListener) args.get(0), callback);
            }
        });

        map.put(decodeString13(1848, '\0', 30).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                return AdCallbackBridge.createInterstitialAdListener(bridge, (InterstitialAdListener) args.get(0), callback);
            }
        });

        map.put(decodeString13(1878, '\u7dae', 22).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                return AdCallbackBridge.createAdListener(bridge, (VASTAdListener) args.get(0), callback);
            }
        });

        map.put(decodeString13(1900, '\u7bfe', 27).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                return AdCallbackBridge.createListener(bridge, (AdListenerInterface) args.get(0), callback);
            }
        });

        map.put(decodeString13(1927, '\u3ad5', 29).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                return AdCallbackBridge.createRewardedVideoListener(bridge, (RewardedVideoListener) args.get(0), callback);
            }
        });

        map.put(decodeString13(1956, '\u6cde', 21).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                return AdCallbackBridge.createVideoListener(bridge, (VideoListener) args.get(0), callback);
            }
        });

        map.put(decodeString13(1977, '\0', 22).intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, Callback2 callback) {
                return AdCallbackBridge.createVideoInterface(bridge, (VideoInterface) args.get(0), callback);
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
            ((AdCallbackBridge) null).baseHashCode();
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
            ((AdCallbackBridge) null).baseHashCode();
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
            ((AdCallbackBridge) null).baseHashCode();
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
            ((AdCallbackBridge) null).baseHashCode();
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
}
