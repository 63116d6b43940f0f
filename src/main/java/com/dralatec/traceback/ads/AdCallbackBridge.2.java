package com.dralatec.traceback.ads;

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

// Resolves the bridge's name and finds the ad SDK class that matches a given class name.
public final class AdCallbackBridge extends Adapter2 {
    private static int flowIndex = 1;
    private static int flowKey;
    private static char[] charTable;
    private static long charSeed;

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
            String replace = name.replace(decodeString(0, (char) 303, 1).intern(), decodeString(1, (char) 546, 1).intern());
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

    @Override
    public final String readName() {
        String firstString;
        int step = flowKey + 35;
        flowIndex = step % 128;
        char c = step % 2 == 0 ? '\u000e' : 'G';
        try {
            if (c != '\u000e') {
                firstString = getAgent().getFirstString(Values.class, decodeString(2, (char) 39364, 13).intern());
            } else {
                firstString = getAgent().getFirstString(Values.class, decodeString(2, (char) 39364, 106).intern());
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
                if (name.equals(decodeString(684, (char) 13168, 41).intern())) {
                    b2 = (byte) 33;
                    break;
                }
                break;
            case -1965392927:
                if (name.equals(decodeString(806, (char) 0, 15).intern())) {
                    b2 = (byte) 40;
                    break;
                }
                break;
            case -1931998284:
                if (name.equals(decodeString(985, (char) 0, 21).intern())) {
                    b2 = (byte) 49;
                    break;
                }
                break;
            case -1770275953:
                if (name.equals(decodeString(763, (char) 43511, 6).intern())) {
                    b2 = (byte) 36;
                    break;
                }
                break;
            case -1739945662:
                if (name.equals(decodeString(542, (char) 0, 6).intern())) {
                    b2 = (byte) 25;
                    break;
                }
                break;
            case -1704786309:
                if (name.equals(decodeString(15, (char) 26064, 20).intern())) {
                    b2 = (byte) 0;
                    break;
                }
                break;
            case -1656796874:
                if (name.equals(decodeString(170, (char) 31756, 8).intern())) {
                    b2 = (byte) 5;
                    break;
                }
                break;
            case -1520900308:
                if (name.equals(decodeString(216, (char) 49568, 23).intern())) {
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
                if (name.equals(decodeString(601, (char) 0, 21).intern())) {
                    b2 = (byte) 29;
                    break;
                }
                break;
            case -1411677694:
                if (name.equals(decodeString(821, (char) 45862, 40).intern())) {
                    b2 = (byte) 41;
                    break;
                }
                break;
            case -1361464557:
                if (name.equals(decodeString(1006, (char) 41168, 23).intern())) {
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
                if (name.equals(decodeString(548, (char) 0, 19).intern())) {
                    b2 = (byte) 26;
                    break;
                }
                break;
            case -1282232751:
                if (name.equals(decodeString(945, (char) 0, 24).intern())) {
                    b2 = (byte) 47;
                    break;
                }
                break;
            case -1255122104:
                if (name.equals(decodeString(157, (char) 33068, 13).intern())) {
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
                if (name.equals(decodeString(898, (char) 0, 21).intern())) {
                    b2 = (byte) 45;
                    break;
                }
                break;
            case -860204611:
                if (name.equals(decodeString(466, (char) 43840, 24).intern())) {
                    b2 = (byte) 20;
                    break;
                }
                break;
            case -800820083:
                if (name.equals(decodeString(202, (char) 0, 14).intern())) {
                    b2 = (byte) 7;
                    break;
                }
                break;
            case -759672597:
                if (name.equals(decodeString(35, (char) 0, 49).intern())) {
                    b2 = (byte) 1;
                    break;
                }
                break;
            case -702373795:
                if (name.equals(decodeString(84, (char) 48521, 22).intern())) {
                    b2 = (byte) 2;
                    break;
                }
                break;
            case -550286215:
                if (name.equals(decodeString(255, (char) 20496, 19).intern())) {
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
                if (name.equals(decodeString(490, (char) 10259, 22).intern())) {
                    int step = flowIndex + 17;
                    flowKey = step % 128;
                    int parity = step % 2;
                    b2 = (byte) 21;
                    break;
                }
                break;
            case -427507951:
                if (name.equals(decodeString(725, (char) 50070, 8).intern())) {
                    b2 = (byte) 34;
                    break;
                }
                break;
            case -265014976:
                if (name.equals(decodeString(588, (char) 4844, 13).intern())) {
                    b2 = (byte) 28;
                    break;
                }
                break;
            case -182575330:
                if (name.equals(decodeString(884, (char) 0, 14).intern())) {
                    int step = flowKey + 25;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    b2 = (byte) 44;
                    break;
                }
                break;
            case -2218525:
                if (name.equals(decodeString(636, (char) 0, 36).intern())) {
                    b2 = (byte) 31;
                    break;
                }
                break;
            case 21605694:
                if (name.equals(decodeString(344, (char) 0, 13).intern())) {
                    b2 = (byte) 15;
                    break;
                }
                break;
            case 82650203:
                if (name.equals(decodeString(524, (char) 0, 5).intern())) {
                    b2 = (byte) 23;
                    break;
                }
                break;
            case 249685347:
                if (name.equals(decodeString(792, (char) 0, 14).intern())) {
                    b2 = (byte) 39;
                    break;
                }
                break;
            case 364523766:
                if (name.equals(decodeString(861, (char) 0, 10).intern())) {
                    b2 = (byte) 42;
                    break;
                }
                break;
            case 505725813:
                if (name.equals(decodeString(419, (char) 43137, 47).intern())) {
                    b2 = (byte) 19;
                    break;
                }
                break;
            case 519301290:
                if (name.equals(decodeString(769, (char) 8833, 12).intern())) {
                    int step = flowIndex + 15;
                    flowKey = step % 128;
                    int parity = step % 2;
                    b2 = (byte) 37;
                    break;
                }
                break;
            case 656448129:
                if (name.equals(decodeString(1029, (char) 61434, 15).intern())) {
                    int step = flowIndex + 51;
                    flowKey = step % 128;
                    int parity = step % 2;
                    b2 = (byte) 51;
                    break;
                }
                break;
            case 732853337:
                if (name.equals(decodeString(373, (char) 0, 32).intern())) {
                    b2 = (byte) 17;
                    break;
                }
                break;
            case 769047372:
                if (name.equals(decodeString(512, (char) 0, 12).intern())) {
                    b2 = (byte) 22;
                    break;
                }
                break;
            case 799966983:
                if (name.equals(decodeString(357, (char) 0, 16).intern())) {
                    b2 = (byte) 16;
                    break;
                }
                break;
            case 837188928:
                if (name.equals(decodeString(405, (char) 19520, 14).intern())) {
                    b2 = (byte) 18;
                    break;
                }
                break;
            case 961844241:
                if (name.equals(decodeString(334, (char) 0, 10).intern())) {
                    b2 = (byte) 14;
                    break;
                }
                break;
            case 1028659025:
                if (name.equals(decodeString(969, (char) 0, 16).intern())) {
                    b2 = (byte) 48;
                    break;
                }
                break;
            case 1120337766:
                if (name.equals(decodeString(296, (char) 36081, 38).intern())) {
                    b2 = (byte) 13;
                    break;
                }
                break;
            case 1134055712:
                if (name.equals(decodeString(672, (char) 0, 12).intern())) {
                    b2 = (byte) 32;
                    break;
                }
                break;
            case 1145503791:
                if (name.equals(decodeString(781, (char) 0, 11).intern())) {
                    b2 = (byte) 38;
                    break;
                }
                break;
            case 1227008136:
                if (name.equals(decodeString(178, (char) 0, 24).intern())) {
                    b2 = (byte) 6;
                    break;
                }
                break;
            case 1253979526:
                if (name.equals(decodeString(245, (char) 52865, 10).intern())) {
                    int step = flowKey + 87;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    b2 = (byte) 10;
                    break;
                }
                break;
            case 1263558721:
                if (name.equals(decodeString(567, (char) 31754, 21).intern())) {
                    b2 = (byte) 27;
                    break;
                }
                break;
            case 1313803981:
                if (name.equals(decodeString(106, (char) 24605, 51).intern())) {
                    b2 = (byte) 3;
                    break;
                }
                break;
            case 1542525886:
                if (name.equals(decodeString(622, (char) 26201, 14).intern())) {
                    b2 = (byte) 30;
                    break;
                }
                break;
            case 1577541869:
                if (name.equals(decodeString(529, (char) 0, 13).intern())) {
                    b2 = (byte) 24;
                    break;
                }
                break;
            case 1802360724:
                if (name.equals(decodeString(274, (char) 11216, 22).intern())) {
                    b2 = (byte) 12;
                    break;
                }
                break;
            case 1878245935:
                if (name.equals(decodeString(871, (char) 0, 13).intern())) {
                    b2 = (byte) 43;
                    break;
                }
                break;
            case 1955869213:
                if (name.equals(decodeString(239, (char) 0, 6).intern())) {
                    b2 = (byte) 9;
                    break;
                }
                break;
            case 2088596011:
                if (name.equals(decodeString(919, (char) 0, 26).intern())) {
                    b2 = (byte) 46;
                    break;
                }
                break;
            case 2107609334:
                if (name.equals(decodeString(733, (char) 33157, 30).intern())) {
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
}
