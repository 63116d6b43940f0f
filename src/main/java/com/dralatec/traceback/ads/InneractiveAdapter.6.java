package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdManager;
import com.inneractive.api.ads.sdk.InneractiveAdRequest;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An abstract adapter which supplies a mapping between the methods in the native Inneractive SDK
 * and method calls used by this project. 
 */
public abstract class InneractiveAdapter extends Adapter2 {
    /**
     * Concrete adapter to be used with InneractiveAd SDK versions with the
     * "com.inneractive.api.ads" package.
     */
    public static final class AdConfig extends InneractiveAdapter {
        // Counters driving the parity guards spread through this class.
        private static int flowCounter;
        /**
         * flowCounter starts at 0 and flowSeed at 1. Every update takes % 128, so both stay in
         * 0..127. They are static and shared by all AdConfig instances and threads. Each guard's
         * outcome therefore depends on which methods ran before it.
         */
        private static int flowSeed = 1;
        private static long seed;

        @Override
        final Map<String, Handler> createHandlerMap() {
            Map<String, Handler> handlerMap = new HashMap<>();
            // The two wrapping handlers below use this reference to build inner-class listeners
            // bound to this adapter.
            AdConfig adapter = this;

            // Each handler casts its arguments by position. A short list throws
            // IndexOutOfBoundsException and a wrong type throws ClassCastException. Keys are
            // interned so the stored instances are canonical.
            handlerMap.put(decodeText(0, '\u40f0', 17).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, Callback2 callback) {
                    return bannerTypeFor((String) parms.get(0));
                }
            });

