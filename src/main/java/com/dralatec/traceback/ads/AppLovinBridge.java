package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppLovinBridge extends SdkBridge {
    private static int lastIndex;
    private static int nextIndex = 1;
    private static char[] decodeTable;
    private static long decodeKey;

    static {
        try {
            char[] table = new char[1749];
            ByteBuffer.wrap(new byte[3498]).asCharBuffer().get(table, 0, 1749);
            decodeTable = table;
            decodeKey = -5698388578827178780L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AppLovinBridge(String name, IAgent agent) {
        super(name, agent);
    }

    // Maps an encoded class name to the AppLovin class or wrapper it stands for.
    @Override
    public final Class loadFallbackClass(String className) {
        int hashCode = className.hashCode();
        int index = 0;
        match: {
            switch (hashCode) {
                case -2043340463:
                    if ((className.equals(decodeString(1058, '\u3eae', 26).intern()) ? 23 : 6) != 23) {
                        break;
                    }
                    index = 52;
                    break match;
                case -2004957298:
                    if (className.equals(decodeString(749, '\0', 24).intern())) {
                        index = 39;
                        break match;
                    }
                    break;
                case -1712600651:
                    if (className.equals(decodeString(1289, '\0', 21).intern())) {
                        index = 61;
                        break match;
                    }
                    break;
                case -1556091712:
                    if (className.equals(decodeString(448, '\u1c81', 44).intern())) {
                        index = 21;
                        break match;
                    }
                    break;
                case -1532243455:
                    if (className.equals(decodeString(1222, '\0', 29).intern())) {
                        index = 58;
                        break match;
                    }
                    break;
                case -1471968876:
                    if (className.equals(decodeString(1138, '\0', 25).intern())) {
                        index = 55;
                        break match;
                    }
                    break;
                case -1467734148:
                    if (className.equals(decodeString(164, '\0', 25).intern())) {
                        index = 8;
                        break match;
                    }
                    break;
                case -1375681914:
                    if (className.equals(decodeString(304, '\udf58', 22).intern())) {
                        index = 14;
                        break match;
                    }
                    break;
                case -1352001524:
                    if ((className.equals(decodeString(531, '\u2c91', 13).intern()) ? 92 : 75) != 92) {
                        break;
                    }
                    index = 25;
                    break match;
                case -1229948432:
                    if (className.equals(decodeString(213, '\0', 31).intern())) {
                        index = 10;
                        break match;
                    }
                    break;
                case -1201363365:
                    if (className.equals(decodeString(667, '\ua988', 13).intern())) {
                        index = 34;
                        break match;
                    }
                    break;
                case -1109694355:
                    if (className.equals(decodeString(272, '\0', 32).intern())) {
                        int step = lastIndex + 115;
                        nextIndex = step % 128;
                        int parity = step % 2;
                        index = 13;
                        break match;
                    }
                    break;
                case -1073613085:
                    if (className.equals(decodeString(680, '\u40a5', 19).intern())) {
                        index = 35;
                        break match;
                    }
                    break;
                case -1046364472:
                    if ((className.equals(decodeString(729, '\ud447', 20).intern()) ? 14 : 45) != 14) {
                        break;
                    }
                    index = 38;
                    break match;
                case -922738309:
                    if ((className.equals(decodeString(35, '\u8f52', 34).intern()) ? 81 : 6) != 81) {
                        break;
                    }
                    index = 3;
                    break match;
                case -914804528:
                    if (className.equals(decodeString(544, '\0', 19).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        int step = nextIndex + 79;
                        lastIndex = step % 128;
                        if (step % 2 != 0) {
                            index = 108;
                            break match;
                        }
                        index = 26;
                        break match;
                    }
                    break;
                case -812800838:
                    {
                        if ((className.equals(decodeString(11, '\u016a', 10).intern()) ? 51 : 94) != 51) {
                            break;
                        }
                        int step = nextIndex + 107;
                        lastIndex = step % 128;
                        int parity = step % 2;
                        index = 1;
                        break match;
                    }
                case -781635730:
                    if (className.equals(decodeString(113, '\0', 28).intern())) {
                        index = 6;
                        break match;
                    }
                    break;
                case -558305015:
                    if (className.equals(decodeString(708, '\0', 21).intern())) {
                        index = 37;
                        break match;
                    }
                    break;
                case -515103971:
                    if (className.equals(decodeString(851, '\0', 17).intern())) {
                        index = 44;
                        break match;
                    }
                    break;
                case -445032613:
                    if (className.equals(decodeString(1266, '\0', 23).intern())) {
                        index = 60;
                        break match;
                    }
                    break;
                case -388222861:
                    {
                        if (className.equals(decodeString(1028, '\0', 30).intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        int step = nextIndex + 5;
                        lastIndex = step % 128;
                        if (step % 2 != 0) {
                            index = 91;
                            break match;
                        }
                        index = 51;
                        break match;
                    }
                case -313801005:
                    if (className.equals(decodeString(501, '\u9d8a', 17).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 23;
                    break match;
                case -294317262:
                    if (className.equals(decodeString(85, '\u1683', 28).intern())) {
                        index = 5;
                        break match;
                    }
                    break;
                case -265039036:
                    if (className.equals(decodeString(69, '\uf18e', 16).intern())) {
                        index = 4;
                        break match;
                    }
                    break;
                case -249228082:
                    if (className.equals(decodeString(1111, '\0', 27).intern())) {
                        index = 54;
                        break match;
                    }
                    break;
                case -155576673:
                    if (className.equals(decodeString(811, '\0', 22).intern())) {
                        index = 42;
                        break match;
                    }
                    break;
                case -119986510:
                    if (className.equals(decodeString(563, '\u2c87', 15).intern())) {
                        index = 27;
                        break match;
                    }
                    break;
                case -62837376:
                    if (className.equals(decodeString(773, '\0', 22).intern())) {
                        index = 40;
                        break match;
                    }
                    break;
                case 9498927:
                    if (className.equals(decodeString(370, '\ua65c', 27).intern())) {
                        int step = lastIndex + 7;
                        nextIndex = step % 128;
                        int parity = step % 2;
                        index = 17;
                        break match;
                    }
                    break;
                case 74118279:
                    if (className.equals(decodeString(651, '\u3e98', 5).intern())) {
                        index = 32;
                        break match;
                    }
                    break;
                case 113294717:
                    if (className.equals(decodeString(833, '\0', 18).intern())) {
                        index = 43;
                        break match;
                    }
                    break;
                case 113748919:
                    if (className.equals(decodeString(1004, '\0', 24).intern())) {
                        index = 50;
                        break match;
                    }
                    break;
                case 378248395:
                    if (className.equals(decodeString(1196, '\0', 26).intern())) {
                        index = 57;
                        break match;
                    }
                    break;
                case 501916098:
                    if (className.equals(decodeString(1163, '\ua5db', 33).intern())) {
                        index = 56;
                        break match;
                    }
                    break;
                case 572995203:
                    if (className.equals(decodeString(0, '\u47ab', 11).intern())) {
                        break match;
                    }
                    break;
                case 605983675:
                    if (className.equals(decodeString(916, '\ua1d9', 36).intern())) {
                        int step = nextIndex + 51;
                        lastIndex = step % 128;
                        int parity = step % 2;
                        index = 47;
                        break match;
                    }
                    break;
                case 729244021:
                    if (className.equals(decodeString(597, '\0', 24).intern())) {
                        index = 29;
                        break match;
                    }
                    break;
                case 735058557:
                    if (className.equals(decodeString(621, '\u0470', 20).intern())) {
                        int step = nextIndex + 107;
                        lastIndex = step % 128;
                        int parity = step % 2;
                        index = 30;
                        break match;
                    }
                    break;
                case 794586549:
                    if (className.equals(decodeString(868, '\ud5e8', 20).intern())) {
                        index = 45;
                        break match;
                    }
                    break;
                case 896010188:
                    if (className.equals(decodeString(492, '\ue30d', 9).intern())) {
                        index = 22;
                        break match;
                    }
                    break;
                case 983006005:
                    if (className.equals(decodeString(952, '\0', 34).intern())) {
                        index = 48;
                        break match;
                    }
                    break;
                case 1003087195:
                    if (className.equals(decodeString(349, '\u6012', 21).intern())) {
                        int step = nextIndex + 23;
                        lastIndex = step % 128;
                        int parity = step % 2;
                        index = 16;
                        break match;
                    }
                    break;
                case 1072916356:
                    if (className.equals(decodeString(414, '\u3aa3', 20).intern())) {
                        index = 19;
                        break match;
                    }
                    break;
                case 1234617814:
                    if (className.equals(decodeString(888, '\u5b87', 28).intern())) {
                        index = 46;
                        break match;
                    }
                    break;
                case 1265496546:
                    if (className.equals(decodeString(578, '\u71de', 19).intern())) {
                        index = 28;
                        break match;
                    }
                    break;
                case 1278030609:
                    if ((className.equals(decodeString(326, '\0', 23).intern()) ? 68 : 11) != 11) {
                        index = 15;
                        break match;
                    }
                    break;
                case 1318309173:
                    if (className.equals(decodeString(518, '\0', 13).intern())) {
                        index = 24;
                        break match;
                    }
                    break;
                case 1337781577:
                    if (className.equals(decodeString(397, '\0', 17).intern())) {
                        index = 18;
                        break match;
                    }
                    break;
                case 1342402498:
                    if (className.equals(decodeString(141, '\u3480', 23).intern())) {
                        index = 7;
                        break match;
                    }
                    break;
                case 1383609003:
                    if (className.equals(decodeString(434, '\0', 14).intern())) {
                        index = 20;
                        break match;
                    }
                    break;
                case 1384123355:
                    if (className.equals(decodeString(244, '\0', 14).intern())) {
                        index = 11;
                        break match;
                    }
                    break;
                case 1384168212:
                    if (className.equals(decodeString(258, '\0', 14).intern())) {
                        index = 12;
                        break match;
                    }
                    break;
                case 1384212095:
                    if (className.equals(decodeString(21, '\0', 14).intern())) {
                        index = 2;
                        break match;
                    }
                    break;
                case 1384605075:
                    if (className.equals(decodeString(699, '\u32f6', 9).intern())) {
                        index = 36;
                        break match;
                    }
                    break;
                case 1620186974:
                    if (className.equals(decodeString(656, '\udb9a', 11).intern())) {
                        index = 33;
                        break match;
                    }
                    break;
                case 1724415069:
                    if (className.equals(decodeString(189, '\0', 24).intern())) {
                        index = 9;
                        break match;
                    }
                    break;
                case 1753212735:
                    if (className.equals(decodeString(986, '\u21d2', 18).intern())) {
                        index = 49;
                        break match;
                    }
                    break;
                case 1871806125:
                    if (className.equals(decodeString(1251, '\0', 15).intern())) {
                        int step = nextIndex + 49;
                        lastIndex = step % 128;
                        if (step % 2 != 0) {
                            index = 97;
                            break match;
                        }
                        index = 59;
                        break match;
                    }
                    break;
                case 1944524259:
                    if (className.equals(decodeString(795, '\u1298', 16).intern())) {
                        index = 41;
                        break match;
                    }
                    break;
                case 1991372702:
                    if (className.equals(decodeString(1084, '\0', 27).intern())) {
                        int step = nextIndex + 15;
                        lastIndex = step % 128;
                        int parity = step % 2;
                        index = 53;
                        break match;
                    }
                    break;
                case 2016893291:
                    if ((className.equals(decodeString(641, '\0', 10).intern()) ? 46 : 84) != 46) {
                        break;
                    }
                    index = 31;
                    break match;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
                return AppLovinSdk.class;
            case 1:
                return AppLovinAd.class;
            case 2:
            case 3:
                return AppLovinAdView.class;
            case 4:
                return AdViewController.class;
            case 5:
                return AppLovinInterstitialActivity.class;
            case 6:
                return AppLovinInterstitialAdDialog.class;
            case 7:
                return AppLovinAdClickListener.class;
            case 8:
                return AppLovinAdDisplayListener.class;
            case 9:
                return AppLovinAdRewardListener.class;
            case 10:
                return AppLovinAdVideoPlaybackListener.class;
            case 11:
                return AppLovinAdSize.class;
            case 12:
                return AppLovinAdType.class;
            case 13:
                return AppLovinIncentivizedInterstitial.class;
            case 14:
                return AppLovinInterstitialAd.class;
            case 15:
                return AppLovinWebViewActivity.class;
            case 16:
                return AppLovinAdServiceImpl.class;
            case 17:
                return AppLovinAdViewEventListener.class;
            case 18:
                return AppLovinVideoView.class;
            case 19:
                return AdViewControllerImpl.class;
            case 20:
                return AppLovinAdBase.class;
            case 21:
                return AppLovinOrientationAwareInterstitialActivity.class;
            case 22:
                return MaxAdView.class;
            case 23:
                return MaxInterstitialAd.class;
            case 24:
                return MaxRewardedAd.class;
            case 25:
                return MaxAdViewImpl.class;
            case 26:
                return MaxInterstitialImpl.class;
            case 27:
                return MaxRewardedImpl.class;
            case 28:
                return MaxFullscreenAdImpl.class;
            case 29:
                return MaxAdapterParametersImpl.class;
            case 30:
                return MediationServiceImpl.class;
            case 31:
                return MaxAdapter.class;
            case 32:
                return MaxAd.class;
            case 33:
                return MaxAdFormat.class;
            case 34:
                return MaxAdListener.class;
            case 35:
                return MaxAdViewAdListener.class;
            case 36:
                return MaxReward.class;
            case 37:
                return MaxRewardedAdListener.class;
            case 38:
                return MediationAdapterBase.class;
            case 39:
                return AppLovinMediationAdapter.class;
            case 40:
                return MediationAdapterRouter.class;
            case 41:
                return MaxAdViewAdapter.class;
            case 42:
                return MaxInterstitialAdapter.class;
            case 43:
                return MaxRewardedAdapter.class;
            case 44:
                return MaxSignalProvider.class;
            case 45:
                return MaxAdapterParameters.class;
            case 46:
                return MaxAdapterResponseParameters.class;
            case 47:
                return MaxAdapterSignalCollectionParameters.class;
            case 48:
                return MaxAdapterInitializationParameters.class;
            case 49:
                return MaxAdapterListener.class;
            case 50:
                return MaxAdViewAdapterListener.class;
            case 51:
                return MaxInterstitialAdapterListener.class;
            case 52:
                return MaxRewardedAdapterListener.class;
            case 53:
                return MaxSignalCollectionListener.class;
            case 54:
                return AdDisplayListenerWrapper.class;
            case 55:
                return AdClickListenerWrapper.class;
            case 56:
                return VideoPlaybackListenerWrapper.class;
            case 57:
                return RewardListenerWrapper.class;
            case 58:
                return AdViewEventListenerWrapper.class;
            case 59:
                return MaxAdListenerWrapper.class;
            case 60:
                return MaxRewardedListenerWrapper.class;
            case 61:
                return MaxAdViewListenerWrapper.class;
            default:
                return null;
        }
    }

    @Override
    public final String resolveName() {
        int step = nextIndex + 115;
        lastIndex = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        try {
            return (String) (parity != 1 ? AppLovinSdk.class.getDeclaredField(decodeString(1310, '\0', 7).intern())
                    : AppLovinSdk.class.getDeclaredField(decodeString(30399, '\0', 121).intern())).get(null);
        } catch (Exception exception) {
            try {
                return getAgent().getFirstString(AppLovinSdk.class, decodeString(1317, '\0', 12).intern());
            } catch (Exception exception2) {
                return null;
            }
        }
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        HashMap<String, Handler> hashMap = new HashMap<String, Handler>();
        AppLovinBridge bridge = this;
        hashMap.put(decodeString(1329, '\0', 31).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return newClickWrapper(bridge, (AppLovinAdClickListener) list.get(0), callback);
            }
        });
        hashMap.put(decodeString(1360, '\uc27f', 18).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                setClickListener((AppLovinInterstitialAdDialog) list.get(0), (AdClickListenerWrapper) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString(1378, '\u3a35', 39).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return newVideoPlaybackWrapper(bridge, (AppLovinAdVideoPlaybackListener) list.get(0), callback);
            }
        });
        hashMap.put(decodeString(1417, '\0', 26).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                setVideoPlaybackListener((AppLovinInterstitialAdDialog) list.get(0), (VideoPlaybackListenerWrapper) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString(1443, '\uc08b', 33).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return newDisplayWrapper(bridge, (AppLovinAdDisplayListener) list.get(0), callback);
            }
        });
        hashMap.put(decodeString(1476, '\0', 20).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                setDisplayListener((AdViewController) list.get(0), (AdDisplayListenerWrapper) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString(1496, '\u7c68', 32).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return newRewardWrapper(bridge, (AppLovinAdRewardListener) list.get(0), callback);
            }
        });
        hashMap.put(decodeString(1528, '\u9102', 21).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return newWebViewWrapper(bridge, (AppLovinWebViewActivity.EventListener) list.get(0), callback);
            }
        });
        hashMap.put(decodeString(1549, '\u8d06', 35).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return newAdViewEventWrapper(bridge, (AppLovinAdViewEventListener) list.get(0), callback);
            }
        });
        hashMap.put(decodeString(1584, '\0', 19).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return getAdViewController((AppLovinAdView) list.get(0));
            }
        });
        hashMap.put(decodeString(1603, '\u3c27', 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return getAdIdNumber((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decodeString(1616, '\0', 7).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return getAdSize((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decodeString(1623, '\uacf7', 7).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return getAdType((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decodeString(1630, '\0', 9).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return getZoneId((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decodeString(1639, '\u8170', 9).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return isVideoAd((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decodeString(1648, '\0', 8).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return isBannerSize((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decodeString(1656, '\u14b9', 16).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return isIncentivizedAd((AppLovinAd) list.get(0));
            }
        });
        hashMap.put(decodeString(1672, '\u48e9', 21).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return newMaxAdWrapper(bridge, (MaxAdListener) list.get(0), callback);
            }
        });
        hashMap.put(decodeString(1693, '\u0a1c', 29).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return newMaxRewardedWrapper(bridge, (MaxRewardedAdListener) list.get(0), callback);
            }
        });
        hashMap.put(decodeString(1722, '\0', 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return newMaxAdViewWrapper(bridge, (MaxAdViewAdListener) list.get(0), callback);
            }
        });
        int step = nextIndex + 27;
        lastIndex = step % 128;
        int parity = step % 2;
        return hashMap;
    }

    static boolean isIncentivizedAd(AppLovinAd ad) {
        int step = nextIndex + 51;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            try {
                int fault = 25 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
            if (ad == null) {
                return false;
            }
        } else if ((ad != null ? 78 : 19) == 19) {
            return false;
        }
        if (ad.getType().equals(AppLovinAdType.INCENTIVIZED)) {
            int nextStep = lastIndex + 47;
            nextIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 20 : 79) != 20) {
                return true;
            }
            try {
                int fault = 97 / 0;
                return true;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return false;
    }

    static AdClickListenerWrapper newClickWrapper(AppLovinBridge bridge, AppLovinAdClickListener listener, BridgeCallback callback) {
        AdClickListenerWrapper wrapper = bridge.new AdClickListenerWrapper(listener, callback);
        int step = nextIndex + 107;
        lastIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static void setClickListener(AppLovinInterstitialAdDialog dialog, AdClickListenerWrapper wrapper) {
        int step = nextIndex + 3;
        lastIndex = step % 128;
        if ((step % 2 != 0 ? 82 : 65) != 65) {
            dialog.setAdClickListener(wrapper);
            try {
                int fault = 56 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            dialog.setAdClickListener(wrapper);
        }
        int nextStep = nextIndex + 37;
        lastIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 63 : 92) != 92) {
            try {
                int size = ((Object[]) null).length;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    static VideoPlaybackListenerWrapper newVideoPlaybackWrapper(AppLovinBridge bridge, AppLovinAdVideoPlaybackListener listener, BridgeCallback callback) {
        VideoPlaybackListenerWrapper wrapper = bridge.new VideoPlaybackListenerWrapper(listener, callback);
        int step = nextIndex + 31;
        lastIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static void setVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, VideoPlaybackListenerWrapper wrapper) {
        int step = lastIndex + 81;
        nextIndex = step % 128;
        int parity = step % 2;
        dialog.setAdVideoPlaybackListener(wrapper);
        int nextStep = nextIndex + 19;
        lastIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    static AdDisplayListenerWrapper newDisplayWrapper(AppLovinBridge bridge, AppLovinAdDisplayListener listener, BridgeCallback callback) {
        AdDisplayListenerWrapper wrapper = bridge.new AdDisplayListenerWrapper(listener, callback);
        int step = lastIndex + 89;
        nextIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int size = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return wrapper;
    }

    static void setDisplayListener(AdViewController controller, AdDisplayListenerWrapper wrapper) {
        int step = nextIndex + 61;
        lastIndex = step % 128;
        int parity = step % 2;
        controller.setAdDisplayListener(wrapper);
        int nextStep = nextIndex + 1;
        lastIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 31 : 74) != 31) {
            return;
        }
        try {
            ((AppLovinBridge) null).superHashCode();
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static RewardListenerWrapper newRewardWrapper(AppLovinBridge bridge, AppLovinAdRewardListener listener, BridgeCallback callback) {
        RewardListenerWrapper wrapper = bridge.new RewardListenerWrapper(listener, callback);
        int step = lastIndex + 99;
        nextIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static WebViewEventListenerWrapper newWebViewWrapper(AppLovinBridge bridge, AppLovinWebViewActivity.EventListener listener, BridgeCallback callback) {
        WebViewEventListenerWrapper wrapper = bridge.new WebViewEventListenerWrapper(listener, callback);
        int step = lastIndex + 37;
        nextIndex = step % 128;
        if ((step % 2 == 0 ? 54 : 28) != 54) {
            return wrapper;
        }
        try {
            ((AppLovinBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static AdViewEventListenerWrapper newAdViewEventWrapper(AppLovinBridge bridge, AppLovinAdViewEventListener listener, BridgeCallback callback) {
        AdViewEventListenerWrapper wrapper = bridge.new AdViewEventListenerWrapper(listener, callback);
        int step = nextIndex + 5;
        lastIndex = step % 128;
        if ((step % 2 != 0 ? 22 : 25) != 25) {
            try {
                int size = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return wrapper;
    }

    static AdViewController getAdViewController(AppLovinAdView view) {
        int step = nextIndex + 81;
        lastIndex = step % 128;
        AdViewController adViewController;
        if ((step % 2 != 0 ? 12 : 67) != 12) {
            adViewController = view.getAdViewController();
        } else {
            adViewController = view.getAdViewController();
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return adViewController;
    }

    static long getAdIdNumber(AppLovinAd ad) {
        int step = lastIndex + 55;
        nextIndex = step % 128;
        int parity = step % 2;
        long adIdNumber = ad.getAdIdNumber();
        int nextStep = lastIndex + 9;
        nextIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return adIdNumber;
    }

    static AppLovinAdSize getAdSize(AppLovinAd ad) {
        int step = nextIndex + 125;
        lastIndex = step % 128;
        int parity = step % 2;
        AppLovinAdSize size = ad.getSize();
        int nextStep = nextIndex + 35;
        lastIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 96 : 3) != 96) {
            return size;
        }
        try {
            int fault = 24 / 0;
            return size;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static AppLovinAdType getAdType(AppLovinAd ad) {
        int step = nextIndex + 9;
        lastIndex = step % 128;
        int parity = step % 2;
        AppLovinAdType type = ad.getType();
        int nextStep = nextIndex + 71;
        lastIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return type;
    }

    static String getZoneId(AppLovinAd ad) {
        int step = lastIndex + 55;
        nextIndex = step % 128;
        String zoneId;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            zoneId = ad.getZoneId();
        } else {
            zoneId = ad.getZoneId();
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return zoneId;
    }

    static boolean isVideoAd(AppLovinAd ad) {
        int step = nextIndex + 77;
        lastIndex = step % 128;
        boolean videoAd;
        if ((step % 2 != 0 ? 2 : 49) != 2) {
            videoAd = ad.isVideoAd();
        } else {
            videoAd = ad.isVideoAd();
            try {
                int fault = 25 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int nextStep = lastIndex + 5;
        nextIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return videoAd;
    }

    // True for banner, leader and MREC sized ads.
    static boolean isBannerSize(AppLovinAd ad) {
        int step = nextIndex + 31;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            int present;
            try {
                ((AppLovinBridge) null).superHashCode();
                present = ad != null ? 1 : 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
            if (present != 1) {
                return false;
            }
        } else if (ad == null) {
            return false;
        }
        if (ad.getSize() != AppLovinAdSize.BANNER) {
            int nextStep = lastIndex + 23;
            nextIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
                AppLovinAdSize size = ad.getSize();
                AppLovinAdSize leader = AppLovinAdSize.LEADER;
                try {
                    int fault = 55 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                if (size == leader) {
                    return true;
                }
            } else if (ad.getSize() == AppLovinAdSize.LEADER) {
                return true;
            }
            if ((ad.getSize() == AppLovinAdSize.MREC ? 0 : 1) == 1) {
                return false;
            }
        }
        return true;
    }

    static MaxAdListenerWrapper newMaxAdWrapper(AppLovinBridge bridge, MaxAdListener listener, BridgeCallback callback) {
        MaxAdListenerWrapper wrapper = bridge.new MaxAdListenerWrapper(listener, callback);
        int step = lastIndex + 115;
        nextIndex = step % 128;
        if ((step % 2 == 0 ? 95 : 6) != 95) {
            return wrapper;
        }
        try {
            int fault = 22 / 0;
            return wrapper;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static MaxRewardedListenerWrapper newMaxRewardedWrapper(AppLovinBridge bridge, MaxRewardedAdListener listener, BridgeCallback callback) {
        MaxRewardedListenerWrapper wrapper = bridge.new MaxRewardedListenerWrapper(listener, callback);
        int step = lastIndex + 31;
        nextIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static MaxAdViewListenerWrapper newMaxAdViewWrapper(AppLovinBridge bridge, MaxAdViewAdListener listener, BridgeCallback callback) {
        MaxAdViewListenerWrapper wrapper = bridge.new MaxAdViewListenerWrapper(listener, callback);
        int step = lastIndex + 83;
        nextIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    // Decodes a string from the XOR-masked shared character table.
    private static String decodeString(int offset, char key, int length) {
        int step = nextIndex + 1;
        lastIndex = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            if ((index < length ? 9 : 46) != 9) {
                String result = new String(chars);
                int nextStep = nextIndex + 117;
                lastIndex = nextStep % 128;
                if ((nextStep % 2 != 0 ? 6 : 58) != 58) {
                    try {
                        int size = ((Object[]) null).length;
                        return result;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                return result;
            }
            chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    class AdClickListenerWrapper implements AppLovinAdClickListener, ListenerHolder {
        private static int lastIndex;
        private static int nextIndex = 1;
        private static char decodeShift = '\u0005';
        private static char[] decodeTable = {};
        private AppLovinBridge owner;
        private AppLovinAdClickListener delegate;
        private BridgeCallback context;

        AdClickListenerWrapper(AppLovinAdClickListener appLovinAdClickListener, BridgeCallback callback2) {
            this.owner = AppLovinBridge.this;
            this.delegate = appLovinAdClickListener;
            this.context = callback2;
        }

        @Override
        public void adClicked(AppLovinAd appLovinAd) {
            int step = nextIndex + 77;
            lastIndex = step % 128;
            int parity = step % 2;
            this.owner.sendToCallback(this, this.context,
                    AdClickListenerWrapper.decodeString(new String(new char[33]),
                    33, (byte) 117).intern(), appLovinAd);
            if ((this.delegate == null ? 0 : 1) != 0) {
                this.delegate.adClicked(appLovinAd);
                int nextStep = nextIndex + 91;
                lastIndex = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = lastIndex + 61;
            nextIndex = step % 128;
            int parity = step % 2;
            AppLovinAdClickListener appLovinAdClickListener = this.delegate;
            int nextStep = lastIndex + 77;
            nextIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return appLovinAdClickListener;
        }

        // Decodes character pairs through the lookup grid.
        private static String decodeString(String string, int count, byte shift) {
            Object object = string;
            int step = lastIndex + 25;
            nextIndex = step % 128;
            int parity = step % 2;
            int position = 0;
            if (parity == 0) {
                int marker;
                try {
                    int size = ((Object[]) null).length;
                    marker = string != null ? 44 : 27;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                if (marker == 44) {
                    object = string.toCharArray();
                }
            } else if ((string != null ? 0 : 1) != 1) {
                object = string.toCharArray();
            }
            char[] input = (char[]) object;
            char[] table = decodeTable;
            char width = decodeShift;
            char[] output = new char[count];
            if (count % 2 != 0) {
                count--;
                output[count] = (char) (input[count] - shift);
            }
            if ((count > 1 ? 59 : 5) == 59) {
                int nextStep = nextIndex + 91;
                lastIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                for (; position < count; position += 2) {
                    char first = input[position];
                    int pairIndex = position + 1;
                    char second = input[pairIndex];
                    if ((first == second ? 1 : 86) != 86) {
                        int innerStep = lastIndex + 83;
                        nextIndex = innerStep % 128;
                        if (innerStep % 2 == 0) {
                            output[position] = (char) (first * shift);
                            output[position >> 1] = (char) (second / shift);
                        } else {
                            output[position] = (char) (first - shift);
                            output[pairIndex] = (char) (second - shift);
                        }
                    } else {
                        int firstRow = IndexMath.divide(first, width);
                        int firstColumn = IndexMath.remainder(first, width);
                        int secondRow = IndexMath.divide(second, width);
                        int secondColumn = IndexMath.remainder(second, width);
                        if (firstColumn == secondColumn) {
                            int newFirstRow = IndexMath.previousIndex(firstRow, width);
                            int newSecondRow = IndexMath.previousIndex(secondRow, width);
                            int firstCell = IndexMath.computeIndex(newFirstRow, firstColumn, width);
                            int secondCell = IndexMath.computeIndex(newSecondRow, secondColumn, width);
                            output[position] = table[firstCell];
                            output[pairIndex] = table[secondCell];
                        } else if (firstRow == secondRow) {
                            int newFirstColumn = IndexMath.previousIndex(firstColumn, width);
                            int newSecondColumn = IndexMath.previousIndex(secondColumn, width);
                            int firstCell = IndexMath.computeIndex(firstRow, newFirstColumn, width);
                            int secondCell = IndexMath.computeIndex(secondRow, newSecondColumn, width);
                            output[position] = table[firstCell];
                            output[pairIndex] = table[secondCell];
                        } else {
                            int firstCell = IndexMath.computeIndex(firstRow, secondColumn, width);
                            int secondCell = IndexMath.computeIndex(secondRow, firstColumn, width);
                            output[position] = table[firstCell];
                            output[pairIndex] = table[secondCell];
                        }
                    }
                }
            }
            return new String(output);
        }
    }

    class AdDisplayListenerWrapper implements AppLovinAdDisplayListener, ListenerHolder {
        private static char shiftA = '\u9f84';
        private static char shiftB = '\uff13';
        private static int nextIndex;
        private static int lastIndex = 1;
        private static char shiftC = '\u3860';
        private static char shiftD = '\u1fbd';
        private AppLovinBridge owner;
        private AppLovinAdDisplayListener delegate;
        private BridgeCallback context;

        AdDisplayListenerWrapper(AppLovinAdDisplayListener appLovinAdDisplayListener, BridgeCallback callback2) {
            this.owner = AppLovinBridge.this;
            this.delegate = appLovinAdDisplayListener;
            this.context = callback2;
        }

        @Override
        public void adDisplayed(AppLovinAd appLovinAd) {
            int step = nextIndex + 61;
            lastIndex = step % 128;
            int parity = step % 2;
            AppLovinBridge bridge = this.owner;
            BridgeCallback callback = this.context;
            String event = AdDisplayListenerWrapper.decodeString(new String(new char[50780]))
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = appLovinAd;
            bridge.sendToCallback(this, callback, event, args);
            if ((this.delegate != null ? 99 : 28) == 99) {
                this.delegate.adDisplayed(appLovinAd);
            }
            int nextStep = nextIndex + 83;
            lastIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((AdDisplayListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public void adHidden(AppLovinAd appLovinAd) {
            int step = nextIndex + 55;
            lastIndex = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                this.owner.sendToCallback(this, this.context,
                        AdDisplayListenerWrapper.decodeString(new String(new char[50780]))
                        .intern(), appLovinAd);
                if ((this.delegate != null ? 2 : 94) != 2) {
                    return;
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        AdDisplayListenerWrapper.decodeString(new String(new char[50780]))
                        .intern(), appLovinAd);
                if ((this.delegate != null ? 2 : 68) != 2) {
                    return;
                }
            }
            int nextStep = lastIndex + 125;
            nextIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            this.delegate.adHidden(appLovinAd);
        }

        @Override
        public final Object getListener() {
            int step = lastIndex + 89;
            nextIndex = step % 128;
            AppLovinAdDisplayListener appLovinAdDisplayListener;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                appLovinAdDisplayListener = this.delegate;
            } else {
                appLovinAdDisplayListener = this.delegate;
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int nextStep = nextIndex + 75;
            lastIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return appLovinAdDisplayListener;
        }

        // Deciphers the string two characters at a time; the first decoded character holds the length.
        private static String decodeString(String string) {
            Object object = string;
            int step = lastIndex + 21;
            nextIndex = step % 128;
            convert: {
                if (step % 2 != 0) {
                    int marker;
                    try {
                        int fault = 81 / 0;
                        marker = string != null ? 72 : 52;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                    if (marker != 72) {
                        break convert;
                    }
                } else if (string == null) {
                    break convert;
                }
                int nextStep = lastIndex + 19;
                nextIndex = nextStep % 128;
                if (nextStep % 2 != 0) {
                    object = string.toCharArray();
                    try {
                        ((AdDisplayListenerWrapper) null).superHashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    object = string.toCharArray();
                }
            }
            char[] input = (char[]) object;
            char[] output = new char[input.length];
            char[] block = new char[2];
            for (int position = 0; (position < input.length ? 0 : 1) == 0; position += 2) {
                block[0] = input[position];
                int pairIndex = position + 1;
                block[1] = input[pairIndex];
                TeaDecipher.decipherBlock(block, shiftD, shiftC, shiftB, shiftA);
                output[position] = block[0];
                output[pairIndex] = block[1];
            }
            char length = output[0];
            return new String(output, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class MaxAdListenerWrapper implements MaxAdListener, ListenerHolder {
        private static int lastIndex = 1;
        private static int nextIndex;
        private static int decodeShift = 193;
        private AppLovinBridge owner;
        private MaxAdListener delegate;
        private BridgeCallback context;

        MaxAdListenerWrapper(MaxAdListener maxAdListener, BridgeCallback callback2) {
            this.owner = AppLovinBridge.this;
            this.delegate = maxAdListener;
            this.context = callback2;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            int step = nextIndex + 115;
            lastIndex = step % 128;
            int parity = step % 2;
            this.owner.sendToCallback(this, this.context,
                    MaxAdListenerWrapper.decodeString(true, 289, 24, 2,
                    new String(new char[24]))
                    .intern(), maxAd);
            if ((this.delegate != null ? 20 : 28) != 28) {
                int nextStep = lastIndex + 57;
                nextIndex = nextStep % 128;
                if ((nextStep % 2 != 0 ? 95 : 91) != 95) {
                    this.delegate.onAdLoaded(maxAd);
                } else {
                    this.delegate.onAdLoaded(maxAd);
                    try {
                        ((MaxAdListenerWrapper) null).superHashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = lastIndex + 57;
            nextIndex = step % 128;
            int parity = step % 2;
            AppLovinBridge bridge = this.owner;
            BridgeCallback callback = this.context;
            int one = 1;
            bridge.sendToCallback(this, callback,
                    MaxAdListenerWrapper.decodeString(true, 289, 28, 17,
                    new String(new char[28]))
                    .intern(), adUnitId, Integer.valueOf(errorCode));
            if ((this.delegate != null ? 2 : 88) == 2) {
                int nextStep = nextIndex + 39;
                lastIndex = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : one) != 0) {
                    this.delegate.onAdLoadFailed(adUnitId, errorCode);
                } else {
                    this.delegate.onAdLoadFailed(adUnitId, errorCode);
                    try {
                        int fault = 76 / 0;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }
            int endStep = lastIndex + 5;
            nextIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            int step = lastIndex + 15;
            nextIndex = step % 128;
            int parity = step % 2;
            this.owner.sendToCallback(this, this.context,
                    MaxAdListenerWrapper.decodeString(false, 291, 27, 2,
                    new String(new char[27]))
                    .intern(), maxAd);
            if ((this.delegate == null ? 0 : 1) != 0) {
                this.delegate.onAdDisplayed(maxAd);
            }
            int nextStep = lastIndex + 113;
            nextIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 5 : 60) != 5) {
                return;
            }
            try {
                ((MaxAdListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            int step = nextIndex + 87;
            lastIndex = step % 128;
            int parity = step % 2;
            AppLovinBridge bridge = this.owner;
            BridgeCallback callback = this.context;
            String event = MaxAdListenerWrapper.decodeString(true, 289, 24, 16,
                    new String(new char[24]))
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = maxAd;
            bridge.sendToCallback(this, callback, event, args);
            if ((this.delegate != null ? 83 : 47) != 47) {
                int nextStep = nextIndex + 29;
                lastIndex = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
                    this.delegate.onAdHidden(maxAd);
                } else {
                    this.delegate.onAdHidden(maxAd);
                    try {
                        ((MaxAdListenerWrapper) null).superHashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }
            int endStep = nextIndex + 21;
            lastIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            int step = lastIndex + 79;
            nextIndex = step % 128;
            if (step % 2 != 0) {
                AppLovinBridge bridge = this.owner;
                BridgeCallback callback = this.context;
                String event = MaxAdListenerWrapper.decodeString(true, 15465, 74, 90,
                        new String(new char[74]))
                        .intern();
                Object[] args = new Object[0];
                args[0] = maxAd;
                bridge.sendToCallback(this, callback, event, args);
                if ((this.delegate != null ? 59 : 66) == 66) {
                    return;
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        MaxAdListenerWrapper.decodeString(false, 289, 25, 8,
                        new String(new char[25]))
                        .intern(), maxAd);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onAdClicked(maxAd);
            int nextStep = lastIndex + 97;
            nextIndex = nextStep % 128;
            if (nextStep % 2 != 0) {}
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
            this.owner.sendToCallback(this, this.context,
                    MaxAdListenerWrapper.decodeString(true, 290, 31, 31,
                    new String(new char[31]))
                    .intern(), maxAd, Integer.valueOf(errorCode));
            if ((this.delegate != null ? 0 : 1) == 0) {
                int step = lastIndex + 31;
                nextIndex = step % 128;
                int parity = step % 2;
                this.delegate.onAdDisplayFailed(maxAd, errorCode);
                int nextStep = lastIndex + 9;
                nextIndex = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = nextIndex + 29;
            lastIndex = step % 128;
            MaxAdListener maxAdListener;
            if ((step % 2 == 0 ? 65 : 30) != 65) {
                maxAdListener = this.delegate;
            } else {
                maxAdListener = this.delegate;
                try {
                    ((MaxAdListenerWrapper) null).superHashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int nextStep = lastIndex + 51;
            nextIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return maxAdListener;
        }

        // Shifts each character, rotates the result and optionally reverses it.
        private static String decodeString(boolean reverse, int offset, int length, int rotation, String string) {
            Object object = string;
            int step = nextIndex + 19;
            lastIndex = step % 128;
            int parity = step % 2;
            if (string != null) {
                int nextStep = lastIndex + 21;
                nextIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                object = string.toCharArray();
            }
            char[] input = (char[]) object;
            char[] shifted = new char[length];
            int position = 0;
            for (int index = 0; index < length; index++) {
                shifted[index] = (char) (input[index] + offset);
                shifted[index] -= decodeShift;
            }
            if (rotation > 0) {
                int rotateStep = lastIndex + 27;
                nextIndex = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
                int doneStep = lastIndex + 99;
                nextIndex = doneStep % 128;
                int doneParity = doneStep % 2;
            }
            char[] result;
            if ((reverse ? 1 : 0) != 0) {
                result = new char[length];
                for (; (position < length ? 4 : 69) == 4; position++) {
                    int loopStep = nextIndex + 77;
                    lastIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[position] = shifted[length - position - 1];
                }
                int endStep = lastIndex + 101;
                nextIndex = endStep % 128;
                int endParity = endStep % 2;
            } else {
                result = shifted;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class MaxRewardedListenerWrapper implements MaxRewardedAdListener, ListenerHolder {
        private static int lastIndex = 1;
        private static int nextIndex;
        private static int decodeShift = 258;
        private static char[] decodeTable = {};
        private static boolean useTable = true;
        private static boolean useReverse = true;
        private AppLovinBridge owner;
        private MaxRewardedAdListener delegate;
        private BridgeCallback context;

        MaxRewardedListenerWrapper(MaxRewardedAdListener maxRewardedAdListener, BridgeCallback callback2) {
            this.owner = AppLovinBridge.this;
            this.delegate = maxRewardedAdListener;
            this.context = callback2;
        }

        @Override
        public void onRewardedVideoStarted(MaxAd maxAd) {
            int step = nextIndex + 89;
            lastIndex = step % 128;
            int parity = step % 2;
            this.owner.sendToCallback(this, this.context,
                    MaxRewardedListenerWrapper.decodeString(null, null, 127,
                    "")
                    .intern(), maxAd);
            if ((this.delegate == null ? 1 : 0) != 1) {
                int nextStep = lastIndex + 75;
                nextIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onRewardedVideoStarted(maxAd);
                int thirdStep = nextIndex + 59;
                lastIndex = thirdStep % 128;
                if (thirdStep % 2 == 0) {}
            }
            int endStep = nextIndex + 41;
            lastIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd maxAd) {
            int step = nextIndex + 117;
            lastIndex = step % 128;
            if (step % 2 == 0) {
                this.owner.sendToCallback(this, this.context,
                        MaxRewardedListenerWrapper.decodeString(null, null, 116,
                        "")
                        .intern(), maxAd);
                if ((this.delegate != null ? 70 : 92) != 70) {
                    return;
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        MaxRewardedListenerWrapper.decodeString(null, null, 127,
                        "")
                        .intern(), maxAd);
                if ((this.delegate != null ? 87 : 57) != 87) {
                    return;
                }
            }
            int nextStep = lastIndex + 75;
            nextIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                this.delegate.onRewardedVideoCompleted(maxAd);
                try {
                    int fault = 74 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                this.delegate.onRewardedVideoCompleted(maxAd);
            }
        }

        @Override
        public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
            int step = lastIndex + 53;
            nextIndex = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                this.owner.sendToCallback(this, this.context,
                        MaxRewardedListenerWrapper.decodeString(null, null, 80,
                        "")
                        .intern(), maxAd, maxReward);
                if (this.delegate != null) {
                    this.delegate.onUserRewarded(maxAd, maxReward);
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        MaxRewardedListenerWrapper.decodeString(null, null, 127,
                        "")
                        .intern(), maxAd, maxReward);
                if ((this.delegate != null ? 59 : 28) == 59) {
                    this.delegate.onUserRewarded(maxAd, maxReward);
                }
            }
            int nextStep = nextIndex + 7;
            lastIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            this.owner.sendToCallback(this, this.context,
                    MaxRewardedListenerWrapper.decodeString(null, null, 127,
                    "")
                    .intern(), maxAd);
            if ((this.delegate != null ? 17 : 33) != 33) {
                int step = nextIndex + 21;
                lastIndex = step % 128;
                int parity = step % 2;
                this.delegate.onAdLoaded(maxAd);
            }
            int endStep = nextIndex + 33;
            lastIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = nextIndex + 81;
            lastIndex = step % 128;
            if ((step % 2 == 0 ? 47 : 18) != 18) {
                AppLovinBridge bridge = this.owner;
                BridgeCallback callback = this.context;
                String event = MaxRewardedListenerWrapper.decodeString(null, null, 93,
                        "")
                        .intern();
                Object[] args = new Object[5];
                args[0] = adUnitId;
                args[0] = errorCode;
                bridge.sendToCallback(this, callback, event, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        MaxRewardedListenerWrapper.decodeString(null, null, 127,
                        "")
                        .intern(), adUnitId, Integer.valueOf(errorCode));
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onAdLoadFailed(adUnitId, errorCode);
            int nextStep = nextIndex + 45;
            lastIndex = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            int step = nextIndex + 49;
            lastIndex = step % 128;
            int parity = step % 2;
            this.owner.sendToCallback(this, this.context,
                    MaxRewardedListenerWrapper.decodeString(null, null, 127,
                    "")
                    .intern(), maxAd);
            if ((this.delegate != null ? 65 : 70) != 70) {
                this.delegate.onAdDisplayed(maxAd);
                int nextStep = lastIndex + 1;
                nextIndex = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            int step = nextIndex + 89;
            lastIndex = step % 128;
            int parity = step % 2;
            this.owner.sendToCallback(this, this.context,
                    MaxRewardedListenerWrapper.decodeString(null, null, 127,
                    "")
                    .intern(), maxAd);
            if ((this.delegate != null ? 90 : 68) != 68) {
                this.delegate.onAdHidden(maxAd);
                int nextStep = nextIndex + 73;
                lastIndex = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
            int endStep = lastIndex + 81;
            nextIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            int step = nextIndex + 107;
            lastIndex = step % 128;
            if ((step % 2 == 0 ? 75 : 47) != 75) {
                this.owner.sendToCallback(this, this.context,
                        MaxRewardedListenerWrapper.decodeString(null, null, 127,
                        "")
                        .intern(), maxAd);
                if ((this.delegate != null ? 1 : 0) == 1) {
                    this.delegate.onAdClicked(maxAd);
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        MaxRewardedListenerWrapper.decodeString(null, null, 45,
                        "")
                        .intern(), maxAd);
                if ((this.delegate != null ? 1 : 0) == 1) {
                    this.delegate.onAdClicked(maxAd);
                }
            }
            int nextStep = lastIndex + 11;
            nextIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    int fault = 33 / 0;
                    return;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
            int step = lastIndex + 53;
            nextIndex = step % 128;
            if (step % 2 != 0) {
                this.owner.sendToCallback(this, this.context,
                        MaxRewardedListenerWrapper.decodeString(null, null, 7,
                        "")
                        .intern(), maxAd, Integer.valueOf(errorCode));
                if ((this.delegate != null ? 73 : 51) == 51) {
                    int exitStep = nextIndex + 35;
                    lastIndex = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        MaxRewardedListenerWrapper.decodeString(null, null, 127,
                        "")
                        .intern(), maxAd, Integer.valueOf(errorCode));
                if ((this.delegate != null ? 26 : 45) != 26) {
                    int exitStep = nextIndex + 35;
                    lastIndex = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            int nextStep = nextIndex + 59;
            lastIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
                this.delegate.onAdDisplayFailed(maxAd, errorCode);
                try {
                    int fault = 80 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                this.delegate.onAdDisplayFailed(maxAd, errorCode);
            }
            int endStep = nextIndex + 35;
            lastIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = lastIndex + 73;
            nextIndex = step % 128;
            MaxRewardedAdListener maxRewardedAdListener;
            if ((step % 2 != 0 ? 82 : 20) != 82) {
                maxRewardedAdListener = this.delegate;
            } else {
                maxRewardedAdListener = this.delegate;
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return maxRewardedAdListener;
        }

        // Maps each code through the lookup table, reading the input back to front.
        private static String decodeString(int[] codes, String string, int offset, String encoded) {
            Object object = string;
            byte[] bytes;
            try {
                bytes = encoded != null ? encoded.getBytes("") : null;
            } catch (UnsupportedEncodingException exception) {
                throw rethrow(exception);
            }
            if ((string != null ? 2 : 4) != 4) {
                object = string.toCharArray();
                int step = lastIndex + 113;
                nextIndex = step % 128;
                int parity = step % 2;
            }
            char[] chars = (char[]) object;
            char[] table = decodeTable;
            int shift = MaxRewardedListenerWrapper.decodeShift;
            boolean reverse = useReverse;
            int position = 0;
            if (reverse) {
                int length = bytes.length;
                char[] result = new char[length];
                while ((position < length ? 77 : 88) == 77) {
                    int loopStep = nextIndex + 109;
                    lastIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[position] = (char) (table[bytes[length - 1 - position] + offset] - shift);
                    position++;
                    int nextStep = lastIndex + 71;
                    nextIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                return new String(result);
            }
            if ((useTable ? 30 : 1) != 1) {
                int length = chars.length;
                char[] result = new char[length];
                for (; (position < length ? 79 : 40) == 79; position++) {
                    result[position] = (char) (table[chars[length - 1 - position] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            int step = nextIndex + 73;
            lastIndex = step % 128;
            int parity = step % 2;
            for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
    }

    class MaxAdViewListenerWrapper implements MaxAdViewAdListener, ListenerHolder {
        private static int lastIndex = 1;
        private static int nextIndex;
        private static long decodeKey = 1483754361649729190L;
        private AppLovinBridge owner;
        private MaxAdViewAdListener delegate;
        private BridgeCallback context;

        MaxAdViewListenerWrapper(MaxAdViewAdListener maxAdViewAdListener, BridgeCallback callback2) {
            this.owner = AppLovinBridge.this;
            this.delegate = maxAdViewAdListener;
            this.context = callback2;
        }

        @Override
        public void onAdExpanded(MaxAd maxAd) {
            int step = lastIndex + 75;
            nextIndex = step % 128;
            int parity = step % 2;
            this.owner.sendToCallback(this, this.context,
                    MaxAdViewListenerWrapper.decodeString("\0")
                    .intern(), maxAd);
            if ((this.delegate != null ? 60 : 23) != 23) {
                this.delegate.onAdExpanded(maxAd);
                int nextStep = lastIndex + 113;
                nextIndex = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onAdCollapsed(MaxAd maxAd) {
            int step = lastIndex + 35;
            nextIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 1) {
                this.owner.sendToCallback(this, this.context,
                        MaxAdViewListenerWrapper.decodeString("\0")
                        .intern(), maxAd);
                if ((this.delegate != null ? 50 : 18) != 50) {
                    return;
                }
            } else {
                AppLovinBridge bridge = this.owner;
                BridgeCallback callback = this.context;
                String event = MaxAdViewListenerWrapper.decodeString("\0")
                        .intern();
                Object[] args = new Object[1];
                args[1] = maxAd;
                bridge.sendToCallback(this, callback, event, args);
                if (this.delegate == null) {
                    return;
                }
            }
            int nextStep = lastIndex + 109;
            nextIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
                this.delegate.onAdCollapsed(maxAd);
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                this.delegate.onAdCollapsed(maxAd);
            }
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            this.owner.sendToCallback(this, this.context,
                    MaxAdViewListenerWrapper.decodeString("\0")
                    .intern(), maxAd);
            if ((this.delegate != null ? 92 : 80) == 92) {
                int step = nextIndex + 119;
                lastIndex = step % 128;
                int parity = step % 2;
                this.delegate.onAdLoaded(maxAd);
                int nextStep = nextIndex + 89;
                lastIndex = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
            int endStep = nextIndex + 1;
            lastIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = nextIndex + 13;
            lastIndex = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity == 0) {
                AppLovinBridge bridge = this.owner;
                BridgeCallback callback = this.context;
                String event = MaxAdViewListenerWrapper.decodeString("\0")
                        .intern();
                Object[] args = new Object[4];
                args[1] = adUnitId;
                args[1] = errorCode;
                bridge.sendToCallback(this, callback, event, args);
                if ((this.delegate != null ? 3 : 56) == 56) {
                    return;
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        MaxAdViewListenerWrapper.decodeString("\0")
                        .intern(), adUnitId, Integer.valueOf(errorCode));
                if (this.delegate == null) {
                    return;
                }
            }
            int nextStep = lastIndex + 81;
            nextIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : one) != 0) {
                this.delegate.onAdLoadFailed(adUnitId, errorCode);
                try {
                    int fault = 70 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                this.delegate.onAdLoadFailed(adUnitId, errorCode);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            int step = nextIndex + 107;
            lastIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 0) {
                AppLovinBridge bridge = this.owner;
                BridgeCallback callback = this.context;
                String event = MaxAdViewListenerWrapper.decodeString("\0")
                        .intern();
                Object[] args = new Object[0];
                args[0] = maxAd;
                bridge.sendToCallback(this, callback, event, args);
                if ((this.delegate != null ? 1 : zero) == 1) {
                    this.delegate.onAdDisplayed(maxAd);
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        MaxAdViewListenerWrapper.decodeString("\0")
                        .intern(), maxAd);
                if (this.delegate != null) {
                    this.delegate.onAdDisplayed(maxAd);
                }
            }
            int nextStep = nextIndex + 125;
            lastIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
                try {
                    ((MaxAdViewListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            int step = nextIndex + 95;
            lastIndex = step % 128;
            int parity = step % 2;
            this.owner.sendToCallback(this, this.context,
                    MaxAdViewListenerWrapper.decodeString("\0")
                    .intern(), maxAd);
            if ((this.delegate != null ? 28 : 64) == 28) {
                this.delegate.onAdHidden(maxAd);
                int nextStep = nextIndex + 13;
                lastIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            int step = lastIndex + 7;
            nextIndex = step % 128;
            int parity = step % 2;
            AppLovinBridge bridge = this.owner;
            BridgeCallback callback = this.context;
            String event = MaxAdViewListenerWrapper.decodeString("\0")
                    .intern();
            int one = 1;
            bridge.sendToCallback(this, callback, event, maxAd);
            if ((this.delegate != null ? 1 : 0) != 0) {
                int nextStep = lastIndex + 51;
                nextIndex = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : one) != 0) {
                    this.delegate.onAdClicked(maxAd);
                    try {
                        int fault = 40 / 0;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    this.delegate.onAdClicked(maxAd);
                }
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
            int step = lastIndex + 77;
            nextIndex = step % 128;
            int parity = step % 2;
            this.owner.sendToCallback(this, this.context,
                    MaxAdViewListenerWrapper.decodeString("\0")
                    .intern(), maxAd, Integer.valueOf(errorCode));
            if ((this.delegate == null ? 1 : 0) != 1) {
                int nextStep = lastIndex + 85;
                nextIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onAdDisplayFailed(maxAd, errorCode);
            }
            int endStep = nextIndex + 101;
            lastIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = nextIndex + 57;
            lastIndex = step % 128;
            int parity = step % 2;
            MaxAdViewAdListener maxAdViewAdListener = this.delegate;
            int nextStep = lastIndex + 27;
            nextIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 18 : 60) != 60) {
                try {
                    int fault = 55 / 0;
                    return maxAdViewAdListener;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return maxAdViewAdListener;
        }

        // XOR-decodes the string; the first character is the per-string key.
        private static String decodeString(String string) {
            Object object = string;
            if ((string != null ? 1 : 0) == 1) {
                int step = lastIndex + 29;
                nextIndex = step % 128;
                int parity = step % 2;
                object = string.toCharArray();
            }
            char[] input = (char[]) object;
            char key = input[0];
            char[] output = new char[input.length - 1];
            int index = 1;
            while ((index < input.length ? 78 : 85) != 85) {
                int step = nextIndex + 113;
                lastIndex = step % 128;
                int parity = step % 2;
                output[index - 1] = (char) (int) (input[index] ^ index * key ^ decodeKey);
                index++;
                int nextStep = nextIndex + 1;
                lastIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardListenerWrapper implements AppLovinAdRewardListener, ListenerHolder {
        private static int lastIndex = 1;
        private static int decodeShift = 179;
        private static int nextIndex;
        private AppLovinBridge owner;
        private AppLovinAdRewardListener delegate;
        private BridgeCallback context;

        RewardListenerWrapper(AppLovinAdRewardListener appLovinAdRewardListener, BridgeCallback callback2) {
            this.owner = AppLovinBridge.this;
            this.delegate = appLovinAdRewardListener;
            this.context = callback2;
        }

        @Override
        public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
            int step = lastIndex + 125;
            nextIndex = step % 128;
            int parity = step % 2;
            this.owner.sendToCallback(this, this.context,
                    RewardListenerWrapper.decodeString(true, 280, 43, 18,
                    new String(new char[43]))
                    .intern(), appLovinAd, map);
            if ((this.delegate == null ? 1 : 0) == 0) {
                this.delegate.userRewardVerified(appLovinAd, map);
                int nextStep = lastIndex + 67;
                nextIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void userOverQuota(AppLovinAd appLovinAd, Map map) {
            int step = lastIndex + 103;
            nextIndex = step % 128;
            int marker = step % 2 != 0 ? 6 : 51;
            int fallback = 38;
            if (marker != 51) {
                AppLovinBridge bridge = this.owner;
                BridgeCallback callback = this.context;
                String event = RewardListenerWrapper.decodeString(true, 14555, 37, 100,
                        new String(new char[37]))
                        .intern();
                Object[] args = new Object[4];
                args[1] = appLovinAd;
                args[1] = map;
                bridge.sendToCallback(this, callback, event, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        RewardListenerWrapper.decodeString(true, 280, 38, 23,
                        new String(new char[38]))
                        .intern(), appLovinAd, map);
                if (this.delegate == null) {
                    return;
                }
            }
            int nextStep = lastIndex + 57;
            nextIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 86 : fallback) != 86) {
                this.delegate.userOverQuota(appLovinAd, map);
            } else {
                this.delegate.userOverQuota(appLovinAd, map);
                try {
                    ((RewardListenerWrapper) null).superHashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }

        @Override
        public void userRewardRejected(AppLovinAd appLovinAd, Map map) {
            int step = lastIndex + 123;
            nextIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                AppLovinBridge bridge = this.owner;
                BridgeCallback callback = this.context;
                String event = RewardListenerWrapper.decodeString(true, 3517, 8, 68,
                        "\0\0\0\0\0\0\0\0")
                        .intern();
                Object[] args = new Object[5];
                args[0] = appLovinAd;
                args[1] = map;
                bridge.sendToCallback(this, callback, event, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        RewardListenerWrapper.decodeString(false, 279, 43, 18,
                        new String(new char[43]))
                        .intern(), appLovinAd, map);
                if ((this.delegate != null ? 60 : 69) == 69) {
                    return;
                }
            }
            this.delegate.userRewardRejected(appLovinAd, map);
            int nextStep = nextIndex + 53;
            lastIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void validationRequestFailed(AppLovinAd appLovinAd, int responseCode) {
            this.owner.sendToCallback(this, this.context,
                    RewardListenerWrapper.decodeString(true, 280, 48, 9,
                    new String(new char[48]))
                    .intern(), appLovinAd, Integer.valueOf(responseCode));
            if ((this.delegate != null ? 1 : 0) != 0) {
                this.delegate.validationRequestFailed(appLovinAd, responseCode);
                int step = nextIndex + 21;
                lastIndex = step % 128;
                int parity = step % 2;
            }
            int nextStep = nextIndex + 59;
            lastIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int fault = 16 / 0;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd appLovinAd) {
            int step = lastIndex + 107;
            nextIndex = step % 128;
            int parity = step % 2;
            AppLovinBridge bridge = this.owner;
            BridgeCallback callback = this.context;
            int zero = 0;
            bridge.sendToCallback(this, callback,
                    RewardListenerWrapper.decodeString(false, 278, 45, 33,
                    new String(new char[45]))
                    .intern(), appLovinAd);
            if ((this.delegate != null ? 51 : 26) == 51) {
                int nextStep = nextIndex + 35;
                lastIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.userDeclinedToViewAd(appLovinAd);
            }
            int endStep = nextIndex + 47;
            lastIndex = endStep % 128;
            if ((endStep % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((RewardListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public final Object getListener() {
            int step = lastIndex + 49;
            nextIndex = step % 128;
            AppLovinAdRewardListener appLovinAdRewardListener;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                appLovinAdRewardListener = this.delegate;
                try {
                    ((RewardListenerWrapper) null).superHashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                appLovinAdRewardListener = this.delegate;
            }
            return appLovinAdRewardListener;
        }

        // Shifts each character, rotates the result and optionally reverses it.
        private static String decodeString(boolean reverse, int offset, int length, int rotation, String string) {
            Object object = string;
            int step = lastIndex + 119;
            nextIndex = step % 128;
            int parity = step % 2;
            int position = 0;
            if ((parity != 0 ? 1 : 0) != 1) {
                if ((string != null ? 73 : 71) != 71) {
                    object = string.toCharArray();
                }
            } else {
                try {
                    ((RewardListenerWrapper) null).superHashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
                if (string != null) {
                    object = string.toCharArray();
                }
            }
            char[] input = (char[]) object;
            char[] shifted = new char[length];
            for (int index = 0; index < length; index++) {
                shifted[index] = (char) (input[index] + offset);
                shifted[index] -= decodeShift;
            }
            if ((rotation > 0 ? 1 : 0) != 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                while ((position < length ? 54 : 30) != 30) {
                    result[position] = shifted[length - position - 1];
                    position++;
                    int loopStep = nextIndex + 25;
                    lastIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class VideoPlaybackListenerWrapper implements AppLovinAdVideoPlaybackListener, ListenerHolder {
        private static int nextIndex = 1;
        private static int decodeShift = 188;
        private static int lastIndex;
        private AppLovinBridge owner;
        private AppLovinAdVideoPlaybackListener delegate;
        private BridgeCallback context;

        VideoPlaybackListenerWrapper(AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener, BridgeCallback callback2) {
            this.owner = AppLovinBridge.this;
            this.delegate = appLovinAdVideoPlaybackListener;
            this.context = callback2;
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd appLovinAd) {
            int step = lastIndex + 53;
            nextIndex = step % 128;
            if ((step % 2 == 0 ? 50 : 92) != 92) {
                AppLovinBridge bridge = this.owner;
                BridgeCallback callback = this.context;
                String event = VideoPlaybackListenerWrapper.decodeString(false, 13885, 76, 72,
                        new String(new char[76]))
                        .intern();
                Object[] args = new Object[0];
                args[0] = appLovinAd;
                bridge.sendToCallback(this, callback, event, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        VideoPlaybackListenerWrapper.decodeString(false, 287, 50, 50,
                        new String(new char[50]))
                        .intern(), appLovinAd);
                if ((this.delegate != null ? 1 : 0) == 0) {
                    return;
                }
            }
            this.delegate.videoPlaybackBegan(appLovinAd);
            int nextStep = lastIndex + 29;
            nextIndex = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
            int step = nextIndex + 113;
            lastIndex = step % 128;
            int parity = step % 2;
            this.owner.sendToCallback(this, this.context,
                    VideoPlaybackListenerWrapper.decodeString(false, 287, 50, 23,
                    new String(new char[50]))
                    .intern(), appLovinAd, Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));
            if ((this.delegate != null ? 0 : 1) == 0) {
                int nextStep = nextIndex + 13;
                lastIndex = nextStep % 128;
                if ((nextStep % 2 != 0 ? 58 : 63) != 63) {
                    this.delegate.videoPlaybackEnded(appLovinAd, percentViewed, fullyWatched);
                    try {
                        int fault = 18 / 0;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    this.delegate.videoPlaybackEnded(appLovinAd, percentViewed, fullyWatched);
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = lastIndex + 15;
            nextIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener;
            if ((parity == 0 ? 1 : 0) != 0) {
                appLovinAdVideoPlaybackListener = this.delegate;
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                appLovinAdVideoPlaybackListener = this.delegate;
            }
            int nextStep = nextIndex + 79;
            lastIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
                return appLovinAdVideoPlaybackListener;
            }
            try {
                ((VideoPlaybackListenerWrapper) null).superHashCode();
                return appLovinAdVideoPlaybackListener;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        // Shifts each character, rotates the result and optionally reverses it.
        private static String decodeString(boolean reverse, int offset, int length, int rotation, String string) {
            Object object = string;
            if (string != null) {
                int step = nextIndex + 117;
                lastIndex = step % 128;
                if (step % 2 != 0) {
                    object = string.toCharArray();
                    try {
                        ((VideoPlaybackListenerWrapper) null).superHashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    object = string.toCharArray();
                }
            }
            char[] input = (char[]) object;
            char[] shifted = new char[length];
            int position = 0;
            for (int index = 0; (index < length ? 4 : 27) == 4; index++) {
                shifted[index] = (char) (input[index] + offset);
                shifted[index] -= decodeShift;
            }
            if ((rotation > 0 ? 1 : 0) == 1) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if ((reverse ? 1 : 0) != 0) {
                int reverseStep = lastIndex + 57;
                nextIndex = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                result = new char[length];
                for (; position < length; position++) {
                    int loopStep = nextIndex + 47;
                    lastIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[position] = shifted[length - position - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdViewEventListenerWrapper implements AppLovinAdViewEventListener, ListenerHolder {
        private static int lastIndex = 1;
        private static long decodeKey = -5253989384983367053L;
        private static int nextIndex;
        private AppLovinBridge owner;
        private AppLovinAdViewEventListener delegate;
        private BridgeCallback context;

        AdViewEventListenerWrapper(AppLovinAdViewEventListener appLovinAdViewEventListener, BridgeCallback callback2) {
            this.owner = AppLovinBridge.this;
            this.delegate = appLovinAdViewEventListener;
            this.context = callback2;
        }

        @Override
        public void adOpenedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            this.owner.sendToCallback(this, this.context,
                    AdViewEventListenerWrapper.decodeString("\0")
                    .intern(), appLovinAd, appLovinAdView);
            if ((this.delegate != null ? 94 : 24) != 24) {
                int step = nextIndex + 45;
                lastIndex = step % 128;
                if ((step % 2 == 0 ? 96 : 69) != 96) {
                    this.delegate.adOpenedFullscreen(appLovinAd, appLovinAdView);
                } else {
                    this.delegate.adOpenedFullscreen(appLovinAd, appLovinAdView);
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                int nextStep = nextIndex + 5;
                lastIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void adClosedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            int step = lastIndex + 69;
            nextIndex = step % 128;
            int parity = step % 2;
            this.owner.sendToCallback(this, this.context,
                    AdViewEventListenerWrapper.decodeString("\0")
                    .intern(), appLovinAd, appLovinAdView);
            if ((this.delegate != null ? 28 : 36) != 36) {
                int nextStep = nextIndex + 109;
                lastIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.adClosedFullscreen(appLovinAd, appLovinAdView);
            }
        }

        @Override
        public void adLeftApplication(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            this.owner.sendToCallback(this, this.context,
                    AdViewEventListenerWrapper.decodeString("\0")
                    .intern(), appLovinAd, appLovinAdView);
            if ((this.delegate == null ? 1 : 0) == 0) {
                int step = lastIndex + 37;
                nextIndex = step % 128;
                int parity = step % 2;
                this.delegate.adLeftApplication(appLovinAd, appLovinAdView);
                int nextStep = lastIndex + 55;
                nextIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void adFailedToDisplay(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, AppLovinAdViewDisplayErrorCode appLovinAdViewDisplayErrorCode) {
            this.owner.sendToCallback(this, this.context,
                    AdViewEventListenerWrapper.decodeString("\0")
                    .intern(), appLovinAd, appLovinAdView, appLovinAdViewDisplayErrorCode);
            if ((this.delegate != null ? 16 : 34) != 34) {
                int step = lastIndex + 77;
                nextIndex = step % 128;
                int parity = step % 2;
                this.delegate.adFailedToDisplay(appLovinAd, appLovinAdView, appLovinAdViewDisplayErrorCode);
                int nextStep = nextIndex + 79;
                lastIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            int endStep = nextIndex + 37;
            lastIndex = endStep % 128;
            if ((endStep % 2 == 0 ? 46 : 54) != 54) {
                try {
                    int fault = 22 / 0;
                    return;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = lastIndex + 41;
            nextIndex = step % 128;
            AppLovinAdViewEventListener appLovinAdViewEventListener;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                appLovinAdViewEventListener = this.delegate;
            } else {
                appLovinAdViewEventListener = this.delegate;
                try {
                    ((AdViewEventListenerWrapper) null).superHashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return appLovinAdViewEventListener;
        }

        // XOR-decodes the string; the first character is the per-string key.
        private static String decodeString(String string) {
            Object object = string;
            int step = nextIndex + 43;
            lastIndex = step % 128;
            int parity = step % 2;
            int index = 1;
            if ((string != null ? 56 : 47) != 47) {
                int nextStep = nextIndex + 93;
                lastIndex = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
                    object = string.toCharArray();
                    try {
                        ((AdViewEventListenerWrapper) null).superHashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    object = string.toCharArray();
                }
            }
            char[] input = (char[]) object;
            char key = input[0];
            char[] output = new char[input.length - 1];
            int loopStep = nextIndex + 79;
            lastIndex = loopStep % 128;
            while (true) {
                int loopParity = loopStep % 2;
                if ((index < input.length ? 56 : 82) != 56) {
                    return new String(output);
                }
                output[index - 1] = (char) (int) (input[index] ^ index * key ^ decodeKey);
                index++;
                loopStep = lastIndex + 111;
                nextIndex = loopStep % 128;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    final class WebViewEventListenerWrapper implements AppLovinWebViewActivity.EventListener, ListenerHolder {
        private static int lastIndex = 1;
        private static int nextIndex;
        private static int decodeShift = 140;
        private AppLovinBridge owner;
        private AppLovinWebViewActivity.EventListener delegate;
        private BridgeCallback context;

        WebViewEventListenerWrapper(AppLovinWebViewActivity.EventListener eventListener, BridgeCallback callback2) {
            this.owner = AppLovinBridge.this;
            this.delegate = eventListener;
            this.context = callback2;
        }

        @Override
        public final void onReceivedEvent(String event) {
            int step = lastIndex + 43;
            nextIndex = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                AppLovinBridge bridge = this.owner;
                BridgeCallback callback = this.context;
                String eventName = WebViewEventListenerWrapper.decodeString(false, 17774, 95, 69,
                        new String(new char[95]))
                        .intern();
                Object[] args = new Object[1];
                args[1] = event;
                bridge.sendToCallback(this, callback, eventName, args);
                if ((this.delegate != null ? 19 : 60) != 60) {
                    this.delegate.onReceivedEvent(event);
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        WebViewEventListenerWrapper.decodeString(false, 241, 29, 28,
                        new String(new char[29]))
                        .intern(), event);
                if ((this.delegate == null ? 0 : one) != 0) {
                    this.delegate.onReceivedEvent(event);
                }
            }
            int endStep = nextIndex + 37;
            lastIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = nextIndex + 69;
            lastIndex = step % 128;
            int parity = step % 2;
            AppLovinWebViewActivity.EventListener eventListener = this.delegate;
            int nextStep = lastIndex + 113;
            nextIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((WebViewEventListenerWrapper) null).superHashCode();
                    return eventListener;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return eventListener;
        }

        // Shifts each character, rotates the result and optionally reverses it.
        private static String decodeString(boolean reverse, int offset, int length, int rotation, String string) {
            char[] input = (char[]) (string != null ? string.toCharArray() : string);
            char[] shifted = new char[length];
            int index = 0;
            while (index < length) {
                int step = lastIndex + 73;
                nextIndex = step % 128;
                if ((step % 2 != 0 ? 15 : 67) != 15) {
                    shifted[index] = (char) (input[index] + offset);
                    shifted[index] -= decodeShift;
                    index++;
                    continue;
                }
                shifted[index] = (char) (offset - input[index]);
                shifted[index] /= decodeShift;
                index += 20;
            }
            if ((rotation > 0 ? 0 : 1) == 0) {
                int rotateStep = lastIndex + 123;
                nextIndex = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if ((reverse ? 28 : 37) != 28) {
                result = shifted;
            } else {
                int reverseStep = nextIndex + 103;
                lastIndex = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                result = new char[length];
                for (int position = 0; (position < length ? 98 : 40) != 40; position++) {
                    result[position] = shifted[length - position - 1];
                }
                int endStep = lastIndex + 19;
                nextIndex = endStep % 128;
                if (endStep % 2 != 0) {}
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
