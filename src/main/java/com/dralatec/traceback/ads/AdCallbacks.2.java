package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each bridge function name to a handler that reads its arguments by position from args and
 * casts them to the SDK type it expects. A wrong type throws ClassCastException, and a list that
 * is too short throws IndexOutOfBoundsException. Neither is caught here.
 */
public final class AdCallbacks extends Adapter2 {
    @Override
    final Map<String, Handler> createHandlerMap() {
        // Keys are interned, so every equal name resolves to one shared String instance. A put
        // with a key already in the map replaces the earlier handler.
        final Map<String, Handler> map = new HashMap<String, Handler>();
        // The anonymous handlers hand this bridge instance to the wrap methods; inside a Handler,
        // "this" would be the handler itself.
        final AdCallbacks owner = this;

        // The calls form a chain: each decodeName's first argument equals the previous call's
        // first plus third argument. For example, 1032 + 10 = 1042 and 1042 + 9 = 1051, and the
        // last entry ends at 2060 + 14 = 2074. Inserting or resizing a name means shifting every
        // later offset.
        map.put(decodeName(1032, (char) 0, 10).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                // This handler ignores args and cb, so any argument list, including an empty one,
                // is accepted.
                return fetchAppInfo();
            }
        });

        map.put(decodeName(1042, (char) 49972, 9).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                // Null arguments are passed straight through to the static accessor, and that
                // accessor throws NullPointerException when it calls the getter.
                return siteIdOf((AppInfo) args.get(0));
            }
        });

        map.put(decodeName(1051, (char) 44765, 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return placementIdOf((AdPlacement) args.get(0));
            }
        });

        map.put(decodeName(1065, (char) 0, 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return creativeInfoOf((AdPlacement) args.get(0));
            }
        });

        map.put(decodeName(1080, (char) 0, 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return creativeIdOf((CreativeInfo) args.get(0));
            }
        });

        map.put(decodeName(1093, (char) 42236, 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return demandSourceOf((CreativeInfo) args.get(0));
            }
        });

        map.put(decodeName(1108, (char) 0, 22).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return reporterOf((AdPlacement.RequestState) args.get(0));
            }
        });

        map.put(decodeName(1130, (char) 0, 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return isInterstitial((MMWebView.MMWebViewOptions) args.get(0));
            }
        });

        map.put(decodeName(1144, (char) 19386, 25).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return metaDataMapOf((AdPlacement) args.get(0));
            }
        });

        map.put(decodeName(1169, (char) 0, 23).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return incentivizedListenerOf((AdPlacement) args.get(0));
            }
        });

        // Setter handlers return null because every Handler must yield an Object.
        map.put(decodeName(1192, (char) 0, 23).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                // The second argument may be null; it is stored on the placement as given.
                setIncentivizedListener((AdPlacement) args.get(0), (XIncentivizedEventListener) args.get(1));
                return null;
            }
        });

        map.put(decodeName(1215, (char) 25619, 17).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                setInlineListener((InlineAd) args.get(0),
                        (InlineAd.InlineListener) args.get(1));
                return null;
            }
        });

        map.put(decodeName(1232, (char) 45611, 23).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                setInterstitialListener((InterstitialAd) args.get(0),
                        (InterstitialAd.InterstitialListener) args.get(1));
                return null;
            }
        });

        map.put(decodeName(1255, (char) 0, 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                // Wrapper handlers need the listener at index 0 and pass the caller's cb through
                // unchanged together with owner.
                return wrapIncentivizedListener(owner, (XIncentivizedEventListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1283, (char) 60605, 22).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return wrapInlineListener(owner, (InlineAd.InlineListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1305, (char) 0, 29).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return wrapInlineAdapterListener(owner, (InlineAdapter.InlineAdapterListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1334, (char) 0, 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return wrapInterstitialListener(owner, (InterstitialAd.InterstitialListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1362, (char) 53798, 35).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return wrapInterstitialAdapterListener(owner, (InterstitialAdapter.InterstitialAdapterListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1397, (char) 9736, 25).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return wrapMMWebViewListener(owner, (MMWebView.MMWebViewListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1422, (char) 13563, 26).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return wrapBidRequestListener(owner, (BidRequestListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1448, (char) 52020, 30).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return wrapVPAIDListener(owner, (VPAIDWebView.VPAIDVideoViewListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1478, (char) 0, 29).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return wrapVASTListener(owner, (VASTVideoView.VASTVideoViewListener) args.get(0), cb);
            }
        });

        // The handlers from here on each take exactly one VASTParser element and return one of its
        // fields or lists.
        map.put(decodeName(1507, (char) 0, 12).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return adListOf(((VASTParser.Ad) args.get(0)));
            }
        });

        map.put(decodeName(1519, (char) 45835, 11).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return creativeLinearAd(((VASTParser.Creative) args.get(0)));
            }
        });

        map.put(decodeName(1530, (char) 1573, 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return creativeListOf(((VASTParser.Creative) args.get(0)));
            }
        });

        map.put(decodeName(1545, (char) 26486, 26).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return companionIdOf(((VASTParser.CompanionAd) args.get(0)));
            }
        });

        map.put(decodeName(1571, (char) 53890, 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return companionListOf(((VASTParser.CompanionAd) args.get(0)));
            }
        });

        map.put(decodeName(1598, (char) 18088, 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return linearVideoClicks(((VASTParser.LinearAd) args.get(0)));
            }
        });

        map.put(decodeName(1612, (char) 0, 8).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return linearListOf(((VASTParser.LinearAd) args.get(0)));
            }
        });

        map.put(decodeName(1620, (char) 29535, 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return iconClicksOf(((VASTParser.Icon) args.get(0)));
            }
        });

        map.put(decodeName(1633, (char) 31112, 25).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return iconClicksValue(((VASTParser.IconClicks) args.get(0)));
            }
        });

        map.put(decodeName(1658, (char) 0, 30).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return iconClicksList(((VASTParser.IconClicks) args.get(0)));
            }
        });

        map.put(decodeName(1688, (char) 0, 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return linearAdListOf(((VASTParser.LinearAd) args.get(0)));
            }
        });

        map.put(decodeName(1701, (char) 30010, 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return mediaFileUrl(((VASTParser.MediaFile) args.get(0)));
            }
        });

        map.put(decodeName(1716, (char) 8143, 26).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return videoClicksValue(((VASTParser.VideoClicks) args.get(0)));
            }
        });

        map.put(decodeName(1742, (char) 22417, 20).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return videoClicksListA(((VASTParser.VideoClicks) args.get(0)));
            }
        });

        map.put(decodeName(1762, (char) 0, 18).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return videoClicksListB(((VASTParser.VideoClicks) args.get(0)));
            }
        });

        map.put(decodeName(1780, (char) 0, 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return buttonClicksOf(((VASTParser.Button) args.get(0)));
            }
        });

        map.put(decodeName(1795, (char) 0, 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return buttonClicksValue(((VASTParser.ButtonClicks) args.get(0)));
            }
        });

        map.put(decodeName(1822, (char) 0, 32).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return buttonClicksList(((VASTParser.ButtonClicks) args.get(0)));
            }
        });

        // Duplicate
        map.put(decodeName(1822, (char) 0, 32).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return buttonClicksList(((VASTParser.ButtonClicks) args.get(0)));
            }
        });

        // The handlers from here on take a single AdPlacementReporter element.
        map.put(decodeName(1854, (char) 56117, 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return bidderValueA(((AdPlacementReporter.Bidder) args.get(0)));
            }
        });

        map.put(decodeName(1867, (char) 19894, 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return bidderValueB(((AdPlacementReporter.Bidder) args.get(0)));
            }
        });

        map.put(decodeName(1881, (char) 27083, 18).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return demandSourceValueA(((AdPlacementReporter.DemandSource) args.get(0)));
            }
        });

        map.put(decodeName(1899, (char) 0, 19).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return demandSourceValueB(((AdPlacementReporter.DemandSource) args.get(0)));
            }
        });

        map.put(decodeName(1918, (char) 0, 22).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return superAuctionListA(((AdPlacementReporter.SuperAuction) args.get(0)));
            }
        });

        map.put(decodeName(1940, (char) 0, 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return superAuctionListB(((AdPlacementReporter.SuperAuction) args.get(0)));
            }
        });

        map.put(decodeName(1968, (char) 18110, 29).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return playListValue(((AdPlacementReporter.PlayListItemReporter) args.get(0)));
            }
        });

        map.put(decodeName(1997, (char) 0, 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return playListValueB(((AdPlacementReporter.PlayListItemReporter) args.get(0)));
            }
        });

        map.put(decodeName(2025, (char) 0, 35).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return playListSuperAuction(((AdPlacementReporter.PlayListItemReporter) args.get(0)));
            }
        });

        map.put(decodeName(2060, (char) 33142, 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return adListCopy(((VASTParser.Ad) args.get(0)));
            }
        });

        // Control-flow counters; the branches that fault are part of the obfuscation
        int counter = seedB + 111;
        // seedA and seedB always hold 0..127, because every update reduces with % 128. For
        // example, seedB = 100 gives 100 + 111 = 211 and 211 % 128 = 83.
        seedA = counter % 128;
        if ((counter % 2 == 0 ? 76 : 0) != 76) {
            return map;
        }
        try {
            int fault = 85 / 0;
            return map;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the SDK's current AppInfo from MMSDK.getAppInfo(). Like every accessor below, it
     * also advances seedA or seedB before returning.
     */
    static AppInfo fetchAppInfo() {
        // The first call after class load sees seedB = 0, so counter = 113 and seedA becomes 113.
        int counter = seedB + 113;
        seedA = counter % 128;
        AppInfo appInfo;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            appInfo = MMSDK.getAppInfo();
        } else {
            appInfo = MMSDK.getAppInfo();
            try {
                ((AdCallbacks) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return appInfo;
    }

    /**
     * Returns the site id of the given AppInfo; info must not be null.
     */
    static String siteIdOf(AppInfo info) {
        int counter = seedB + 63;
        seedA = counter % 128;
        String siteId;
        if ((counter % 2 == 0 ? 26 : 48) != 48) {
            siteId = info.getSiteId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            siteId = info.getSiteId();
        }
        return siteId;
    }

    /**
     * Reads the public placementId field directly rather than through a getter. A null placement
     * throws NullPointerException.
     */
    static String placementIdOf(AdPlacement placement) {
        // This accessor starts from seedA and writes seedB, then reverses direction at the second
        // step. Both seeds therefore change on one call.
        int counter = seedA + 79;
        seedB = counter % 128;
        String placementId;
        if ((counter % 2 != 0 ? 46 : 88) != 46) {
            placementId = placement.placementId;
        } else {
            placementId = placement.placementId;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = seedB + 83;
        seedA = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int fault = 45 / 0;
                return placementId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementId;
    }

    /**
     * Returns the creative info held by the placement. The seeds are advanced before and after the
     * read, so the read itself is the only effect on the SDK.
     */
    static CreativeInfo creativeInfoOf(AdPlacement placement) {
        int counter = seedA + 13;
        seedB = counter % 128;
        int parity = counter % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int next = seedB + 119;
        seedA = next % 128;
        int nextParity = next % 2;
        return creativeInfo;
    }

    /**
     * Returns the creative id from the CreativeInfo; info must not be null.
     */
    static String creativeIdOf(CreativeInfo info) {
        int counter = seedA + 59;
        seedB = counter % 128;
        String creativeId;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            creativeId = info.getCreativeId();
        } else {
            creativeId = info.getCreativeId();
            try {
                ((AdCallbacks) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = seedB + 121;
        seedA = next % 128;
        int nextParity = next % 2;
        return creativeId;
    }

    /**
     * Returns the demand source string recorded on the CreativeInfo.
     */
    static String demandSourceOf(CreativeInfo info) {
        int counter = seedB + 85;
        seedA = counter % 128;
        String demandSource;
        if ((counter % 2 == 0 ? 58 : 61) != 58) {
            demandSource = info.getDemandSource();
        } else {
            demandSource = info.getDemandSource();
            try {
                int fault = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = seedA + 65;
        seedB = next % 128;
        int nextParity = next % 2;
        return demandSource;
    }

    /**
     * Reads the reporter from the request state; state must not be null.
     */
    static AdPlacementReporter reporterOf(AdPlacement.RequestState state) {
        int counter = seedA + 9;
        seedB = counter % 128;
        AdPlacementReporter adPlacementReporter;
        if ((counter % 2 != 0 ? 49 : 8) != 49) {
            adPlacementReporter = state.getAdPlacementReporter();
        } else {
            adPlacementReporter = state.getAdPlacementReporter();
            try {
                ((AdCallbacks) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return adPlacementReporter;
    }

    /**
     * Returns the interstitial flag of the web view options as a primitive boolean. When the
     * handler returns it, the value is autoboxed to Boolean.
     */
    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int counter = seedB + 113;
        seedA = counter % 128;
        int parity = counter % 2;
        boolean interstitial = options.interstitial;
        // This step reads seedB again rather than the seedA just written, so seedA is overwritten
        // twice in one call.
        int next = seedB + 97;
        seedA = next % 128;
        if ((next % 2 == 0 ? 44 : 5) != 5) {
            try {
                int length = ((Object[]) null).length;
                return interstitial;
            } catch (Throwable e) {
                throw e;
            }
        }
        return interstitial;
    }

    /**
     * Returns the placement's metadata map as a raw Map, so callers must cast its keys and values.
     */
    static Map metaDataMapOf(AdPlacement placement) {
        int counter = seedA + 29;
        seedB = counter % 128;
        Map adPlacementMetaDataMap;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
            try {
                ((AdCallbacks) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        }
        return adPlacementMetaDataMap;
    }

    /**
     * Returns whatever incentivized listener the placement currently holds, which may be null if
     * none was set.
     */
    static XIncentivizedEventListener incentivizedListenerOf(AdPlacement placement) {
        int counter = seedB + 91;
        seedA = counter % 128;
        XIncentivizedEventListener listener;
        if ((counter % 2 == 0 ? 1 : 0) != 0) {
            listener = placement.xGetIncentivizedListener();
            try {
                int fault = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            listener = placement.xGetIncentivizedListener();
        }
        return listener;
    }

    /**
     * Stores the listener on the placement through its setter; a null listener is passed on
     * unchanged.
     */
    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int counter = seedB + 69;
        seedA = counter % 128;
        int parity = counter % 2;
        placement.xSetIncentivizedListener(listener);
        int next = seedB + 73;
        seedA = next % 128;
        if ((next % 2 == 0 ? 4 : 75) != 75) {
            try {
                int fault = 60 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * seedA starts at 1, and seedB starts at 0 as the default for a static int. Both are shared by
     * every accessor and every AdCallbacks instance.
     */
    private static int seedA = 1, seedB;
    private static char[] encodedChars;
    private static long decodeKey;
}
