package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for adapters over the Inneractive ad SDK. The concrete adapters are the nested
 * AdListenerFactory (the Fyber-packaged SDK) and AdConfig (the older com.inneractive.api SDK).
 */
public abstract class InneractiveAdapter extends SdkBridge {

    InneractiveAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Concrete adapter. It supplies the key-to-class lookup, the map of named handlers and the
     * reported name, which is the SDK version.
     */
    public static final class AdListenerFactory extends InneractiveAdapter {
        private static int cursor = 1;
        private static int cursorSeed;
        private static char[] charTable;
        private static long keyMask;

        // Loads the packed character table and its key.
        static {
            try {
                char[] cs = new char[1565];
                ByteBuffer.wrap(new byte[3130]).asCharBuffer().get(cs, 0, 1565);
                charTable = cs;
                keyMask = 2643107242686064389L;
            } catch (Throwable undeclared$) {
                throw rethrow(undeclared$);
            }
        }

        /**
         * Both arguments go to the superclass unchanged.
         */
        public AdListenerFactory(String className, IAgent agent) {
            super(className, agent);
        }

        // Maps an encoded class key, selected by its hash code, to the SDK class it stands for.
        @Override
        final Class loadFallbackClass(String key) {
            // -1 means "no match". It falls through to the default branch of the second switch, so
            // an unknown key yields null rather than an exception. A null key throws
            // NullPointerException at key.hashCode().
            int index = -1;
            // The hash selects a case, but the equals check inside it must also pass. Another
            // string with the same hash code therefore still ends up at -1.
            switch (key.hashCode()) {
                case -2099265035:
                    // intern() does not change the outcome, because the comparison is by content
                    // through equals.
                    if (key.equals(decode(855, '\ubec9', 23).intern())) {
                        index = 28;
                    }
                    break;
                case -2005361359:
                    if (key.equals(decode(878, '\0', 25).intern())) {
                        index = 29;
                    }
                    break;
                case -1764994669:
                    if (key.equals(decode(1106, '\0', 10).intern())) {
                        index = 38;
                    }
                    break;
                case -1757761411:
                    if (key.equals(decode(1045, '\0', 27).intern())) {
                        index = 35;
                    }
                    break;
                case -1751837367:
                    if (key.equals(decode(105, '\u2c7e', 31).intern())) {
                        index = 2;
                    }
                    break;
                case -1661930846:
                    if (key.equals(decode(247, '\0', 80).intern())) {
                        index = 5;
                    }
                    break;
                case -1642705440:
                    if (key.equals(decode(833, '\u0bb3', 22).intern())) {
                        int count = cursorSeed + 81;
                        cursor = count % 128;
                        int parity = count % 2;
                        index = 27;
                    }
                    break;
                case -1611796569:
                    if (key.equals(decode(693, '\0', 37).intern())) {
                        index = 22;
                    }
                    break;
                case -1594706929:
                    if (key.equals(decode(341, '\ud247', 43).intern())) {
                        index = 7;
                    }
                    break;
                case -1452673136:
                    if (key.equals(decode(456, '\ud83a', 20).intern())) {
                        index = 11;
                    }
                    break;
                case -1416924679:
                    if (key.equals(decode(794, '\0', 39).intern())) {
                        index = 26;
                    }
                    break;
                case -1264220508:
                    if (key.equals(decode(589, '\uce78', 31).intern())) {
                        int count = cursorSeed + 11;
                        cursor = count % 128;
                        int parity = count % 2;
                        index = 17;
                    }
                    break;
                case -1205203919:
                    if (key.equals(decode(650, '\ue5f8', 43).intern())) {
                        index = 21;
                    }
                    break;
                case -1190251081:
                    if (key.equals(decode(950, '\0', 35).intern())) {
                        index = 32;
                    }
                    break;
                case -955341033:
                    if (key.equals(decode(1072, '\0', 10).intern())) {
                        index = 36;
                    }
                    break;
                case -913179664:
                    if (key.equals(decode(384, '\ue9e1', 13).intern())) {
                        // This key has no fixed class. The result depends on the parity of the
                        // static counter at call time. With cursorSeed 0, 0 + 93 = 93 is odd, so
                        // the index is 8 (IAbaseWebView). With cursorSeed 1, 94 is even, so the
                        // index is 16 (InneractiveUnitController).
                        int count = cursorSeed + 93;
                        cursor = count % 128;
                        index = count % 2 == 0 ? 16 : 8;
                    }
                    break;
                case -758374370:
                    if (key.equals(decode(985, '\u93b4', 39).intern())) {
                        index = 33;
                    }
                    break;
                case -587023626:
                    if (key.equals(decode(1082, '\0', 24).intern())) {
                        index = 37;
                    }
                    break;
                case -312786562:
                    if (key.equals(decode(0, '\0', 34).intern())) {
                        index = 0;
                    }
                    break;
                case -50587944:
                    if (key.equals(decode(620, '\uae32', 15).intern())) {
                        index = 18;
                    }
                    break;
                case 82:
                    if (key.equals(decode(649, '\0', 1).intern())) {
                        // Index 20 resolves to the SDK's generated resource class R.
                        index = 20;
                    }
                    break;
                case 83843:
                    if (key.equals(decode(903, '\u67bd', 3).intern())) {
                        index = 30;
                    }
                    break;
                case 114221977:
                    if (key.equals(decode(536, '\0', 28).intern())) {
                        // This key also resolves by counter parity. An even count gives 11
                        // (InneractiveAdRequest) and an odd count gives 15
                        // (InneractiveContentController). For example, with cursorSeed 0, 0 + 21 =
                        // 21 is odd, so the index is 15.
                        int count = cursorSeed + 21;
                        cursor = count % 128;
                        index = count % 2 == 0 ? 11 : 15;
                    }
                    break;
                case 218220615:
                    if (key.equals(decode(497, '\ue2dd', 24).intern())) {
                        index = 13;
                    }
                    break;
                case 294386593:
                    if (key.equals(decode(439, '\ucc0f', 17).intern())) {
                        index = 10;
                    }
                    break;
                case 334157136:
                    if (key.equals(decode(1116, '\0', 20).intern())) {
                        int count = cursor + 23;
                        cursorSeed = count % 128;
                        int parity = count % 2;
                        index = 39;
                    }
                    break;
                case 598324252:
                    if (key.equals(decode(564, '\0', 25).intern())) {
                        index = 16;
                    }
                    break;
                case 652259752:
                    if (key.equals(decode(906, '\0', 44).intern())) {
                        int count = cursorSeed + 53;
                        cursor = count % 128;
                        int parity = count % 2;
                        index = 31;
                    }
                    break;
                case 738089914:
                    if (key.equals(decode(327, '\u988a', 14).intern())) {
                        index = 6;
                    }
                    break;
                case 778319234:
                    if (key.equals(decode(1024, '\0', 21).intern())) {
                        index = 34;
                    }
                    break;
                case 809010015:
                    if (key.equals(decode(750, '\u7e28', 23).intern())) {
                        int count = cursor + 119;
                        cursorSeed = count % 128;
                        int parity = count % 2;
                        index = 24;
                    }
                    break;
                case 986039922:
                    if (key.equals(decode(730, '\ud238', 20).intern())) {
                        index = 23;
                    }
                    break;
                case 996606931:
                    if (key.equals(decode(521, '\0', 15).intern())) {
                        index = 14;
                    }
                    break;
                case 1228326139:
                    if (key.equals(decode(397, '\ub58d', 42).intern())) {
                        index = 9;
                    }
                    break;
                case 1840053850:
                    if (key.equals(decode(34, '\u694c', 71).intern())) {
                        int count = cursorSeed + 109;
                        cursor = count % 128;
                        int parity = count % 2;
                        index = 1;
                    }
                    break;
                case 1945237502:
                    if (key.equals(decode(204, '\ufe46', 43).intern())) {
                        index = 4;
                    }
                    break;
                case 1956883725:
                    if (key.equals(decode(635, '\0', 14).intern())) {
                        index = 19;
                    }
                    break;
                case 2019288557:
                    if (key.equals(decode(136, '\0', 68).intern())) {
                        index = 3;
                    }
                    break;
                case 2082429859:
                    if (key.equals(decode(773, '\ub9fe', 21).intern())) {
                        int count = cursorSeed + 85;
                        cursor = count % 128;
                        int parity = count % 2;
                        index = 25;
                    }
                    break;
                case 2110184418:
                    if (key.equals(decode(476, '\uee97', 21).intern())) {
                        index = 12;
                    }
                    break;
                default:
                    break;
            }
            Class clazz;
            // Indexes 0 through 9 come in pairs, so two different keys resolve to each of those
            // five classes. Indexes 10 through 39 each have exactly one class.
            switch (index) {
                case 0:
                case 1:
                    clazz = InneractiveInternalBrowserActivity.class;
                    break;
                case 2:
                case 3:
                    clazz = InneractiveFullscreenAdActivity.class;
                    break;
                case 4:
                case 5:
                    clazz = InneractiveRichMediaVideoPlayerActivityCore.class;
                    break;
                case 6:
                case 7:
                    clazz = IAmraidWebView.class;
                    break;
                case 8:
                case 9:
                    clazz = IAbaseWebView.class;
                    break;
                case 10:
                    clazz = InneractiveAdSpot.class;
                    break;
                case 11:
                    clazz = InneractiveAdRequest.class;
                    break;
                case 12:
                    clazz = InneractiveAdRenderer.class;
                    break;
                case 13:
                    clazz = InneractiveMediationName.class;
                    break;
                case 14:
                    clazz = IAConfigManager.class;
                    break;
                case 15:
                    clazz = InneractiveContentController.class;
                    break;
                case 16:
                    clazz = InneractiveUnitController.class;
                    break;
                case 17:
                    clazz = InneractiveAdViewUnitController.class;
                    break;
                case 18:
                    clazz = UnitDisplayType.class;
                    break;
                case 19:
                    clazz = InneractiveUnitController.EventsListener.class;
                    break;
                case 20:
                    clazz = R.class;
                    break;
                case 21:
                    clazz = InneractiveFullscreenVideoContentController.class;
                    break;
                case 22:
                    clazz = InneractiveFullscreenAdEventsListener.class;
                    break;
                case 23:
                    clazz = VideoContentListener.class;
                    break;
                case 24:
                    clazz = InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                    break;
                case 25:
                    clazz = IArichMediaVideoView.BaseVideoViewListener.class;
                    break;
                case 26:
                    // Indexes 26 to 29 resolve to handler classes declared alongside this adapter,
                    // not to SDK types.
                    clazz = FullscreenEventsHandler.class;
                    break;
                case 27:
                    clazz = VideoContentHandler.class;
                    break;
                case 28:
                    clazz = VideoViewListenerHandler.class;
                    break;
                case 29:
                    clazz = AdListenerFactory.BrowserListenerHandler.class;
                    break;
                case 30:
                    clazz = Tap.class;
                    break;
                case 31:
                    clazz = InneractiveFullscreenAdEventsListenerAdapter.class;
                    break;
                case 32:
                    clazz = InneractiveFullscreenUnitController.class;
                    break;
                case 33:
                    clazz = InneractiveAdViewVideoContentController.class;
                    break;
                case 34:
                    clazz = InneractiveUnitController.EventsListenerAdapter.class;
                    break;
                case 35:
                    clazz = VideoContentListenerAdapter.class;
                    break;
                case 36:
                    clazz = IAMraidKit.class;
                    break;
                case 37:
                    clazz = IAmraidWebViewController.class;
                    break;
                case 38:
                    clazz = IAVideoKit.class;
                    break;
                case 39:
                    clazz = IArichMediaVideoView.class;
                    break;
                default:
                    // This covers -1 and any index the first switch never produces. The caller
                    // receives null.
                    clazz = null;
                    break;
            }
            return clazz;
        }

