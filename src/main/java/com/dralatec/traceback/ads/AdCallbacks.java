package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge for the Millennial Media SDK classes.
 */
public final class AdCallbacks extends SdkBridge {
    /**
     * The name is cached after the first lookup. It stays null until getFullName() finds a value,
     * so a failed lookup is retried on the next call.
     */
    private String adId = null;

    public AdCallbacks(String className, IAgent agent) {
        super(className, agent);
    }

    /**
     * Maps class names to class objects. The names are kept encoded,
     * so the lookup matches on the hash first.
     *
     * @param className the name of the requested class
     * @return the matching class, or null if the name is unknown
     */
    @Override
    final Class loadFallbackClass(String className) {
        // Each case constant must equal String.hashCode() of the decoded name it guards, so
        // changing a name means recomputing its constant. For example, "ab" hashes to 31 * 97 + 98
        // = 3105. The equals() check is still needed because different strings can share a hash. A
        // null className throws here rather than returning null.
        switch (className.hashCode()) {
            case -2112796289:
                // Names that reach a case but fail equals() break out of the switch and end at the
                // final null return, the same as an unmatched hash.
                if (className.equals(decodeName(928, '\0', 19).intern())) return MMWebViewListenerWrapper.class;
                break;
            case -2089473447:
                if (className.equals(decodeName(142, '\u8e4b', 9).intern())) return MMWebView.class;
                break;
            case -2001045979:
                if (className.equals(decodeName(720, '\ub683', 18).intern())) return InlineWebVideoView.class;
                break;
            case -1937827642:
                if (className.equals(decodeName(530, '\0', 23).intern())) return MMIntentWrapperActivity.class;
                break;
            case -1889281594:
                if (className.equals(decodeName(442, '\ueee2', 18).intern())) return BidRequestListener.class;
                break;
            case -1771346764:
                if (className.equals(decodeName(947, '\u8519', 20).intern())) return BidRequestListenerBridge.class;
                break;
            case -1716191362:
                if (className.equals(decodeName(674, '\0', 11).intern())) return AdContainer.class;
                break;
            case -1366746198:
                // This is a second name that also resolves to MMWebView. MMActivity,
                // MMIntentWrapperActivity and VASTParser.Creative each have two names as well, so
                // removing one of a pair still leaves the other name working.
                if (className.equals(decodeName(151, '\uec47', 38).intern())) return MMWebView.class;
                break;
            case -1354498665:
                if (className.equals(decodeName(685, '\ud4ec', 12).intern())) return VPAIDWebView.class;
                break;
            case -1331404914:
                if (className.equals(decodeName(877, '\u91d5', 22).intern())) return InterstitialListenerBridge.class;
                break;
            case -1278033713:
                if (className.equals(decodeName(5, '\0', 10).intern())) return MMActivity.class;
                break;
            case -1275452944:
                if (className.equals(decodeName(797, '\u42a7', 13).intern())) return WebController.class;
                break;
            case -1170141121:
                if (className.equals(decodeName(738, '\0', 12).intern())) return AdController.class;
                break;
            case -1082464128:
                if (className.equals(decodeName(503, '\ud08d', 8).intern())) return TestInfo.class;
                break;
            case -1059356248:
                if (className.equals(decodeName(482, '\u7419', 21).intern())) return VASTVideoView.VASTVideoViewListener.class;
                break;
            case -967881211:
                if (className.equals(decodeName(206, '\u56e8', 16).intern())) return MMWebView.MMWebViewOptions.class;
                break;
            case -946083846:
                if (className.equals(decodeName(991, '\ucf7b', 23).intern())) return VASTVideoListenerBridge.class;
                break;
            case -809080567:
                if (className.equals(decodeName(899, '\u5dba', 29).intern())) return InterstitialAdapterListenerBridge.class;
                break;
            case -751072710:
                if (className.equals(decodeName(810, '\u8348', 28).intern())) return IncentivizedListenerBridge.class;
                break;
            case -630655854:
                if (className.equals(decodeName(520, '\u6f8c', 10).intern())) return AdMetadata.class;
                break;
            case -616337818:
                if (className.equals(decodeName(611, '\0', 12).intern())) return AdPlacementReporter.DemandSource.class;
                break;
            case -348325474:
                if (className.equals(decodeName(15, '\0', 39).intern())) return MMActivity.class;
                break;
            case -219241679:
                if (className.equals(decodeName(655, '\0', 19).intern())) return AdPlacementMetadata.class;
                break;
            case -196277021:
                if (className.equals(decodeName(103, '\0', 19).intern())) return AdPlacementReporter.class;
                break;
            case -163796646:
                if (className.equals(decodeName(708, '\0', 12).intern())) return LightboxView.class;
                break;
            case -150968480:
                if (className.equals(decodeName(697, '\0', 9).intern())) return VASTParser.MediaFile.class;
                break;
            case -72887600:
                if (className.equals(decodeName(511, '\0', 9).intern())) return AdWrapper.class;
                break;
            case -1053043:
                if (className.equals(decodeName(308, '\u6ef9', 14).intern())) return InlineAd.InlineListener.class;
                break;
            case 2115:
                if (className.equals(decodeName(706, '\u887f', 2).intern())) return VASTParser.Ad.class;
                break;
            case 73486970:
                // The decoded name is compared with equals(), so intern() does not affect the
                // match. It only makes repeated lookups share one string instance.
                if (className.equals(decodeName(0, '\0', 5).intern())) return MMSDK.class;
                break;
            case 129944908:
                if (className.equals(decodeName(274, '\0', 26).intern())) return XIncentivizedEventListener.class;
                break;
            case 164034560:
                if (className.equals(decodeName(222, '\u1b97', 11).intern())) return MMVideoView.class;
                break;
            case 320151695:
                if (className.equals(decodeName(322, '\0', 14).intern())) return InterstitialAd.class;
                break;
            case 409586876:
                if (className.equals(decodeName(300, '\u7f58', 8).intern())) return InlineAd.class;
                break;
            case 411121297:
                if (className.equals(decodeName(750, '\u499c', 18).intern())) return LightboxController.class;
                break;
            case 487704034:
                if (className.equals(decodeName(61, '\u01cd', 11).intern())) return AdPlacement.class;
                break;
            case 607148630:
                if (className.equals(decodeName(356, '\0', 13).intern())) return InlineAdapter.class;
                break;
            case 632873600:
                if (className.equals(decodeName(967, '\u51b4', 24).intern())) return VPAIDVideoListenerBridge.class;
                break;
            case 642436394:
                if (className.equals(decodeName(369, '\u5966', 21).intern())) return InlineAdapter.InlineAdapterListener.class;
                break;
            case 649032291:
                if (className.equals(decodeName(390, '\u651f', 19).intern())) return InterstitialAdapter.class;
                break;
            case 732661815:
                if (className.equals(decodeName(409, '\u31d2', 27).intern())) return InterstitialAdapter.InterstitialAdapterListener.class;
                break;
            case 755708796:
                if (className.equals(decodeName(854, '\0', 23).intern())) return InlineAdapterListenerBridge.class;
                break;
            case 777920635:
                if (className.equals(decodeName(838, '\u7eac', 16).intern())) return InlineListenerBridge.class;
                break;
            case 870380111:
                if (className.equals(decodeName(54, '\0', 7).intern())) return AppInfo.class;
                break;
            case 874390598:
                if (className.equals(decodeName(635, '\ubbe3', 20).intern())) return AdPlacementReporter.PlayListItemReporter.class;
                break;
            case 1057517146:
                if (className.equals(decodeName(256, '\uc8fa', 18).intern())) return VASTParser.Creative.class;
                break;
            case 1145503791:
                if (className.equals(decodeName(72, '\u9b27', 11).intern())) return VASTParser.CompanionAd.class;
                break;
            case 1229221076:
                if (className.equals(decodeName(233, '\0', 13).intern())) return VASTVideoView.class;
                break;
            case 1297340448:
                if (className.equals(decodeName(336, '\0', 20).intern())) return InterstitialAd.InterstitialListener.class;
                break;
            case 1302943115:
                if (className.equals(decodeName(246, '\0', 10).intern())) return VASTParser.class;
                break;
            case 1416396434:
                if (className.equals(decodeName(460, '\u4ce0', 22).intern())) return VPAIDWebView.VPAIDVideoViewListener.class;
                break;
            case 1456502626:
                if (className.equals(decodeName(122, '\u31e8', 12).intern())) return AdPlacement.RequestState.class;
                break;
            case 1472587863:
                if (className.equals(decodeName(553, '\0', 52).intern())) return MMIntentWrapperActivity.class;
                break;
            case 1485629997:
                if (className.equals(decodeName(189, '\u83ff', 17).intern())) return MMWebView.MMWebViewListener.class;
                break;
            case 1596126859:
                if (className.equals(decodeName(778, '\ub507', 19).intern())) return VASTVideoController.class;
                break;
            case 1749748328:
                if (className.equals(decodeName(623, '\uc040', 12).intern())) return AdPlacementReporter.SuperAuction.class;
                break;
            case 1787536408:
                if (className.equals(decodeName(768, '\uc045', 10).intern())) return LightboxController.LightboxAd.class;
                break;
            case 1885066191:
                if (className.equals(decodeName(83, '\0', 8).intern())) return VASTParser.Creative.class;
                break;
            case 1942105373:
                if (className.equals(decodeName(91, '\u0b51', 12).intern())) return CreativeInfo.class;
                break;
            case 1943165458:
                if (className.equals(decodeName(134, '\u698c', 8).intern())) return PlayList.class;
                break;
            case 1989572116:
                if (className.equals(decodeName(605, '\0', 6).intern())) return AdPlacementReporter.Bidder.class;
                break;
            case 2001146706:
                if (className.equals(decodeName(436, '\u737d', 6).intern())) return VASTParser.Button.class;
                break;
            default:
                break;
        }

        // This is reached for any hash not listed above and for a hash collision whose full name
        // differs. Callers must treat null as an unknown name.
        return null;
    }

