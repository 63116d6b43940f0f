package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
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

/**
 * Bridge for the Millennial Media SDK classes.
 */
public final class AdCallbacks extends Adapter2 {
    // State of the obfuscated control flow.
    private static int flowState = 1;
    private static int flowStep;
    private static char[] keyChars;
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

    @Override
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
}
