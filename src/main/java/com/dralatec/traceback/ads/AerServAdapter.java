package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AerServAdapter extends SdkBridge {
    private static char[] table;
    private static long key;

    static {
        try {
            char[] chars = new char[1562];
            ByteBuffer.wrap(new byte[3124]).asCharBuffer().get(chars, 0, 1562);
            table = chars;
            key = 2886835643659801115L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AerServAdapter(String str, IAgent iAgent) {
        super(str, iAgent);
    }

    @Override
    public final String resolveName() {
        if (hasName()) {
            return getName();
        }
        setName(getAgent().getFirstString(UrlBuilder.class, decode(0, '\u62e7', 6).intern()));
        return getName();
    }

    @Override
    final Class loadFallbackClass(String str) {
        int i = -1;
        switch (str.hashCode()) {
            case -2145002398:
                if (str.equals(decode(71, '\0', 29).intern())) {
                    i = 2;
                }
                break;
            case -2139192457:
                if (str.equals(decode(514, '\0', 19).intern())) {
                    i = 30;
                }
                break;
            case -2101083431:
                if (str.equals(decode(420, '\0', 6).intern())) {
                    i = 23;
                }
                break;
            case -2096352748:
                if (str.equals(decode(353, '\0', 10).intern())) {
                    i = 15;
                }
                break;
            case -1967064123:
                if (str.equals(decode(163, '\0', 29).intern())) {
                    i = 5;
                }
                break;
            case -1712420349:
                if (str.equals(decode(495, '\0', 19).intern())) {
                    i = 29;
                }
                break;
            case -1643303964:
                if (str.equals(decode(267, '\0', 24).intern())) {
                    i = 10;
                }
                break;
            case -1282298320:
                if (str.equals(decode(150, '\u2d58', 13).intern())) {
                    i = 4;
                }
                break;
            case -1240747450:
                if (str.equals(decode(310, '\u29d0', 13).intern())) {
                    i = 12;
                }
                break;
            case -1034806157:
                if (str.equals(decode(426, '\u27ea', 7).intern())) {
                    i = 24;
                }
                break;
            case -833135126:
                if (str.equals(decode(258, '\u7858', 9).intern())) {
                    i = 9;
                }
                break;
            case -789838358:
                if (str.equals(decode(460, '\u2448', 20).intern())) {
                    i = 26;
                }
                break;
            case -672202323:
                if (str.equals(decode(6, '\u5c6b', 22).intern())) {
                    i = 0;
                }
                break;
            case -637584857:
                if (str.equals(decode(243, '\0', 15).intern())) {
                    i = 8;
                }
                break;
            case -539360191:
                if (str.equals(decode(533, '\0', 18).intern())) {
                    i = 31;
                }
                break;
            case -498060603:
                if (str.equals(decode(363, '\0', 9).intern())) {
                    i = 16;
                }
                break;
            case -453618922:
                if (str.equals(decode(406, '\ubcc6', 12).intern())) {
                    i = 21;
                }
                break;
            case -421425361:
                if (str.equals(decode(632, '\u4cae', 20).intern())) {
                    i = 36;
                }
                break;
            case -334374924:
                if (str.equals(decode(339, '\0', 14).intern())) {
                    i = 14;
                }
                break;
            case -150968480:
                if (str.equals(decode(486, '\u1976', 9).intern())) {
                    i = 28;
                }
                break;
            case -95337680:
                if (str.equals(decode(291, '\0', 19).intern())) {
                    i = 11;
                }
                break;
            case 2115:
                if (str.equals(decode(418, '\0', 2).intern())) {
                    i = 22;
                }
                break;
            case 2627148:
                if (str.equals(decode(386, '\ub3a3', 4).intern())) {
                    i = 18;
                }
                break;
            case 82855970:
                if (str.equals(decode(390, '\0', 5).intern())) {
                    i = 19;
                }
                break;
            case 179997675:
                if (str.equals(decode(28, '\u09c9', 43).intern())) {
                    i = 1;
                }
                break;
            case 470489714:
                if (str.equals(decode(214, '\ubaee', 29).intern())) {
                    i = 7;
                }
                break;
            case 766767204:
                if (str.equals(decode(100, '\ub47c', 50).intern())) {
                    i = 3;
                }
                break;
            case 876383576:
                if (str.equals(decode(568, '\0', 22).intern())) {
                    i = 33;
                }
                break;
            case 1014149590:
                if (str.equals(decode(551, '\0', 17).intern())) {
                    i = 32;
                }
                break;
            case 1022340536:
                if (str.equals(decode(192, '\0', 22).intern())) {
                    i = 6;
                }
                break;
            case 1145503791:
                if (str.equals(decode(395, '\0', 11).intern())) {
                    i = 20;
                }
                break;
            case 1282791776:
                if (str.equals(decode(372, '\0', 14).intern())) {
                    i = 17;
                }
                break;
            case 1516787273:
                if (str.equals(decode(611, '\ud066', 21).intern())) {
                    i = 35;
                }
                break;
            case 1588319052:
                if (str.equals(decode(433, '\uac2a', 27).intern())) {
                    i = 25;
                }
                break;
            case 1710690600:
                if (str.equals(decode(652, '\u2de1', 19).intern())) {
                    i = 37;
                }
                break;
            case 1838608869:
                if (str.equals(decode(323, '\0', 16).intern())) {
                    i = 13;
                }
                break;
            case 1943559381:
                if (str.equals(decode(590, '\uc792', 21).intern())) {
                    i = 34;
                }
                break;
            case 1955869213:
                if (str.equals(decode(480, '\udf17', 6).intern())) {
                    i = 27;
                }
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                return ASInterstitialActivity.class;
            case 1:
                return ASInterstitialActivity.class;
            case 2:
                return ASWebviewInterstitialActivity.class;
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
                return AerServBanner.class;
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            case 33:
                return EventRelay.class;
            case 34:
                return CompanionAdRelay.class;
            case 35:
                return VpaidRelay.class;
            case 36:
                return VastRelay.class;
            case 37:
                return PlayPauseRelay.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        Map<String, Handler> hashMap = new HashMap<>();
        hashMap.put(decode(671, '\0', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return ((AerServVirtualCurrency) list.get(0)).isEnabled();
            }
        });
        hashMap.put(decode(695, '\ua769', 22).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return ((AerServVirtualCurrency) list.get(0)).getName();
            }
        });
        hashMap.put(decode(717, '\0', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return ((AerServVirtualCurrency) list.get(0)).getAmount();
            }
        });
        hashMap.put(decode(741, '\0', 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return ((AerServVirtualCurrency) list.get(0)).getBuyerName();
            }
        });
        hashMap.put(decode(768, '\u237c', 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return ((AerServVirtualCurrency) list.get(0)).getBuyerPrice();
            }
        });
        hashMap.put(decode(796, '\ue273', 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return ((AerServTransactionInformation) list.get(0)).getAdSourceName();
            }
        });
        hashMap.put(decode(811, '\0', 9).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return AerServSettings.getSiteId();
            }
        });
        hashMap.put(decode(820, '\0', 16).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return ((AerServConfig) list.get(0)).getPlc();
            }
        });
        hashMap.put(decode(836, '\0', 7).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return ((VASTProviderAd) list.get(0)).getVast();
            }
        });
        hashMap.put(decode(843, '\u7d43', 17).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return ((Placement) list.get(0)).getTrackingEvents();
            }
        });
        hashMap.put(decode(860, '\u1674', 10).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                VAST vast = (VAST) list.get(0);
                // The copy is discarded; it only fails early when the ad set is missing.
                new ArrayList<>(vast.getAds());
                return vast.getAds();
            }
        });
        hashMap.put(decode(870, '\0', 23).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return ((InLine) list.get(0)).getImpressionUris();
            }
        });
        hashMap.put(decode(893, '\ub75b', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return ((Wrapper) list.get(0)).getImpressionUris();
            }
        });
        hashMap.put(decode(917, '\ufc80', 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                AerServEventListenerLocator.register((String) list.get(0), (EventRelay) list.get(1));
                return null;
            }
        });
        hashMap.put(decode(945, '\0', 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return new EventRelay((AerServEventListener) list.get(0), context);
            }
        });
        hashMap.put(decode(973, '\0', 26).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return new VastRelay((VastPlayerListener) list.get(0), context);
            }
        });
        hashMap.put(decode(999, '\u1753', 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return new VpaidRelay((VpaidPlayerListener) list.get(0), context);
            }
        });
        hashMap.put(decode(1026, '\uf8ef', 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return new CompanionAdRelay((CompanionAdListener) list.get(0), context);
            }
        });
        hashMap.put(decode(1053, '\0', 25).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return new PlayPauseRelay((PlayPauseListener) list.get(0), context);
            }
        });
        hashMap.put(decode(1078, '\0', 19).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return parseEvent((String) list.get(0));
            }
        });
        hashMap.put(decode(1097, '\u55da', 20).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return parseAdType((String) list.get(0));
            }
        });
        hashMap.put(decode(1117, '\0', 11).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return ((Placement) list.get(0)).getAdMarkup();
            }
        });
        hashMap.put(decode(1128, '\u4aeb', 9).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback context) {
                return ((ProviderAd) list.get(0)).getAdType();
            }
        });
        return hashMap;
    }

    private static Enum parseEvent(String str) {
        int c = -1;
        switch (str.hashCode()) {
            case -1470942470:
                if (str.equals(decode(1450, '\0', 31).intern())) {
                    c = 24;
                }
                break;
            case -955110644:
                if (str.equals(decode(1481, '\ufff8', 23).intern())) {
                    c = 25;
                }
                break;
            case -845849998:
                if (str.equals(decode(1422, '\0', 28).intern())) {
                    c = 23;
                }
                break;
            case -676018323:
                if (str.equals(decode(1264, '\0', 12).intern())) {
                    c = 11;
                }
                break;
            case -415285198:
                if (str.equals(decode(1365, '\0', 10).intern())) {
                    c = 19;
                }
                break;
            case -393887112:
                if (str.equals(decode(1403, '\ua4f7', 19).intern())) {
                    c = 22;
                }
                break;
            case -235886777:
                if (str.equals(decode(1172, '\u65b9', 15).intern())) {
                    c = 4;
                }
                break;
            case -135316847:
                if (str.equals(decode(1210, '\0', 10).intern())) {
                    c = 6;
                }
                break;
            case -9607259:
                if (str.equals(decode(1229, '\ua6d4', 13).intern())) {
                    c = 8;
                }
                break;
            case -130832:
                if (str.equals(decode(1342, '\u9caa', 11).intern())) {
                    c = 17;
                }
                break;
            case 13499547:
                if (str.equals(decode(1304, '\0', 11).intern())) {
                    c = 15;
                }
                break;
            case 64297602:
                if (str.equals(decode(1353, '\u9743', 12).intern())) {
                    c = 18;
                }
                break;
            case 159734622:
                if (str.equals(decode(1137, '\0', 11).intern())) {
                    c = 0;
                }
                break;
            case 274259832:
                if (str.equals(decode(1375, '\ua6d4', 16).intern())) {
                    c = 20;
                }
                break;
            case 419027100:
                if (str.equals(decode(1391, '\0', 12).intern())) {
                    c = 21;
                }
                break;
            case 433067360:
                if (str.equals(decode(1293, '\0', 11).intern())) {
                    c = 14;
                }
                break;
            case 873238260:
                if (str.equals(decode(1315, '\0', 27).intern())) {
                    c = 16;
                }
                break;
            case 1078581701:
                if (str.equals(decode(1187, '\0', 23).intern())) {
                    c = 5;
                }
                break;
            case 1400436715:
                if (str.equals(decode(1242, '\u959a', 10).intern())) {
                    c = 9;
                }
                break;
            case 1506385881:
                if (str.equals(decode(1276, '\ufeca', 9).intern())) {
                    c = 12;
                }
                break;
            case 1688656241:
                if (str.equals(decode(1285, '\u14f1', 8).intern())) {
                    c = 13;
                }
                break;
            case 1690844065:
                if (str.equals(decode(1220, '\0', 9).intern())) {
                    c = 7;
                }
                break;
            case 1934044327:
                if (str.equals(decode(1148, '\ued6e', 8).intern())) {
                    c = 1;
                }
                break;
            case 1934044415:
                if (str.equals(decode(1156, '\0', 8).intern())) {
                    c = 2;
                }
                break;
            case 1934044482:
                if (str.equals(decode(1164, '\u424b', 8).intern())) {
                    c = 3;
                }
                break;
            case 2056550671:
                if (str.equals(decode(1252, '\0', 12).intern())) {
                    c = 10;
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3:
                return AerServEvent.VIDEO_75;
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5:
                return AerServEvent.INTERNAL_PRECACHE_READY;
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            case 9:
                return AerServEvent.AD_CLICKED;
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14:
                return AerServEvent.VC_REWARDED;
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    private static Enum parseAdType(String str) {
        int c = -1;
        switch (str.hashCode()) {
            case -1756551599:
                if (str.equals(decode(1524, '\ua59c', 14).intern())) {
                    c = 4;
                }
                break;
            case -786382386:
                if (str.equals(decode(1508, '\0', 11).intern())) {
                    c = 2;
                }
                break;
            case 2228139:
                if (str.equals(decode(1504, '\u238d', 4).intern())) {
                    c = 0;
                }
                break;
            case 2627148:
                if (str.equals(decode(386, '\ub3a3', 4).intern())) {
                    c = 1;
                }
                break;
            case 73618775:
                if (str.equals(decode(1519, '\0', 5).intern())) {
                    c = 3;
                }
                break;
            case 81665115:
                if (str.equals(decode(1538, '\0', 5).intern())) {
                    c = 5;
                }
                break;
            case 1456182921:
                if (str.equals(decode(1543, '\u9dae', 19).intern())) {
                    c = 6;
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2:
                return AdType.THIRD_PARTY;
            case 3:
                return AdType.MRAID;
            case 4:
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                return AdType.VIDEO_WITH_END_CARD;
            default:
                return null;
        }
    }

    // Reads length characters from the table at offset, unmasking each with the key and the mask.
    private static String decode(int offset, char mask, int length) {
        char[] cArr = new char[length];
        for (int i = 0; i < length; i++) {
            cArr[i] = (char) (int) (table[offset + i] ^ i * key ^ mask);
        }
        return new String(cArr);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class PlayPauseRelay implements PlayPauseListener, ListenerHolder {
        private static char gridSize = '\u0004';
        private static char[] alphabet = {};
        private AerServAdapter adapter = AerServAdapter.this;
        private PlayPauseListener listener;
        private BridgeCallback context;

        PlayPauseRelay(PlayPauseListener playPauseListener, BridgeCallback callContext) {
            this.listener = playPauseListener;
            this.context = callContext;
        }

        @Override
        public void onPause() {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(new String(new char[25]),
                    25, (byte) 50).intern(), new Object[0]);
            if (this.listener != null) {
                this.listener.onPause();
            }
        }

        @Override
        public void onPlay() {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(new String(new char[24]),
                    24, (byte) 57).intern(), new Object[0]);
            if (this.listener != null) {
                this.listener.onPlay();
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // Decodes character pairs through a square grid over the alphabet; equal pairs are only shifted.
        private static String decodeString(String str, int i, byte b) {
            char[] charArray = str != null ? str.toCharArray() : null;
            char[] cArr = alphabet;
            char c = gridSize;
            char[] result = new char[i];
            if (i % 2 != 0) {
                i--;
                result[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                for (int i2 = 0; i2 < i; i2 += 2) {
                    char first = charArray[i2];
                    char second = charArray[i2 + 1];
                    if (first == second) {
                        result[i2] = (char) (first - b);
                        result[i2 + 1] = (char) (second - b);
                        continue;
                    }
                    int divide = IndexMath.divide(first, c);
                    int remainder = IndexMath.remainder(first, c);
                    int divide2 = IndexMath.divide(second, c);
                    int remainder2 = IndexMath.remainder(second, c);
                    if (remainder == remainder2) {
                        int previous = IndexMath.previousIndex(divide, c);
                        int previous2 = IndexMath.previousIndex(divide2, c);
                        result[i2] = cArr[IndexMath.computeIndex(previous, remainder, c)];
                        result[i2 + 1] = cArr[IndexMath.computeIndex(previous2, remainder2, c)];
                    } else if (divide == divide2) {
                        int previous = IndexMath.previousIndex(remainder, c);
                        int previous2 = IndexMath.previousIndex(remainder2, c);
                        result[i2] = cArr[IndexMath.computeIndex(divide, previous, c)];
                        result[i2 + 1] = cArr[IndexMath.computeIndex(divide2, previous2, c)];
                    } else {
                        result[i2] = cArr[IndexMath.computeIndex(divide, remainder2, c)];
                        result[i2 + 1] = cArr[IndexMath.computeIndex(divide2, remainder, c)];
                    }
                }
            }
            return new String(result);
        }
    }

    class CompanionAdRelay implements CompanionAdListener, ListenerHolder {
        private static long key = -4221486577843248187L;
        private AerServAdapter adapter = AerServAdapter.this;
        private CompanionAdListener listener;
        private BridgeCallback context;

        CompanionAdRelay(CompanionAdListener companionAdListener, BridgeCallback callContext) {
            this.listener = companionAdListener;
            this.context = callContext;
        }

        @Override
        public void onComplete() {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(new String(new char[4]))
                    .intern(), new Object[0]);
            if (this.listener != null) {
                this.listener.onComplete();
            }
        }

        @Override
        public void onTouched() {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(new String(new char[4]))
                    .intern(), new Object[0]);
            if (this.listener != null) {
                this.listener.onTouched();
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // The first four permuted characters seed the rest and are dropped from the result.
        private static String decodeString(String str) {
            char[] cArr = str != null ? str.toCharArray() : null;
            char[] permute = CharPermuter.permute(key, cArr);
            for (int i = 4; i < permute.length; i++) {
                permute[i] = (char) (int) (permute[i] ^ permute[i % 4] ^ (i - 4) * key);
            }
            return new String(permute, 4, permute.length - 4);
        }
    }

    class VpaidRelay implements VpaidPlayerListener, ListenerHolder {
        private static int base = 64;
        private static char[] alphabet = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private AerServAdapter adapter = AerServAdapter.this;
        private VpaidPlayerListener listener;
        private BridgeCallback context;

        VpaidRelay(VpaidPlayerListener vpaidPlayerListener, BridgeCallback callContext) {
            this.listener = vpaidPlayerListener;
            this.context = callContext;
        }

        @Override
        public void onStop() {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(null, null, 127,
                    "")
                    .intern(), new Object[0]);
            if (this.listener != null) {
                this.listener.onStop();
            }
        }

        @Override
        public void onComplete() {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(null, null, 127,
                    "")
                    .intern(), new Object[0]);
            if (this.listener != null) {
                this.listener.onComplete();
            }
        }

        @Override
        public void onFailure() {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(null, null, 127,
                    "")
                    .intern(), new Object[0]);
            if (this.listener == null) {
                return;
            }
            this.listener.onFailure();
        }

        @Override
        public void onAerServEvent(AerServEvent aerServEvent) {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(null, null, 127,
                    "")
                    .intern(), aerServEvent);
            if (this.listener != null) {
                this.listener.onAerServEvent(aerServEvent);
            }
        }

        @Override
        public void onTime(int i, int i2, Integer num) {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(null, null, 127,
                    "")
                    .intern(), Integer.valueOf(i), Integer.valueOf(i2), num);
            if (this.listener != null) {
                this.listener.onTime(i, i2, num);
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(null, null, 127,
                    "")
                    .intern(), playPauseListener);
            if (this.listener == null) {
                return;
            }
            this.listener.onPlayPauseListenerCreated(playPauseListener);
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // Looks each code up in the alphabet in reverse order, taking the codes from the bytes, the chars or the int array.
        private static String decodeString(int[] iArr, String str, int i, String str2) {
            byte[] bytes = null;
            if (str2 != null) {
                try {
                    bytes = str2.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            char[] charArray = str != null ? str.toCharArray() : null;
            char[] cArr = alphabet;
            if (!useBytes) {
                if (useChars) {
                    int length = charArray.length;
                    char[] result = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        result[i2] = (char) (cArr[charArray[length - 1 - i2] - i] - base);
                    }
                    return new String(result);
                }
                int length = iArr.length;
                char[] result = new char[length];
                for (int i2 = 0; i2 < length; i2++) {
                    result[i2] = (char) (cArr[iArr[length - 1 - i2] - i] - base);
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            for (int i2 = 0; i2 < length; i2++) {
                result[i2] = (char) (cArr[bytes[length - 1 - i2] + i] - base);
            }
            return new String(result);
        }
    }

    class VastRelay implements VastPlayerListener, ListenerHolder {
        private static int shift = 167;
        private AerServAdapter adapter = AerServAdapter.this;
        private VastPlayerListener listener;
        private BridgeCallback context;

        VastRelay(VastPlayerListener vastPlayerListener, BridgeCallback callContext) {
            this.listener = vastPlayerListener;
            this.context = callContext;
        }

        @Override
        public void onPrepared() {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(false, 269, 29, 23,
                    new String(new char[29]))
                    .intern(), new Object[0]);
            if (this.listener != null) {
                this.listener.onPrepared();
            }
        }

        @Override
        public void onSuccess(boolean z) {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(true, 269, 28, 3,
                    new String(new char[28]))
                    .intern(), Boolean.valueOf(z));
            if (this.listener != null) {
                this.listener.onSuccess(z);
            }
        }

        @Override
        public void onTouch() {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(true, 269, 26, 18,
                    new String(new char[26]))
                    .intern(), new Object[0]);
            if (this.listener != null) {
                this.listener.onTouch();
            }
        }

        @Override
        public void onFailure(String str) {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(true, 268, 28, 11,
                    new String(new char[28]))
                    .intern(), str);
            if (this.listener != null) {
                this.listener.onFailure(str);
            }
        }

        @Override
        public void onTime(int i, int i2) {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(false, 268, 25, 10,
                    new String(new char[25]))
                    .intern(), Integer.valueOf(i), Integer.valueOf(i2));
            if (this.listener != null) {
                this.listener.onTime(i, i2);
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(false, 269, 45, 20,
                    new String(new char[45]))
                    .intern(), playPauseListener);
            if (this.listener != null) {
                this.listener.onPlayPauseListenerCreated(playPauseListener);
            }
        }

        @Override
        public void onMediaFileFound(MediaFile mediaFile) {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(false, 267, 35, 21,
                    new String(new char[35]))
                    .intern(), mediaFile);
            if (this.listener != null) {
                this.listener.onMediaFileFound(mediaFile);
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // Shifts every character, rotates the result left by i3 places and optionally reverses it.
        private static String decodeString(boolean z, int i, int i2, int i3, String str) {
            char[] charArray = str != null ? str.toCharArray() : null;
            char[] cArr = new char[i2];
            for (int i4 = 0; i4 < i2; i4++) {
                cArr[i4] = (char) (charArray[i4] + i);
                cArr[i4] -= shift;
            }
            if (i3 > 0) {
                char[] cArr2 = new char[i2];
                System.arraycopy(cArr, 0, cArr2, 0, i2);
                int i5 = i2 - i3;
                System.arraycopy(cArr2, 0, cArr, i5, i3);
                System.arraycopy(cArr2, i3, cArr, 0, i5);
            }
            if (!z) {
                return new String(cArr);
            }
            char[] cArr3 = new char[i2];
            for (int i6 = 0; i6 < i2; i6++) {
                cArr3[i6] = cArr[i2 - i6 - 1];
            }
            return new String(cArr3);
        }
    }

    class EventRelay implements AerServEventListener, ListenerHolder {
        private static char gridSize = '\u0004';
        private static char[] alphabet = {};
        private AerServAdapter adapter = AerServAdapter.this;
        private AerServEventListener listener;
        private BridgeCallback context;

        EventRelay(AerServEventListener aerServEventListener, BridgeCallback callContext) {
            this.listener = aerServEventListener;
            this.context = callContext;
        }

        @Override
        public void onAerServEvent(AerServEvent aerServEvent, List<Object> list) {
            this.adapter.sendToCallback(this, this.context,
                    decodeString(new String(new char[35]),
                    35, (byte) 113).intern(), aerServEvent, list);
            if (this.listener != null) {
                this.listener.onAerServEvent(aerServEvent, list);
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // Decodes character pairs through a square grid over the alphabet; equal pairs are only shifted.
        private static String decodeString(String str, int i, byte b) {
            char[] charArray = str != null ? str.toCharArray() : null;
            char[] cArr = alphabet;
            char c = gridSize;
            char[] result = new char[i];
            if (i % 2 != 0) {
                i--;
                result[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                for (int i2 = 0; i2 < i; i2 += 2) {
                    char first = charArray[i2];
                    char second = charArray[i2 + 1];
                    if (first == second) {
                        result[i2] = (char) (first - b);
                        result[i2 + 1] = (char) (second - b);
                        continue;
                    }
                    int divide = IndexMath.divide(first, c);
                    int remainder = IndexMath.remainder(first, c);
                    int divide2 = IndexMath.divide(second, c);
                    int remainder2 = IndexMath.remainder(second, c);
                    if (remainder != remainder2) {
                        if (divide != divide2) {
                            result[i2] = cArr[IndexMath.computeIndex(divide, remainder2, c)];
                            result[i2 + 1] = cArr[IndexMath.computeIndex(divide2, remainder, c)];
                        } else {
                            int previous = IndexMath.previousIndex(remainder, c);
                            int previous2 = IndexMath.previousIndex(remainder2, c);
                            result[i2] = cArr[IndexMath.computeIndex(divide, previous, c)];
                            result[i2 + 1] = cArr[IndexMath.computeIndex(divide2, previous2, c)];
                        }
                    } else {
                        int previous = IndexMath.previousIndex(divide, c);
                        int previous2 = IndexMath.previousIndex(divide2, c);
                        result[i2] = cArr[IndexMath.computeIndex(previous, remainder, c)];
                        result[i2 + 1] = cArr[IndexMath.computeIndex(previous2, remainder2, c)];
                    }
                }
            }
            return new String(result);
        }
    }
}