    @Override
    public final String resolveName() {
        // All name resolution goes through getFullName(), so this call also fills the cache and
        // calls setName() on first use.
        String name = getFullName();
        // String.split() treats its argument as a regular expression and drops trailing empty
        // strings. Only the part before the first separator is kept, and a name without the
        // separator is returned whole. A null full name gives null here instead of throwing.
        return name != null ? name.split(decodeName(1014, '\0', 1).intern())[0] : null;
    }

    public final String getFullName() {
        // This lazy load has no lock. Concurrent first calls may each query the agent and call
        // setName(), but with the same kind of value.
        if (adId == null) {
            // The value is read from the agent against MMSDK.class, not from an instance, so every
            // AdCallbacks shares the same source string.
            adId = getAgent().getFirstString(MMSDK.class, decodeName(1015, '\u6131', 17).intern());
            // setName() is called with whatever the lookup returned, null included. A null result
            // therefore reaches setName() again on every call until a value is found.
            setName(adId);
        }
        return adId;
    }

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
            public final Object handle(List<Object> args, BridgeCallback cb) {
                // This handler ignores args and cb, so any argument list, including an empty one,
                // is accepted.
                return fetchAppInfo();
            }
        });

        map.put(decodeName(1042, (char) 49972, 9).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                // Null arguments are passed straight through to the static accessor, and that
                // accessor throws NullPointerException when it calls the getter.
                return siteIdOf((AppInfo) args.get(0));
            }
        });

        map.put(decodeName(1051, (char) 44765, 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return placementIdOf((AdPlacement) args.get(0));
            }
        });

        map.put(decodeName(1065, (char) 0, 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return creativeInfoOf((AdPlacement) args.get(0));
            }
        });

        map.put(decodeName(1080, (char) 0, 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return creativeIdOf((CreativeInfo) args.get(0));
            }
        });

        map.put(decodeName(1093, (char) 42236, 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return demandSourceOf((CreativeInfo) args.get(0));
            }
        });

        map.put(decodeName(1108, (char) 0, 22).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return reporterOf((AdPlacement.RequestState) args.get(0));
            }
        });

        map.put(decodeName(1130, (char) 0, 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return isInterstitial((MMWebView.MMWebViewOptions) args.get(0));
            }
        });

        map.put(decodeName(1144, (char) 19386, 25).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return metaDataMapOf((AdPlacement) args.get(0));
            }
        });

        map.put(decodeName(1169, (char) 0, 23).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return incentivizedListenerOf((AdPlacement) args.get(0));
            }
        });

        // Setter handlers return null because every Handler must yield an Object.
        map.put(decodeName(1192, (char) 0, 23).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                // The second argument may be null; it is stored on the placement as given.
                setIncentivizedListener((AdPlacement) args.get(0), (XIncentivizedEventListener) args.get(1));
                return null;
            }
        });

        map.put(decodeName(1215, (char) 25619, 17).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                setInlineListener((InlineAd) args.get(0),
                        (InlineAd.InlineListener) args.get(1));
                return null;
            }
        });

        map.put(decodeName(1232, (char) 45611, 23).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                setInterstitialListener((InterstitialAd) args.get(0),
                        (InterstitialAd.InterstitialListener) args.get(1));
                return null;
            }
        });

        map.put(decodeName(1255, (char) 0, 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                // Wrapper handlers need the listener at index 0 and pass the caller's cb through
                // unchanged together with owner.
                return wrapIncentivizedEventListener(owner, (XIncentivizedEventListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1283, (char) 60605, 22).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return wrapInlineListener(owner, (InlineAd.InlineListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1305, (char) 0, 29).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return wrapInlineAdapterListener(owner, (InlineAdapter.InlineAdapterListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1334, (char) 0, 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return wrapInterstitialListener(owner, (InterstitialAd.InterstitialListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1362, (char) 53798, 35).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return wrapInterstitialAdapterListener(owner, (InterstitialAdapter.InterstitialAdapterListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1397, (char) 9736, 25).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return wrapWebViewListener(owner, (MMWebView.MMWebViewListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1422, (char) 13563, 26).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return wrapBidRequestListener(owner, (BidRequestListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1448, (char) 52020, 30).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return wrapVpaidVideoViewListener(owner, (VPAIDWebView.VPAIDVideoViewListener) args.get(0), cb);
            }
        });

        map.put(decodeName(1478, (char) 0, 29).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return wrapVastVideoViewListener(owner, (VASTVideoView.VASTVideoViewListener) args.get(0), cb);
            }
        });

        // The handlers from here on each take exactly one VASTParser element and return one of its
        // fields or lists.
        map.put(decodeName(1507, (char) 0, 12).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getCreatives(((VASTParser.Ad) args.get(0)));
            }
        });

        map.put(decodeName(1519, (char) 45835, 11).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getLinearAd(((VASTParser.Creative) args.get(0)));
            }
        });

        map.put(decodeName(1530, (char) 1573, 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getCompanionAds(((VASTParser.Creative) args.get(0)));
            }
        });

        map.put(decodeName(1545, (char) 26486, 26).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getCompanionClickThrough(((VASTParser.CompanionAd) args.get(0)));
            }
        });

        map.put(decodeName(1571, (char) 53890, 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getCompanionClickTracking(((VASTParser.CompanionAd) args.get(0)));
            }
        });

        map.put(decodeName(1598, (char) 18088, 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getVideoClicks(((VASTParser.LinearAd) args.get(0)));
            }
        });

        map.put(decodeName(1612, (char) 0, 8).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getIcons(((VASTParser.LinearAd) args.get(0)));
            }
        });

        map.put(decodeName(1620, (char) 29535, 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getIconClicks(((VASTParser.Icon) args.get(0)));
            }
        });

        map.put(decodeName(1633, (char) 31112, 25).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getIconClickThrough(((VASTParser.IconClicks) args.get(0)));
            }
        });

        map.put(decodeName(1658, (char) 0, 30).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getIconClickTrackingUrls(((VASTParser.IconClicks) args.get(0)));
            }
        });

        map.put(decodeName(1688, (char) 0, 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getMediaFiles(((VASTParser.LinearAd) args.get(0)));
            }
        });

        map.put(decodeName(1701, (char) 30010, 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getMediaFileUrl(((VASTParser.MediaFile) args.get(0)));
            }
        });

        map.put(decodeName(1716, (char) 8143, 26).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getVideoClickThrough(((VASTParser.VideoClicks) args.get(0)));
            }
        });

        map.put(decodeName(1742, (char) 22417, 20).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getVideoClickTrackingUrls(((VASTParser.VideoClicks) args.get(0)));
            }
        });

        map.put(decodeName(1762, (char) 0, 18).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getCustomClickUrls(((VASTParser.VideoClicks) args.get(0)));
            }
        });

        map.put(decodeName(1780, (char) 0, 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getButtonClicks(((VASTParser.Button) args.get(0)));
            }
        });

        map.put(decodeName(1795, (char) 0, 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getButtonClickThrough(((VASTParser.ButtonClicks) args.get(0)));
            }
        });

        map.put(decodeName(1822, (char) 0, 32).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getButtonClickTrackingUrls(((VASTParser.ButtonClicks) args.get(0)));
            }
        });

        // Duplicate
        map.put(decodeName(1822, (char) 0, 32).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getButtonClickTrackingUrls(((VASTParser.ButtonClicks) args.get(0)));
            }
        });

        // The handlers from here on take a single AdPlacementReporter element.
        map.put(decodeName(1854, (char) 56117, 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getBidderType(((AdPlacementReporter.Bidder) args.get(0)));
            }
        });

        map.put(decodeName(1867, (char) 19894, 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getBidderPrice(((AdPlacementReporter.Bidder) args.get(0)));
            }
        });

        map.put(decodeName(1881, (char) 27083, 18).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getDemandSourceTag(((AdPlacementReporter.DemandSource) args.get(0)));
            }
        });

        map.put(decodeName(1899, (char) 0, 19).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getDemandSourceType(((AdPlacementReporter.DemandSource) args.get(0)));
            }
        });

        map.put(decodeName(1918, (char) 0, 22).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getBidders(((AdPlacementReporter.SuperAuction) args.get(0)));
            }
        });

        map.put(decodeName(1940, (char) 0, 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getDemandSources(((AdPlacementReporter.SuperAuction) args.get(0)));
            }
        });

        map.put(decodeName(1968, (char) 18110, 29).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getItemId(((AdPlacementReporter.PlayListItemReporter) args.get(0)));
            }
        });

        map.put(decodeName(1997, (char) 0, 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getBuyer(((AdPlacementReporter.PlayListItemReporter) args.get(0)));
            }
        });

        map.put(decodeName(2025, (char) 0, 35).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getSuperAuction(((AdPlacementReporter.PlayListItemReporter) args.get(0)));
            }
        });

        map.put(decodeName(2060, (char) 33142, 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb) {
                return getAdCreatives(((VASTParser.Ad) args.get(0)));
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
    // No piece loads the table that decodeName reads: zeros of the size its offsets reach.
    private static char[] encodedChars = new char[2074];
    private static long decodeKey;

    /**
     * Installs listener on ad and advances seedB from seedA. With seedA at 1, next is 112, which
     * is even, so only the plain setListener branch runs. On an odd sum the listener is still
     * installed, but the call then ends with a NullPointerException.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int next = seedA + 111;
        seedB = next % 128;
        if (next % 2 != 0) {
            ad.setListener(listener);
            try {
                // Reading the length of a null array always throws NullPointerException. The catch
                // rethrows it unchanged.
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            ad.setListener(listener);
        }
    }

    /**
     * Same pattern with step 35. From seedA 1, next is 36, which is even, so only setListener
     * runs. Odd sums install the listener and then throw ArithmeticException.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int next = seedA + 35;
        seedB = next % 128;
        if (next % 2 != 0) {
            ad.setListener(listener);
            try {
                // Integer division by zero always throws ArithmeticException, so this branch never
                // completes normally.
                int trap = 89 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            ad.setListener(listener);
        }
        // Recomputes seedB from the unchanged seedA, replacing the value stored above. With seedA
        // 1 this stores 92.
        int after = seedA + 91;
        seedB = after % 128;
        int parity = after % 2;
    }

    /**
     * The qualified new needs a non-null callbacks, or it throws NullPointerException before any
     * counter changes. This method always returns the wrapper and only advances seedA.
     */
    static XIncentivizedEventListener wrapIncentivizedEventListener(AdCallbacks callbacks, XIncentivizedEventListener listener, BridgeCallback context) {
        AdCallbacks.IncentivizedListenerBridge wrapper = callbacks.new IncentivizedListenerBridge(listener, context);
        int next = seedB + 75;
        // From seedB 0 this stores 75.
        seedA = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Odd sums return the wrapper at once. From seedB 0, next is 69, which is odd.
     */
    static Object wrapInlineListener(AdCallbacks callbacks, InlineAd.InlineListener listener, BridgeCallback context) {
        InlineListenerBridge wrapper = callbacks.new InlineListenerBridge(listener, context);
        int next = seedB + 69;
        seedA = next % 128;
        if (next % 2 != 0) {
            return wrapper;
        }
        try {
            ((AdCallbacks) null).superHashCode();
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Even sums build the wrapper, then throw NullPointerException, so the caller never receives
     * it. From seedB 0, next is 47, which is odd, so the wrapper is returned.
     */
    static Object wrapInlineAdapterListener(AdCallbacks callbacks, InlineAdapter.InlineAdapterListener listener, BridgeCallback context) {
        InlineAdapterListenerBridge wrapper = callbacks.new InlineAdapterListenerBridge(listener, context);
        int next = seedB + 47;
        seedA = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    /**
     * Always returns the new wrapper. The only side effect is advancing seedB.
     */
    static Object wrapInterstitialListener(AdCallbacks callbacks, InterstitialAd.InterstitialListener listener, BridgeCallback context) {
        InterstitialListenerBridge wrapper = callbacks.new InterstitialListenerBridge(listener, context);
        int next = seedA + 55;
        seedB = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Always returns the new wrapper. The only side effect is advancing seedA.
     */
    static Object wrapInterstitialAdapterListener(AdCallbacks callbacks, InterstitialAdapter.InterstitialAdapterListener listener, BridgeCallback context) {
        InterstitialAdapterListenerBridge wrapper = callbacks.new InterstitialAdapterListenerBridge(listener, context);
        int next = seedB + 111;
        seedA = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Object wrapWebViewListener(AdCallbacks callbacks, MMWebView.MMWebViewListener listener, BridgeCallback context) {
        MMWebViewListenerWrapper wrapper = callbacks.new MMWebViewListenerWrapper(listener, context);
        int next = seedB + 113;
        seedA = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Object wrapBidRequestListener(AdCallbacks callbacks, BidRequestListener listener, BridgeCallback context) {
        BidRequestListenerBridge wrapper = callbacks.new BidRequestListenerBridge(listener, context);
        int next = seedA + 107;
        seedB = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Here even sums return and odd sums throw NullPointerException. From seedA 1, next is 124,
     * which is even.
     */
    static Object wrapVpaidVideoViewListener(AdCallbacks callbacks, VPAIDWebView.VPAIDVideoViewListener listener, BridgeCallback context) {
        VPAIDVideoListenerBridge wrapper = callbacks.new VPAIDVideoListenerBridge(listener, context);
        int next = seedA + 123;
        seedB = next % 128;
        if (next % 2 == 0) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    static Object wrapVastVideoViewListener(AdCallbacks callbacks, VASTVideoView.VASTVideoViewListener listener, BridgeCallback context) {
        VASTVideoListenerBridge wrapper = callbacks.new VASTVideoListenerBridge(listener, context);
        int next = seedB + 23;
        seedA = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Returns ad.creatives; ad must be non-null. Odd sums read the list and then throw
     * ArithmeticException. From seedA 1, next is 58, which is even.
     */
    static List getCreatives(VASTParser.Ad ad) {
        int next = seedA + 57;
        seedB = next % 128;
        List creatives;
        if (next % 2 != 0) {
            creatives = ad.creatives;
            try {
                int trap = 4 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            creatives = ad.creatives;
        }
        // seedB is written twice from the same seedA, and only this second value survives.
        int after = seedA + 59;
        seedB = after % 128;
        int parity = after % 2;
        return creatives;
    }

    /**
     * Returns creative.linearAd on every path. It throws only when creative is null, since neither
     * counter step is branched on.
     */
    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int next = seedB + 9;
        seedA = next % 128;
        int parity = next % 2;
        VASTParser.LinearAd linearAd = creative.linearAd;
        int after = seedA + 125;
        seedB = after % 128;
        int afterParity = after % 2;
        return linearAd;
    }

    static List getCompanionAds(VASTParser.Creative creative) {
        int next = seedA + 33;
        seedB = next % 128;
        int parity = next % 2;
        List companionAds = creative.companionAds;
        int after = seedB + 87;
        seedA = after % 128;
        // Even sums throw NullPointerException after the list is read.
        if (after % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return companionAds;
            } catch (Throwable t) {
                throw t;
            }
        }
        return companionAds;
    }

    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int next = seedA + 65;
        seedB = next % 128;
        int parity = next % 2;
        String companionClickThrough = ad.companionClickThrough;
        int after = seedA + 59;
        seedB = after % 128;
        // Odd sums throw ArithmeticException after the field is read.
        if (after % 2 == 0) {
            return companionClickThrough;
        }
        try {
            int trap = 83 / 0;
            return companionClickThrough;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Even sums throw ArithmeticException after the read. From seedB 0, next is 123, which is odd.
     */
    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int next = seedB + 123;
        seedA = next % 128;
        List companionClickTracking;
        if (next % 2 == 0) {
            companionClickTracking = ad.companionClickTracking;
            try {
                int trap = 6 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            companionClickTracking = ad.companionClickTracking;
        }
        int after = seedA + 71;
        seedB = after % 128;
        int parity = after % 2;
        return companionClickTracking;
    }

    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int next = seedB + 89;
        seedA = next % 128;
        VASTParser.VideoClicks videoClicks;
        if (next % 2 == 0) {
            videoClicks = ad.videoClicks;
            try {
                int trap = 26 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            videoClicks = ad.videoClicks;
        }
        return videoClicks;
    }

    /**
     * Two checks in a row, both from seedB, which this method never writes. From seedB 0 the first
     * sum is 1, which is odd, so the read cannot throw. The second sum is 111, also odd, so the
     * method returns.
     */
    static List getIcons(VASTParser.LinearAd ad) {
        int next = seedB + 1;
        seedA = next % 128;
        List icons;
        if (next % 2 != 0) {
            icons = ad.icons;
        } else {
            icons = ad.icons;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = seedB + 111;
        seedA = after % 128;
        if (after % 2 != 0) {
            return icons;
        }
        try {
            ((AdCallbacks) null).superHashCode();
            return icons;
        } catch (Throwable t) {
            throw t;
        }
    }

    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int next = seedA + 87;
        seedB = next % 128;
        int parity = next % 2;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        int after = seedB + 21;
        seedA = after % 128;
        int afterParity = after % 2;
        return iconClicks;
    }

    /**
     * Both checks use seedB. From seedB 0, next is 123, which is odd, and after is 47, also odd.
     * Both checks take the non-throwing path.
     */
    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int next = seedB + 123;
        seedA = next % 128;
        String clickThrough;
        if (next % 2 == 0) {
            clickThrough = clicks.clickThrough;
            try {
                int trap = 79 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            clickThrough = clicks.clickThrough;
        }
        int after = seedB + 47;
        seedA = after % 128;
        if (after % 2 == 0) {
            try {
                int trap = 66 / 0;
                return clickThrough;
            } catch (Throwable t) {
                throw t;
            }
        }
        return clickThrough;
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int next = seedB + 57;
        seedA = next % 128;
        List clickTrackingUrls;
        if (next % 2 != 0) {
            clickTrackingUrls = clicks.clickTrackingUrls;
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                ((AdCallbacks) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return clickTrackingUrls;
    }

    /**
     * Odd sums throw ArithmeticException. From seedA 1, next is 78, which is even.
     */
    static List getMediaFiles(VASTParser.LinearAd ad) {
        int next = seedA + 77;
        seedB = next % 128;
        List mediaFiles;
        if (next % 2 == 0) {
            mediaFiles = ad.mediaFiles;
        } else {
            mediaFiles = ad.mediaFiles;
            try {
                int trap = 97 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return mediaFiles;
    }

    /**
     * For a non-null file this returns file.url on every path. The counter steps do not affect the
     * result.
     */
    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int next = seedA + 31;
        seedB = next % 128;
        int parity = next % 2;
        String url = file.url;
        int after = seedA + 39;
        seedB = after % 128;
        int afterParity = after % 2;
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int next = seedB + 5;
        seedA = next % 128;
        int parity = next % 2;
        String clickThrough = clicks.clickThrough;
        int after = seedB + 33;
        seedA = after % 128;
        if (after % 2 != 0) {
            return clickThrough;
        }
        try {
            ((AdCallbacks) null).superHashCode();
            return clickThrough;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Even second sums return. Odd ones throw NullPointerException after the read.
     */
    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int next = seedA + 67;
        seedB = next % 128;
        int parity = next % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int after = seedA + 29;
        seedB = after % 128;
        if (after % 2 == 0) {
            return clickTrackingUrls;
        }
        try {
            int length = ((Object[]) null).length;
            return clickTrackingUrls;
        } catch (Throwable t) {
            throw t;
        }
    }

    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int next = seedB + 75;
        seedA = next % 128;
        List customClickUrls;
        if (next % 2 != 0) {
            customClickUrls = clicks.customClickUrls;
        } else {
            customClickUrls = clicks.customClickUrls;
            try {
                ((AdCallbacks) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return customClickUrls;
    }

    /**
     * The second check uses the seedA just written. From seedB 0, next is 27, which is odd, so the
     * read cannot throw. Then 27 + 123 = 150, which is even, so the method returns.
     */
    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int next = seedB + 27;
        seedA = next % 128;
        VASTParser.ButtonClicks buttonClicks;
        if (next % 2 != 0) {
            buttonClicks = button.buttonClicks;
        } else {
            buttonClicks = button.buttonClicks;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = seedA + 123;
        seedB = after % 128;
        if (after % 2 != 0) {
            try {
                int trap = 40 / 0;
                return buttonClicks;
            } catch (Throwable t) {
                throw t;
            }
        }
        return buttonClicks;
    }

    /**
     * Uses the same step 27 as getButtonClicks. From an equal seedB, both take the same first
     * branch.
     */
    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int next = seedB + 27;
        seedA = next % 128;
        int parity = next % 2;
        String clickThrough;
        if (parity != 0) {
            clickThrough = clicks.clickThrough;
        } else {
            clickThrough = clicks.clickThrough;
            try {
                int trap = 9 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = seedA + 67;
        seedB = after % 128;
        if (after % 2 == 0) {
            return clickThrough;
        }
        try {
            ((AdCallbacks) null).superHashCode();
            return clickThrough;
        } catch (Throwable t) {
            throw t;
        }
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int next = seedB + 9;
        seedA = next % 128;
        int parity = next % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int after = seedA + 111;
        seedB = after % 128;
        if (after % 2 == 0) {
            return clickTrackingUrls;
        }
        try {
            ((AdCallbacks) null).superHashCode();
            return clickTrackingUrls;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Even second sums throw ArithmeticException after the field is read.
     */
    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int next = seedB + 89;
        seedA = next % 128;
        int parity = next % 2;
        String type = bidder.type;
        int after = seedB + 81;
        seedA = after % 128;
        if (after % 2 == 0) {
            try {
                int trap = 73 / 0;
                return type;
            } catch (Throwable t) {
                throw t;
            }
        }
        return type;
    }

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int next = seedA + 95;
        seedB = next % 128;
        String price;
        if (next % 2 == 0) {
            price = bidder.price;
        } else {
            price = bidder.price;
            try {
                ((AdCallbacks) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int next = seedA + 35;
        seedB = next % 128;
        String tag;
        if (next % 2 != 0) {
            tag = source.tag;
            try {
                ((AdCallbacks) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            tag = source.tag;
        }
        int after = seedA + 67;
        seedB = after % 128;
        int parity = after % 2;
        return tag;
    }

    /**
     * Even sums throw ArithmeticException. From seedB 0, next is 3, which is odd.
     */
    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int next = seedB + 3;
        seedA = next % 128;
        String type;
        if (next % 2 != 0) {
            type = source.type;
        } else {
            type = source.type;
            try {
                int trap = 33 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return type;
    }

    /**
     * Odd sums throw ArithmeticException. From seedA 1, next is 110, which is even.
     */
    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int next = seedA + 109;
        seedB = next % 128;
        List bidders;
        if (next % 2 != 0) {
            bidders = auction.bidders;
            try {
                int trap = 1 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            bidders = auction.bidders;
        }
        return bidders;
    }

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int next = seedB + 97;
        seedA = next % 128;
        List demandSources;
        if (next % 2 != 0) {
            demandSources = auction.demandSources;
        } else {
            demandSources = auction.demandSources;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = seedB + 17;
        seedA = after % 128;
        int parity = after % 2;
        return demandSources;
    }

    /**
     * The first check takes the non-throwing read when the sum is odd. From seedB 0, next is 37,
     * which is odd.
     */
    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = seedB + 37;
        seedA = next % 128;
        String itemId;
        if (next % 2 == 0) {
            itemId = reporter.itemId;
            try {
                ((AdCallbacks) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            itemId = reporter.itemId;
        }
        int after = seedB + 123;
        seedA = after % 128;
        int parity = after % 2;
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = seedB + 17;
        seedA = next % 128;
        int parity = next % 2;
        String buyer = reporter.buyer;
        int after = seedA + 11;
        seedB = after % 128;
        int afterParity = after % 2;
        return buyer;
    }

    /**
     * reporter.getSuperAuction() runs on both paths, so any effect it has happens before an odd
     * sum throws. From seedA 1, next is 8, which is even.
     */
    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = seedA + 7;
        seedB = next % 128;
        AdPlacementReporter.SuperAuction superAuction;
        if (next % 2 != 0) {
            superAuction = reporter.getSuperAuction();
            try {
                int trap = 96 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            superAuction = reporter.getSuperAuction();
        }
        return superAuction;
    }

    /**
     * Returns ad.creatives like getCreatives but steps seedB by 39 and 75. The two methods
     * therefore leave the counters in different states.
     */
    static List getAdCreatives(VASTParser.Ad ad) {
        int next = seedA + 39;
        seedB = next % 128;
        List creatives;
        if (next % 2 != 0) {
            creatives = ad.creatives;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            creatives = ad.creatives;
        }
        int after = seedA + 75;
        seedB = after % 128;
        int parity = after % 2;
        return creatives;
    }

    private static int decodeCounter = 1;
    private static int decodeState;

    /**
     * Rebuilds a string from the encoded character table, starting at the given offset.
     */
    private static String decodeName(int offset, char key, int length) {
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            int one = 1;
            if ((index < length ? 0 : 1) != 0) {
                String result = new String(chars);
                int step = decodeCounter + 75;
                decodeState = step % 128;
                if ((step % 2 != 0 ? 0 : one) != 0) {
                    return result;
                }
                try {
                    int fault = 46 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step = decodeCounter + 85;
            decodeState = step % 128;
            int parity = step % 2;
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
    }

    /**
     * Throws the given exception without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reports each VAST video event and then forwards it to the wrapped listener.
     */
    class VASTVideoListenerBridge implements VASTVideoView.VASTVideoViewListener, ListenerHolder {
        private static int callbackCounter = 1;
        private static int callbackState;
        private static char[] encodedTable = {};
        private AdCallbacks owner = AdCallbacks.this;
        private VASTVideoView.VASTVideoViewListener listener;
        private BridgeCallback session;

        VASTVideoListenerBridge(VASTVideoView.VASTVideoViewListener listener, BridgeCallback session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onLoaded() {
            int step = callbackCounter + 25;
            callbackState = step % 128;
            if (step % 2 != 0) {
                owner.sendToCallback(
                        this, session,
                        decodeArray(new int[]{}, "", false).intern()
                );
                if ((listener != null ? 56 : 10) == 56) {
                    listener.onLoaded();
                }
            } else {
                owner.sendToCallback(
                        this, session,
                        decodeArray(new int[]{}, "", false).intern()
                );
                if (listener != null) {
                    listener.onLoaded();
                }
            }
            int nextStep = callbackState + 15;
            callbackCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 27 : 39) != 39) {
                try {
                    ((VASTVideoListenerBridge) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onFailed() {
            int step = callbackState + 35;
            callbackCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                owner.sendToCallback(
                        this, session,
                        decodeArray(new int[]{}, "", false).intern()
                );
                if ((listener != null ? 42 : 27) != 42) {
                    int exitStep = callbackState + 99;
                    callbackCounter = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            } else {
                owner.sendToCallback(
                        this, session,
                        decodeArray(new int[]{}, "", true).intern()
                );
                if (listener == null) {
                    int exitStep = callbackState + 99;
                    callbackCounter = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            int forwardStep = callbackState + 109;
            callbackCounter = forwardStep % 128;
            if ((forwardStep % 2 == 0 ? 67 : 77) != 67) {
                listener.onFailed();
            } else {
                listener.onFailed();
                try {
                    int fault = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int endStep = callbackState + 99;
            callbackCounter = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public void onClicked() {
            int step = callbackState + 41;
            callbackCounter = step % 128;
            int parity = step % 2;
            AdCallbacks callbacks = owner;
            BridgeCallback currentSession = this.session;
            int[] spec = {};
            int zero = 0;
            callbacks.sendToCallback(
                    this, currentSession,
                    decodeArray(spec, "", false).intern()
            );
            if ((listener != null ? 0 : 1) != 1) {
                listener.onClicked();
            }
            int nextStep = callbackState + 51;
            callbackCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((VASTVideoListenerBridge) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = callbackCounter + 19;
            callbackState = step % 128;
            int parity = step % 2;
            owner.sendToCallback(
                    this, session,
                    decodeArray(new int[]{}, "", false).intern(),
                    event
            );
            if ((listener != null ? 99 : 64) != 64) {
                listener.onIncentiveEarned(event);
                int nextStep = callbackCounter + 113;
                callbackState = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = callbackState + 59;
            callbackCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                owner.sendToCallback(
                        this, session,
                        decodeArray(new int[]{}, "", true).intern()
                );
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                owner.sendToCallback(
                        this, session,
                        decodeArray(new int[]{}, "", false).intern()
                );
                if ((listener != null ? 32 : 6) == 6) {
                    return;
                }
            }
            listener.onAdLeftApplication();
            int nextStep = callbackState + 65;
            callbackCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void close() {
            int step = callbackCounter + 37;
            callbackState = step % 128;
            int parity = step % 2;
            AdCallbacks callbacks = owner;
            BridgeCallback currentSession = this.session;
            String eventName = decodeArray(new int[]{}, "", true).intern();
            int zero = 0;
            callbacks.sendToCallback(this, currentSession, eventName);
            if ((listener != null ? 1 : 0) != 0) {
                int nextStep = callbackCounter + 109;
                callbackState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
                    listener.close();
                } else {
                    listener.close();
                    try {
                        int fault = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = callbackCounter + 119;
            callbackState = step % 128;
            int parity = step % 2;
            int one = 1;
            VASTVideoView.VASTVideoViewListener result;
            if ((parity != 0 ? 0 : 1) != 0) {
                result = listener;
            } else {
                result = listener;
                try {
                    ((VASTVideoListenerBridge) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = callbackCounter + 43;
            callbackState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                return result;
            }
            try {
                int fault = 59 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Rebuilds a string from the encoded table: spec holds offset, length, shift and rotation.
         */
        private static String decodeArray(int[] spec, String mask, boolean reverse) {
            byte[] maskBytes;
            try {
                maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            } catch (UnsupportedEncodingException e) {
                throw AdCallbacks.<RuntimeException>rethrow$(e);
            }
            int index = 0;
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = encodedTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            if (maskBytes != null) {
                decoded = new char[length];
                int step = callbackCounter + 67;
                callbackState = step % 128;
                int parity = step % 2;
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    int loopStep = callbackCounter + 101;
                    callbackState = loopStep % 128;
                    if (loopStep % 2 != 0 ? (maskBytes[i] == 1 ? 81 : 20) == 81 : maskBytes[i] == 1) {
                        int bitStep = callbackCounter + 75;
                        callbackState = bitStep % 128;
                        int bitParity = bitStep % 2;
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                int endStep = callbackState + 5;
                callbackCounter = endStep % 128;
                if (endStep % 2 == 0) {}
            } else {
                decoded = chars;
            }
            if ((rotation > 0 ? 49 : 51) == 49) {
                int step = callbackState + 43;
                callbackCounter = step % 128;
                int parity = step % 2;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] ordered;
            if ((reverse ? 1 : 0) != 0) {
                ordered = new char[length];
                for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                    ordered[i] = decoded[length - i - 1];
                }
            } else {
                ordered = decoded;
            }
            if (shift > 0) {
                int step = callbackState + 27;
                callbackCounter = step % 128;
                int parity = step % 2;
                int nextStep = callbackState + 15;
                callbackCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                for (; index < length; index++) {
                    ordered[index] -= spec[2];
                }
            }
            return new String(ordered);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports each video view callback to the owning instance and then passes it on
     * to the wrapped listener, if there is one.
     */
    class VPAIDVideoListenerBridge implements VPAIDWebView.VPAIDVideoViewListener, ListenerHolder {
        private static int flowIndex;
        private static int flowState = 1;
        private static char[] encodedChars = new char[360];
        private static long decodeKey = -3451990311853180588L;
        private AdCallbacks owner = AdCallbacks.this;
        private VPAIDWebView.VPAIDVideoViewListener delegate;
        private BridgeCallback session;

        VPAIDVideoListenerBridge(VPAIDWebView.VPAIDVideoViewListener vPAIDVideoViewListener, BridgeCallback callback) {
            this.delegate = vPAIDVideoViewListener;
            this.session = callback;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int step = flowIndex + 15;
            flowState = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, this.session, decode(0, '\u9487', 40).intern(), xIncentiveEvent);
            if (this.delegate != null) {
                this.delegate.onIncentiveEarned(xIncentiveEvent);
                int nextStep = flowIndex + 87;
                flowState = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onLoaded() {
            owner.sendToCallback(this, this.session, decode(40, '\u6d97', 31).intern());
            if (this.delegate != null) {
                int step = flowIndex + 123;
                flowState = step % 128;
                int parity = step % 2;
                this.delegate.onLoaded();
            }
            int step = flowIndex + 113;
            flowState = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onFailed() {
            owner.sendToCallback(this, this.session, decode(71, '\u20dd', 31).intern());
            if (this.delegate != null) {
                int step = flowIndex + 11;
                flowState = step % 128;
                if (step % 2 == 0) {
                    this.delegate.onFailed();
                    int a = 35 / 0;
                } else {
                    this.delegate.onFailed();
                }
            }
            int step = flowState + 39;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                return;
            }
            ((VPAIDVideoListenerBridge) null).super$hashCode();
        }

        @Override
        public void onReady() {
            owner.sendToCallback(this, this.session, decode(102, '\u5452', 30).intern());
            if (this.delegate != null) {
                int step = flowIndex + 125;
                flowState = step % 128;
                if (step % 2 == 0) {
                    this.delegate.onReady();
                    ((VPAIDVideoListenerBridge) null).super$hashCode();
                } else {
                    this.delegate.onReady();
                }
                int nextStep = flowState + 93;
                flowIndex = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onClicked() {
            int step = flowState + 41;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, this.session, decode(132, '\uf430', 32).intern());
            if (this.delegate != null) {
                int nextStep = flowState + 15;
                flowIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = flowState + 41;
            flowIndex = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                owner.sendToCallback(this, this.session, decode(6877, '\0', 44).intern());
                if (this.delegate == null) {
                    return;
                }
            } else {
                owner.sendToCallback(this, this.session, decode(164, '\0', 42).intern());
                if (this.delegate == null) {
                    return;
                }
            }
            int nextStep = flowState + 57;
            flowIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            this.delegate.onAdLeftApplication();
            int lastStep = flowState + 73;
            flowIndex = lastStep % 128;
            if (lastStep % 2 != 0) {}
        }

        @Override
        public void onUnload() {
            int step = flowIndex + 99;
            flowState = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, this.session, decode(206, '\uacab', 31).intern());
            if (this.delegate != null) {
                int nextStep = flowIndex + 125;
                flowState = nextStep % 128;
                if (nextStep % 2 == 0) {
                    this.delegate.onUnload();
                    int length = ((Object[]) null).length;
                } else {
                    this.delegate.onUnload();
                }
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            int step = flowState + 91;
            flowIndex = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                String name = decode(2095, '\0', 105).intern();
                Object[] args = new Object[1];
                args[1] = expandParams;
                owner.sendToCallback(this, this.session, name, args);
                if (this.delegate != null) {
                    return this.delegate.expand(expandParams);
                }
            } else {
                owner.sendToCallback(this, this.session, decode(237, '\0', 29).intern(), expandParams);
                if (this.delegate != null) {
                    return this.delegate.expand(expandParams);
                }
            }
            int nextStep = flowIndex + 13;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return false;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            int step = flowIndex + 37;
            flowState = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, this.session, decode(266, '\uc235', 29).intern(), resizeParams);
            if (this.delegate != null) {
                return this.delegate.resize(resizeParams);
            }
            int lastStep = flowState + 83;
            flowIndex = lastStep % 128;
            int lastParity = lastStep % 2;
            return false;
        }

        @Override
        public void close() {
            int step = flowIndex + 55;
            flowState = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, this.session, decode(295, '\0', 28).intern());
            if (this.delegate != null) {
                this.delegate.close();
            }
            int nextStep = flowState + 79;
            flowIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
                return;
            }
            ((VPAIDVideoListenerBridge) null).super$hashCode();
        }

        @Override
        public void setOrientation(int n) {
            int step = flowState + 75;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, this.session, decode(323, '\ud543', 37).intern(), Integer.valueOf(n));
            if (this.delegate != null) {
                this.delegate.setOrientation(n);
            }
            int nextStep = flowIndex + 13;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowIndex + 81;
            flowState = step % 128;
            int parity = step % 2;
            VPAIDWebView.VPAIDVideoViewListener listener = this.delegate;
            int nextStep = flowIndex + 99;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                return listener;
            }
            int length = ((Object[]) null).length;
            return listener;
        }

        // Rebuilds a string from the encoded character table.
        private static String decode(int offset, char mask, int length) {
            int step = flowState + 117;
            flowIndex = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int loopStep = flowIndex + 3;
                flowState = loopStep % 128;
                int loopParity = loopStep % 2;
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
                int afterStep = flowState + 9;
                flowIndex = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an MMWebView listener, reporting every callback before forwarding it.
     */
    class MMWebViewListenerWrapper implements MMWebView.MMWebViewListener, ListenerHolder
    {
        // State and tables used by decodeString.
        private static int flowIndex;
        private static int flowState = 1;
        private static char[] encodedChars = new char[270];
        private static long decodeKey = 978152677477417988L;

        private MMWebView.MMWebViewListener delegate;

        private BridgeCallback reporter;
        private AdCallbacks owner = AdCallbacks.this;

        MMWebViewListenerWrapper(MMWebView.MMWebViewListener delegate, BridgeCallback reporter) {
            this.delegate = delegate;
            this.reporter = reporter;
        }

        @Override
        public void onLoaded() {
            owner.sendToCallback(this, reporter, decodeString(0, '\u9975', 26).intern());
            if(delegate!=null)
            {
                delegate.onLoaded();
            }
        }

        @Override
        public void onFailed() {
            owner.sendToCallback(this, reporter, decodeString(26, '\0', 26).intern());
            if(delegate!=null)
            {
                delegate.onFailed();
            }
        }

        @Override
        public void onReady() {
            owner.sendToCallback(this, reporter, decodeString(52, '\u3907', 25).intern());
            if(delegate!=null)
            {
                delegate.onReady();
            }
        }

        @Override
        public void onClicked() {
            owner.sendToCallback(this, reporter, decodeString(77, '\0', 27).intern());
            if(delegate!=null)
            {
                delegate.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            owner.sendToCallback(this, reporter, decodeString(104, '\ua0a2', 37).intern());
            if(delegate!=null)
            {
                delegate.onAdLeftApplication();
            }
        }

        @Override
        public void onUnload() {
            owner.sendToCallback(this, reporter, decodeString(141, '\u9554', 26).intern());
            if(delegate!=null)
            {
                delegate.onUnload();
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            owner.sendToCallback(this, reporter, decodeString(167, '\0', 24).intern(), params);
            if(delegate!=null)
            {
                return delegate.expand(params);
            }
            return false;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            owner.sendToCallback(this, reporter, decodeString(191, '\ue65d', 24).intern(), params);
            if(delegate!=null)
            {
                return delegate.resize(params);
            }
            return false;
        }

        @Override
        public void close() {
            owner.sendToCallback(this, reporter, decodeString(215, '\u5b66', 23).intern());
            if(delegate!=null)
            {
                delegate.close();
            }
        }

        @Override
        public void setOrientation(int index) {
            owner.sendToCallback(this, reporter, decodeString(238, '\ud8cd', 32).intern(), index);
            if(delegate!=null)
            {
                delegate.setOrientation(index);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Builds a string from the encoded table, xoring each char with a position-dependent key.
        private static String decodeString(int offset, char key, int length) {
            int flow = flowIndex + 41;
            flowState = flow % 128;
            char[] out = new char[length];
            int pos = 0;
            int step = flowState + 105;
            flowIndex = step % 128;
            while (pos < length) {
                int loopStep = flowState + 103;
                flowIndex = loopStep % 128;
                if (loopStep % 2 != 0) {
                    out[pos] = (char) (int) (encodedChars[offset % pos] - (pos - decodeKey) & key);
                    pos += 36;
                    continue;
                }
                out[pos] = (char) (int) (encodedChars[offset + pos] ^ pos * decodeKey ^ key);
                pos++;
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
    * Wraps a bid request listener, reporting every callback before forwarding it.
    */
    class BidRequestListenerBridge implements BidRequestListener, ListenerHolder
    {
        // State and tables used by decode.
        private static int flowIndex;
        private static int flowState = 1;
        private static char cipherKey = '\u0005';
        private static char[] cipherTable = {};

        private BidRequestListener delegate;

        private BridgeCallback reporter;
        private AdCallbacks owner = AdCallbacks.this;

        BidRequestListenerBridge(BidRequestListener delegate, BridgeCallback reporter) {
            this.delegate = delegate;
            this.reporter = reporter;
        }

        @Override
        public void onRequestSucceeded(String response) {
            owner.sendToCallback(this, reporter, decode(new String(new char[37]), 37, (byte) 122).intern(), response);
            if(delegate!=null)
            {
                delegate.onRequestSucceeded(response);
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus status) {
            owner.sendToCallback(this, reporter, decode(new String(new char[34]), 34, (byte) 33).intern(), status);
            if(delegate!=null)
            {
                delegate.onRequestFailed(status);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a string pair by pair with a digraph cipher over cipherTable.
        private static String decode(String encoded, int length, byte shift) {
            Object source = encoded;
            int flow = flowState + 77;
            flowIndex = flow % 128;
            convert: {
                if (flow % 2 != 0) {
                    ((BidRequestListenerBridge) null).superHashCode();
                    if (encoded == null) {
                        break convert;
                    }
                } else if (encoded == null) {
                    break convert;
                }
                int step = flowState + 121;
                flowIndex = step % 128;
                if (step % 2 != 0) {
                    source = encoded.toCharArray();
                    int deadLength = ((Object[]) null).length;
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                int step = flowState + 125;
                flowIndex = step % 128;
                if (step % 2 != 0) {
                    length += 73;
                    out[length] = (char) (chars[length] % shift);
                } else {
                    length--;
                    out[length] = (char) (chars[length] - shift);
                }
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    char first = chars[pos];
                    int next = pos + 1;
                    char second = chars[next];
                    if (first == second) {
                        out[pos] = (char) (first - shift);
                        out[next] = (char) (second - shift);
                        int step = flowState + 103;
                        flowIndex = step % 128;
                    } else {
                        int firstRow = IndexMath.divide(first, key);
                        int firstColumn = IndexMath.remainder(first, key);
                        int secondRow = IndexMath.divide(second, key);
                        int secondColumn = IndexMath.remainder(second, key);
                        if (firstColumn == secondColumn) {
                            int step = flowState + 115;
                            flowIndex = step % 128;
                            int firstShifted = IndexMath.previousIndex(firstRow, key);
                            int secondShifted = IndexMath.previousIndex(secondRow, key);
                            int firstIndex = IndexMath.computeIndex(firstShifted, firstColumn, key);
                            int secondIndex = IndexMath.computeIndex(secondShifted, secondColumn, key);
                            out[pos] = table[firstIndex];
                            out[next] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int firstShifted = IndexMath.previousIndex(firstColumn, key);
                            int secondShifted = IndexMath.previousIndex(secondColumn, key);
                            int firstIndex = IndexMath.computeIndex(firstRow, firstShifted, key);
                            int secondIndex = IndexMath.computeIndex(secondRow, secondShifted, key);
                            out[pos] = table[firstIndex];
                            out[next] = table[secondIndex];
                        } else {
                            int firstIndex = IndexMath.computeIndex(firstRow, secondColumn, key);
                            int secondIndex = IndexMath.computeIndex(secondRow, firstColumn, key);
                            out[pos] = table[firstIndex];
                            out[next] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each interstitial adapter event, then forwards it to the wrapped listener.
    class InterstitialAdapterListenerBridge implements InterstitialAdapter.InterstitialAdapterListener, ListenerHolder {

        private static int rotation = 1;
        private static int phase;
        private static char pad = '\u0006';
        private static char[] tableChars = {};
        private AdCallbacks owner = AdCallbacks.this;
        private InterstitialAdapter.InterstitialAdapterListener delegate;
        private BridgeCallback context;

        InterstitialAdapterListenerBridge(InterstitialAdapter.InterstitialAdapterListener interstitialAdapterListener, BridgeCallback ctx) {
            super();
            delegate = interstitialAdapterListener;
            context = ctx;
        }

        @Override
        public void initSucceeded() {
            int i = phase + 67;
            rotation = i % 128;
            if (i % 2 == 0) {
                owner.sendToCallback(this, context, decodeString(
                        new String(new char[70]),
                        70,
                        (byte) 48
                ).intern());
                if (delegate != null) {
                    delegate.initSucceeded();
                }
            } else {
                owner.sendToCallback(this, context, decodeString(
                        new String(new char[41]),
                        41,
                        (byte) 95
                ).intern());
                if (delegate != null) {
                    delegate.initSucceeded();
                }
            }
            int j = phase + 19;
            rotation = j % 128;
            if (j % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }

        public void initFailed() {
            int i = phase + 121;
            rotation = i % 128;
            int k = i % 2;
            owner.sendToCallback(this, context, decodeString(
                    new String(new char[41]),
                    41,
                    (byte) 95
            ).intern());
            if (delegate != null) {
                int j = phase + 53;
                rotation = j % 128;
                int l = j % 2;
                delegate.initFailed();
            }
        }

        public void shown() {
            int i = phase + 93;
            rotation = i % 128;
            int k = i % 2;
            if (k != 0) {
                owner.sendToCallback(this, context, decodeString(
                        new String(new char[41]),
                        41,
                        (byte) 95
                ).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.sendToCallback(this, context, decodeString(
                        new String(new char[33]),
                        33,
                        (byte) 109
                ).intern());
                if (delegate == null) {
                    return;
                }
            }
            int j = rotation + 19;
            phase = j % 128;
            int l = j % 2;
            delegate.shown();
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus interstitialerrorstatus) {
            int i = phase + 39;
            rotation = i % 128;
            int k = i % 2;
            owner.sendToCallback(this, context, decodeString(
                    new String(new char[38]),
                    38,
                    (byte) 48
            ).intern(), interstitialerrorstatus);
            if (delegate != null) {
                int j = phase + 121;
                rotation = j % 128;
                int l = j % 2;
                delegate.showFailed(interstitialerrorstatus);
            }
        }

        @Override
        public void onClosed() {
            owner.sendToCallback(this, context, decodeString(
                    new String(new char[36]),
                    36,
                    (byte) 81
            ).intern());
            if (delegate != null) {
                int i = rotation + 41;
                phase = i % 128;
                if (i % 2 != 0) {
                    delegate.onClosed();
                    try {
                        ((InterstitialAdapterListenerBridge) null).superHashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    delegate.onClosed();
                }
            }
            int i1 = phase + 5;
            rotation = i1 % 128;
            int k = i1 % 2;
        }

        @Override
        public void onClicked() {
            int i = rotation + 15;
            phase = i % 128;
            if (i % 2 != 0) {
                owner.sendToCallback(this, context, decodeString(
                        new String(new char[6]),
                        6,
                        (byte) 119
                ).intern(), new Object[1]);
                if (delegate != null) {
                    delegate.onClicked();
                }
            } else {
                owner.sendToCallback(this, context, decodeString(
                        new String(new char[37]),
                        37,
                        (byte) 63
                ).intern());
                if (delegate != null) {
                    delegate.onClicked();
                }
            }
            int j = rotation + 59;
            phase = j % 128;
            if (j % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }

        @Override
        public void onExpired() {
            owner.sendToCallback(this, context, decodeString(
                    new String(new char[37]),
                    37,
                    (byte) 20
            ).intern());
            if (delegate != null) {
                int i = rotation + 109;
                phase = i % 128;
                int k = i % 2;
                delegate.onExpired();
                int j = rotation + 3;
                phase = j % 128;
                int l = j % 2;
            }
        }

        @Override
        public void onAdLeftApplication() {
            int j = rotation + 3;
            phase = j % 128;
            int l = j % 2;
            owner.sendToCallback(this, context, decodeString(
                    new String(new char[47]),
                    47,
                    (byte) 30
            ).intern());
            if (delegate != null) {
                delegate.onAdLeftApplication();
            }
            int k = phase + 123;
            rotation = k % 128;
            if (k % 2 != 0) {
                return;
            }
            try {
                int i = 98 / 0;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xincentiveevent) {
            int i = phase + 121;
            rotation = i % 128;
            if (i % 2 == 0) {
                String tag = decodeString(
                        new String(new char[25]),
                        25,
                        (byte) 58
                ).intern();
                Object[] args = new Object[0];
                args[0] = xincentiveevent;
                owner.sendToCallback(this, context, tag, args);
                if (delegate != null) {
                    delegate.onIncentiveEarned(xincentiveevent);
                }
            } else {
                owner.sendToCallback(this, context, decodeString(
                        new String(new char[45]),
                        45,
                        (byte) 20
                ).intern(), xincentiveevent);
                if (delegate != null) {
                    delegate.onIncentiveEarned(xincentiveevent);
                }
            }
            int j = rotation + 3;
            phase = j % 128;
            int k = j % 2;
        }

        @Override
        public void onUnload() {
            owner.sendToCallback(this, context, decodeString(
                    new String(new char[36]),
                    36,
                    (byte) 70
            ).intern());
            if (delegate != null) {
                int k = rotation + 65;
                phase = k % 128;
                int m = k % 2;
                delegate.onUnload();
                int l = rotation + 47;
                phase = l % 128;
                int n = l % 2;
            }
            int k = phase + 79;
            rotation = k % 128;
            int i = k % 2;
        }

        @Override
        public final Object getListener() {
            int i = rotation + 33;
            phase = i % 128;
            int k = i % 2;
            InterstitialAdapter.InterstitialAdapterListener interstitialadapterlistener = delegate;
            int j = phase + 45;
            rotation = j % 128;
            int l = j % 2;
            return interstitialadapterlistener;
        }

        // Decodes an obfuscated string constant using the character table.
        private static String decodeString(String s, int i, byte byte0) {
            Object source = s;
            int j = rotation + 63;
            phase = j % 128;
            int k = j % 2;
            int index = 0;
            if (s != null) {
                int l = rotation + 81;
                phase = l % 128;
                if (l % 2 != 0) {
                    source = s.toCharArray();
                    try {
                        ((InterstitialAdapterListenerBridge) null).superHashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    source = s.toCharArray();
                }
            }
            char[] ac1 = (char[]) source;
            char[] ac3 = tableChars;
            char width = pad;
            char[] s1 = new char[i];
            if (i % 2 != 0) {
                int l = phase + 111;
                rotation = l % 128;
                if (l % 2 != 0) {
                    i--;
                    s1[i] = (char) (ac1[i] - byte0);
                } else {
                    i += 105;
                    s1[i] = (char) (ac1[i] >>> byte0);
                }
            }
            if (i > 1) {
                int l = phase + 73;
                rotation = l % 128;
                int m = l % 2;
                for (; index < i; index += 2) {
                    char c = ac1[index];
                    int next = index + 1;
                    char c1 = ac1[next];
                    if (c == c1) {
                        s1[index] = (char) (c - byte0);
                        s1[next] = (char) (c1 - byte0);
                        int n = rotation + 9;
                        phase = n % 128;
                        int p = n % 2;
                    } else {
                        int j1 = IndexMath.divide(c, width);
                        int c2 = IndexMath.remainder(c, width);
                        int k1 = IndexMath.divide(c1, width);
                        int c3 = IndexMath.remainder(c1, width);
                        if (c2 == c3) {
                            int prev1 = IndexMath.previousIndex(j1, width);
                            int prev2 = IndexMath.previousIndex(k1, width);
                            int idx1 = IndexMath.computeIndex(prev1, c2, width);
                            int idx2 = IndexMath.computeIndex(prev2, c3, width);
                            s1[index] = ac3[idx1];
                            s1[next] = ac3[idx2];
                        } else if (j1 == k1) {
                            int n = rotation + 99;
                            phase = n % 128;
                            int p = n % 2;
                            int prev1 = IndexMath.previousIndex(c2, width);
                            int prev2 = IndexMath.previousIndex(c3, width);
                            int idx1 = IndexMath.computeIndex(j1, prev1, width);
                            int idx2 = IndexMath.computeIndex(k1, prev2, width);
                            s1[index] = ac3[idx1];
                            s1[next] = ac3[idx2];
                        } else {
                            int idx1 = IndexMath.computeIndex(j1, c3, width);
                            int idx2 = IndexMath.computeIndex(k1, c2, width);
                            s1[index] = ac3[idx1];
                            s1[next] = ac3[idx2];
                        }
                    }
                }
            }
            return new String(s1);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialListenerBridge implements InterstitialAd.InterstitialListener, ListenerHolder {
        private static char keyA = '\u7b56';
        // Branch counters: counter always stays even and step always stays odd.
        private static int counter;
        private static int step = 1;
        private static char keyB = '\u7a2b';
        private static char keyC = '\ue445';
        private static char keyD = '\u3a7f';
        private AdCallbacks owner = AdCallbacks.this;
        private InterstitialAd.InterstitialListener listener;
        private BridgeCallback session;

        InterstitialListenerBridge(InterstitialAd.InterstitialListener listener, BridgeCallback session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onLoaded(com.millennialmedia.InterstitialAd ad) {
            int next = step + 53;
            counter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                owner.sendToCallback(this, session, decrypt(new String(new char[64282])).intern(), ad);
                if (listener == null) {
                    int after = counter + 115;
                    step = after % 128;
                    int parity = after % 2;
                    return;
                }
            } else {
                owner.sendToCallback(this, session, decrypt(new String(new char[64282])).intern(), ad);
                if (listener == null) {
                    int after = counter + 115;
                    step = after % 128;
                    int parity = after % 2;
                    return;
                }
            }
            listener.onLoaded(ad);
            int after = step + 37;
            counter = after % 128;
            if (after % 2 != 0) {}
            int last = counter + 115;
            step = last % 128;
            int parity = last % 2;
        }

        @Override
        public void onLoadFailed(com.millennialmedia.InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) {
            int next = counter + 59;
            step = next % 128;
            int parity = next % 2;
            owner.sendToCallback(this, session, decrypt(new String(new char[64282])).intern(), ad, status);
            if ((listener != null ? 12 : 92) == 12) {
                int before = counter + 121;
                step = before % 128;
                int beforeParity = before % 2;
                listener.onLoadFailed(ad, status);
                int after = step + 25;
                counter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onShown(com.millennialmedia.InterstitialAd ad) {
            int next = counter + 41;
            step = next % 128;
            int parity = next % 2;
            int fallback = 0;
            if (parity == 0) {
                AdCallbacks target = this.owner;
                BridgeCallback currentSession = session;
                String event = decrypt(new String(new char[64282])).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                target.sendToCallback(this, currentSession, event, args);
                if ((listener == null ? 1 : fallback) == 1) {
                    return;
                }
            } else {
                this.owner.sendToCallback(this, session, decrypt(new String(new char[64282])).intern(), ad);
                if ((listener != null ? 44 : 37) != 44) {
                    return;
                }
            }
            listener.onShown(ad);
            int after = counter + 111;
            step = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onShowFailed(com.millennialmedia.InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) {
            int next = counter + 55;
            step = next % 128;
            int parity = next % 2;
            owner.sendToCallback(this, session, decrypt(new String(new char[64282])).intern(), ad, status);
            if ((listener != null ? 0 : 1) == 0) {
                listener.onShowFailed(ad, status);
                int after = step + 121;
                counter = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onClosed(com.millennialmedia.InterstitialAd ad) {
            int next = step + 109;
            counter = next % 128;
            int parity = next % 2;
            owner.sendToCallback(this, session, decrypt(new String(new char[64282])).intern(), ad);
            if ((listener == null ? 0 : 1) != 0) {
                listener.onClosed(ad);
                int after = step + 87;
                counter = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onClicked(com.millennialmedia.InterstitialAd ad) {
            owner.sendToCallback(this, session, decrypt(new String(new char[64282])).intern(), ad);
            if ((listener != null ? 0 : 1) == 0) {
                int next = step + 37;
                counter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    listener.onClicked(ad);
                } else {
                    listener.onClicked(ad);
                    try {
                        int unused = 36 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = counter + 41;
            step = after % 128;
            int parity = after % 2;
        }

        @Override
        public void onAdLeftApplication(com.millennialmedia.InterstitialAd ad) {
            owner.sendToCallback(this, session, decrypt(new String(new char[64282])).intern(), ad);
            if ((listener != null ? 22 : 92) == 22) {
                int next = counter + 5;
                step = next % 128;
                int parity = next % 2;
                listener.onAdLeftApplication(ad);
            }
            int after = counter + 115;
            step = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int unused = 66 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onExpired(com.millennialmedia.InterstitialAd ad) {
            owner.sendToCallback(this, session, decrypt(new String(new char[64282])).intern(), ad);
            if ((listener != null ? 87 : 15) == 87) {
                int next = step + 55;
                counter = next % 128;
                if (next % 2 != 0) {
                    listener.onExpired(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onExpired(ad);
                }
            }
            int after = step + 105;
            counter = after % 128;
            if ((after % 2 != 0 ? 16 : 31) != 31) {
                try {
                    int unused = 16 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = counter + 55;
            step = next % 128;
            int parity = next % 2;
            InterstitialAd.InterstitialListener result = listener;
            int after = counter + 33;
            step = after % 128;
            int afterParity = after % 2;
            return result;
        }

        // Decodes two chars at a time; the first decoded char holds the length of the result.
        private static String decrypt(String text) {
            Object source = text;
            int next = counter + 53;
            step = next % 128;
            convert: {
                if ((next % 2 == 0 ? 52 : 79) != 79) {
                    try {
                        int unused = 55 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (text == null) {
                        break convert;
                    }
                } else if (text == null) {
                    break convert;
                }
                int after = counter + 115;
                step = after % 128;
                if ((after % 2 == 0 ? 1 : 0) != 0) {
                    source = text.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = text.toCharArray();
                }
            }
            char[] data = (char[]) source;
            char[] result = new char[data.length];
            char[] block = new char[2];
            for (int i = 0; i < data.length; i += 2) {
                block[0] = data[i];
                int second = i + 1;
                block[1] = data[second];
                TeaDecipher.decipherBlock(block, keyD, keyC, keyB, keyA);
                result[i] = block[0];
                result[second] = block[1];
            }
            char length = result[0];
            return new String(result, 1, length);
        }
    }

    // Reports each inline ad callback before forwarding it to the wrapped listener.
    class InlineListenerBridge implements InlineAd.InlineListener, ListenerHolder {
        private static int flowState;
        private static int flowSeed = 1;
        private static char cipherKey = '\u0006';
        private static char[] cipherAlphabet = {};
        private AdCallbacks owner = AdCallbacks.this;
        private InlineAd.InlineListener listener;
        private BridgeCallback callback;

        InlineListenerBridge(InlineAd.InlineListener listener, BridgeCallback callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onRequestSucceeded(InlineAd ad) {
            int step = flowState + 105;
            flowSeed = step % 128;
            int branch = step % 2 == 0 ? 57 : 20;
            int zero = 0;
            if (branch != 57) {
                owner.sendToCallback(this, callback,
                        decode(new String(new char[33]),
                        33, (byte) 78).intern(), ad);
                if (listener == null) {
                    return;
                }
            } else {
                owner.sendToCallback(this, callback,
                        decode(new String(new char[64]),
                        64, (byte) 81).intern(), ad);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            listener.onRequestSucceeded(ad);
            int nextStep = flowState + 27;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus status) {
            int step = flowState + 109;
            flowSeed = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 0) {
                AdCallbacks target = owner;
                BridgeCallback target2 = callback;
                String event = decode(new String(new char[88]),
                        88, (byte) 85).intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[1] = status;
                target.sendToCallback(this, target2, event, args);
                if ((listener != null ? 74 : 10) != 74) {
                    return;
                }
            } else {
                owner.sendToCallback(this, callback,
                        decode(new String(new char[30]),
                        30, (byte) 69).intern(), ad, status);
                if ((listener != null ? 1 : zero) == 0) {
                    return;
                }
            }
            int nextStep = flowState + 13;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            listener.onRequestFailed(ad, status);
            int lastStep = flowSeed + 97;
            flowState = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onClicked(InlineAd ad) {
            owner.sendToCallback(this, callback,
                    decode(new String(new char[24]),
                    24, (byte) 104).intern(), ad);
            if ((listener != null ? 0 : 1) == 0) {
                int step = flowSeed + 17;
                flowState = step % 128;
                int parity = step % 2;
                listener.onClicked(ad);
                int nextStep = flowState + 67;
                flowSeed = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onResize(InlineAd ad, int width, int height) {
            int step = flowState + 3;
            flowSeed = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, callback,
                    decode(new String(new char[23]),
                    23, (byte) 88).intern(), ad, Integer.valueOf(width), Integer.valueOf(height));
            if ((listener != null ? 29 : 71) == 29) {
                int forwardStep = flowState + 109;
                flowSeed = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                listener.onResize(ad, width, height);
            }
            int lastStep = flowState + 1;
            flowSeed = lastStep % 128;
            if ((lastStep % 2 == 0 ? 44 : 78) != 78) {
                try {
                    int trap = 37 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onResized(InlineAd ad, int width, int height, boolean toOriginalSize) {
            int step = flowState + 13;
            flowSeed = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, callback,
                    decode(new String(new char[24]),
                    24, (byte) 117).intern(), ad, Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(toOriginalSize));
            if ((listener != null ? 99 : 55) == 99) {
                int forwardStep = flowSeed + 1;
                flowState = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                listener.onResized(ad, width, height, toOriginalSize);
            }
            int lastStep = flowSeed + 87;
            flowState = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onExpanded(InlineAd ad) {
            int step = flowSeed + 117;
            flowState = step % 128;
            int branch = step % 2 != 0 ? 93 : 6;
            int zero = 0;
            int marker = 44;
            forward: {
                if (branch != 6) {
                    AdCallbacks target = owner;
                    BridgeCallback target2 = callback;
                    String event = decode(new String(new char[25]),
                            25, (byte) 119).intern();
                    Object[] args = new Object[1];
                    args[1] = ad;
                    target.sendToCallback(this, target2, event, args);
                    if ((listener == null ? 82 : marker) == 82) {
                        break forward;
                    }
                } else {
                    owner.sendToCallback(this, callback,
                            decode(new String(new char[25]),
                            25, (byte) 44).intern(), ad);
                    if (listener == null) {
                        break forward;
                    }
                }
                listener.onExpanded(ad);
                int forwardStep = flowState + 61;
                flowSeed = forwardStep % 128;
                int forwardParity = forwardStep % 2;
            }
            int lastStep = flowState + 93;
            flowSeed = lastStep % 128;
            if ((lastStep % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((InlineListenerBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onCollapsed(InlineAd ad) {
            owner.sendToCallback(this, callback,
                    decode(new String(new char[26]),
                    26, (byte) 48).intern(), ad);
            if ((listener != null ? 67 : 68) != 68) {
                int forwardStep = flowState + 43;
                flowSeed = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                listener.onCollapsed(ad);
            }
            int lastStep = flowSeed + 53;
            flowState = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onAdLeftApplication(InlineAd ad) {
            int step = flowState + 125;
            flowSeed = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, callback,
                    decode(new String(new char[34]),
                    34, (byte) 81).intern(), ad);
            if ((listener != null ? 52 : 65) != 65) {
                int forwardStep = flowSeed + 33;
                flowState = forwardStep % 128;
                if ((forwardStep % 2 != 0 ? 9 : 89) != 9) {
                    listener.onAdLeftApplication(ad);
                } else {
                    listener.onAdLeftApplication(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = flowSeed + 47;
            flowState = step % 128;
            int parity = step % 2;
            InlineAd.InlineListener listener = this.listener;
            int nextStep = flowState + 15;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        // Decodes an obfuscated string literal, two characters at a time, over a character grid.
        private static String decode(String encoded, int length, byte offset) {
            int step = flowState + 57;
            flowSeed = step % 128;
            int parity = step % 2;
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            char[] alphabet = cipherAlphabet;
            char key = cipherKey;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 32 : 11) != 11) {
                int oddStep = flowState + 27;
                flowSeed = oddStep % 128;
                if ((oddStep % 2 == 0 ? 0 : 1) != 0) {
                    length--;
                    output[length] = (char) (input[length] - offset);
                } else {
                    length += 34;
                    output[length] = (char) (input[length] - offset);
                }
            }
            if (length > 1) {
                int pairStep = flowSeed + 9;
                flowState = pairStep % 128;
                int pairParity = pairStep % 2;
                for (int pos = 0; pos < length; pos += 2) {
                    int loopStep = flowSeed + 109;
                    flowState = loopStep % 128;
                    char first;
                    char second;
                    grid: {
                        if (loopStep % 2 != 0) {
                            first = input[pos];
                            second = input[pos >>> 0];
                            if ((first == second ? 0 : 1) != 0) {
                                break grid;
                            }
                        } else {
                            first = input[pos];
                            second = input[pos + 1];
                            if ((first == second ? 0 : 1) == 1) {
                                break grid;
                            }
                        }
                        // Equal characters are only shifted back by the offset.
                        output[pos] = (char) (first - offset);
                        output[pos + 1] = (char) (second - offset);
                        int sameStep = flowState + 41;
                        flowSeed = sameStep % 128;
                        if (sameStep % 2 == 0) {}
                        continue;
                    }
                    int firstColumn = IndexMath.remainder(first, key);
                    int firstRow = IndexMath.divide(first, key);
                    int secondColumn = IndexMath.remainder(second, key);
                    int secondRow = IndexMath.divide(second, key);
                    if (firstRow == secondRow) {
                        int shiftedFirst = IndexMath.previousIndex(firstColumn, key);
                        int shiftedSecond = IndexMath.previousIndex(secondColumn, key);
                        int firstIndex = IndexMath.computeIndex(firstRow, shiftedFirst, key);
                        int secondIndex = IndexMath.computeIndex(secondRow, shiftedSecond, key);
                        output[pos] = alphabet[firstIndex];
                        output[pos + 1] = alphabet[secondIndex];
                    } else if (firstColumn == secondColumn) {
                        int shiftedFirst = IndexMath.previousIndex(firstRow, key);
                        int shiftedSecond = IndexMath.previousIndex(secondRow, key);
                        int firstIndex = IndexMath.computeIndex(shiftedFirst, firstColumn, key);
                        int secondIndex = IndexMath.computeIndex(shiftedSecond, secondColumn, key);
                        output[pos] = alphabet[firstIndex];
                        output[pos + 1] = alphabet[secondIndex];
                        int columnStep = flowSeed + 83;
                        flowState = columnStep % 128;
                        int columnParity = columnStep % 2;
                    } else {
                        int firstIndex = IndexMath.computeIndex(secondRow, firstColumn, key);
                        int secondIndex = IndexMath.computeIndex(firstRow, secondColumn, key);
                        output[pos] = alphabet[firstIndex];
                        output[pos + 1] = alphabet[secondIndex];
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each incentive callback before forwarding it to the wrapped listener.
    class IncentivizedListenerBridge implements XIncentivizedEventListener, ListenerHolder {
        private static int flowSeed = 1;
        private static int flowState;
        private static long cipherKey = 1250441377310934805L;
        private AdCallbacks owner = AdCallbacks.this;
        private XIncentivizedEventListener listener;
        private BridgeCallback callback;

        IncentivizedListenerBridge(XIncentivizedEventListener listener, BridgeCallback callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public boolean onVideoComplete() {
            int step = flowSeed + 43;
            flowState = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity != 0 ? 1 : 0) != 1) {
                owner.sendToCallback(this, callback,
                        decode(new String(new char[4]))
                        .intern());
                if ((listener == null ? 0 : one) == 0) {
                    return false;
                }
            } else {
                owner.sendToCallback(this, callback,
                        decode(new String(new char[4]))
                        .intern());
                if (listener == null) {
                    return false;
                }
            }
            boolean onVideoComplete = listener.onVideoComplete();
            int nextStep = flowSeed + 11;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return onVideoComplete;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = flowSeed + 9;
            flowState = step % 128;
            if ((step % 2 != 0 ? 79 : 13) != 79) {
                this.owner.sendToCallback(this, callback,
                        decode(new String(new char[4]))
                        .intern(), event);
                if ((listener != null ? 0 : 1) == 1) {
                    return false;
                }
            } else {
                AdCallbacks owner = this.owner;
                BridgeCallback target = callback;
                String name = decode(new String(new char[4]))
                        .intern();
                Object[] args = new Object[1];
                args[1] = event;
                owner.sendToCallback(this, target, name, args);
                if ((listener != null ? 1 : 0) != 1) {
                    return false;
                }
            }
            boolean onCustomEvent = listener.onCustomEvent(event);
            int nextStep = flowSeed + 13;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    int trap = 34 / 0;
                    return onCustomEvent;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return onCustomEvent;
        }

        @Override
        public final Object getListener() {
            int step = flowState + 69;
            flowSeed = step % 128;
            int parity = step % 2;
            XIncentivizedEventListener listener = this.listener;
            int nextStep = flowState + 85;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        // Decodes an obfuscated string literal; the first four characters only seed the XOR.
        private static String decode(String encoded) {
            Object source = encoded;
            int step = flowSeed + 53;
            flowState = step % 128;
            if ((step % 2 != 0 ? 52 : 96) != 52) {
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else {
                int isNull;
                try {
                    int length = ((Object[]) null).length;
                    isNull = encoded != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (isNull == 0) {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] decoded = CharPermuter.permute(cipherKey, chars);
            int nextStep = flowSeed + 13;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            for (int pos = 4; (pos < decoded.length ? 1 : 0) != 0; pos++) {
                decoded[pos] = (char) (int) (decoded[pos] ^ decoded[pos % 4] ^ (pos - 4) * cipherKey);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Reports each inline adapter callback before forwarding it to the wrapped listener.
    class InlineAdapterListenerBridge implements InlineAdapter.InlineAdapterListener, ListenerHolder {
        private InlineAdapter.InlineAdapterListener listener;
        private BridgeCallback callback;

        InlineAdapterListenerBridge(InlineAdapter.InlineAdapterListener listener, BridgeCallback callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public final Object getListener() {
            return listener;
        }
    }
}
