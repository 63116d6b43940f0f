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
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for adapters over the Inneractive ad SDK. The concrete adapter is the nested
 * AdListenerFactory.
 */
public abstract class InneractiveAdapter extends Adapter2 {

    /**
     * Concrete adapter. It supplies the key-to-class lookup, the map of named handlers and the
     * reported name, which is the SDK version.
     */
    public static final class AdListenerFactory extends InneractiveAdapter {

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
                    if (key.equals(decodeString(855, '\ubec9', 23).intern())) {
                        index = 28;
                    }
                    break;
                case -2005361359:
                    if (key.equals(decodeString(878, '\0', 25).intern())) {
                        index = 29;
                    }
                    break;
                case -1764994669:
                    if (key.equals(decodeString(1106, '\0', 10).intern())) {
                        index = 38;
                    }
                    break;
                case -1757761411:
                    if (key.equals(decodeString(1045, '\0', 27).intern())) {
                        index = 35;
                    }
                    break;
                case -1751837367:
                    if (key.equals(decodeString(105, '\u2c7e', 31).intern())) {
                        index = 2;
                    }
                    break;
                case -1661930846:
                    if (key.equals(decodeString(247, '\0', 80).intern())) {
                        index = 5;
                    }
                    break;
                case -1642705440:
                    if (key.equals(decodeString(833, '\u0bb3', 22).intern())) {
                        int count = cursorSeed + 81;
                        cursor = count % 128;
                        int parity = count % 2;
                        index = 27;
                    }
                    break;
                case -1611796569:
                    if (key.equals(decodeString(693, '\0', 37).intern())) {
                        index = 22;
                    }
                    break;
                case -1594706929:
                    if (key.equals(decodeString(341, '\ud247', 43).intern())) {
                        index = 7;
                    }
                    break;
                case -1452673136:
                    if (key.equals(decodeString(456, '\ud83a', 20).intern())) {
                        index = 11;
                    }
                    break;
                case -1416924679:
                    if (key.equals(decodeString(794, '\0', 39).intern())) {
                        index = 26;
                    }
                    break;
                case -1264220508:
                    if (key.equals(decodeString(589, '\uce78', 31).intern())) {
                        int count = cursorSeed + 11;
                        cursor = count % 128;
                        int parity = count % 2;
                        index = 17;
                    }
                    break;
                case -1205203919:
                    if (key.equals(decodeString(650, '\ue5f8', 43).intern())) {
                        index = 21;
                    }
                    break;
                case -1190251081:
                    if (key.equals(decodeString(950, '\0', 35).intern())) {
                        index = 32;
                    }
                    break;
                case -955341033:
                    if (key.equals(decodeString(1072, '\0', 10).intern())) {
                        index = 36;
                    }
                    break;
                case -913179664:
                    if (key.equals(decodeString(384, '\ue9e1', 13).intern())) {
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
                    if (key.equals(decodeString(985, '\u93b4', 39).intern())) {
                        index = 33;
                    }
                    break;
                case -587023626:
                    if (key.equals(decodeString(1082, '\0', 24).intern())) {
                        index = 37;
                    }
                    break;
                case -312786562:
                    if (key.equals(decodeString(0, '\0', 34).intern())) {
                        index = 0;
                    }
                    break;
                case -50587944:
                    if (key.equals(decodeString(620, '\uae32', 15).intern())) {
                        index = 18;
                    }
                    break;
                case 82:
                    if (key.equals(decodeString(649, '\0', 1).intern())) {
                        // Index 20 resolves to the SDK's generated resource class R.
                        index = 20;
                    }
                    break;
                case 83843:
                    if (key.equals(decodeString(903, '\u67bd', 3).intern())) {
                        index = 30;
                    }
                    break;
                case 114221977:
                    if (key.equals(decodeString(536, '\0', 28).intern())) {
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
                    if (key.equals(decodeString(497, '\ue2dd', 24).intern())) {
                        index = 13;
                    }
                    break;
                case 294386593:
                    if (key.equals(decodeString(439, '\ucc0f', 17).intern())) {
                        index = 10;
                    }
                    break;
                case 334157136:
                    if (key.equals(decodeString(1116, '\0', 20).intern())) {
                        int count = cursor + 23;
                        cursorSeed = count % 128;
                        int parity = count % 2;
                        index = 39;
                    }
                    break;
                case 598324252:
                    if (key.equals(decodeString(564, '\0', 25).intern())) {
                        index = 16;
                    }
                    break;
                case 652259752:
                    if (key.equals(decodeString(906, '\0', 44).intern())) {
                        int count = cursorSeed + 53;
                        cursor = count % 128;
                        int parity = count % 2;
                        index = 31;
                    }
                    break;
                case 738089914:
                    if (key.equals(decodeString(327, '\u988a', 14).intern())) {
                        index = 6;
                    }
                    break;
                case 778319234:
                    if (key.equals(decodeString(1024, '\0', 21).intern())) {
                        index = 34;
                    }
                    break;
                case 809010015:
                    if (key.equals(decodeString(750, '\u7e28', 23).intern())) {
                        int count = cursor + 119;
                        cursorSeed = count % 128;
                        int parity = count % 2;
                        index = 24;
                    }
                    break;
                case 986039922:
                    if (key.equals(decodeString(730, '\ud238', 20).intern())) {
                        index = 23;
                    }
                    break;
                case 996606931:
                    if (key.equals(decodeString(521, '\0', 15).intern())) {
                        index = 14;
                    }
                    break;
                case 1228326139:
                    if (key.equals(decodeString(397, '\ub58d', 42).intern())) {
                        index = 9;
                    }
                    break;
                case 1840053850:
                    if (key.equals(decodeString(34, '\u694c', 71).intern())) {
                        int count = cursorSeed + 109;
                        cursor = count % 128;
                        int parity = count % 2;
                        index = 1;
                    }
                    break;
                case 1945237502:
                    if (key.equals(decodeString(204, '\ufe46', 43).intern())) {
                        index = 4;
                    }
                    break;
                case 1956883725:
                    if (key.equals(decodeString(635, '\0', 14).intern())) {
                        index = 19;
                    }
                    break;
                case 2019288557:
                    if (key.equals(decodeString(136, '\0', 68).intern())) {
                        index = 3;
                    }
                    break;
                case 2082429859:
                    if (key.equals(decodeString(773, '\ub9fe', 21).intern())) {
                        int count = cursorSeed + 85;
                        cursor = count % 128;
                        int parity = count % 2;
                        index = 25;
                    }
                    break;
                case 2110184418:
                    if (key.equals(decodeString(476, '\uee97', 21).intern())) {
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
            handlers.put(decodeString(1136, '\0', 26).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.getCurrentProcessedRequest((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decodeString(1162, '\0', 9).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.getSpotId((InneractiveAdRequest) args.get(0));
                }
            });
            handlers.put(decodeString(1171, '\0', 12).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.getAdContent((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decodeString(1183, '\0', 14).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.isFullscreenAd((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decodeString(1197, '\u7322', 9).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.isVideoAd((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decodeString(1206, '\0', 18).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.getClickThroughUrl((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decodeString(1224, '\uf254', 9).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.getLayout((InneractiveFullscreenAdActivity) args.get(0));
                }
            });
            handlers.put(decodeString(1233, '\0', 25).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.getUnitController((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decodeString(1258, '\0', 28).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.getUnitControllerValue((InneractiveUnitController) args.get(0));
                }
            });
            handlers.put(decodeString(1286, '\0', 17).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.getContentEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });
            handlers.put(decodeString(1303, '\u8850', 17).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    // Expects two arguments in this order: the controller first, then the listener
                    // to install on it.
                    AdListenerFactory.setContentEventsListener((InneractiveContentController) args.get(0),
                            (VideoContentListener) args.get(1));
                    // The setter has no result, so the handler always returns null.
                    return null;
                }
            });
            handlers.put(decodeString(1320, '\u2139', 9).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.getAdViewSpot((InneractiveAdViewUnitController) args.get(0));
                }
            });
            handlers.put(decodeString(1329, '\ub800', 22).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    // The single argument must be a String. Anything else fails the cast.
                    return AdListenerFactory.parseEnum((String) args.get(0));
                }
            });
            handlers.put(decodeString(1351, '\u3083', 20).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    // Takes no arguments. Any entries in args are ignored.
                    return AdListenerFactory.getCounter();
                }
            });
            handlers.put(decodeString(1371, '\u50a2', 29).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    // Each create handler passes the adapter, the original SDK listener and the
                    // caller's callback. The callback is therefore available to the wrapper that
                    // gets built.
                    return AdListenerFactory.createVideoViewListener(factory, (IArichMediaVideoView.BaseVideoViewListener) args.get(0), callback);
                }
            });
            handlers.put(decodeString(1400, '\u32e2', 45).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.createFullscreenEventsHandler(factory, (InneractiveFullscreenAdEventsListener) args.get(0), callback);
                }
            });
            handlers.put(decodeString(1445, '\ua02e', 28).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.createVideoContentHandler(factory, (VideoContentListener) args.get(0), callback);
                }
            });
            handlers.put(decodeString(1473, '\u5677', 31).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, Callback2 callback) {
                    return AdListenerFactory.createBrowserListenerHandler(factory, (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), callback);
                }
            });
            int count = cursor + 37;
            cursorSeed = count % 128;
            int parity = count % 2;
            return handlers;
        }

        private static char[] charTable;
        /**
         * cursorSeed and cursor are shared static state across all instances and threads. Each
         * update stores (other value + constant) % 128, so both always stay within 0..127. The
         * updates are not synchronized, so concurrent calls can interleave and change the
         * parity-dependent lookups above.
         */
        private static int cursorSeed = 0;
        private static int cursor = 1;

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
                ((AdListenerFactory) null).superHashCode();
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
                ((AdListenerFactory) null).superHashCode();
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
                ((AdListenerFactory) null).superHashCode();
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
                ((AdListenerFactory) null).superHashCode();
            }
            return name;
        }
    }
}