        // Handlers keyed by encoded names; each unpacks its arguments and forwards to a static accessor.
        @Override
        final Map<String, Handler> createHandlerMap() {
            // A new map is built on every call, so callers do not share a mutable instance. Each
            // handler reads its arguments by position and casts them. A wrong type throws
            // ClassCastException, and a list that is too short throws IndexOutOfBoundsException.
            Map<String, Handler> handlers = new HashMap<>();
            // Captured so that the factory-style handlers below can hand this adapter instance to
            // the wrappers they create.
            final AdListenerFactory factory = this;
            // Lookup handlers like this one ignore the callback. Only the four create handlers
            // pass it on.
            handlers.put(decode(1136, '\0', 26).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.getCurrentProcessedRequest((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decode(1162, '\0', 9).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.getSpotId((InneractiveAdRequest) args.get(0));
                }
            });
            handlers.put(decode(1171, '\0', 12).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.getAdContent((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decode(1183, '\0', 14).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.isFullscreenAd((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decode(1197, '\u7322', 9).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.isVideoAd((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decode(1206, '\0', 18).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.getClickThroughUrl((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decode(1224, '\uf254', 9).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.getLayout((InneractiveFullscreenAdActivity) args.get(0));
                }
            });
            handlers.put(decode(1233, '\0', 25).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.getSelectedUnitController((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decode(1258, '\0', 28).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.getSelectedContentController((InneractiveUnitController) args.get(0));
                }
            });
            handlers.put(decode(1286, '\0', 17).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.getEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });
            handlers.put(decode(1303, '\u8850', 17).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    // Expects two arguments in this order: the controller first, then the listener
                    // to install on it.
                    AdListenerFactory.setEventsListener((InneractiveContentController) args.get(0),
                            (VideoContentListener) args.get(1));
                    // The setter has no result, so the handler always returns null.
                    return null;
                }
            });
            handlers.put(decode(1320, '\u2139', 9).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.getAdSpot((InneractiveAdViewUnitController) args.get(0));
                }
            });
            handlers.put(decode(1329, '\ub800', 22).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    // The single argument must be a String. Anything else fails the cast.
                    return AdListenerFactory.toUnitDisplayType((String) args.get(0));
                }
            });
            handlers.put(decode(1351, '\u3083', 20).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    // Takes no arguments. Any entries in args are ignored.
                    return AdListenerFactory.getMraidWebViewId();
                }
            });
            handlers.put(decode(1371, '\u50a2', 29).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    // Each create handler passes the adapter, the original SDK listener and the
                    // caller's callback. The callback is therefore available to the wrapper that
                    // gets built.
                    return AdListenerFactory.newVideoViewListenerWrapper(factory, (IArichMediaVideoView.BaseVideoViewListener) args.get(0), callback);
                }
            });
            handlers.put(decode(1400, '\u32e2', 45).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.newFullscreenAdListenerWrapper(factory, (InneractiveFullscreenAdEventsListener) args.get(0), callback);
                }
            });
            handlers.put(decode(1445, '\ua02e', 28).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.newVideoContentListenerWrapper(factory, (VideoContentListener) args.get(0), callback);
                }
            });
            handlers.put(decode(1473, '\u5677', 31).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback callback) {
                    return AdListenerFactory.newBrowserListenerHandler(factory, (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), callback);
                }
            });
            int count = cursor + 37;
            cursorSeed = count % 128;
            int parity = count % 2;
            return handlers;
        }

        /**
         * cursorSeed and cursor are shared static state across all instances and threads. Each
         * update stores (other value + constant) % 128, so both always stay within 0..127. The
         * updates are not synchronized, so concurrent calls can interleave and change the
         * parity-dependent lookups above.
         */

        /**
         * A thin static accessor. A null spot throws NullPointerException at the SDK call.
         */
        static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot spot) {
            int count = cursor + 107;
            cursorSeed = count % 128;
            int parity = count % 2;
            InneractiveAdRequest request = spot.getCurrentProcessedRequest();
            int count2 = cursor + 49;
            cursorSeed = count2 % 128;
            if (count2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return request;
        }

        /**
         * Returns the spot id carried by the request as-is. A null request throws
         * NullPointerException.
         */
        static String getSpotId(InneractiveAdRequest request) {
            int count = cursorSeed + 27;
            cursor = count % 128;
            String spotId = request.getSpotId();
            if (count % 2 == 0) {
                ((AdListenerFactory) null).super$hashCode();
            }
            int count2 = cursorSeed + 121;
            cursor = count2 % 128;
            if (count2 % 2 == 0) {
                int quotient = 89 / 0;
            }
            return spotId;
        }

        /**
         * Declared as Object so the SDK-internal content type does not appear in this adapter's
         * signature.
         */
        static Object getAdContent(InneractiveAdSpot spot) {
            int count = cursorSeed + 71;
            cursor = count % 128;
            com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
            if (count % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int count2 = cursor + 51;
            cursorSeed = count2 % 128;
            int parity = count2 % 2;
            return adContent;
        }

        /**
         * Calls getAdContent() and dereferences the result directly. A spot whose content is null
         * throws NullPointerException instead of returning false.
         */
        static boolean isFullscreenAd(InneractiveAdSpot spot) {
            int count = cursorSeed + 63;
            cursor = count % 128;
            boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
            if (count % 2 == 0) {
                int quotient = 27 / 0;
            }
            return fullscreenAd;
        }

        /**
         * Same chaining as isFullscreenAd. Content must be present on the spot before this is
         * called.
         */
        static boolean isVideoAd(InneractiveAdSpot spot) {
            int count = cursor + 85;
            cursorSeed = count % 128;
            int parity = count % 2;
            boolean videoAd = spot.getAdContent().isVideoAd();
            int count2 = cursor + 107;
            cursorSeed = count2 % 128;
            if (count2 % 2 != 0) {
                ((AdListenerFactory) null).super$hashCode();
            }
            return videoAd;
        }

        /**
         * The URL is returned without any check. Whatever the ad content reports, including null,
         * reaches the caller.
         */
        static String getClickThroughUrl(InneractiveAdSpot spot) {
            int count = cursor + 23;
            cursorSeed = count % 128;
            String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            if (count % 2 != 0) {
                ((AdListenerFactory) null).super$hashCode();
            }
            return clickThroughUrl;
        }

        /**
         * The activity's layout ViewGroup is returned as Object, so callers do not need the
         * Android view type to hold it.
         */
        static Object getLayout(InneractiveFullscreenAdActivity activity) {
            int count = cursor + 1;
            cursorSeed = count % 128;
            int parity = count % 2;
            ViewGroup layout = activity.getLayout();
            int count2 = cursorSeed + 9;
            cursor = count2 % 128;
            int parity2 = count2 % 2;
            return layout;
        }

        /**
         * The adapter's reported name is the SDK version string, not a class name.
         */
        @Override
        public final String resolveName() {
            int count = cursorSeed + 47;
            cursor = count % 128;
            int i = count % 2;
            String name = InneractiveAdManager.getVersion();
            int count2 = cursorSeed + 111;
            cursor = count2 % 128;
            if (count2 % 2 == 0) {
                ((AdListenerFactory) null).super$hashCode();
            }
            return name;
        }


        // Counters that drive the opaque branch predicates.
        private static int branchState = 1;
        private static int branchSeed;


        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            int step = branchSeed + 103;
            branchState = step % 128;
            InneractiveUnitController selectedUnitController;
            if (step % 2 == 0) {
                selectedUnitController = spot.getSelectedUnitController();
                ((AdListenerFactory) null).super$hashCode();
            } else {
                selectedUnitController = spot.getSelectedUnitController();
            }
            return selectedUnitController;
        }

        static Object getSelectedContentController(InneractiveUnitController controller) {
            int step = branchSeed + 19;
            branchState = step % 128;
            InneractiveContentController selectedContentController;
            if (step % 2 != 0) {
                selectedContentController = controller.getSelectedContentController();
            } else {
                selectedContentController = controller.getSelectedContentController();
                int unused = 54 / 0;
            }
            return selectedContentController;
        }

        static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
            int step = branchSeed + 115;
            branchState = step % 128;
            InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
            step = branchSeed + 55;
            branchState = step % 128;
            return eventsListener;
        }

        static void setEventsListener(InneractiveContentController controller,
                                      InneractiveContentController.EventsListener listener) {
            int step = branchSeed + 15;
            branchState = step % 128;
            controller.setEventsListener(listener);
            step = branchSeed + 105;
            branchState = step % 128;
        }

        static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
            int step = branchState + 73;
            branchSeed = step % 128;
            InneractiveAdSpot adSpot = controller.getAdSpot();
            step = branchState + 59;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                ((AdListenerFactory) null).super$hashCode();
                return adSpot;
            }
            return adSpot;
        }

        static Enum toUnitDisplayType(String name) {
            int index = -1;
            switch (name.hashCode()) {
                case -2032180703:
                    if (name.equals(decode(1558, '\0', 7).intern())) {
                        index = 7;
                    }
                    break;
                case -1841345251:
                    if (name.equals(decode(1544, '\0', 6).intern())) {
                        index = 5;
                    }
                    break;
                case -1372958932:
                    if (name.equals(decode(1504, '\u6b4d', 12).intern())) {
                        int step = branchSeed + 55;
                        branchState = step % 128;
                        index = 0;
                    }
                    break;
                case -1201514634:
                    if (name.equals(decode(1550, '\0', 8).intern())) {
                        index = 6;
                    }
                    break;
                case -77725029:
                    if (name.equals(decode(1516, '\0', 9).intern())) {
                        index = 1;
                    }
                    break;
                case 73622449:
                    if (name.equals(decode(1525, '\uae5e', 5).intern())) {
                        int step = branchState + 71;
                        branchSeed = step % 128;
                        index = 2;
                    }
                    break;
                case 543046670:
                    if (name.equals(decode(1536, '\u2d96', 8).intern())) {
                        int step = branchState + 13;
                        branchSeed = step % 128;
                        index = 4;
                    }
                    break;
                case 1951953708:
                    if (name.equals(decode(1530, '\u18ae', 6).intern())) {
                        int step = branchSeed + 119;
                        branchState = step % 128;
                        if (step % 2 == 0) {
                            index = 2;
                            break;
                        }
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4: {
                    UnitDisplayType type = UnitDisplayType.REWARDED;
                    int step = branchSeed + 101;
                    branchState = step % 128;
                    if (step % 2 == 0) {
                        int unused = 34 / 0;
                        return type;
                    }
                    return type;
                }
                case 5:
                    return UnitDisplayType.SQUARE;
                case 6:
                    return UnitDisplayType.VERTICAL;
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        static int getMraidWebViewId() {
            int step = branchState + 83;
            branchSeed = step % 128;
            int webViewId;
            if (step % 2 != 0) {
                webViewId = R.id.inneractive_webview_mraid;
                ((AdListenerFactory) null).super$hashCode();
            } else {
                webViewId = R.id.inneractive_webview_mraid;
            }
            return webViewId;
        }

        static VideoViewListenerHandler newVideoViewListenerWrapper(AdListenerFactory factory,
                                                                    IArichMediaVideoView.BaseVideoViewListener listener,
                                                                    BridgeCallback session) {
            VideoViewListenerHandler wrapper = factory.new VideoViewListenerHandler(listener, session);
            int step = branchSeed + 5;
            branchState = step % 128;
            return wrapper;
        }

        static FullscreenEventsHandler newFullscreenAdListenerWrapper(AdListenerFactory factory,
                                                                          InneractiveFullscreenAdEventsListener listener,
                                                                          BridgeCallback session) {
            FullscreenEventsHandler wrapper = factory.new FullscreenEventsHandler(listener, session);
            int step = branchSeed + 75;
            branchState = step % 128;
            if (step % 2 == 0) {
                int unused = 6 / 0;
                return wrapper;
            }
            return wrapper;
        }

        static VideoContentHandler newVideoContentListenerWrapper(AdListenerFactory factory,
                                                                          VideoContentListener listener,
                                                                          BridgeCallback session) {
            VideoContentHandler wrapper = factory.new VideoContentHandler(listener, session);
            int step = branchSeed + 1;
            branchState = step % 128;
            if (step % 2 == 0) {
                ((AdListenerFactory) null).super$hashCode();
                return wrapper;
            }
            return wrapper;
        }

        static Object newBrowserListenerHandler(AdListenerFactory factory,
                                                InneractiveInternalBrowserActivity.InternalBrowserListener listener,
                                                BridgeCallback session) {
            BrowserListenerHandler handler = factory.new BrowserListenerHandler(listener, session);
            int step = branchSeed + 105;
            branchState = step % 128;
            return handler;
        }

        // Decodes a string from the encoded character table.
        private static String decode(int offset, char mask, int length) {
            int step = branchSeed + 107;
            branchState = step % 128;
            char[] chars = new char[length];
            step = branchSeed + 99;
            branchState = step % 128;
            for (int i = 0; i < length; i++) {
                step = branchSeed + 87;
                branchState = step % 128;
                chars[i] = (char) (int) (charTable[offset + i] ^ i * keyMask ^ mask);
            }
            return new String(chars);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        class BrowserListenerHandler implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerHolder {

            private static int branchSeed;
            private static int branchState = 1;
            private static char[] encodedChars = new char[99];
            private static long decodeKey = 7756588638463793591L;
            private AdListenerFactory owner = AdListenerFactory.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener delegate;
            private BridgeCallback session;

            BrowserListenerHandler(InneractiveInternalBrowserActivity.InternalBrowserListener delegate,
                                   BridgeCallback session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void onApplicationInBackground() {
                int step = branchSeed + 47;
                branchState = step % 128;
                if (step % 2 == 0) {
                    owner.sendToCallback(this, session, decode(0, '\uf3e8', 11).intern());
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.sendToCallback(this, session, decode(0, '\uf3e8', 49).intern());
                    if (delegate == null) {
                        return;
                    }
                }
                step = branchSeed + 65;
                branchState = step % 128;
                delegate.onApplicationInBackground();
            }

            @Override
            public void onInternalBrowserDismissed() {
                int step = branchState + 125;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    owner.sendToCallback(this, session, decode(99, '\0', 104).intern(), new Object[1]);
                    if (delegate != null) {
                        delegate.onInternalBrowserDismissed();
                    }
                } else {
                    owner.sendToCallback(this, session, decode(49, '\0', 50).intern());
                    if (delegate != null) {
                        delegate.onInternalBrowserDismissed();
                    }
                }
                step = branchState + 111;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public final Object getListener() {
                int step = branchSeed + 91;
                branchState = step % 128;
                InneractiveInternalBrowserActivity.InternalBrowserListener listener = delegate;
                step = branchSeed + 21;
                branchState = step % 128;
                return listener;
            }

            private static String decode(int offset, char mask, int length) {
                int step = branchSeed + 123;
                branchState = step % 128;
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    step = branchSeed + 111;
                    branchState = step % 128;
                    chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
                }
                String result = new String(chars);
                step = branchSeed + 109;
                branchState = step % 128;
                return result;
            }
        }

        class VideoViewListenerHandler implements IArichMediaVideoView.BaseVideoViewListener, ListenerHolder {

            private static int branchState = 1;
            private static int branchSeed;
            private static int[] cipherKey = new int[18];
            private AdListenerFactory owner = AdListenerFactory.this;
            private IArichMediaVideoView.BaseVideoViewListener delegate;
            private BridgeCallback session;

            VideoViewListenerHandler(IArichMediaVideoView.BaseVideoViewListener delegate, BridgeCallback session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void onVideoError(boolean fallback) {
                int step = branchSeed + 29;
                branchState = step % 128;
                if (step % 2 == 0) {
                    String event = decode(new int[]{}, 1).intern();
                    Object[] args = new Object[1];
                    args[1] = fallback;
                    owner.sendToCallback(this, session, event, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.sendToCallback(this, session,
                            decode(new int[18], 34).intern(),
                            Boolean.valueOf(fallback));
                    if (delegate == null) {
                        return;
                    }
                }
                step = branchState + 107;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    delegate.onVideoError(fallback);
                } else {
                    delegate.onVideoError(fallback);
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onVideoCompleted(boolean replay) {
                int step = branchState + 23;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    owner.sendToCallback(this, session,
                            decode(new int[20], 38).intern(),
                            Boolean.valueOf(replay));
                    if (delegate != null) {
                        delegate.onVideoCompleted(replay);
                    }
                } else {
                    String event = decode(new int[]{}, 3).intern();
                    Object[] args = new Object[0];
                    args[0] = replay;
                    owner.sendToCallback(this, session, event, args);
                    if (delegate != null) {
                        delegate.onVideoCompleted(replay);
                    }
                }
                step = branchSeed + 65;
                branchState = step % 128;
            }

            @Override
            public final Object getListener() {
                int step = branchSeed + 125;
                branchState = step % 128;
                IArichMediaVideoView.BaseVideoViewListener listener;
                if (step % 2 != 0) {
                    listener = this.delegate;
                } else {
                    listener = this.delegate;
                    int length = ((Object[]) null).length;
                }
                step = branchState + 103;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                    return listener;
                }
                return listener;
            }

            // Decodes a string from packed int pairs with the block cipher.
            private static String decode(int[] encoded, int length) {
                int step = branchState + 123;
                branchSeed = step % 128;
                char[] block = new char[4];
                char[] result = new char[encoded.length << 1];
                int[] key = (int[]) cipherKey.clone();
                int i = 0;
                while (i < encoded.length) {
                    block[0] = (char) (encoded[i] >> 16);
                    block[1] = (char) encoded[i];
                    block[2] = (char) (encoded[i + 1] >> 16);
                    block[3] = (char) encoded[i + 1];
                    BlockCipher.process(block, key, false);
                    int pos = i << 1;
                    result[pos] = block[0];
                    result[pos + 1] = block[1];
                    result[pos + 2] = block[2];
                    result[pos + 3] = block[3];
                    i += 2;
                    step = branchState + 71;
                    branchSeed = step % 128;
                }
                return new String(result, 0, length);
            }
        }

        private static int flowStep = 1;
        private static int flowPhase;
        private static char[] cipherTable;
        private static long cipherKey;

        class FullscreenEventsHandler implements InneractiveFullscreenAdEventsListener, ListenerHolder {
            // Rolling counters that pick the branches taken below.
            private static int flowPhase;
            private static int flowStep = 1;
            private static char gridWidth = '\u0006';
            private static char[] cipherTable = {};
            private AdListenerFactory owner = AdListenerFactory.this;
            private InneractiveFullscreenAdEventsListener delegate;
            private BridgeCallback session;

            FullscreenEventsHandler(InneractiveFullscreenAdEventsListener delegate, BridgeCallback session) {
                super();
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void onAdImpression(InneractiveAdSpot ad) {
                int step = flowStep + 23;
                flowPhase = step % 128;
                int parity = step % 2;
                owner.sendToCallback(this, session, decrypt(new String(new char[52]), 52, (byte) 75).intern(), ad);
                if (delegate != null) {
                    int next = flowStep + 73;
                    flowPhase = next % 128;
                    if (next % 2 == 0) {
                        delegate.onAdImpression(ad);
                    } else {
                        delegate.onAdImpression(ad);
                        try {
                            int quotient = 80 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public void onAdClicked(InneractiveAdSpot ad) {
                owner.sendToCallback(this, session, decrypt(new String(new char[49]), 49, (byte) 59).intern(), ad);
                if (delegate != null) {
                    int next = flowStep + 79;
                    flowPhase = next % 128;
                    int parity = next % 2;
                    delegate.onAdClicked(ad);
                }
                int after = flowPhase + 15;
                flowStep = after % 128;
                if (after % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot ad) {
                int step = flowPhase + 73;
                flowStep = step % 128;
                int parity = step % 2;
                owner.sendToCallback(this, session, decrypt(new String(new char[66]), 66, (byte) 114).intern(), ad);
                if (delegate != null) {
                    delegate.onAdWillCloseInternalBrowser(ad);
                    int after = flowPhase + 91;
                    flowStep = after % 128;
                    int afterParity = after % 2;
                }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot ad) {
                int step = flowStep + 39;
                flowPhase = step % 128;
                int parity = step % 2;
                owner.sendToCallback(this, session, decrypt(new String(new char[51]), 51, (byte) 21).intern(), ad);
                if (delegate != null) {
                    int next = flowPhase + 83;
                    flowStep = next % 128;
                    if (next % 2 != 0) {
                        delegate.onAdDismissed(ad);
                    } else {
                        delegate.onAdDismissed(ad);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot ad) {
                int step = flowPhase + 59;
                flowStep = step % 128;
                if (step % 2 != 0) {
                    owner.sendToCallback(this, session, decrypt(new String(new char[61]), 61, (byte) 45).intern(), ad);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    String event = decrypt(new String(new char[3]), 3, (byte) 83).intern();
                    Object[] args = new Object[0];
                    args[0] = ad;
                    owner.sendToCallback(this, session, event, args);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onAdWillOpenExternalApp(ad);
                int after = flowStep + 69;
                flowPhase = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public final Object getListener() {
                int step = flowStep + 87;
                flowPhase = step % 128;
                InneractiveFullscreenAdEventsListener listener;
                if (step % 2 != 0) {
                    listener = delegate;
                    try {
                        int quotient = 43 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener = delegate;
                }
                return listener;
            }

            // Decodes an encrypted literal pair by pair with a substitution grid.
            private static String decrypt(String encoded, int length, byte shift) {
                int step = flowStep + 69;
                flowPhase = step % 128;
                int parity = step % 2;
                char[] input = encoded != null ? encoded.toCharArray() : null;
                char[] table = cipherTable;
                char width = gridWidth;
                char[] output = new char[length];
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (input[length] - shift);
                }
                if (length > 1) {
                    int next = flowPhase + 35;
                    flowStep = next % 128;
                    int nextParity = next % 2;
                    for (int index = 0; index < length; index += 2) {
                        char first = input[index];
                        int pairIndex = index + 1;
                        char second = input[pairIndex];
                        if (first == second) {
                            output[index] = (char) (first - shift);
                            output[pairIndex] = (char) (second - shift);
                        } else {
                            int firstRow = IndexMath.divide(first, width);
                            int firstColumn = IndexMath.remainder(first, width);
                            int secondRow = IndexMath.divide(second, width);
                            int secondColumn = IndexMath.remainder(second, width);
                            if (firstColumn == secondColumn) {
                                int inner = flowPhase + 33;
                                flowStep = inner % 128;
                                int innerParity = inner % 2;
                                int shiftedFirstRow = IndexMath.previousIndex(firstRow, width);
                                int shiftedSecondRow = IndexMath.previousIndex(secondRow, width);
                                int firstCell = IndexMath.computeIndex(shiftedFirstRow, firstColumn, width);
                                int secondCell = IndexMath.computeIndex(shiftedSecondRow, secondColumn, width);
                                output[index] = table[firstCell];
                                output[pairIndex] = table[secondCell];
                            } else if (firstRow == secondRow) {
                                int shiftedFirstColumn = IndexMath.previousIndex(firstColumn, width);
                                int shiftedSecondColumn = IndexMath.previousIndex(secondColumn, width);
                                int firstCell = IndexMath.computeIndex(firstRow, shiftedFirstColumn, width);
                                int secondCell = IndexMath.computeIndex(secondRow, shiftedSecondColumn, width);
                                output[index] = table[firstCell];
                                output[pairIndex] = table[secondCell];
                            } else {
                                int firstCell = IndexMath.computeIndex(firstRow, secondColumn, width);
                                int secondCell = IndexMath.computeIndex(secondRow, firstColumn, width);
                                output[index] = table[firstCell];
                                output[pairIndex] = table[secondCell];
                            }
                        }
                    }
                }
                return new String(output);
            }
        }

        class VideoContentHandler implements VideoContentListener, ListenerHolder {
            // Rolling counters that pick the branches taken below.
            private static int flowStep = 1;
            private static int flowPhase;
            private static char keyChar;
            private static long keyMask = -4807111115768426229L;
            private static int keyOffset;
            private AdListenerFactory owner = AdListenerFactory.this;
            private VideoContentListener delegate;
            private BridgeCallback session;

            VideoContentHandler(VideoContentListener delegate, BridgeCallback session) {
                super();
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void onProgress(int current, int held) {
                int step = flowPhase + 109;
                flowStep = step % 128;
                int parity = step % 2;
                owner.sendToCallback(this, session,
                        decrypt("\0\0\0", "\0", '\u77d9', 1463804428, "").intern(), current, held);
                if (delegate != null) {
                    int next = flowPhase + 121;
                    flowStep = next % 128;
                    if (next % 2 != 0) {
                        delegate.onProgress(current, held);
                    } else {
                        delegate.onProgress(current, held);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                int step = flowPhase + 101;
                flowStep = step % 128;
                int parity = step % 2;
                owner.sendToCallback(this, session, decrypt("\0\0\0", "\0", '\udf49', 0, "").intern());
                if (delegate != null) {
                    int next = flowStep + 77;
                    flowPhase = next % 128;
                    int nextParity = next % 2;
                    delegate.onCompleted();
                    int after = flowStep + 75;
                    flowPhase = after % 128;
                    int afterParity = after % 2;
                }
            }

            @Override
            public void onPlayerError() {
                owner.sendToCallback(this, session, decrypt("\0\0\0", "\0", '\0', 0, "").intern());
                if (delegate != null) {
                    delegate.onPlayerError();
                    int next = flowStep + 39;
                    flowPhase = next % 128;
                    int nextParity = next % 2;
                }
                int after = flowStep + 21;
                flowPhase = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public final Object getListener() {
                int step = flowStep + 7;
                flowPhase = step % 128;
                VideoContentListener listener;
                if (step % 2 == 0) {
                    listener = delegate;
                } else {
                    listener = delegate;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int after = flowStep + 9;
                flowPhase = after % 128;
                if (after % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return listener;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return listener;
            }

            // Decodes an encrypted literal with a keystream built from the two key texts.
            private static String decrypt(String counterText, String stateText, char stateMask,
                                          int counterOffset, String encoded) {
                int index = 0;
                char[] input = null;
                if (encoded != null) {
                    input = encoded.toCharArray();
                    int step = flowPhase + 119;
                    flowStep = step % 128;
                    int parity = step % 2;
                }
                char[] stateSource = null;
                if (stateText != null) {
                    int step = flowPhase + 73;
                    flowStep = step % 128;
                    if (step % 2 != 0) {
                        stateSource = stateText.toCharArray();
                    } else {
                        stateSource = stateText.toCharArray();
                        try {
                            int quotient = 53 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                char[] counterSource = counterText != null ? counterText.toCharArray() : null;
                char[] state = stateSource.clone();
                char[] counter = counterSource.clone();
                state[0] = (char) (stateMask ^ state[0]);
                counter[2] += (char) counterOffset;
                int length = input.length;
                char[] output = new char[length];
                while (index < length) {
                    int step = flowStep + 103;
                    flowPhase = step % 128;
                    if (step % 2 != 0) {
                        KeyStream.advance(state, counter, index);
                        output[index] = (char) (int) (((input[index] | state[index >> 2 >> 3]) ^ keyMask ^ keyOffset) * keyChar);
                        index += 75;
                        continue;
                    }
                    KeyStream.advance(state, counter, index);
                    output[index] = (char) (int) (input[index] ^ state[(index + 3) % 4] ^ keyMask ^ keyOffset ^ keyChar);
                    index++;
                }
                return new String(output);
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Concrete adapter to be used with InneractiveAd SDK versions with the
     * "com.inneractive.api.ads" package.
     */
    public static final class AdConfig extends InneractiveAdapter {
        private static int baseIndex;
        private static int counter = 1;
        private static char[] charTable;
        private static long charKey;

        // Unpacks the character table from its encoded string form.
        static {
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap(new byte[2466]).asCharBuffer().get(cs, 0, 1233);
                charTable = cs;
                charKey = 8146711755856854006L;
            } catch (Throwable undeclared$) {
                throw rethrow(undeclared$);
            }
        }

        public AdConfig(String gameKey, IAgent agent) {
            super(gameKey, agent);
        }

        @Override
        public final String resolveName() {
            Object[] array;
            int step = counter + 35;
            baseIndex = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                String version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                // Deliberately dereferences null; the resulting exception propagates.
                array = null;
                int length = array.length;
                return version;
            }
            return com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
        }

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
            handlerMap.put(decodeTable(0, '\u40f0', 17).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, BridgeCallback callback) {
                    return bannerTypeFor((String) parms.get(0));
                }
            });

            handlerMap.put(decodeTable(17, '\u3b1f', 19).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, BridgeCallback callback) {
                    return creativeTypeFor((String) parms.get(0));
                }
            });

            handlerMap.put(decodeTable(36, '\u191a', 8).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, BridgeCallback callback) {
                    InneractiveInterstitialView adView = (InneractiveInterstitialView) parms.get(0);
                    return bridgeStringFor(adView);
                }
            });

            handlerMap.put(decodeTable(44, '\u6765', 20).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, BridgeCallback callback) {
                    InneractiveGlobalConfig config = (InneractiveGlobalConfig) parms.get(0);
                    return globalAppId(config);
                }
            });

            handlerMap.put(decodeTable(64, '\0', 17).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, BridgeCallback callback) {
                    com.inneractive.api.ads.sdk.InneractiveAdRequest request = (com.inneractive.api.ads.sdk.InneractiveAdRequest) parms.get(0);
                    return requestAppId(request);
                }
            });

            handlerMap.put(decodeTable(81, '\0', 21).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, BridgeCallback callback) {
                    return bridgeClass();
                }
            });

            handlerMap.put(decodeTable(102, '\u635e', 25).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, BridgeCallback callback) {
                    InneractiveInterstitialView adView = (InneractiveInterstitialView) parms.get(0);
                    return interstitialListenerOf(adView);
                }
            });

            // This handler expects the view at index 0 and the listener at index 1, and always
            // returns null.
            handlerMap.put(decodeTable(127, '\0', 25).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, BridgeCallback callback) {
                    InneractiveInterstitialView adView = (InneractiveInterstitialView) parms.get(0);
                    InneractiveInterstitialView.InneractiveInterstitialAdListener listener =
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) parms.get(1);

                    setInterstitialListener(adView, listener);
                    return null;
                }
            });

            handlerMap.put(decodeTable(152, '\0', 19).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, BridgeCallback callback) {
                    return activeAdListener();
                }
            });

            // The callback passed to invoke is forwarded into the wrapper, unlike the handlers
            // above, which ignore it.
            handlerMap.put(decodeTable(171, '\0', 41).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, BridgeCallback callback) {
                    InneractiveInterstitialView.InneractiveInterstitialAdListener listener =
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener)
                                    parms.get(0);
                    return wrapInterstitialListener(adapter, listener, callback);
                }
            });

            handlerMap.put(decodeTable(212, '\0', 40).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> parms, BridgeCallback callback) {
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
                    if (className.equals(decodeTable(503, '\u0dff', 45).intern())) {
                        index = 7;
                    }
                    break;
                case -1713105746:
                    if (className.equals(decodeTable(568, '\0', 20).intern())) {
                        index = 9;
                    }
                    break;
                case -1617311539:
                    if (className.equals(decodeTable(608, '\0', 27).intern())) {
                        index = 11;
                    }
                    break;
                case -1590183615:
                    if (className.equals(decodeTable(788, '\0', 22).intern())) {
                        index = 17;
                    }
                    break;
                case -1574757451:
                    if (className.equals(decodeTable(703, '\uf6f0', 30).intern())) {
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
                    if (className.equals(decodeTable(548, '\0', 20).intern())) {
                        flowCounter = (flowSeed + 73) % 128;
                        index = 8;
                        flowSeed = (flowCounter + 35) % 128;
                    }
                    break;
                case -1076888987:
                    if (className.equals(decodeTable(273, '\ufb53', 23).intern())) {
                        flowSeed = (flowCounter + 99) % 128;
                        index = 1;
                    }
                    break;
                case -762853771:
                    if (className.equals(decodeTable(425, '\u4497', 61).intern())) {
                        index = 5;
                    }
                    break;
                case -715148769:
                    if (className.equals(decodeTable(635, '\u01f2', 33).intern())) {
                        index = 12;
                    }
                    break;
                case -547485086:
                    if (className.equals(decodeTable(252, '\0', 21).intern())) {
                        index = 0;
                    }
                    break;
                case -312786562:
                    if (className.equals(decodeTable(296, '\u9df5', 34).intern())) {
                        index = 2;
                    }
                    break;
                case -178687680:
                    if (className.equals(decodeTable(810, '\0', 32).intern())) {
                        index = 18;
                    }
                    break;
                case 294468932:
                    if (className.equals(decodeTable(486, '\ucaa5', 17).intern())) {
                        index = 6;
                    }
                    break;
                case 317383585:
                    if (className.equals(decodeTable(765, '\0', 23).intern())) {
                        index = 16;
                    }
                    break;
                case 577691770:
                    if (className.equals(decodeTable(392, '\0', 33).intern())) {
                        index = 4;
                    }
                    break;
                case 581244294:
                    if (className.equals(decodeTable(733, '\u3542', 32).intern())) {
                        index = 15;
                    }
                    break;
                case 1079974627:
                    if (className.equals(decodeTable(330, '\0', 62).intern())) {
                        index = 3;
                    }
                    break;
                case 1453033145:
                    if (className.equals(decodeTable(588, '\ue00f', 20).intern())) {
                        index = 10;
                    }
                    break;
                case 1454321009:
                    if (className.equals(decodeTable(668, '\u5f1a', 35).intern())) {
                        int next = flowSeed + 85;
                        flowCounter = next % 128;
                        // Same scheme with flowSeed + 85. With flowSeed 1 the sum is 86, which is
                        // even, so index 13 gives InterstitialListenerHandler. An odd sum yields 42,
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
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    return com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                case 9:
                    return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                case 13:
                    return InterstitialListenerHandler.class;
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
                    if (name.equals(decodeTable(883, '\0', 6).intern())) {
                        index = 3;
                    }
                    break;
                case -1502407627:
                    if (name.equals(decodeTable(870, '\u3c0d', 13).intern())) {
                        index = 2;
                    }
                    break;
                case -481522631:
                    if (name.equals(decodeTable(842, '\0', 13).intern())) {
                        flowCounter = (flowSeed + 53) % 128;
                        index = 0;
                    }
                    break;
                case 426000602:
                    if (name.equals(decodeTable(855, '\0', 15).intern())) {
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
                    if (name.equals(decodeTable(930, '\0', 20).intern())) {
                        index = 2;
                    }
                    break;
                case -1665434628:
                    if (name.equals(decodeTable(1068, '\0', 33).intern())) {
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
                    if (name.equals(decodeTable(889, '\0', 18).intern())) {
                        index = 0;
                    }
                    break;
                case -1421800346:
                    if (name.equals(decodeTable(969, '\0', 22).intern())) {
                        int next = flowCounter + 33;
                        flowSeed = next % 128;
                        // An even flowCounter + 33 gives index 2 (EXPANDABLE_AUTOMATIC) and an odd
                        // one gives index 4 (EXPANDABLE_ON_ROLLOVER. With flowCounter 0 the sum is
                        // 33, so the answer is 4.
                        index = next % 2 == 0 ? 2 : 4;
                    }
                    break;
                case -1134768071:
                    if (name.equals(decodeTable(1134, '\0', 7).intern())) {
                        index = 10;
                    }
                    break;
                case -351058732:
                    if (name.equals(decodeTable(1015, '\0', 30).intern())) {
                        int next = flowSeed + 57;
                        flowCounter = next % 128;
                        // An odd flowSeed + 57 gives 69, which has no case, so null is returned.
                        // An even sum gives index 6. With flowSeed 1 the sum is 58, so the answer
                        // is index 6.
                        index = next % 2 != 0 ? 69 : 6;
                    }
                    break;
                case 256882447:
                    if (name.equals(decodeTable(1194, '\u96a5', 22).intern())) {
                        index = 14;
                    }
                    break;
                case 267856186:
                    if (name.equals(decodeTable(1166, '\uca7a', 28).intern())) {
                        index = 13;
                    }
                    break;
                case 394021966:
                    if (name.equals(decodeTable(1150, '\ua427', 16).intern())) {
                        index = 12;
                    }
                    break;
                case 476367676:
                    if (name.equals(decodeTable(1045, '\u4c65', 23).intern())) {
                        index = 7;
                    }
                    break;
                case 665544685:
                    if (name.equals(decodeTable(1101, '\0', 33).intern())) {
                        flowSeed = (flowCounter + 53) % 128;
                        index = 9;
                    }
                    break;
                case 743935647:
                    if (name.equals(decodeTable(1216, '\0', 17).intern())) {
                        flowCounter = (flowSeed + 121) % 128;
                        index = 15;
                    }
                    break;
                case 1252972531:
                    if (name.equals(decodeTable(950, '\0', 19).intern())) {
                        index = 3;
                    }
                    break;
                case 1429611168:
                    if (name.equals(decodeTable(991, '\uf1a2', 24).intern())) {
                        flowCounter = (flowSeed + 31) % 128;
                        index = 5;
                    }
                    break;
                case 1687008426:
                    if (name.equals(decodeTable(907, '\u8b22', 23).intern())) {
                        index = 1;
                    }
                    break;
                case 1778435966:
                    if (name.equals(decodeTable(1141, '\0', 9).intern())) {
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
            String value = DralatecBridge.getAppId(adView);
            // The value has already been fetched, so DralatecBridge.getAppId runs on both paths. When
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
                    ((AdConfig) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return appId;
        }

        static String requestAppId(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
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
            Class type = DralatecBridge.getInterstitialActivityClass();
            // DralatecBridge.getInterstitialActivityClass is called before the guard. When flowCounter + 67 is even, a
            // NullPointerException is thrown instead of returning the class.
            if (next % 2 == 0) {
                try {
                    ((AdConfig) null).super$hashCode();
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
                    ((AdConfig) null).super$hashCode();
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
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener, BridgeCallback callback) {
            // The wrapper is built before the parity check. It is discarded if the check throws,
            // which happens when flowSeed + 77 is odd; with flowSeed 1 the sum is 78 and the
            // wrapper is returned.
            InterstitialListenerHandler wrapper = adapter.new InterstitialListenerHandler(listener, callback);
            int next = flowSeed + 77;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                return wrapper;
            }
            try {
                ((AdConfig) null).super$hashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }

        static Object wrapVideoProgressListener(AdConfig adapter, InneractiveVideoProgressListener listener,
                BridgeCallback callback) {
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

        private static int evenFlowState;
        private static int oddFlowState = 1;

        // Builds a string from a slice of the encoded table, masked by index, key and mask char.
        private static String decodeTable(int offset, char mask, int length) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (charTable[offset + index] ^ index * charKey ^ mask);
            }
            return new String(chars);
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        final class VideoProgressCallback implements InneractiveVideoProgressListener, ListenerHolder {
            private static int oddFlowState = 1;
            private static int evenFlowState;
            private static long cipherKey = 1331556067288646976L;
            private InneractiveVideoProgressListener listener;

            VideoProgressCallback(InneractiveVideoProgressListener inneractiveVideoProgressListener, BridgeCallback nativeListener) {
                this.listener = inneractiveVideoProgressListener;
                this.adSession = nativeListener;
            }

            private BridgeCallback adSession;
            private AdConfig adRelay = AdConfig.this;

            @Override
            public final void onProgressVideoInSeconds(int progress, int duration) {
                adRelay.sendToCallback(this, adSession, decrypt("\0\0\0\0").intern(),new Object[]{progress, duration});
                if (listener != null) {
                    listener.onProgressVideoInSeconds(progress, duration);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Deciphers the string; the first four chars of the result are the per-string key.
            private static String decrypt(String s) {
                char[] chars = s != null ? s.toCharArray() : null;
                char[] decoded = CharPermuter.permute(cipherKey, chars);
                for (int index = 4; index < decoded.length; index++) {
                    decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
                }
                return new String(decoded, 4, decoded.length - 4);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        class InterstitialListenerHandler implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ListenerHolder {
            private static int oddFlowState = 1;
            private static int evenFlowState;
            private static int sequence = 1;
            private static int parity;
            private static char[] encodedChars;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private BridgeCallback adSession;
            private AdConfig adRelay = AdConfig.this;

            static {
                char[] table = new char[524];
                try {
                    ByteBuffer.wrap(new byte[1048]).asCharBuffer().get(table, 0, 524);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
                encodedChars = table;
            }

            InterstitialListenerHandler(InneractiveInterstitialView.InneractiveInterstitialAdListener inneractiveInterstitialAdListener, BridgeCallback nativeListener) {
                this.delegate = inneractiveInterstitialAdListener;
                this.adSession = nativeListener;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView inneractiveInterstitialView) {
                adRelay.sendToCallback(this, adSession, decode(new int[]{}, "", true).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    delegate.inneractiveInterstitialLoaded(inneractiveInterstitialView);
                }
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView inneractiveInterstitialView, InneractiveErrorCode errorCode) {
                adRelay.sendToCallback(this, adSession, decode(new int[]{}, "", true).intern(), inneractiveInterstitialView, errorCode);
                if (delegate != null) {
                    delegate.inneractiveInterstitialFailed(inneractiveInterstitialView, errorCode);
                }
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView inneractiveInterstitialView) {
                adRelay.sendToCallback(this, adSession, decode(new int[]{}, "", false).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    delegate.inneractiveInterstitialShown(inneractiveInterstitialView);
                }
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView inneractiveInterstitialView) {
                adRelay.sendToCallback(this, adSession, decode(new int[4], null, true).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    delegate.inneractiveInterstitialClicked(inneractiveInterstitialView);
                }
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView inneractiveInterstitialView) {
                adRelay.sendToCallback(this, adSession, decode(new int[]{}, "", false).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    delegate.inneractiveInterstitialDismissed(inneractiveInterstitialView);
                }
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView inneractiveAdView) {
                adRelay.sendToCallback(this, adSession, decode(new int[]{}, "", true).intern(), inneractiveAdView);
                if (delegate != null) {
                    delegate.inneractiveAdWillOpenExternalApp(inneractiveAdView);
                }
            }

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView view) {
                int i = sequence + 53;
                parity = i % 128;
                if ((i % 2 != 0 ? 0 : 1) != 1) {
                    AdConfig adapter = this.adRelay;
                    BridgeCallback handler = adSession;
                    String s = decode(new int[]{},
                            "",
                            false).intern();
                    Object[] os = new Object[1];
                    os[1] = view;
                    adapter.sendToCallback(this, handler, s, os);
                    if ((delegate != null ? 24 : 69) != 24) {
                        return;
                    }
                } else {
                    this.adRelay.sendToCallback(this, adSession,
                            decode(new int[]{},
                            "",
                            true).intern(), view);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.inneractiveInternalBrowserDismissed(view);
                int i1 = parity + 81;
                sequence = i1 % 128;
                int i2 = i1 % 2;
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view) {
                int i = parity + 61;
                sequence = i % 128;
                int i1 = i % 2;
                adRelay.sendToCallback(this, adSession,
                        decode(new int[]{},
                        "",
                        true).intern(), view);
                if ((delegate != null ? 0 : 1) == 0) {
                    int i2 = parity + 35;
                    sequence = i2 % 128;
                    int i3 = i2 % 2;
                    delegate.inneractiveInterstitialVideoCompleted(view);
                    int i4 = parity + 67;
                    sequence = i4 % 128;
                    if (i4 % 2 == 0) {}
                }
            }

            @Override
            public final Object getListener() {
                int i = parity + 63;
                sequence = i % 128;
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener;
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    listener = this.delegate;
                } else {
                    listener = this.delegate;
                    try {
                        int i1 = 24 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i1 = parity + 67;
                sequence = i1 % 128;
                int i2 = i1 % 2;
                return listener;
            }

            /**
             * Decodes an obfuscated string constant from the char table.
             */
            private static String decode(int[] is, String s, boolean z) {
                int i = sequence + 79;
                parity = i % 128;
                int i1 = i % 2;
                byte[] bs;
                try {
                    bs = (byte[]) (s != null ? s.getBytes("") : s);
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                int i2 = 0;
                int i3 = is[0];
                int i4 = is[1];
                int i5 = is[2];
                int i6 = is[3];
                char[] cs = encodedChars;
                char[] cs1 = new char[i4];
                System.arraycopy(cs, i3, cs1, 0, i4);
                char[] cs2;
                if ((bs != null ? 51 : 38) != 51) {
                    cs2 = cs1;
                } else {
                    int i7 = parity + 29;
                    sequence = i7 % 128;
                    int i8 = i7 % 2;
                    cs2 = new char[i4];
                    char c1 = '\0';
                    for (int i9 = 0; i9 < i4; i9++) {
                        if ((bs[i9] == 1 ? 57 : 86) != 57) {
                            cs2[i9] = (char) ((cs1[i9] << 1) - c1);
                        } else {
                            int i10 = sequence + 119;
                            parity = i10 % 128;
                            int i11 = i10 % 2;
                            cs2[i9] = (char) ((cs1[i9] << 1) + 1 - c1);
                        }
                        c1 = cs2[i9];
                    }
                }
                if ((i6 > 0 ? 27 : 42) == 27) {
                    char[] cs3 = new char[i4];
                    System.arraycopy(cs2, 0, cs3, 0, i4);
                    int i7 = i4 - i6;
                    System.arraycopy(cs3, 0, cs2, i7, i6);
                    System.arraycopy(cs3, i6, cs2, 0, i7);
                }
                char[] cs3;
                if (z) {
                    cs3 = new char[i4];
                    for (int i7 = 0; i7 < i4; i7++) {
                        cs3[i7] = cs2[i4 - i7 - 1];
                    }
                } else {
                    cs3 = cs2;
                }
                if ((i5 > 0 ? 0 : 1) == 0) {
                    int i7 = sequence + 31;
                    parity = i7 % 128;
                    if (i7 % 2 != 0) {}
                    while (i2 < i4) {
                        int i8 = sequence + 77;
                        parity = i8 % 128;
                        if (i8 % 2 != 0) {
                            cs3[i2] -= is[2];
                            i2 += 12;
                            continue;
                        }
                        cs3[i2] -= is[2];
                        i2++;
                    }
                }
                return new String(cs3);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