            handlerMap.put(decodeText(17, '\u3b1f', 19).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, Callback2 callback) {
                    return creativeTypeFor((String) parms.get(0));
                }
            });

            handlerMap.put(decodeText(36, '\u191a', 8).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, Callback2 callback) {
                    InneractiveInterstitialView adView = (InneractiveInterstitialView) parms.get(0);
                    return bridgeStringFor(adView);
                }
            });

            handlerMap.put(decodeText(44, '\u6765', 20).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, Callback2 callback) {
                    InneractiveGlobalConfig config = (InneractiveGlobalConfig) parms.get(0);
                    return globalAppId(config);
                }
            });

            handlerMap.put(decodeText(64, '\0', 17).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, Callback2 callback) {
                    InneractiveAdRequest request = (InneractiveAdRequest) parms.get(0);
                    return requestAppId(request);
                }
            });

            handlerMap.put(decodeText(81, '\0', 21).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, Callback2 callback) {
                    return bridgeClass();
                }
            });

            handlerMap.put(decodeText(102, '\u635e', 25).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, Callback2 callback) {
                    InneractiveInterstitialView adView = (InneractiveInterstitialView) parms.get(0);
                    return interstitialListenerOf(adView);
                }
            });

            // This handler expects the view at index 0 and the listener at index 1, and always
            // returns null.
            handlerMap.put(decodeText(127, '\0', 25).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, Callback2 callback) {
                    InneractiveInterstitialView adView = (InneractiveInterstitialView) parms.get(0);
                    InneractiveInterstitialView.InneractiveInterstitialAdListener listener =
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) parms.get(1);

                    setInterstitialListener(adView, listener);
                    return null;
                }
            });

            handlerMap.put(decodeText(152, '\0', 19).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, Callback2 callback) {
                    return activeAdListener();
                }
            });

            // The callback passed to invoke is forwarded into the wrapper, unlike the handlers
            // above, which ignore it.
            handlerMap.put(decodeText(171, '\0', 41).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, Callback2 callback) {
                    InneractiveInterstitialView.InneractiveInterstitialAdListener listener =
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener)
                                    parms.get(0);
                    return wrapInterstitialListener(adapter, listener, callback);
                }
            });

            handlerMap.put(decodeText(212, '\0', 40).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, Callback2 callback) {
                    InneractiveVideoProgressListener listener =
                            (InneractiveVideoProgressListener) parms.get(0);
                    return wrapVideoProgressListener(adapter, listener, callback);
                }
            });

            // next is kept in 0..127 through flowSeed. The map is returned only when next is odd.
            // With flowCounter at 0, next is 57, which is odd, so the map comes back; with
            // flowCounter at 1, next is 58, and the null array access throws a
            // NullPointerException that is rethrown.
            int next = flowCounter + 57;
            flowSeed = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return handlerMap;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handlerMap;
        }

        @Override
        final Class loadFallbackClass(String className) {
            // A className of null throws a NullPointerException at hashCode. A name whose hash
            // matches but whose text differs leaves index at -1 and yields null.
            int index = -1;
            // Names are matched by hash first, then against the decoded key.
            switch (className.hashCode()) {
                case -1997571777:
                    if (className.equals(decodeText(503, '\u0dff', 45).intern())) {
                        index = 7;
                    }
                    break;
                case -1713105746:
                    if (className.equals(decodeText(568, '\0', 20).intern())) {
                        index = 9;
                    }
                    break;
                case -1617311539:
                    if (className.equals(decodeText(608, '\0', 27).intern())) {
                        index = 11;
                    }
                    break;
                case -1590183615:
                    if (className.equals(decodeText(788, '\0', 22).intern())) {
                        index = 17;
                    }
                    break;
                case -1574757451:
                    if (className.equals(decodeText(703, '\uf6f0', 30).intern())) {
                        int next = flowSeed + 21;
                        flowCounter = next % 128;
                        // The index depends on the parity of flowSeed + 21. With flowSeed 1 the
                        // sum is 22, which is even, so index 14 gives
                        // InneractiveBaseVideoViewConfig. With flowSeed 2 the sum is 23, which is
                        // odd, and 104 has no case below, so null is returned.
                        index = next % 2 != 0 ? 104 : 14;
                    }
                    break;
                case -1452673136:
                    if (className.equals(decodeText(548, '\0', 20).intern())) {
                        flowCounter = (flowSeed + 73) % 128;
                        index = 8;
                        flowSeed = (flowCounter + 35) % 128;
                    }
                    break;
                case -1076888987:
                    if (className.equals(decodeText(273, '\ufb53', 23).intern())) {
                        flowSeed = (flowCounter + 99) % 128;
                        index = 1;
                    }
                    break;
                case -762853771:
                    if (className.equals(decodeText(425, '\u4497', 61).intern())) {
                        index = 5;
                    }
                    break;
                case -715148769:
                    if (className.equals(decodeText(635, '\u01f2', 33).intern())) {
                        index = 12;
                    }
                    break;
                case -547485086:
                    if (className.equals(decodeText(252, '\0', 21).intern())) {
                        index = 0;
                    }
                    break;
                case -312786562:
                    if (className.equals(decodeText(296, '\u9df5', 34).intern())) {
                        index = 2;
                    }
                    break;
                case -178687680:
                    if (className.equals(decodeText(810, '\0', 32).intern())) {
                        index = 18;
                    }
                    break;
                case 294468932:
                    if (className.equals(decodeText(486, '\ucaa5', 17).intern())) {
                        index = 6;
                    }
                    break;
                case 317383585:
                    if (className.equals(decodeText(765, '\0', 23).intern())) {
                        index = 16;
                    }
                    break;
                case 577691770:
                    if (className.equals(decodeText(392, '\0', 33).intern())) {
                        index = 4;
                    }
                    break;
                case 581244294:
                    if (className.equals(decodeText(733, '\u3542', 32).intern())) {
                        index = 15;
                    }
                    break;
                case 1079974627:
                    if (className.equals(decodeText(330, '\0', 62).intern())) {
                        index = 3;
                    }
                    break;
                case 1453033145:
                    if (className.equals(decodeText(588, '\ue00f', 20).intern())) {
                        index = 10;
                    }
                    break;
                case 1454321009:
                    if (className.equals(decodeText(668, '\u5f1a', 35).intern())) {
                        int next = flowSeed + 85;
                        flowCounter = next % 128;
                        // Same scheme with flowSeed + 85. With flowSeed 1 the sum is 86, which is
                        // even, so index 13 gives InterstitialListener2. An odd sum yields 42,
                        // which falls to the default and returns null.
                        index = next % 2 != 0 ? 42 : 13;
                    }
                    break;
                default:
                    break;
            }
            // Indices 2/3, 4/5 and 6/7 share a class, so two different names resolve to the same
            // type. Unmatched names reach the default and return null, never throwing.
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                case 2:
                case 3:
                    return InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    return InneractiveAdRequest.class;
                case 9:
                    return InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                case 13:
                    return InterstitialListener2.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                default:
                    return null;
            }
        }

        static Enum bannerTypeFor(String name) {
            int next = flowSeed + 91;
            flowCounter = next % 128;
            int hashCode = name.hashCode();
            // The guard runs before any matching. When flowSeed + 91 is odd the method throws a
            // NullPointerException instead of returning. With flowSeed 1 the sum is 92 and
            // matching proceeds.
            if (next % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int index = -1;
            // The equals check after each hash case stops a different string with the same hash
            // from being accepted. Unknown names return null.
            switch (hashCode) {
                case -2137885020:
                    if (name.equals(decodeText(883, '\0', 6).intern())) {
                        index = 3;
                    }
                    break;
                case -1502407627:
                    if (name.equals(decodeText(870, '\u3c0d', 13).intern())) {
                        index = 2;
                    }
                    break;
                case -481522631:
                    if (name.equals(decodeText(842, '\0', 13).intern())) {
                        flowCounter = (flowSeed + 53) % 128;
                        index = 0;
                    }
                    break;
                case 426000602:
                    if (name.equals(decodeText(855, '\0', 15).intern())) {
                        index = 1;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return InneractiveBannerType.XHTML_TEXT_AD;
                case 1:
                    return InneractiveBannerType.XHTML_BANNER_AD;
                case 2:
                    return InneractiveBannerType.JAVASCRIPT_AD;
                case 3:
                    return InneractiveBannerType.IFRAME;
                default:
                    return null;
            }
        }

        static Enum creativeTypeFor(String name) {
            int index = -1;
            // A null name throws a NullPointerException at hashCode. Names that do not match
            // return null.
            switch (name.hashCode()) {
                case -1791582592:
                    if (name.equals(decodeText(930, '\0', 20).intern())) {
                        index = 2;
                    }
                    break;
                case -1665434628:
                    if (name.equals(decodeText(1068, '\0', 33).intern())) {
                        int next = flowCounter + 79;
                        flowSeed = next % 128;
                        // With flowCounter 0, next is 79, which is odd, so the name maps to index
                        // 8 (PROVOCATIVE_OR_SUGGESTIVE_IMAGERY). An even next maps it to index 1
                        // (AUDIO_AD_USER_INITIATED). The result for this name depends on earlier
                        // calls.
                        index = next % 2 == 0 ? 1 : 8;
                    }
                    break;
                case -1530131311:
                    if (name.equals(decodeText(889, '\0', 18).intern())) {
                        index = 0;
                    }
                    break;
                case -1421800346:
                    if (name.equals(decodeText(969, '\0', 22).intern())) {
                        int next = flowCounter + 33;
                        flowSeed = next % 128;
                        // An even flowCounter + 33 gives index 2 (EXPANDABLE_AUTOMATIC) and an odd
                        // one gives index 4 (EXPANDABLE_ON_ROLLOVER. With flowCounter 0 the sum is
                        // 33, so the answer is 4.
                        index = next % 2 == 0 ? 2 : 4;
                    }
                    break;
                case -1134768071:
                    if (name.equals(decodeText(1134, '\0', 7).intern())) {
                        index = 10;
                    }
                    break;
                case -351058732:
                    if (name.equals(decodeText(1015, '\0', 30).intern())) {
                        int next = flowSeed + 57;
                        flowCounter = next % 128;
                        // An odd flowSeed + 57 gives 69, which has no case, so null is returned.
                        // An even sum gives index 6. With flowSeed 1 the sum is 58, so the answer
                        // is index 6.
                        index = next % 2 != 0 ? 69 : 6;
                    }
                    break;
                case 256882447:
                    if (name.equals(decodeText(1194, '\u96a5', 22).intern())) {
                        index = 14;
                    }
                    break;
                case 267856186:
                    if (name.equals(decodeText(1166, '\uca7a', 28).intern())) {
                        index = 13;
                    }
                    break;
                case 394021966:
                    if (name.equals(decodeText(1150, '\ua427', 16).intern())) {
                        index = 12;
                    }
                    break;
                case 476367676:
                    if (name.equals(decodeText(1045, '\u4c65', 23).intern())) {
                        index = 7;
                    }
                    break;
                case 665544685:
                    if (name.equals(decodeText(1101, '\0', 33).intern())) {
                        flowSeed = (flowCounter + 53) % 128;
                        index = 9;
                    }
                    break;
                case 743935647:
                    if (name.equals(decodeText(1216, '\0', 17).intern())) {
                        flowCounter = (flowSeed + 121) % 128;
                        index = 15;
                    }
                    break;
                case 1252972531:
                    if (name.equals(decodeText(950, '\0', 19).intern())) {
                        index = 3;
                    }
                    break;
                case 1429611168:
                    if (name.equals(decodeText(991, '\uf1a2', 24).intern())) {
                        flowCounter = (flowSeed + 31) % 128;
                        index = 5;
                    }
                    break;
                case 1687008426:
                    if (name.equals(decodeText(907, '\u8b22', 23).intern())) {
                        index = 1;
                    }
                    break;
                case 1778435966:
                    if (name.equals(decodeText(1141, '\0', 9).intern())) {
                        index = 11;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                case 1:
                    return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                case 2:
                    return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                case 8:
                    return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    return InneractiveCreativeType.USER_INTERACTIVE;
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    return null;
            }
        }

        static String bridgeStringFor(InneractiveInterstitialView adView) {
            int next = flowCounter + 45;
            flowSeed = next % 128;
            String value = DralatecBridge.ﾇ(adView);
            // The value has already been fetched, so DralatecBridge.ﾇ runs on both paths. When
            // flowCounter + 45 is even, the division by zero throws an ArithmeticException that is
            // rethrown. With flowCounter 0 the sum is 45 and value is returned.
            if (next % 2 == 0) {
                try {
                    int trap = 58 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }

        static String globalAppId(InneractiveGlobalConfig config) {
            int next = flowCounter + 95;
            flowSeed = next % 128;
            String appId = config.getAppId();
            // When flowCounter + 95 is even, the call on a null reference throws a
            // NullPointerException after getAppId has already run.
            if (next % 2 == 0) {
                try {
                    ((AdConfig) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return appId;
        }

        static String requestAppId(InneractiveAdRequest request) {
            int next = flowSeed + 35;
            flowCounter = next % 128;
            String appId = request.getAppId();
            // Two guards are applied in sequence, and both read flowSeed, which neither changes.
            // With flowSeed 0, next is 35, which is odd, so the first guard throws. With flowSeed
            // 1, next is 36 and after is 12, so appId is returned.
            if (next % 2 != 0) {
                try {
                    int trap = 87 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = flowSeed + 11;
            flowCounter = after % 128;
            if (after % 2 != 0) {
                try {
                    int trap = 32 / 0;
                    return appId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return appId;
        }

        static Object bridgeClass() {
            int next = flowCounter + 67;
            flowSeed = next % 128;
            Class type = DralatecBridge.ｋ();
            // DralatecBridge.ｋ is called before the guard. When flowCounter + 67 is even, a
            // NullPointerException is thrown instead of returning the class.
            if (next % 2 == 0) {
                try {
                    ((AdConfig) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return type;
        }

        static InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialListenerOf(
                InneractiveInterstitialView adView) {
            int next = flowSeed + 91;
            flowCounter = next % 128;
            InneractiveInterstitialView.InneractiveInterstitialAdListener listener =
                    adView.getInterstitialAdListener();
            // The listener getter runs first. When flowSeed + 91 is odd, an ArithmeticException
            // follows.
            if (next % 2 != 0) {
                try {
                    int trap = 55 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        static void setInterstitialListener(InneractiveInterstitialView adView,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            // This method has no parity check, so the listener is always passed to the view. The
            // counter updates only shift the state seen by later calls.
            flowCounter = (flowSeed + 57) % 128;
            adView.setInterstitialAdListener(listener);
            flowCounter = (flowSeed + 69) % 128;
        }

        static Object activeAdListener() {
            int next = flowSeed + 23;
            flowCounter = next % 128;
            Object listener = InneractiveInterstitialAdActivity.getActiveAdListener();
            // When flowSeed + 23 is odd, a NullPointerException is thrown before flowSeed is
            // updated.
            if (next % 2 != 0) {
                try {
                    ((AdConfig) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            // flowSeed is advanced only on the returning path, so a later call sees a different
            // parity.
            flowSeed = (flowCounter + 39) % 128;
            return listener;
        }

        static Object wrapInterstitialListener(AdConfig adapter,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener, Callback2 callback) {
            // The wrapper is built before the parity check. It is discarded if the check throws,
            // which happens when flowSeed + 77 is odd; with flowSeed 1 the sum is 78 and the
            // wrapper is returned.
            InterstitialListener2 wrapper = adapter.new InterstitialListener2(listener, callback);
            int next = flowSeed + 77;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                return wrapper;
            }
            try {
                ((AdConfig) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }

        static Object wrapVideoProgressListener(AdConfig adapter, InneractiveVideoProgressListener listener,
                Callback2 callback) {
            // When flowSeed + 35 is odd, a NullPointerException is thrown and the wrapper is not
            // returned. With flowSeed 1 the sum is 36 and it is returned.
            AdConfig.VideoProgressCallback wrapper = adapter.new VideoProgressCallback(listener, callback);
            int next = flowSeed + 35;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                return wrapper;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
