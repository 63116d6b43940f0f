/*
 * Connects the Mintegral ad SDK to the SdkBridge base class in three ways: it maps lookup keys to
 * SDK classes, it builds a table of handlers that read CampaignEx fields or wrap SDK listeners,
 * and it defines the wrapper classes. A listener handler gets an argument list and a
 * BridgeCallback, and builds an inner proxy bound to this adapter. That proxy reports each SDK
 * callback through sendToCallback and then passes it on to the wrapped listener when one exists.
 * Event names and lookup keys are kept as encoded data and rebuilt at run time by small per-class
 * decoders that read static tables or keys. Static counter pairs are stepped modulo 128 on most
 * paths, and their parity chooses between alternative branches, so every instance and thread
 * shares this mutable state.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MintegralAdapter extends SdkBridge {
    /**
     * guardSeed and sequence form a static counter pair. Each step shown adds an odd constant to
     * one of them and stores the sum modulo 128 in the other, and the parity of the sum picks a
     * branch. Nothing synchronizes them, so concurrent callers can interleave their steps and
     * change which branches run.
     */
    private static int guardSeed;
    private static int sequence = 1;
    /**
     * The table that decodeString21 reads. The static initializer fills it once with 2807 chars,
     * so start + len in any decodeString21 call must stay at or below 2807, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] charBuffer;
    /**
     * decodeString21 uses this value as a long multiplier: the char at position i is XORed with i
     * * baseTimestamp. Position 0 is therefore changed only by the mask.
     */
    private static long baseTimestamp;

    // Loads the encoded character table read by decodeString.
    static {
        // Every Throwable raised while the table is set up goes to rethrow, which throws it
        // unchanged. If it escapes the static initializer, class initialization fails, and later
        // uses of the class get NoClassDefFoundError.
        try {
    // A CharBuffer view of a ByteBuffer reads two bytes per char in the buffer's default
    // big-endian order, so 5614 bytes fill exactly 2807 chars. get copies them into cs, starting
    // at index 0.
    char[] cs = new char[2807];
              ByteBuffer.wrap(new byte[5614]).asCharBuffer().get(cs, 0, 2807);
    charBuffer = cs;
                // This is the multiplier for decodeString21. It is set inside the initializer, so
                // it is in place before any static method of the class can run.
                baseTimestamp = -4414950260886645864L;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

    /**
     * Hands the string and the agent to SdkBridge. getConfigString later reaches the agent through
     * the inherited getAgent().
     */
    public MintegralAdapter(String str, IAgent iAgent) {
        super(str, iAgent);
    }

    /**
     * resolveName returns the second field of the configuration string. getConfigString supplies
     * the string, and String.split cuts it on a decoded one-char separator, which split treats as
     * a regular expression. For a value shaped like "a<sep>b<sep>c" the result is "b". A value
     * without the separator splits into a one-element array, and then [1] throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final String resolveName() {
        int n2 = guardSeed + 37;
        sequence = n2 % 128;
        int n3 = n2 % 2;
        String value = this.getConfigString();
        // The null check comes before split, because calling split on null would throw
        // NullPointerException. The counter parity below decides how this path ends.
        if (value == null) {
            int n4 = guardSeed + 39;
            sequence = n4 % 128;
            if ((n4 % 2 == 0 ? 80 : 16) != 80) {
                return null;
            }
            try {
                int n5 = 27 / 0;
                return null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        // decodeString21(0, mask, 1) rebuilds one char from table entry 0 XORed with the mask; at
        // i = 0 the long term is zero. intern() returns the canonical instance of the decoded
        // text, and split then uses it as the pattern.
        return value.split(decodeString21(0, '\ubcd5', 1).intern())[1];
    }

    /**
     * Passes MTGConfiguration.class and a decoded key to the agent's getFirstString and returns
     * whatever comes back. The key is read from table offset 1. Its length, 26 or 18 chars,
     * depends on the parity of guardSeed + 39 at the moment of the call, so the counter state
     * chooses which key is asked for. resolveName is the caller shown here.
     */
    public final String getConfigString() {
            int n2 = guardSeed + 39;
            sequence = n2 % 128;
            IAgent iAgent;
            Class<MTGConfiguration> object;
            int n3;
            if (n2 % 2 == 0) {
                iAgent = this.getAgent();
                object = MTGConfiguration.class;
                n3 = 26;
            } else {
                iAgent = this.getAgent();
                object = MTGConfiguration.class;
                n3 = 18;
            }
            return iAgent.getFirstString(object, decodeString21(1, '\0', n3).intern());
    }

    // Resolves a lookup key to the matching Mintegral SDK class, or null when the key is unknown.
    @Override
    final Class loadFallbackClass(String name) {
        // The lookup has two stages. The first switch narrows by hashCode, then confirms with
        // equals against a decoded key, so two names with the same hash cannot be confused; it
        // stores a small index. The second switch turns that index into a Class. For example, a
        // name that hashes to 923005467 and equals the 22-char key at offset 35 gets index 1 and
        // yields MTGRewardVideoActivity.class. A null name throws NullPointerException at
        // hashCode.
        int hashCode = name.hashCode();
        // Read in one place only, case 897829864, where 18 is the "did not match" result of the
        // ternary. There, any value other than 19 means the name failed the equals test.
        int fallbackMarker = 18;
        // index starts at 0, which is also the index of MTGConfiguration.class. Case -1674303146
        // depends on this: on a match it leaves index untouched and jumps out of the label.
        int index = 0;
        // A `break lookup` jumps past the `index = -1` line after the switch. A plain break does
        // not: it happens when the hash matched but equals failed, or when no case matched.
        // Execution then reaches `index = -1`, and -1 falls to default in the second switch, which
        // gives null.
        lookup: {
            switch (hashCode) {
                case -2128525576:
                    if (name.equals(decodeString21(781, '\u9e71', 11).intern())) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -2127096804:
                    if (name.equals(decodeString21(487, '\u5db7', 39).intern())) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case -2107186802:
                    if (name.equals(decodeString21(562, '\ub027', 16).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -2088438133:
                    if (name.equals(decodeString21(1878, '\0', 58).intern())) {
                        index = 82;
                        break lookup;
                    }
                    break;
                case -2083223016:
                    if (name.equals(decodeString21(399, '\0', 30).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case -2081941168:
                    if (name.equals(decodeString21(2309, '\0', 24).intern())) {
                        index = 94;
                        break lookup;
                    }
                    break;
                case -2030516682:
                    if (name.equals(decodeString21(1733, '\ua15a', 53).intern())) {
                        index = 78;
                        break lookup;
                    }
                    break;
                case -1980005015:
                    if (name.equals(decodeString21(940, '\uf22f', 15).intern())) {
                        index = 46;
                        break lookup;
                    }
                    break;
                case -1978654101:
                    if (name.equals(decodeString21(994, '\0', 38).intern())) {
                        int counter = guardSeed + 29;
                        sequence = counter % 128;
                        int parity = counter % 2;
                        index = 50;
                        break lookup;
                    }
                    break;
                case -1969670564:
                    if (name.equals(decodeString21(2189, '\ubf11', 53).intern())) {
                        index = 90;
                        break lookup;
                    }
                    break;
                case -1940754118:
                    // The ternary turns the equals result into 13 or 39. A match gives 13, which
                    // differs from 39, so index becomes 4. A mismatch gives 39, takes the plain
                    // break, and ends at -1.
                    if ((name.equals(decodeString21(93, '\0', 18).intern()) ? 13 : 39) != 39) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -1919192581:
                    if (name.equals(decodeString21(265, '\u128a', 23).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -1876403509:
                    // This case tests the inverse. A mismatch sets index to 1 only as a flag and
                    // takes the plain break, ending at -1 and null. A match leaves index at 0, so
                    // execution reaches `index = 33` (TabPageIndicator).
                    if (!name.equals(decodeString21(671, '\u4243', 16).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 33;
                    break lookup;
                case -1874906197:
                    if ((name.equals(decodeString21(1548, '\u2ec8', 24).intern()) ? 13 : 20) != 20) {
                        index = 73;
                        break lookup;
                    }
                    break;
                case -1812546352:
                    if (name.equals(decodeString21(1654, '\u7942', 58).intern())) {
                        index = 76;
                        break lookup;
                    }
                    break;
                case -1766796574:
                    if (name.equals(decodeString21(540, '\uaae7', 22).intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -1702626105:
                    if (name.equals(decodeString21(1480, '\0', 18).intern())) {
                        index = 71;
                        break lookup;
                    }
                    break;
                case -1674303146:
                    if (name.equals(decodeString21(19, '\0', 16).intern())) {
                        break lookup;
                    }
                    break;
                case -1656370481:
                    if (name.equals(decodeString21(1344, '\u35fe', 15).intern())) {
                        index = 67;
                        break lookup;
                    }
                    break;
                case -1507367077:
                    if (name.equals(decodeString21(429, '\u17f2', 24).intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case -1458291270:
                    if (name.equals(decodeString21(145, '\u9801', 17).intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case -1386216024:
                    if (name.equals(decodeString21(330, '\u0308', 21).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case -1331404914:
                    if (name.equals(decodeString21(2287, '\u2dff', 22).intern())) {
                        index = 93;
                        break lookup;
                    }
                    break;
                case -1325137233:
                    if (name.equals(decodeString21(134, '\0', 11).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case -1298418334:
                    if ((name.equals(decodeString21(453, '\0', 22).intern()) ? 30 : 68) != 68) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case -1077685820:
                    if (name.equals(decodeString21(1092, '\uc88d', 19).intern())) {
                        index = 55;
                        break lookup;
                    }
                    break;
                case -920590771:
                    if (name.equals(decodeString21(1936, '\uc9ef', 22).intern())) {
                        index = 83;
                        break lookup;
                    }
                    break;
                case -894298414:
                    if (name.equals(decodeString21(2088, '\0', 24).intern())) {
                        index = 87;
                        break lookup;
                    }
                    break;
                case -837791748:
                    if (name.equals(decodeString21(2405, '\0', 18).intern())) {
                        index = 98;
                        break lookup;
                    }
                    break;
                case -811615267:
                    if (name.equals(decodeString21(1958, '\u8244', 54).intern())) {
                        index = 84;
                        break lookup;
                    }
                    break;
                case -782993726:
                    if ((name.equals(decodeString21(1162, '\u2f98', 11).intern()) ? 53 : 55) != 55) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case -667901878:
                    if (name.equals(decodeString21(2012, '\0', 22).intern())) {
                        index = 85;
                        break lookup;
                    }
                    break;
                case -558926374:
                    if (name.equals(decodeString21(2034, '\u2c18', 54).intern())) {
                        index = 86;
                        break lookup;
                    }
                    break;
                case -464794090:
                    if (name.equals(decodeString21(578, '\0', 23).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case -461263347:
                    if (name.equals(decodeString21(700, '\u95e3', 45).intern())) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case -309169646:
                    if (name.equals(decodeString21(2360, '\0', 21).intern())) {
                        index = 96;
                        break lookup;
                    }
                    break;
                case -249445036:
                    if (name.equals(decodeString21(687, '\ueae0', 13).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case -228661957:
                    if (name.equals(decodeString21(1572, '\u0377', 56).intern())) {
                        int counter = guardSeed + 109;
                        sequence = counter % 128;
                        int parity = counter % 2;
                        index = 74;
                        break lookup;
                    }
                    break;
                case -201859056:
                    if (name.equals(decodeString21(1264, '\u428a', 10).intern())) {
                        index = 63;
                        break lookup;
                    }
                    break;
                case -156796625:
                    if (name.equals(decodeString21(1786, '\0', 17).intern())) {
                        index = 79;
                        break lookup;
                    }
                    break;
                case -140242185:
                    if (name.equals(decodeString21(1173, '\u9853', 18).intern())) {
                        index = 60;
                        break lookup;
                    }
                    break;
                case -126256187:
                    if (name.equals(decodeString21(1145, '\0', 17).intern())) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case -121577375:
                    if (name.equals(decodeString21(1032, '\u3ce7', 12).intern())) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case -75274960:
                    if (name.equals(decodeString21(182, '\0', 8).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case -33766813:
                    if (name.equals(decodeString21(221, '\0', 25).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 106461468:
                    if (name.equals(decodeString21(849, '\0', 25).intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case 148631506:
                    // Here index is set to 1 on a match and then tested. A nonzero value means the
                    // name matched, and it is replaced by 8 (MTGAuthorityActivity). A mismatch
                    // keeps 0 and takes the plain break to -1.
                    if (name.equals(decodeString21(162, '\uf718', 20).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case 154057692:
                    if (name.equals(decodeString21(1044, '\u60e2', 17).intern())) {
                        index = 52;
                        break lookup;
                    }
                    break;
                case 200121614:
                    if (name.equals(decodeString21(111, '\u35ef', 23).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case 329817920:
                    if (name.equals(decodeString21(246, '\0', 19).intern())) {
                        int counter = sequence + 39;
                        guardSeed = counter % 128;
                        int parity = counter % 2;
                        index = 13;
                        break lookup;
                    }
                    break;
                case 336960212:
                    if (name.equals(decodeString21(837, '\0', 12).intern())) {
                        index = 41;
                        break lookup;
                    }
                    break;
                case 388542383:
                    if (name.equals(decodeString21(792, '\0', 8).intern())) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case 522506349:
                    if (name.equals(decodeString21(57, '\0', 20).intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case 604727084:
                    if (name.equals(decodeString21(1252, '\0', 12).intern())) {
                        // After the name matches, the index depends on the parity of sequence +
                        // 91. The same name can therefore resolve to different indices on
                        // successive calls, depending on the counter state.
                        int counter = sequence + 91;
                        guardSeed = counter % 128;
                        if (counter % 2 != 0) {
                            index = 119;
                            break lookup;
                        }
                        index = 62;
                        break lookup;
                    }
                    break;
                case 675209731:
                    if (name.equals(decodeString21(190, '\0', 10).intern())) {
                        int counter = sequence + 67;
                        guardSeed = counter % 128;
                        int parity = counter % 2;
                        index = 10;
                        break lookup;
                    }
                    break;
                case 713779451:
                    if (name.equals(decodeString21(1852, '\0', 26).intern())) {
                        index = 81;
                        break lookup;
                    }
                    break;
                case 745946635:
                    if (name.equals(decodeString21(526, '\u5451', 14).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 751945826:
                    if (name.equals(decodeString21(2112, '\0', 56).intern())) {
                        index = 88;
                        break lookup;
                    }
                    break;
                case 787683072:
                    if (name.equals(decodeString21(982, '\0', 12).intern())) {
                        index = 49;
                        break lookup;
                    }
                    break;
                case 824636291:
                    if (name.equals(decodeString21(200, '\ud8de', 21).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 830238336:
                    if (name.equals(decodeString21(1078, '\u2f9b', 14).intern())) {
                        index = 54;
                        break lookup;
                    }
                    break;
                case 849576491:
                    if (name.equals(decodeString21(631, '\0', 19).intern())) {
                        // Parity chooses the result here as well. An odd sequence + 29 gives index
                        // 68 (WindVaneWebView). An even one gives 31 (MintegralAdActivity).
                        int counter = sequence + 29;
                        guardSeed = counter % 128;
                        if (counter % 2 != 0) {
                            index = 68;
                            break lookup;
                        }
                        index = 31;
                        break lookup;
                    }
                    break;
                case 879499863:
                    if (!name.equals(decodeString21(1498, '\u7aca', 50).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 72;
                    break lookup;
                case 892841421:
                    if (name.equals(decodeString21(886, '\uc825', 11).intern())) {
                        index = 44;
                        break lookup;
                    }
                    break;
                case 897829864:
                    // A match gives 19, which equals 19, so the break is skipped and index becomes
                    // 65 (BaseWebView). A mismatch gives fallbackMarker (18) and takes the plain
                    // break.
                    if ((name.equals(decodeString21(1286, '\0', 11).intern()) ? 19 : fallbackMarker) != 19) {
                        break;
                    }
                    index = 65;
                    break lookup;
                case 923005467:
                    if (name.equals(decodeString21(35, '\0', 22).intern())) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case 937908693:
                    if (name.equals(decodeString21(2264, '\0', 23).intern())) {
                        index = 92;
                        break lookup;
                    }
                    break;
                case 959888309:
                    if (name.equals(decodeString21(1191, '\u0a7a', 61).intern())) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case 989671232:
                    if (name.equals(decodeString21(1628, '\0', 26).intern())) {
                        int counter = sequence + 79;
                        guardSeed = counter % 128;
                        int parity = counter % 2;
                        index = 75;
                        break lookup;
                    }
                    break;
                case 1014009286:
                    if (name.equals(decodeString21(1712, '\0', 21).intern())) {
                        index = 77;
                        break lookup;
                    }
                    break;
                case 1015801832:
                    if (name.equals(decodeString21(2423, '\0', 25).intern())) {
                        index = 99;
                        break lookup;
                    }
                    break;
                case 1074855404:
                    if (name.equals(decodeString21(2168, '\u6748', 21).intern())) {
                        index = 89;
                        break lookup;
                    }
                    break;
                case 1079743836:
                    if (name.equals(decodeString21(2242, '\u3a9a', 22).intern())) {
                        index = 91;
                        break lookup;
                    }
                    break;
                case 1090486275:
                    if (name.equals(decodeString21(1428, '\u93f2', 52).intern())) {
                        index = 70;
                        break lookup;
                    }
                    break;
                case 1138147458:
                    if (name.equals(decodeString21(1111, '\0', 19).intern())) {
                        index = 56;
                        break lookup;
                    }
                    break;
                case 1139753057:
                    if (name.equals(decodeString21(874, '\0', 12).intern())) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case 1163838042:
                    if (name.equals(decodeString21(475, '\u7575', 12).intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case 1184739253:
                    if (name.equals(decodeString21(2333, '\0', 27).intern())) {
                        index = 95;
                        break lookup;
                    }
                    break;
                case 1194888483:
                    if (!name.equals(decodeString21(601, '\ucfe1', 15).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 29;
                    break lookup;
                case 1253985693:
                    if ((name.equals(decodeString21(756, '\0', 25).intern()) ? 34 : 60) != 60) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case 1297340448:
                    if (name.equals(decodeString21(288, '\uf7d8', 20).intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 1306792763:
                    if (name.equals(decodeString21(351, '\u814d', 27).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 1331885131:
                    if (name.equals(decodeString21(1130, '\0', 15).intern())) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case 1355875652:
                    if (name.equals(decodeString21(1359, '\u9603', 55).intern())) {
                        index = 68;
                        break lookup;
                    }
                    break;
                case 1357502028:
                    if (name.equals(decodeString21(966, '\0', 16).intern())) {
                        index = 48;
                        break lookup;
                    }
                    break;
                case 1448823153:
                    if (name.equals(decodeString21(77, '\u6b77', 16).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case 1491724830:
                    if (name.equals(decodeString21(800, '\u6e8d', 37).intern())) {
                        // The parity of guardSeed + 123 decides this one. Even gives index 58
                        // (IDownloadListener); odd gives 40 (WallView).
                        int counter = guardSeed + 123;
                        sequence = counter % 128;
                        if (counter % 2 == 0) {
                            index = 58;
                            break lookup;
                        }
                        index = 40;
                        break lookup;
                    }
                    break;
                case 1541095059:
                    if (name.equals(decodeString21(650, '\0', 21).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 1607057168:
                    if (name.equals(decodeString21(955, '\u5421', 11).intern())) {
                        index = 47;
                        break lookup;
                    }
                    break;
                case 1659288939:
                    if (name.equals(decodeString21(745, '\0', 11).intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1704806948:
                    if (name.equals(decodeString21(1414, '\u8522', 14).intern())) {
                        index = 69;
                        break lookup;
                    }
                    break;
                case 1744647888:
                    if (name.equals(decodeString21(2381, '\0', 24).intern())) {
                        // The parity of guardSeed + 35 decides this one. Even gives index 71
                        // (MintegralVideoView); odd gives 97 (the ListenerProxy wrapper class).
                        int counter = guardSeed + 35;
                        sequence = counter % 128;
                        if (counter % 2 == 0) {
                            index = 71;
                            break lookup;
                        }
                        index = 97;
                        break lookup;
                    }
                    break;
                case 1746536452:
                    if (name.equals(decodeString21(1297, '\0', 47).intern())) {
                        index = 66;
                        break lookup;
                    }
                    break;
                case 1792690910:
                    if (name.equals(decodeString21(308, '\u1f67', 22).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 1870619408:
                    if (name.equals(decodeString21(2448, '\u5bc4', 21).intern())) {
                        index = 100;
                        break lookup;
                    }
                    break;
                case 1884374718:
                    if (name.equals(decodeString21(378, '\0', 21).intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 1991923194:
                    if (name.equals(decodeString21(1061, '\0', 17).intern())) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case 2004707743:
                    if (name.equals(decodeString21(1803, '\0', 49).intern())) {
                        int counter = guardSeed + 119;
                        sequence = counter % 128;
                        // The parity of guardSeed + 119 decides this one. Even gives index 68
                        // (WindVaneWebView); odd gives 80 (MintegralBaseView).
                        if (counter % 2 == 0) {
                            index = 68;
                            break lookup;
                        }
                        index = 80;
                        break lookup;
                    }
                    break;
                case 2038381641:
                    if (name.equals(decodeString21(616, '\ue4a2', 15).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 2095560678:
                    if (name.equals(decodeString21(1274, '\0', 12).intern())) {
                        index = 64;
                        break lookup;
                    }
                    break;
                case 2118015322:
                    if (name.equals(decodeString21(897, '\uf127', 43).intern())) {
                        index = 45;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Execution reaches this line only through a plain break. Every confirmed match in the
            // switch leaves through `break lookup` and skips it.
            index = -1;
        }
        // Several indices share one class: 23 and 24 both give WallFragment, 34 and 35 give
        // WallViewPager, and 65 and 66 give BaseWebView. Distinct keys can therefore resolve to
        // the same class. Indices 92 to 100 return this adapter's own listener wrapper classes,
        // not SDK types.
        switch (index) {
            case 0:
                return MTGConfiguration.class;
            case 1:
                return MTGRewardVideoActivity.class;
            case 2:
                return VideoWebViewActivity.class;
            case 3:
                return AbstractActivity.class;
            case 4:
                return AbstractJSActivity.class;
            case 5:
                return InteractiveShowActivity.class;
            case 6:
                return MTGActivity.class;
            case 7:
                return MTGCommonActivity.class;
            case 8:
                return MTGAuthorityActivity.class;
            case 9:
                return Campaign.class;
            case 10:
                return CampaignEx.class;
            case 11:
                return InterVideoOutListener.class;
            case 12:
                return InterstitialVideoListener.class;
            case 13:
                return RewardVideoListener.class;
            case 14:
                return MTGInterstitialActivity.class;
            case 15:
                return InterstitialListener.class;
            case 16:
                return MTGInterstitialHandler.class;
            case 17:
                return MTGInteractiveHandler.class;
            case 18:
                return MTGInterstitialVideoHandler.class;
            case 19:
                return MTGRewardVideoHandler.class;
            case 20:
                return MTGBidInterstitialVideoHandler.class;
            case 21:
                return MTGBidRewardVideoHandler.class;
            case 22:
                return InteractiveAdsListener.class;
            case 23:
            case 24:
                return WallFragment.class;
            case 25:
                return NativeListener.class;
            case 26:
                return NativeListener.NativeTrackingListener.class;
            case 27:
                return NativeListener.NativeAdListener.class;
            case 28:
                return AppWallTrackingListener.class;
            case 29:
                return TabListFragment.class;
            case 30:
                return ShuffleFragment.class;
            case 31:
                return MintegralAdActivity.class;
            case 32:
                return BottomRefreshListView.class;
            case 33:
                return TabPageIndicator.class;
            case 34:
            case 35:
                return WallViewPager.class;
            case 36:
                return WallService.class;
            case 37:
                return ImpressionCampaignExModel.class;
            case 38:
                return TabListView.class;
            case 39:
            case 40:
                return WallView.class;
            case 41:
                return CampaignUnit.class;
            case 42:
                return InteractiveAdsCamPaignTag.class;
            case 43:
                return BaseFragment.class;
            case 44:
            case 45:
                return BrowserView.class;
            case 46:
                return WebViewFragment.class;
            case 47:
                return AppReceiver.class;
            case 48:
                return CommonJumpLoader.class;
            case 49:
            case 50:
                return MTGImageView.class;
            case 51:
                return MIntegralSDK.class;
            case 52:
                return MIntegralConstans.class;
            case 53:
                return RoverCampaignUnit.class;
            case 54:
                return MtgWallHandler.class;
            case 55:
                return MTGOfferWallHandler.class;
            case 56:
                return MtgBidCommonHandler.class;
            case 57:
                return LoadingActivity.class;
            case 58:
                return IDownloadListener.class;
            case 59:
                return Interactive.class;
            case 60:
            case 61:
                return InteractiveWebView.class;
            case 62:
                return interstitial.class;
            case 63:
                return BidManager.class;
            case 64:
                return BidResponsed.class;
            case 65:
            case 66:
                return BaseWebView.class;
            case 67:
            case 68:
                return WindVaneWebView.class;
            case 69:
            case 70:
                return MTGAlertDialog.class;
            case 71:
            case 72:
                return MintegralVideoView.class;
            case 73:
            case 74:
                return MintegralVastEndCardView.class;
            case 75:
            case 76:
                return MintegralNativeEndCardView.class;
            case 77:
            case 78:
                return MintegralClickCTAView.class;
            case 79:
            case 80:
                return MintegralBaseView.class;
            case 81:
            case 82:
                return MintegralClickMiniCardView.class;
            case 83:
            case 84:
                return MintegralContainerView.class;
            case 85:
            case 86:
                return MintegralH5EndCardView.class;
            case 87:
            case 88:
                return MintegralLandingPageView.class;
            case 89:
            case 90:
                return MintegralPlayableView.class;
            case 91:
                return OnMTGMediaViewListener.class;
            case 92:
                return ListenerBridge.class;
            case 93:
                return AdListenerBridge.class;
            case 94:
                return InteractiveListenerProxy.class;
            case 95:
                return ForwardingListener.class;
            case 96:
                return RewardListenerAdapter.class;
            case 97:
                return ListenerProxy.class;
            case 98:
                return NativeAdListenerProxy.class;
            case 99:
                return AppWallListenerProxy.class;
            case 100:
                return MediaViewListenerProxy.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        // Inside each anonymous Handler, `this` means the handler, so the adapter is captured as
        // outer. The listener factories need outer as the enclosing instance when they create
        // inner wrapper objects.
        final MintegralAdapter outer = this;
        // The keys are decoded, interned names. HashMap.put replaces an earlier entry with an
        // equal key, so if two names decoded to the same text, the later handler would win. Each
        // handler reads args.get(0) and casts it: an empty list throws IndexOutOfBoundsException,
        // and a first argument of the wrong type throws ClassCastException.
        Map<String, Handler> map = new HashMap<>();

        // CampaignEx
        map.put(decodeString21(2469, '\0', 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // The field-reading handlers use only the first argument and ignore the callback.
                // This one returns the CampaignEx held by a reward video activity.
                return getCampaignEx((MTGRewardVideoActivity) args.get(0));
            }
        });
        // The handler names are stored back to back in the table: each start is the previous start
        // plus its length (2469 + 13 = 2482, 2482 + 14 = 2496, and so on). The last name, at 2780
        // with length 27, ends exactly at the table size of 2807.
        map.put(decodeString21(2482, '\0', 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return getPackageName((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString21(2496, '\uc548', 11).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return getClickUrl((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString21(2507, '\0', 11).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // getLinkType returns an int, which is boxed to Integer because handle returns
                // Object; the same happens for getAdType below.
                return getLinkType((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString21(2518, '\uddc7', 11).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return getImageUrl((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString21(2529, '\0', 10).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return getIconUrl((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString21(2539, '\ub60a', 9).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return getAdType((CampaignEx) args.get(0));
            }
        });

        // Listeners
        map.put(decodeString21(2548, '\uf130', 29).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Each listener handler returns a new wrapper around the SDK listener passed in.
                // The wrapper implements the same SDK interface, so it can be registered where the
                // original listener was expected. Its callbacks go through sendToCallback with the
                // given callback before they reach the original.
                return newInterVideoOutListener(outer, (InterVideoOutListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2577, '\u8643', 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return newInterstitialListener(outer, (InterstitialListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2605, '\0', 30).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return newInteractiveAdsListener(outer, (InteractiveAdsListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2635, '\0', 33).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return newInterstitialVideoListener(outer, (InterstitialVideoListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2668, '\0', 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return newRewardVideoListener(outer, (RewardVideoListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2695, '\u0556', 30).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // The tracking and ad-load listeners are nested interfaces of NativeListener; each
                // has its own wrapper class (ListenerProxy and NativeAdListenerProxy).
                return newNativeTrackingListener(outer, (NativeListener.NativeTrackingListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2725, '\u5264', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return newNativeAdListener(outer, (NativeListener.NativeAdListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2749, '\ud2c0', 31).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return newAppWallTrackingListener(outer, (AppWallTrackingListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2780, '\u30eb', 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return newMediaViewListener(outer, (OnMTGMediaViewListener) args.get(0),
                        callback);
            }
        });

        // Guard counters; some counter states deliberately raise a runtime exception.
        int next = sequence + 33;
        guardSeed = next % 128;
        if (next % 2 != 0) {
            ((MintegralAdapter) null).super$hashCode();
        }
        return map;
    }

    /**
     * This and the following static readers share one pattern: step a counter, call one CampaignEx
     * (or activity) getter, and return the value unchanged. A null argument throws
     * NullPointerException at the getter call.
     */
    static CampaignEx getCampaignEx(MTGRewardVideoActivity activity) {
        int next = sequence + 67;
        guardSeed = next % 128;
        CampaignEx campaign = activity.getCampaignEx();
        if (next % 2 != 0) {
            ((MintegralAdapter) null).super$hashCode();
        }
        return campaign;
    }

    /**
     * The package name is read before the counter parity checks, so those checks cannot change the
     * value returned.
     */
    static String getPackageName(CampaignEx campaign) {
        int next = guardSeed + 7;
        sequence = next % 128;
        String packageName = campaign.getPackageName();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextCheck = sequence + 75;
        guardSeed = nextCheck % 128;
        if (nextCheck % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return packageName;
    }

    static String getClickUrl(CampaignEx campaign) {
        int next = guardSeed + 59;
        sequence = next % 128;
        String clickUrl = campaign.getClickURL();
        if (next % 2 == 0) {
            int quotient = 46 / 0;
        }
        return clickUrl;
    }

    static int getLinkType(CampaignEx campaign) {
        int next = sequence + 55;
        guardSeed = next % 128;
        // Like getAdType, this returns a primitive int; boxing happens only when the handler
        // returns it as Object.
        int linkType = campaign.getLinkType();
        if (next % 2 != 0) {
            int quotient = 77 / 0;
        }
        int nextCheck = guardSeed + 53;
        sequence = nextCheck % 128;
        if (nextCheck % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return linkType;
    }

    static String getImageUrl(CampaignEx campaign) {
        int next = sequence + 113;
        guardSeed = next % 128;
        String imageUrl = campaign.getImageUrl();
        // The second step reads sequence again, not the value just written to guardSeed, so both
        // steps start from the same sequence value.
        int nextCheck = sequence + 11;
        guardSeed = nextCheck % 128;
        if (nextCheck % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return imageUrl;
    }

    static String getIconUrl(CampaignEx campaign) {
        int next = sequence + 73;
        guardSeed = next % 128;
        String iconUrl = campaign.getIconUrl();
        int nextCheck = sequence + 105;
        guardSeed = nextCheck % 128;
        return iconUrl;
    }

    static int getAdType(CampaignEx campaign) {
        int next = sequence + 65;
        guardSeed = next % 128;
        int adType = campaign.getAdType();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return adType;
    }

    static ListenerBridge newInterVideoOutListener(MintegralAdapter adapter, InterVideoOutListener listener,
            BridgeCallback callback) {
        // `adapter.new ListenerBridge(...)` is Java's qualified form for creating an inner class
        // instance. A static method has no enclosing instance, so the adapter passed in becomes
        // MintegralAdapter.this inside the wrapper, and the wrapper's owner field calls
        // sendToCallback on it.
        ListenerBridge bridge = adapter.new ListenerBridge(listener, callback);
        int next = guardSeed + 57;
        sequence = next % 128;
        return bridge;
    }

    static AdListenerBridge newInterstitialListener(MintegralAdapter adapter, InterstitialListener listener,
            BridgeCallback callback) {
        // Same qualified construction, for interstitial listeners. The counter step after it does
        // not touch the wrapper that is returned.
        AdListenerBridge bridge = adapter.new AdListenerBridge(listener, callback);
        int next = guardSeed + 65;
        sequence = next % 128;
        return bridge;
    }

    static InteractiveListenerProxy newInteractiveAdsListener(MintegralAdapter adapter,
            InteractiveAdsListener listener, BridgeCallback callback) {
        // Builds the wrapper for interactive ads listeners, bound to the given adapter in the same
        // way.
        InteractiveListenerProxy proxy = adapter.new InteractiveListenerProxy(listener, callback);
        int next = guardSeed + 125;
        sequence = next % 128;
        if (next % 2 == 0) {
            ((MintegralAdapter) null).super$hashCode();
        }
        return proxy;
    }

    static ForwardingListener newInterstitialVideoListener(MintegralAdapter adapter,
            InterstitialVideoListener listener, BridgeCallback callback) {
        // Builds the interstitial video wrapper. The listener and callback pass straight through
        // to the constructor, and null is accepted for the listener, because the wrapper's
        // callbacks check it.
        ForwardingListener forwarder = adapter.new ForwardingListener(listener, callback);
        int next = guardSeed + 87;
        sequence = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return forwarder;
    }

    static RewardListenerAdapter newRewardVideoListener(MintegralAdapter adapter, RewardVideoListener listener,
            BridgeCallback callback) {
        // Builds the reward video wrapper. RewardListenerAdapter stores the callback as adRequest
        // and passes it to sendToCallback on every event.
        RewardListenerAdapter rewardAdapter = adapter.new RewardListenerAdapter(listener, callback);
        int next = sequence + 71;
        guardSeed = next % 128;
        if (next % 2 != 0) {
            ((MintegralAdapter) null).super$hashCode();
        }
        return rewardAdapter;
    }

    static ListenerProxy newNativeTrackingListener(MintegralAdapter adapter,
            NativeListener.NativeTrackingListener listener, BridgeCallback callback) {
        // Builds the wrapper for native tracking listeners. This factory has no parity check, only
        // a counter step.
        ListenerProxy proxy = adapter.new ListenerProxy(listener, callback);
        int next = sequence + 15;
        guardSeed = next % 128;
        return proxy;
    }

    static NativeAdListenerProxy newNativeAdListener(MintegralAdapter adapter,
            NativeListener.NativeAdListener listener, BridgeCallback callback) {
        // Builds the wrapper for native ad-load listeners, bound to the given adapter.
        NativeAdListenerProxy proxy = adapter.new NativeAdListenerProxy(listener, callback);
        int next = guardSeed + 105;
        sequence = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return proxy;
    }

    static AppWallListenerProxy newAppWallTrackingListener(MintegralAdapter adapter,
            AppWallTrackingListener listener, BridgeCallback callback) {
        // Builds the app wall tracking wrapper, whose one callback forwards gotoGooglePlay.
        AppWallListenerProxy proxy = adapter.new AppWallListenerProxy(listener, callback);
        int next = sequence + 81;
        guardSeed = next % 128;
        if (next % 2 != 0) {
            ((MintegralAdapter) null).super$hashCode();
        }
        return proxy;
    }

    static MediaViewListenerProxy newMediaViewListener(MintegralAdapter adapter, OnMTGMediaViewListener listener,
            BridgeCallback callback) {
        // Builds the media view wrapper. In that class, the redirection and fullscreen callbacks
        // are reported before they are forwarded.
        MediaViewListenerProxy proxy = adapter.new MediaViewListenerProxy(listener, callback);
        int next = sequence + 7;
        guardSeed = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return proxy;
    }

    // Decodes an XOR-masked string from the shared character table.
    private static String decodeString21(int start, char mask, int len) {
        // Produces exactly len chars. start and len must keep start + len at or below 2807; the
        // handler names near the end of the table use this limit exactly.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            int next = guardSeed + 91;
            sequence = next % 128;
            // i * baseTimestamp is a long. XORing it with two chars promotes the expression to
            // long, and the cast back to char keeps the low 16 bits. At i = 0 the product is 0, so
            // chars[0] is charBuffer[start] ^ mask. From i = 1 on, the low 16 bits of i *
            // baseTimestamp change the result as well.
            chars[i] = (char) (charBuffer[start + i] ^ (i * baseTimestamp) ^ mask);
            int nextCheck = sequence + 83;
            guardSeed = nextCheck % 128;
        }
        return new String(chars);
    }
    /**
     * Generic rethrow: the cast to T is erased at run time, so the Throwable is thrown exactly as
     * given, checked or not, and no throws clause is needed at the call site. The RuntimeException
     * return type lets callers write `throw rethrow(t)`, so the compiler knows the statement ends
     * the block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    private static int branchCounter;
    private static int branchToggle = 1;
    private static char[] decodeTable;
    private static long decodeKey;

    /**
     * Wraps an {@link OnMTGMediaViewListener}: reports each callback and then forwards it to the
     * wrapped listener, if there is one.
     */
    class MediaViewListenerProxy implements OnMTGMediaViewListener, ListenerHolder {
        /**
         * decodeString XORs this key into every decoded char; only its low 16 bits survive the
         * cast to char.
         */
        private static long stringKey = 8334017490670293320L;
        private BridgeCallback tracker;
        private OnMTGMediaViewListener delegate;
        /**
         * The enclosing adapter. Each callback calls owner.sendToCallback with this proxy as the
         * first argument and the tracker as the second.
         */
        private MintegralAdapter owner = MintegralAdapter.this;

        /**
         * The wrapped listener may be null. Each callback in this class still reports its event
         * and then skips the forwarding step.
         */
        MediaViewListenerProxy(OnMTGMediaViewListener MTGMediaViewListener, BridgeCallback tracker) {
            this.delegate = MTGMediaViewListener;
            this.tracker = tracker;
        }

        @Override
        public void onEnterFullscreen() {
            // 5 % 5 is 0, so !(0 == 2) is true and the first branch runs. It reports with an empty
            // argument array, then returns early if no listener is wrapped.
            if (!(5 % 5 == 2)) {
                owner.sendToCallback(this, tracker,
                        decodeString("\0"
                        ).intern(), new Object[0]);
                if (!(delegate != null)) {
                    return;
                }
            } else {
                owner.sendToCallback(this, tracker,
                        decodeString("\0"
                        ).intern(), new Object[1]);
                if (!(delegate != null)) {
                    return;
                }
            }
            delegate.onEnterFullscreen();
        }

        @Override
        public void onExitFullscreen() {
            // 2 % 2 is 0, so the first branch runs: it reports with no payload and forwards when a
            // listener is present.
            if (2 % 2 == 0) {
                owner.sendToCallback(this, tracker,
                        decodeString("\0"
                        ).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onExitFullscreen();
                }
            } else {
                owner.sendToCallback(this, tracker,
                        decodeString("\0"
                        ).intern(), new Object[1]);
                if (!(delegate != null)) return;
                delegate.onExitFullscreen();
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            // 7 % 7 is 0, so !(0 == 2) is true. The first branch runs and reports campaign and url
            // in that order before forwarding.
            if (!(7 % 7 == 2)) {
                owner.sendToCallback(this, tracker,
                        decodeString("\0"
                        ).intern(), campaign, url);
                if (!(delegate != null)) {
                    return;
                }
            } else {
                owner.sendToCallback(this, tracker,
                        decodeString("\0"
                        ).intern(), new Object[]{null, url});
                if (!(delegate != null)) {
                    return;
                }
            }
            delegate.onStartRedirection(campaign, url);
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            // The event is reported before the check. 6 % 4 is 2, so the condition is true, and a
            // wrapped listener receives the call.
            owner.sendToCallback(this, tracker,
                    decodeString("\0"
                    ).intern(), campaign, url);
            if (6 % 4 == 2) {
                if (delegate != null) {
                    delegate.onFinishRedirection(campaign, url);
                }
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            // 9 % 6 is 3, not 2, so the else branch runs and reports campaign, then url, before
            // forwarding.
            if (9 % 6 == 2) {
                owner.sendToCallback(this, tracker,
                        decodeString("\0"
                        ).intern(), new Object[]{url, null, null, null});
                if (!(delegate != null)) {
                    return;
                }
            } else {
                owner.sendToCallback(this, tracker,
                        decodeString("\0"
                        ).intern(), campaign, url);
                if (!(delegate != null)) {
                    return;
                }
            }
            delegate.onRedirectionFailed(campaign, url);
        }

        @Override
        public void onVideoAdClicked(Campaign campaign) {
            // The campaign is reported before the null check, so the event is recorded even when
            // no listener is wrapped.
            owner.sendToCallback(this, tracker,
                    decodeString("\0"
                    ).intern(), campaign);
            if (!(delegate != null)) {
                return;
            }
            // 3 % 5 is 3, which is not 2, so the first branch runs: it forwards the click and
            // returns.
            if (3 % 5 != 2) {
                delegate.onVideoAdClicked(campaign);
                return;
            } else {
                delegate.onVideoAdClicked(campaign);
                throw null;
            }
        }

        @Override
        public void onVideoStart() {
            // 6 % 4 is 2, so !(true) is false and the else branch runs. Both branches report with
            // an empty array, so the outcome is the same either way.
            if (!(6 % 4 == 2)) {
                owner.sendToCallback(this, tracker,
                        decodeString("\0"
                        ).intern(), new Object[0]);
                if (!(delegate != null)) {
                    return;
                }
            } else {
                owner.sendToCallback(this, tracker,
                        decodeString("\0"
                        ).intern(), new Object[0]);
                if (!(delegate != null)) {
                    return;
                }
            }
            delegate.onVideoStart();
        }

        @Override
        public final Object getListener() {
            // Both branches return the wrapped listener, which may be null. getListener is the
            // ListenerHolder method that gives the original listener back to whoever holds this
            // wrapper.
            if (9 % 5 == 2) {
                return delegate;
            } else {
                return delegate;
            }
        }

        // The first char is the per-string key; each following char is XORed with its index times that key and with stringKey.
        private static String decodeString(String s) {
            // The first char is the key, and the result is one char shorter than the input. For
            // input k, c1, c2, the output is c1 ^ 1*k ^ stringKey followed by c2 ^ 2*k ^
            // stringKey, each cut to 16 bits. A null argument leaves chars null, and reading
            // chars[0] then throws NullPointerException.
            char[] chars = s != null ? s.toCharArray() : null;
            char key = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                // Output index i - 1 pairs with input index i, because input index 0 holds the key
                // rather than text.
                decoded[i - 1] = (char) (int) (chars[i] ^ i * key ^ stringKey);
            }
            return new String(decoded);
        }
    }

    /**
     * Wraps an {@link AppWallTrackingListener}: reports each callback and then forwards it to the
     * wrapped listener, if there is one.
     */
    class AppWallListenerProxy implements AppWallTrackingListener, ListenerHolder {
        /**
         * The 18-int key that decodeInts hands to BlockCipher.process; decodeInts clones it on
         * every call.
         */
        private static int[] cipherKey = new int[18];
        private BridgeCallback tracker;
        private AppWallTrackingListener delegate;

        private MintegralAdapter owner = MintegralAdapter.this;

        AppWallListenerProxy(AppWallTrackingListener appWallTrackingListener, BridgeCallback tracker) {
            this.delegate = appWallTrackingListener;
            this.tracker = tracker;
        }

        @Override
        public void gotoGooglePlay() {
            // The event is reported with no payload, then forwarded when a listener is wrapped.
            // decodeInts(new int[20], 38) unpacks 20 ints into 40 chars and keeps the first 38.
            owner.sendToCallback(this, tracker,
                    decodeInts(new int[20], 38).intern(), new Object[0]);
            if (delegate != null) {
                delegate.gotoGooglePlay();
            }
        }

        @Override
        public final Object getListener() {
            if (8 % 2 == 0) {
                return delegate;
            } else {
                return delegate;
            }
        }

        // Each pair of ints holds four chars, which are decrypted as one block.
        private static String decodeInts(int[] ints, int i) {
            // chars holds one four-char block at a time. chars2 holds the whole output, two chars
            // per input int. For 20 ints that is 40 chars, and the final String keeps the first i
            // of them.
            char[] chars = new char[4];
            char[] chars2 = new char[ints.length << 1];
            // The clone gives process its own copy of the key, so changes it makes to that array
            // during this call do not reach the static cipherKey or later calls.
            int[] p_ = cipherKey.clone();
            for (int i2 = 0; i2 < ints.length; i2 += 2) {
                // Each int holds two chars. `>> 16` followed by the cast gives the high half, and
                // the cast alone gives the low half. For example, 0x00010002 yields chars 1 and 2.
                // ints must have an even length, because ints[i2 + 1] is read.
                chars[0] = (char) (ints[i2] >> 16);
                chars[1] = (char) ints[i2];
                chars[2] = (char) (ints[i2 + 1] >> 16);
                chars[3] = (char) ints[i2 + 1];
                // process rewrites the four-char block in place, with the flag false. The block is
                // then copied to chars2 positions 2*i2 to 2*i2 + 3, so the pair at i2 = 2 fills
                // positions 4 to 7.
                BlockCipher.process(chars, p_, false);
                chars2[i2 << 1] = chars[0];
                chars2[(i2 << 1) + 1] = chars[1];
                chars2[(i2 << 1) + 2] = chars[2];
                chars2[(i2 << 1) + 3] = chars[3];
            }
            // i must be at most 2 * ints.length. Otherwise the String constructor throws
            // IndexOutOfBoundsException.
            return new String(chars2, 0, i);
        }
    }

    class NativeAdListenerProxy implements NativeListener.NativeAdListener, ListenerHolder {
        // Counters that pick the branches taken below; some branches end in a deliberate fault.
        private static int branchState;
        private static int branchIndex = 1;
        // Masks mixed into every decoded character.
        private static char maskChar = '\uddb3';
        private static long maskLong;
        private static int maskInt;
        private MintegralAdapter owner;
        private NativeListener.NativeAdListener delegate;
        private BridgeCallback context;

        /**
         * The adapter is captured as owner. The listener and callback are stored unchecked, and a
         * null listener only skips forwarding.
         */
        NativeAdListenerProxy(NativeListener.NativeAdListener listener, BridgeCallback callback) {
            this.owner = MintegralAdapter.this;
            this.delegate = listener;
            this.context = callback;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int templateType) {
            // The parity of branchState + 115 picks the branch. The odd branch reports the
            // campaign list and templateType, boxed to Integer, as two payload values, then
            // forwards the same values to the wrapped listener.
            int next = branchState + 115;
            branchIndex = next % 128;
            int parity = next % 2;
            if (parity == 0) {
                MintegralAdapter adapter = this.owner;
                BridgeCallback callback = this.context;
                String event = decodeString("\0\0\0\0", "\0", '\u521e', 1775503608, "").intern();
                Object[] args = new Object[3];
                args[1] = campaigns;
                args[1] = templateType;
                adapter.sendToCallback(this, callback, event, args);
                if (this.delegate != null) {
                    this.delegate.onAdLoaded(campaigns, templateType);
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        decodeString("\0\0\0\0", "\0", '\u521e', 1775503608, "").intern(),
                        campaigns, Integer.valueOf(templateType));
                if (this.delegate != null) {
                    this.delegate.onAdLoaded(campaigns, templateType);
                }
            }
            int after = branchIndex + 15;
            branchState = after % 128;
            if (after % 2 != 0) {
                ((NativeAdListenerProxy) null).superHashCode();
            }
        }

        @Override
        public void onAdLoadError(String message) {
            // The message is reported first and then forwarded when a listener is wrapped. The
            // parity of branchState + 55 picks between the two forwarding branches.
            int next = branchState + 25;
            branchIndex = next % 128;
            int parity = next % 2;
            MintegralAdapter adapter = this.owner;
            BridgeCallback callback = this.context;
            adapter.sendToCallback(this, callback,
                    decodeString("\0\0\0\0", "\0", '\u4ff5', 0, "").intern(), message);
            if (this.delegate != null) {
                int inner = branchState + 55;
                branchIndex = inner % 128;
                if (inner % 2 == 0) {
                    this.delegate.onAdLoadError(message);
                    int trap = 62 / 0;
                } else {
                    this.delegate.onAdLoadError(message);
                }
            }
            int after = branchIndex + 95;
            branchState = after % 128;
            if (after % 2 != 0) {
                ((NativeAdListenerProxy) null).superHashCode();
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            // The click is reported with the campaign as its only payload; forwarding depends only
            // on whether a delegate exists.
            this.owner.sendToCallback(this, this.context,
                    decodeString("\0\0\0\0", "\0", '\u4e09', 0, "").intern(), campaign);
            if (this.delegate != null) {
                int inner = branchState + 117;
                branchIndex = inner % 128;
                int innerParity = inner % 2;
                this.delegate.onAdClick(campaign);
            }
            int after = branchIndex + 67;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdFramesLoaded(List<Frame> frames) {
            int next = branchIndex + 7;
            branchState = next % 128;
            int parity = next % 2;
            MintegralAdapter adapter = this.owner;
            BridgeCallback callback = this.context;
            // Frames are reported as one payload value. This call's seedOffset is 1803514805, and
            // only its low 16 bits matter, because decodeString adds it to a char.
            adapter.sendToCallback(this, callback,
                    decodeString("\0\0\0\0", "\0", '\0', 1803514805, "").intern(), frames);
            if (this.delegate != null) {
                int inner = branchState + 71;
                branchIndex = inner % 128;
                if (inner % 2 != 0) {
                    this.delegate.onAdFramesLoaded(frames);
                } else {
                    this.delegate.onAdFramesLoaded(frames);
                    int trap = ((Object[]) null).length;
                }
            }
            int after = branchIndex + 15;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onLoggingImpression(int source) {
            // The impression source is boxed to Integer before it is reported. The raw int is what
            // reaches the wrapped listener.
            this.owner.sendToCallback(this, this.context,
                    decodeString("\0\0\0\0", "\0", '\0', 0, "").intern(), Integer.valueOf(source));
            if (this.delegate != null) {
                int inner = branchIndex + 11;
                branchState = inner % 128;
                if (inner % 2 == 0) {
                    this.delegate.onLoggingImpression(source);
                } else {
                    this.delegate.onLoggingImpression(source);
                    int trap = ((Object[]) null).length;
                }
            }
            int after = branchState + 49;
            branchIndex = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, possibly null. The two counter steps around the read
            // do not change the value.
            int next = branchIndex + 29;
            branchState = next % 128;
            int parity = next % 2;
            NativeListener.NativeAdListener listener = this.delegate;
            int after = branchState + 123;
            branchIndex = after % 128;
            int afterParity = after % 2;
            return listener;
        }

        // Decodes an obfuscated string using the key schedule and the masks above.
        private static String decodeString(String seed, String key, char keyMask, int seedOffset, String encoded) {
            // The decoder takes three char arrays: seed, key and encoded text. It clones key and
            // seed, folds keyMask into the first key char and seedOffset into the third seed char,
            // then decodes the encoded text one char at a time against a key state that
            // KeyScheduler updates. The same literals therefore decode differently under different
            // keyMask and seedOffset values.
            Object encodedValue = encoded;
            Object keyValue = key;
            Object seedValue = seed;
            int next = branchState + 117;
            branchIndex = next % 128;
            int parity = next % 2;
            if (encoded != null) {
                int inner = branchIndex + 29;
                branchState = inner % 128;
                if (inner % 2 != 0) {
                    encodedValue = encoded.toCharArray();
                    ((NativeAdListenerProxy) null).superHashCode();
                } else {
                    encodedValue = encoded.toCharArray();
                }
            }
            char[] encodedChars = (char[]) encodedValue;
            if (key != null) {
                int inner = branchState + 111;
                branchIndex = inner % 128;
                int innerParity = inner % 2;
                keyValue = key.toCharArray();
            }
            char[] keyChars = (char[]) keyValue;
            char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seedValue);
            // Working on clones leaves the arrays built from the string arguments untouched, so no
            // call sees changes left by an earlier one.
            char[] keyState = keyChars.clone();
            char[] seedState = seedChars.clone();
            keyState[0] = (char) (keyMask ^ keyState[0]);
            // Compound += on a char narrows the sum back to char, so only the low 16 bits of
            // seedOffset take effect. The seed must have at least three chars.
            seedState[2] += (char) seedOffset;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++) {
                // KeyScheduler.advance updates keyState from seedState and the index before each
                // char. The char then takes keyState[(index + 3) % 4], which cycles through 3, 0,
                // 1, 2, so keyState needs four entries whenever the encoded text is non-empty.
                KeyScheduler.advance(keyState, seedState, index);
                // The XOR chain ends in long, because maskLong is a long. The (int) and then
                // (char) casts keep the low 16 bits as the decoded char.
                decoded[index] = (char) (int) (encodedChars[index] ^ keyState[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a Mintegral native tracking listener: every callback is reported
     * first and then passed on to the wrapped listener, if there is one.
     */
    class ListenerProxy implements NativeListener.NativeTrackingListener, ListenerHolder {
        // Branch counters; their parity selects the path each method takes.
        private static int branchState = 1;
        private static int branchCounter;
        /**
         * The main decode path XORs this key into every char; its low 16 bits are what remain.
         */
        private static long decodeKey = -7257526214049701475L;
        private MintegralAdapter adapter = MintegralAdapter.this;
        private NativeListener.NativeTrackingListener delegate;
        private BridgeCallback eventSink;

        /**
         * The delegate may be null. Every callback here checks it before forwarding, so reporting
         * still happens.
         */
        ListenerProxy(NativeListener.NativeTrackingListener delegate, BridgeCallback eventSink) {
            this.delegate = delegate;
            this.eventSink = eventSink;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            // Without a wrapped listener the answer is false. Otherwise the wrapped listener's
            // answer is returned unchanged. The report is sent in both cases, before the null
            // check.
            int next = branchCounter + 83;
            branchState = next % 128;
            if (next % 2 == 0) {
                adapter.sendToCallback(this, eventSink, decode("\0").intern(), new Object[1]);
                if (delegate == null) {
                    return false;
                }
            } else {
                adapter.sendToCallback(this, eventSink, decode("\0").intern(), new Object[0]);
                if (delegate == null) {
                    return false;
                }
            }
            boolean result = delegate.onInterceptDefaultLoadingDialog();
            int after = branchCounter + 17;
            branchState = after % 128;
            int parity = after % 2;
            return result;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            int next = branchState + 49;
            branchCounter = next % 128;
            int parity = next % 2;
            // Reports the campaign, then forwards it to a wrapped listener.
            adapter.sendToCallback(this, eventSink, decode("\0").intern(), campaign);
            if (delegate != null) {
                delegate.onShowLoading(campaign);
            }
            int after = branchCounter + 67;
            branchState = after % 128;
            if (after % 2 != 0) {
                return;
            }
            ((ListenerProxy) null).superHashCode();
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            // The parity of branchState + 125 picks the branch. The even branch reports the
            // campaign as the single payload value. Forwarding comes after the branch and only
            // when a delegate exists.
            int next = branchState + 125;
            branchCounter = next % 128;
            if (next % 2 == 0) {
                adapter.sendToCallback(this, eventSink, decode("\0").intern(), campaign);
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decode("\0").intern();
                Object[] args = new Object[0];
                args[1] = campaign;
                adapter.sendToCallback(this, eventSink, name, args);
                if (delegate == null) {
                    return;
                }
            }
            int after = branchState + 73;
            branchCounter = after % 128;
            int parity = after % 2;
            delegate.onDismissLoading(campaign);
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            // Reports campaign and url, then forwards. The counter step runs only when a delegate
            // exists.
            adapter.sendToCallback(this, eventSink, decode("\0").intern(), campaign, url);
            if (delegate != null) {
                delegate.onStartRedirection(campaign, url);
                int next = branchState + 115;
                branchCounter = next % 128;
            }
            int after = branchCounter + 49;
            branchState = after % 128;
            int parity = after % 2;
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            // Builds the two-value payload by hand, campaign at index 0 and url at index 1, which
            // is the same order as the varargs calls elsewhere.
            String name = decode("\0").intern();
            Object[] args = new Object[2];
            args[0] = campaign;
            args[1] = url;
            adapter.sendToCallback(this, eventSink, name, args);
            if (delegate != null) {
                int next = branchState + 83;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    delegate.onFinishRedirection(campaign, url);
                } else {
                    delegate.onFinishRedirection(campaign, url);
                    int length = ((Object[]) null).length;
                }
            }
            int after = branchCounter + 91;
            branchState = after % 128;
            if (after % 2 != 0) {
                return;
            }
            int quotient = 33 / 0;
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            // The parity of branchState + 93 picks the branch. The even branch reports campaign
            // and url through varargs, then forwards.
            int next = branchState + 93;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                String name = decode("\0").intern();
                Object[] args = new Object[5];
                args[1] = campaign;
                args[0] = url;
                adapter.sendToCallback(this, eventSink, name, args);
                if (delegate != null) {
                    delegate.onRedirectionFailed(campaign, url);
                }
            } else {
                adapter.sendToCallback(this, eventSink, decode("\0").intern(), campaign, url);
                if (delegate != null) {
                    delegate.onRedirectionFailed(campaign, url);
                }
            }
            int after = branchCounter + 33;
            branchState = after % 128;
            int parity = after % 2;
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            // The parity of branchCounter + 109 picks the branch. The odd branch reports the
            // campaign through varargs. Forwarding follows the branch when a delegate exists.
            int next = branchCounter + 109;
            branchState = next % 128;
            if (next % 2 != 0) {
                adapter.sendToCallback(this, eventSink, decode("\0").intern(), campaign);
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decode("\0").intern();
                Object[] args = new Object[1];
                args[1] = campaign;
                adapter.sendToCallback(this, eventSink, name, args);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onDownloadStart(campaign);
            int after = branchState + 111;
            branchCounter = after % 128;
            int parity = after % 2;
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int next = branchCounter + 3;
            branchState = next % 128;
            int parity = next % 2;
            // Reports the finished download's campaign, then forwards it when a listener is
            // wrapped.
            adapter.sendToCallback(this, eventSink, decode("\0").intern(), campaign);
            if (delegate != null) {
                int check = branchState + 77;
                branchCounter = check % 128;
                if (check % 2 == 0) {
                    delegate.onDownloadFinish(campaign);
                } else {
                    delegate.onDownloadFinish(campaign);
                    int quotient = 69 / 0;
                }
                int after = branchState + 105;
                branchCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onDownloadProgress(int progress) {
            int next = branchCounter + 17;
            branchState = next % 128;
            int parity = next % 2;
            // The progress value is boxed to Integer for the report; the wrapped listener gets the
            // raw int.
            adapter.sendToCallback(this, eventSink, decode("\0").intern(), Integer.valueOf(progress));
            if (delegate != null) {
                delegate.onDownloadProgress(progress);
            }
            int after = branchCounter + 91;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getListener() {
            int next = branchCounter + 73;
            branchState = next % 128;
            NativeListener.NativeTrackingListener listener;
            if (next % 2 == 0) {
                listener = this.delegate;
                int quotient = 74 / 0;
            } else {
                listener = this.delegate;
            }
            return listener;
        }

        // Decodes an obfuscated string constant; the first char is the key.
        private static String decode(String s) {
            // A null argument leaves source null, and reading index 0 fails later. Otherwise the
            // chars are copied, and the first one serves as the key.
            Object source = s;
            if (s != null) {
                int next = branchState + 45;
                branchCounter = next % 128;
                int parity = next % 2;
                source = s.toCharArray();
            }
            char[] encoded = (char[]) source;
            char key = encoded[0];
            char[] decoded = new char[encoded.length - 1];
            int index = 1;
            while (index < encoded.length) {
                int next = branchState + 109;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    decoded[index / 0] = (char) (int) ((encoded[index] | index - key) * decodeKey);
                    index += 49;
                    continue;
                }
                // Main path, taken when branchState + 109 is even: output index - 1 is
                // encoded[index] ^ index * key ^ decodeKey, cut to 16 bits. For index 3 that is
                // encoded[3] ^ 3*key ^ decodeKey.
                decoded[index - 1] = (char) (int) (encoded[index] ^ index * key ^ decodeKey);
                index++;
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static int outerFlowIndex;
    private static int outerFlowCounter = 1;
    private static char[] charTable;

    class RewardListenerAdapter implements RewardVideoListener, ListenerHolder {
        // Control-flow counters; they only decide which of two equivalent-looking branches runs.
        private static int flowCounter = 1;
        private static int flowIndex;
        /**
         * The 18-int key given to BlockCipher.process; decodeString clones it for each call.
         */
        private static int[] cipherKey = {-1888899390, -754318328, 1603425765, 2118090370, -682419842, -759317351, -654193670,
                -1285596343, 1893801121, -2126098655, -1218382414, -1313674893, 1801064730, 1133857304, -1180414837,
                -862550833, -1537401307, 1177988320};
        private MintegralAdapter owner = MintegralAdapter.this;
        private RewardVideoListener delegate;
        private BridgeCallback adRequest;

        /**
         * adRequest is the BridgeCallback passed to sendToCallback for every event. The delegate
         * may be null, and then forwarding is skipped.
         */
        RewardListenerAdapter(RewardVideoListener delegate, BridgeCallback adRequest) {
            this.delegate = delegate;
            this.adRequest = adRequest;
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int step = flowIndex + 57;
            flowCounter = step % 128;
            int parity = step % 2;
            // Reports unitId under a name decoded from 20 ints, or 40 chars, of which 38 are kept.
            // The ternary gives 25 when a delegate exists, and only then is the call forwarded.
            owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 1496654277, -485268284, 655682829, 184498093, -1379641841, -1002571858, 1047427903, 994018463, 1975697216, 1161274063}, 38).intern(), unitId);
            if ((this.delegate != null ? 25 : 57) == 25) {
                int nextStep = flowCounter + 7;
                flowIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onVideoLoadSuccess(unitId);
            }
        }

        @Override
        public void onLoadSuccess(String unitId) {
            // The parity of flowIndex + 65 picks the branch. The odd branch reports unitId through
            // varargs, and the 19/28 ternary forwards when a delegate exists.
            int step = flowIndex + 65;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                MintegralAdapter adapter = owner;
                BridgeCallback request = adRequest;
                String event = decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 468080264, -1380852750, -129057856, 33342278, -1153436916, -1134100654, 841421577, -2125883909}, 112).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                adapter.sendToCallback(this, request, event, args);
                if ((this.delegate != null ? 68 : 72) != 72) {
                    this.delegate.onLoadSuccess(unitId);
                }
            } else {
                owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 468080264, -1380852750, -129057856, 33342278, -1153436916, -1134100654, 841421577, -2125883909}, 33).intern(), unitId);
                if ((this.delegate != null ? 19 : 28) == 19) {
                    this.delegate.onLoadSuccess(unitId);
                }
            }
            int endStep = flowIndex + 77;
            flowCounter = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public void onVideoLoadFail(String errorMessage) {
            // The parity of flowIndex + 81 picks the branch. The odd branch reports errorMessage,
            // and `present` (1) makes the ternary non-zero when a delegate exists, so the failure
            // is forwarded.
            int step = flowIndex + 81;
            flowCounter = step % 128;
            int parity = step % 2;
            int present = 1;
            if (parity == 0) {
                MintegralAdapter adapter = owner;
                BridgeCallback request = adRequest;
                String event = decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 1496654277, -485268284, 655682829, 184498093, 1447045623, -481900100, 67002789, 384103668}, 40).intern();
                Object[] args = new Object[0];
                args[1] = errorMessage;
                adapter.sendToCallback(this, request, event, args);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadFail(errorMessage);
                }
            } else {
                owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 1496654277, -485268284, 655682829, 184498093, 1447045623, -481900100, 67002789, 384103668}, 35).intern(), errorMessage);
                if ((this.delegate == null ? 0 : present) != 0) {
                    this.delegate.onVideoLoadFail(errorMessage);
                }
            }
            int endStep = flowCounter + 7;
            flowIndex = endStep % 128;
            if ((endStep % 2 != 0 ? 14 : 92) != 14) {
                return;
            }
            try {
                ((RewardListenerAdapter) null).superHashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onAdShow() {
            // The parity of flowCounter + 51 picks the branch. An even sum runs the first branch,
            // which sends an empty payload. `absent` (1) makes that branch return early when there
            // is no delegate.
            int step = flowCounter + 51;
            flowIndex = step % 128;
            int parity = step % 2;
            int absent = 1;
            if ((parity != 0 ? 0 : 1) != 0) {
                owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 53269004, -146962621, 756797082, 39127464}, 28).intern(), new Object[0]);
                if ((this.delegate != null ? 0 : absent) != 0) {
                    return;
                }
            } else {
                owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 53269004, -146962621, 756797082, 39127464}, 72).intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            }
            int nextStep = flowCounter + 121;
            flowIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            this.delegate.onAdShow();
        }

        @Override
        public void onAdClose(boolean completed, String rewardName, float rewardAmount) {
            // completed, rewardName and rewardAmount are boxed to Boolean, String and Float and
            // reported as three payload values. The ternary gives 98 only when a delegate exists.
            owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 53269004, -146962621, 1720279062, -489110050, -1482062202, 1862497266}, 29).intern(), completed, rewardName, rewardAmount);
            if ((this.delegate != null ? 98 : 0) == 98) {
                int step = flowCounter + 73;
                flowIndex = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    this.delegate.onAdClose(completed, rewardName, rewardAmount);
                } else {
                    this.delegate.onAdClose(completed, rewardName, rewardAmount);
                    try {
                        int quotient = 13 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                int endStep = flowIndex + 43;
                flowCounter = endStep % 128;
                if (endStep % 2 == 0) {}
            }
        }

        @Override
        public void onShowFail(String errorMessage) {
            // The parity of flowCounter + 15 picks the branch. An even sum reports errorMessage
            // through varargs. Both branches return early without a delegate, so forwarding after
            // them is reached only with a listener present.
            int step = flowCounter + 15;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                MintegralAdapter adapter = owner;
                BridgeCallback request = adRequest;
                String event = decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 220542069, 1460246258, -1271164288, -646494463, -904965401, 459717314}, 123).intern();
                Object[] args = new Object[0];
                args[1] = errorMessage;
                adapter.sendToCallback(this, request, event, args);
                if ((this.delegate != null ? 58 : 98) != 58) {
                    return;
                }
            } else {
                owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 220542069, 1460246258, -1271164288, -646494463, -904965401, 459717314}, 30).intern(), errorMessage);
                if ((this.delegate != null ? 60 : 75) != 60) {
                    return;
                }
            }
            int nextStep = flowIndex + 91;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                this.delegate.onShowFail(errorMessage);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                this.delegate.onShowFail(errorMessage);
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int step = flowCounter + 73;
            flowIndex = step % 128;
            int parity = step % 2;
            // Reports the clicked unitId. The 93/81 ternary forwards only when a delegate exists.
            owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 1496654277, -485268284, -2007859461, 1729102723, -250915865, 821801522, -386670146, 262846375}, 36).intern(), unitId);
            if ((this.delegate != null ? 93 : 81) != 81) {
                int nextStep = flowCounter + 21;
                flowIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onVideoAdClicked(unitId);
            }
        }

        @Override
        public void onVideoComplete(String unitId) {
            int step = flowIndex + 27;
            flowCounter = step % 128;
            int parity = step % 2;
            // Reports unitId. The ternary gives 0 when a delegate exists, and that case forwards
            // the completion.
            owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 1496654277, -485268284, 1768465748, -90263368, 1504146602, 570695533, -1524410052, 612637601}, 35).intern(), unitId);
            if ((this.delegate != null ? 0 : 1) == 0) {
                int nextStep = flowIndex + 119;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onVideoComplete(unitId);
            }
            int endStep = flowCounter + 105;
            flowIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public void onEndcardShow(String unitId) {
            int step = flowCounter + 37;
            flowIndex = step % 128;
            int parity = step % 2;
            // Reports the end card event with unitId, then forwards when the ternary shows a
            // delegate.
            owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 2029069409, 1699261182, -589017689, 745354043, 1979300229, -1257242036, -624876400, 1015021461}, 33).intern(), unitId);
            if ((this.delegate == null ? 0 : 1) != 0) {
                int nextStep = flowIndex + 53;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onEndcardShow(unitId);
            }
            int endStep = flowCounter + 19;
            flowIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 31;
            flowIndex = step % 128;
            int parity = step % 2;
            // Reads the wrapped RewardVideoListener, possibly null, which is the value returned.
            RewardVideoListener listener = this.delegate;
            int nextStep = flowCounter + 83;
            flowIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((RewardListenerAdapter) null).superHashCode();
                    return listener;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return listener;
        }

        // Unpacks each pair of ints into four chars, deciphers them with the key and keeps the first length chars.
        private static String decodeString(int[] encoded, int length) {
            // Unpacks int pairs into four-char blocks, passes each block through
            // BlockCipher.process with a cloned key, and keeps the first length chars. Eighteen
            // ints give 36 chars, and length must not exceed that.
            char[] block = new char[4];
            char[] result = new char[encoded.length << 1];
            int[] key = cipherKey.clone();
            int index = 0;
            // The ternary gives 0 while index is below encoded.length, so the loop runs once for
            // each pair.
            while ((index < encoded.length ? 0 : 1) == 0) {
                int step = flowCounter + 33;
                flowIndex = step % 128;
                int parity = step % 2;
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                // encoded[index + 1] is read, so the array length must be even. An odd length
                // throws ArrayIndexOutOfBoundsException on the last pair.
                int next = index + 1;
                block[2] = (char) (encoded[next] >> 16);
                block[3] = (char) encoded[next];
                BlockCipher.process(block, key, false);
                // Pair index 2k fills output chars 4k to 4k + 3. For index 4 that is positions 8
                // to 11.
                int offset = index << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
                index += 2;
                int endStep = flowCounter + 77;
                flowIndex = endStep % 128;
                if (endStep % 2 != 0) {}
            }
            return new String(result, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static int stateCounter = 1;
    private static long cipherKey;

    // Reports each event through the adapter, then passes it on to the original listener.
    class ForwardingListener implements InterstitialVideoListener, ListenerHolder {
        private static int pigeonholeSize1 = 1;
        private static long stegosaurusId = 9034091785736880323L;
        private static int quahogCount1;

        private MintegralAdapter adapter;
        private InterstitialVideoListener listener;
        private BridgeCallback callback;

        /**
         * The adapter is captured for sendToCallback. The listener may be null, and then
         * forwarding is skipped.
         */
        ForwardingListener(InterstitialVideoListener listener, BridgeCallback callback) {
            this.adapter = MintegralAdapter.this;
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onLoadSuccess(String s) {
            int step1 = quahogCount1 + 71;
            pigeonholeSize1 = step1 % 128;
            int parity1 = step1 % 2;
            // Reports the unit string. The ternary gives 17 when a listener is wrapped, and then
            // the call is forwarded.
            adapter.sendToCallback(this, callback, deobfuscate("\0\0\0\0").intern(), s);
            if ((listener != null ? 17 : 83) != 83) {
                int step2 = quahogCount1 + 61;
                pigeonholeSize1 = step2 % 128;
                int parity2 = step2 % 2;
                listener.onLoadSuccess(s);
            }
        }

        @Override
        public void onVideoLoadSuccess(String s) {
            // The parity of pigeonholeSize1 + 97 chooses 10 (odd) or 26 (even). Both branches
            // report s and forward when a listener exists, so the outcome is the same either way.
            int step1 = pigeonholeSize1 + 97;
            quahogCount1 = step1 % 128;
            int branch = step1 % 2 != 0 ? 10 : 26;
            int zero = 0;
            if (branch != 26) {
                adapter.sendToCallback(this, callback, deobfuscate("\0\0\0\0").intern(), s);
                if (listener != null) {
                    listener.onVideoLoadSuccess(s);
                }
            } else {
                adapter.sendToCallback(this, callback, deobfuscate("\0\0\0\0").intern(), s);
                if ((listener != null ? 1 : zero) != 0) {
                    listener.onVideoLoadSuccess(s);
                }
            }
            int step2 = quahogCount1 + 81;
            pigeonholeSize1 = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onVideoLoadFail(String s) {
            int step1 = quahogCount1 + 33;
            pigeonholeSize1 = step1 % 128;
            int parity1 = step1 % 2;
            // The event name is decoded before reporting. The ternary gives 47 when a listener
            // exists, and the failure is then forwarded.
            String event = deobfuscate("\0\0\0\0").intern();
            int one = 1;
            adapter.sendToCallback(this, callback, event, s);
            if ((listener != null ? 47 : 82) != 82) {
                int step2 = pigeonholeSize1 + 3;
                quahogCount1 = step2 % 128;
                if ((step2 % 2 != 0 ? 0 : one) != 0) {
                    listener.onVideoLoadFail(s);
                } else {
                    listener.onVideoLoadFail(s);
                    try {
                        int crash = 19 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step3 = quahogCount1 + 51;
            pigeonholeSize1 = step3 % 128;
            if ((step3 % 2 == 0 ? 71 : 92) != 71) {
                return;
            }
            try {
                int crash = 41 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdShow() {
            int step1 = quahogCount1 + 43;
            pigeonholeSize1 = step1 % 128;
            int parity1 = step1 % 2;
            // Reports with an empty payload. The ternary is 1 only for a null listener, so a
            // non-null listener receives onAdShow.
            adapter.sendToCallback(this, callback, deobfuscate("\0\0\0\0").intern(), new Object[0]);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onAdShow();
                int step2 = pigeonholeSize1 + 107;
                quahogCount1 = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onAdClose(boolean b) {
            int step1 = pigeonholeSize1 + 9;
            quahogCount1 = step1 % 128;
            int parity1 = step1 % 2;
            // b is boxed to Boolean for the report; the wrapped listener receives the primitive.
            adapter.sendToCallback(this, callback, deobfuscate("\0\0\0\0").intern(), Boolean.valueOf(b));
            if ((listener == null ? 0 : 1) != 0) {
                listener.onAdClose(b);
            }
            int step2 = pigeonholeSize1 + 65;
            quahogCount1 = step2 % 128;
            if ((step2 % 2 != 0 ? 10 : 72) != 10) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onShowFail(String s) {
            // The parity of pigeonholeSize1 + 63 picks the branch. An even sum runs the else
            // branch, which reports s through varargs and returns early when the ternary gives 59
            // (no listener).
            int step1 = pigeonholeSize1 + 63;
            quahogCount1 = step1 % 128;
            if ((step1 % 2 != 0 ? 1 : 0) != 0) {
                String event = deobfuscate("\0\0\0\0").intern();
                Object[] args = new Object[0];
                args[0] = s;
                adapter.sendToCallback(this, callback, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                adapter.sendToCallback(this, callback, deobfuscate("\0\0\0\0").intern(), s);
                if ((listener != null ? 16 : 59) == 59) {
                    return;
                }
            }
            listener.onShowFail(s);
            int step2 = quahogCount1 + 5;
            pigeonholeSize1 = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onVideoAdClicked(String s) {
            // An odd quahogCount1 + 83 gives 95 and runs the else branch, which reports s through
            // varargs. Forwarding follows when a listener is wrapped.
            int step1 = quahogCount1 + 83;
            pigeonholeSize1 = step1 % 128;
            if ((step1 % 2 == 0 ? 52 : 95) != 95) {
                String event = deobfuscate("\0\0\0\0").intern();
                Object[] args = new Object[1];
                args[1] = s;
                adapter.sendToCallback(this, callback, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                adapter.sendToCallback(this, callback, deobfuscate("\0\0\0\0").intern(), s);
                if (listener == null) {
                    return;
                }
            }
            int step2 = pigeonholeSize1 + 51;
            quahogCount1 = step2 % 128;
            if ((step2 % 2 != 0 ? 97 : 1) != 1) {
                listener.onVideoAdClicked(s);
                try {
                    ((ForwardingListener) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onVideoAdClicked(s);
            }
        }

        @Override
        public void onVideoComplete(String s) {
            // Reports the completion, then forwards it when the ternary shows a listener.
            String event = deobfuscate("\0\0\0\0").intern();
            int one = 1;
            adapter.sendToCallback(this, callback, event, s);
            if ((listener != null ? 1 : 0) != 0) {
                int step1 = quahogCount1 + 57;
                pigeonholeSize1 = step1 % 128;
                int parity1 = step1 % 2;
                listener.onVideoComplete(s);
            }
            int step2 = quahogCount1 + 67;
            pigeonholeSize1 = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                ((ForwardingListener) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onEndcardShow(String s) {
            // Both branches report s and forward when a listener is wrapped, so the parity of
            // pigeonholeSize1 + 93 does not change the result.
            int step1 = pigeonholeSize1 + 93;
            quahogCount1 = step1 % 128;
            if ((step1 % 2 != 0 ? 34 : 86) != 86) {
                adapter.sendToCallback(this, callback, deobfuscate("\0\0\0\0").intern(), s);
                if (listener != null) {
                    listener.onEndcardShow(s);
                }
            } else {
                adapter.sendToCallback(this, callback, deobfuscate("\0\0\0\0").intern(), s);
                if ((listener != null ? 87 : 44) == 87) {
                    listener.onEndcardShow(s);
                }
            }
            int step2 = quahogCount1 + 69;
            pigeonholeSize1 = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped InterstitialVideoListener, which may be null.
            int step1 = pigeonholeSize1 + 99;
            quahogCount1 = step1 % 128;
            InterstitialVideoListener result;
            if ((step1 % 2 != 0 ? 0 : 1) != 0) {
                result = listener;
            } else {
                result = listener;
                try {
                    ((ForwardingListener) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        // Decodes an obfuscated string: permutes the characters with the key, then unmasks everything after the 4-char header.
        private static String deobfuscate(String s) {
            // Copies the string into a char array; a null argument stays null. The array goes
            // through CharPermuter.permute with stegosaurusId. Positions from 4 onward are then
            // unmasked against the first four chars, and those four are dropped from the result.
            Object source = s;
            int step1 = quahogCount1 + 117;
            pigeonholeSize1 = step1 % 128;
            int parity1 = step1 % 2;
            if ((s != null ? 0 : 1) != 1) {
                source = s.toCharArray();
                int step2 = quahogCount1 + 69;
                pigeonholeSize1 = step2 % 128;
                int parity2 = step2 % 2;
            }
            char[] chars = (char[]) source;
            // The unmasking loop below works on the array that permute returns.
            char[] decoded = CharPermuter.permute(stegosaurusId, chars);
            int index = 4;
            while ((index < decoded.length ? 57 : 95) == 57) {
                // The loop starts at 4, so header chars 0 to 3 are left unchanged, and
                // decoded[index % 4] reads the permuted header values. For index 6 the char is
                // XORed with decoded[2] and 2 * stegosaurusId, then cut to 16 bits.
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * stegosaurusId);
                index++;
                int step3 = quahogCount1 + 115;
                pigeonholeSize1 = step3 % 128;
                int parity3 = step3 % 2;
            }
            // Drops the four-char header. The permuted array needs at least four chars, or the
            // length passed to the String constructor would be negative.
            return new String(decoded, 4, decoded.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InteractiveListenerProxy implements InteractiveAdsListener, ListenerHolder {
        @Override
        public final Object getListener() {
            // Returns the wrapped InteractiveAdsListener, which may be null.
            int i = stateB + 59;
            stateA = i % 128;
            InteractiveAdsListener interactiveAdsListener = this.listener;
            if (i % 2 == 0) {
                int[] iArr = null;
                int length = iArr.length;
            }
            return interactiveAdsListener;
        }

        private InteractiveAdsListener listener;
        private BridgeCallback adRequest;
        private MintegralAdapter outer = MintegralAdapter.this;

        /**
         * The listener may be null. adRequest is the callback passed to sendToCallback for every
         * event.
         */
        InteractiveListenerProxy(InteractiveAdsListener listener2, BridgeCallback adRequest2) {
            this.listener = listener2;
            this.adRequest = adRequest2;
        }

        @Override
        public void onInteractivelLoadSuccess(int resourceState) {
            // The parity of stateB + 63 picks the branch. The odd branch reports resourceState
            // boxed to Integer, then forwards when a listener is wrapped.
            int i = stateB + 63;
            stateA = i % 128;
            if (i % 2 == 0) {
                String event = decryptString("\0").intern();
                Object[] args = new Object[1];
                args[1] = resourceState;
                this.outer.sendToCallback(this, this.adRequest, event, args);
            } else {
                this.outer.sendToCallback(this, this.adRequest, decryptString("\0").intern(), Integer.valueOf(resourceState));
            }
            if (this.listener == null) {
                int i5 = stateA + 107;
                stateB = i5 % 128;
                int i6 = i5 % 2;
                return;
            }
            this.listener.onInteractivelLoadSuccess(resourceState);
            int i2 = stateA + 81;
            stateB = i2 % 128;
            boolean z = i2 % 2 != 0;
            int i3 = stateA + 107;
            stateB = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            // Reports with an empty payload, then forwards the material-loaded event to a wrapped
            // listener.
            this.outer.sendToCallback(this, this.adRequest, decryptString("\0").intern(), new Object[0]);
            if (this.listener != null) {
                int i = stateB + 35;
                stateA = i % 128;
                if (i % 2 != 0) {
                    this.listener.onInterActiveMaterialLoadSuccess();
                } else {
                    this.listener.onInterActiveMaterialLoadSuccess();
                    ((InteractiveListenerProxy) null).super$hashCode();
                }
            }
            int i2 = stateB + 17;
            stateA = i2 % 128;
            boolean z2 = i2 % 2 != 0;
        }

        @Override
        public void onInteractiveLoadFail(String message) {
            int i = stateA + 17;
            stateB = i % 128;
            boolean z = i % 2 != 0;
            // Reports the failure message, then forwards it when a listener is wrapped.
            this.outer.sendToCallback(this, this.adRequest, decryptString("\0").intern(), message);
            if (this.listener != null) {
                int i2 = stateB + 123;
                stateA = i2 % 128;
                if (!(i2 % 2 != 0)) {
                    this.listener.onInteractiveLoadFail(message);
                    int[] iArr = null;
                    int length = iArr.length;
                } else {
                    this.listener.onInteractiveLoadFail(message);
                }
            }
        }

        @Override
        public void onInteractiveShowSuccess() {
            // Reports show success with no payload, then forwards it.
            this.outer.sendToCallback(this, this.adRequest, decryptString("\0").intern(), new Object[0]);
            if (this.listener != null) {
                this.listener.onInteractiveShowSuccess();
                int i = stateB + 25;
                stateA = i % 128;
                int i2 = i % 2;
            }
            int i3 = stateB + 99;
            stateA = i3 % 128;
            if (!(i3 % 2 != 0)) {
                int[] iArr = null;
                int length = iArr.length;
            }
        }

        @Override
        public void onInteractiveShowFail(String message) {
            // Reports the show failure message, then forwards it to a wrapped listener.
            this.outer.sendToCallback(this, this.adRequest, decryptString("\0").intern(), message);
            if (this.listener != null) {
                int i = stateB + 19;
                stateA = i % 128;
                if (!(i % 2 == 0)) {
                    this.listener.onInteractiveShowFail(message);
                } else {
                    this.listener.onInteractiveShowFail(message);
                    int[] iArr = null;
                    int length = iArr.length;
                }
                int i2 = stateB + 95;
                stateA = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onInteractiveClosed() {
            // Reports the close with no payload, then forwards it to a wrapped listener.
            this.outer.sendToCallback(this, this.adRequest, decryptString("\0").intern(), new Object[0]);
            if (this.listener != null) {
                int i = stateA + 15;
                stateB = i % 128;
                int i3 = i % 2;
                this.listener.onInteractiveClosed();
            }
            int i2 = stateA + 9;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                int i4 = 55 / 0;
            }
        }

        @Override
        public void onInteractiveAdClick() {
            // Reports the click with no payload, then forwards it to a wrapped listener.
            this.outer.sendToCallback(this, this.adRequest, decryptString("\0").intern(), new Object[0]);
            if (this.listener != null) {
                int i = stateA + 25;
                stateB = i % 128;
                boolean z = i % 2 != 0;
                this.listener.onInteractiveAdClick();
            }
            int i2 = stateB + 73;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                int[] iArr = null;
                int length = iArr.length;
            }
        }

        @Override
        public void onInteractivePlayingComplete(boolean finishReward) {
            // The parity of stateB + 123 picks the branch. The odd branch reports finishReward
            // boxed to Boolean. Forwarding follows when a listener exists.
            int i = stateB + 123;
            stateA = i % 128;
            if (i % 2 == 0) {
                String event = decryptString("\0").intern();
                Object[] args = new Object[1];
                args[1] = finishReward;
                this.outer.sendToCallback(this, this.adRequest, event, args);
            } else {
                this.outer.sendToCallback(this, this.adRequest, decryptString("\0").intern(), Boolean.valueOf(finishReward));
            }
            if (!(this.listener == null)) {
                int i2 = stateB + 65;
                stateA = i2 % 128;
                boolean z = i2 % 2 != 0;
                this.listener.onInteractivePlayingComplete(finishReward);
            }
            int i3 = stateA + 21;
            stateB = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 93 / 0;
            }
        }

        private static int stateA = 1;
        /**
         * decryptString XORs this key into every decoded char.
         */
        private static long xorKey = 7528065148965665266L;
        private static int stateB;

        // Decodes an obfuscated string: each char after the first is XORed with its index times the first char and with xorKey.
        private static String decryptString(String str) {
            // A null argument stays null, and indexing it fails. Otherwise the first char is the
            // key, and the result is one char shorter than the input.
            Object obj = str;
            int i = stateB + 33;
            stateA = i % 128;
            if (i % 2 == 0) {
                ((InteractiveListenerProxy) null).super$hashCode();
            }
            if (str != null) {
                obj = str.toCharArray();
            }
            char[] cArr = (char[]) obj;
            char c = cArr[0];
            char[] cArr2 = new char[(cArr.length - 1)];
            int i2 = 1;
            while (true) {
                if (!(i2 < cArr.length)) {
                    break;
                }
                // The inner cast cuts cArr[i2] ^ i2*c to 16 bits before xorKey is applied. The
                // outer cast cuts again, so only the low 16 bits of xorKey take effect. For i2 = 1
                // the output is (cArr[1] ^ c) ^ xorKey, cut to 16 bits.
                cArr2[i2 - 1] = (char) ((int) (((long) ((char) (cArr[i2] ^ (i2 * c)))) ^ xorKey));
                i2++;
            }
            String str2 = new String(cArr2);
            int i3 = stateA + 29;
            stateB = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 78 / 0;
            }
            return str2;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private static int flowState = 1;
    private static long stringSeed;

    class ListenerBridge implements InterVideoOutListener, ListenerHolder {
        private static int branchCounter;
        private static int branchState = 1;
        /**
         * The 361-entry table that decryptString reads. The event names sit back to back: 0+35=35,
         * 35+40=75, 75+37=112, 112+30=142, 142+31=173, 173+32=205, 205+38=243, 243+46=289,
         * 289+37=326, and 326+35 ends exactly at 361.
         */
        private static char[] encodedChars = new char[361];
        /**
         * decryptString multiplies this key by the char's position and XORs it in.
         */
        private static long charKey = 6277985885183598344L;
        private MintegralAdapter owner = MintegralAdapter.this;
        private InterVideoOutListener listener;
        private BridgeCallback callback;

        /**
         * The listener may be null. Every callback checks it before forwarding, so the report is
         * still sent.
         */
        ListenerBridge(InterVideoOutListener listener, BridgeCallback callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onLoadSuccess(String str) {
            int step = branchCounter + 113;
            branchState = step % 128;
            int parity = step % 2;
            // Reports str under the name stored at entries 0 to 34. The ternary gives 57 for a
            // null listener; any other value leads on to forwarding.
            owner.sendToCallback(this, callback, decryptString(0, '\ud4a7', 35).intern(), str);
            if ((listener == null ? 57 : 35) != 57) {
                int next = branchState + 91;
                branchCounter = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 1) {
                    listener.onLoadSuccess(str);
                    try {
                        int trap = 79 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onLoadSuccess(str);
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String str) {
            // The parity of branchCounter + 51 picks the branch. An odd sum runs the else branch,
            // which reports str under the 40-char name at offset 35 and returns early when there
            // is no listener.
            int step = branchCounter + 51;
            branchState = step % 128;
            int parity = step % 2;
            int one = 1;
            int marker = 84;
            if ((parity == 0 ? 1 : 0) != 0) {
                MintegralAdapter adapter = owner;
                BridgeCallback cb = callback;
                String name = decryptString(84, '\0', 1).intern();
                Object[] args = new Object[0];
                args[1] = str;
                adapter.sendToCallback(this, cb, name, args);
                if ((listener != null ? 0 : one) != 0) {
                    int next = branchState + 87;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                owner.sendToCallback(this, callback, decryptString(35, '\0', 40).intern(), str);
                if (listener == null) {
                    int next = branchState + 87;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            int after = branchCounter + 43;
            branchState = after % 128;
            if ((after % 2 != 0 ? 23 : marker) != 23) {
                listener.onVideoLoadSuccess(str);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onVideoLoadSuccess(str);
            }
            int last = branchState + 87;
            branchCounter = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onVideoLoadFail(String str) {
            // The parity of branchCounter + 41 picks the branch. An odd sum reports str under the
            // 37-char name at offset 75 and returns early without a listener.
            int step = branchCounter + 41;
            branchState = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 0) {
                owner.sendToCallback(this, callback, decryptString(75, '\0', 37).intern(), str);
                if (listener == null) {
                    return;
                }
            } else {
                MintegralAdapter adapter = owner;
                BridgeCallback cb = callback;
                String name = decryptString(56, '\0', 71).intern();
                Object[] args = new Object[0];
                args[1] = str;
                adapter.sendToCallback(this, cb, name, args);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            }
            int after = branchCounter + 31;
            branchState = after % 128;
            if (after % 2 == 0) {
                listener.onVideoLoadFail(str);
                try {
                    int trap = 81 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onVideoLoadFail(str);
            }
        }

        @Override
        public void onAdShow() {
            // The parity of branchState + 117 picks the branch. An even sum reports under the
            // 30-char name at offset 112 with an empty payload.
            int step = branchState + 117;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                owner.sendToCallback(this, callback, decryptString(5, '\0', 8).intern(), new Object[1]);
                if ((listener != null ? 63 : 43) == 43) {
                    return;
                }
            } else {
                owner.sendToCallback(this, callback, decryptString(112, '\0', 30).intern(), new Object[0]);
                if ((listener != null ? 81 : 31) == 31) {
                    return;
                }
            }
            int after = branchState + 51;
            branchCounter = after % 128;
            if ((after % 2 != 0 ? 16 : 51) != 51) {
                listener.onAdShow();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdClose(boolean completed, String str, float amount) {
            int step = branchCounter + 107;
            branchState = step % 128;
            int parity = step % 2;
            // Uses the 31-char name at offset 142. completed, str and amount are boxed and
            // reported as three payload values, then forwarded when a listener is wrapped.
            owner.sendToCallback(this, callback, decryptString(142, '\0', 31).intern(), Boolean.valueOf(completed), str, Float.valueOf(amount));
            if ((listener == null ? 1 : 0) == 0) {
                listener.onAdClose(completed, str, amount);
            }
            int after = branchCounter + 41;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onShowFail(String str) {
            // Uses the 32-char name at offset 173. 173 + 32 = 205, which is where the click name
            // begins.
            owner.sendToCallback(this, callback, decryptString(173, '\0', 32).intern(), str);
            if ((listener != null ? 1 : 0) == 1) {
                int step = branchState + 93;
                branchCounter = step % 128;
                int parity = step % 2;
                listener.onShowFail(str);
                int next = branchState + 41;
                branchCounter = next % 128;
                int nextParity = next % 2;
            }
            int step = branchCounter + 71;
            branchState = step % 128;
            if ((step % 2 == 0 ? 7 : 89) != 7) {
                return;
            }
            try {
                int trap = 20 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoAdClicked(String str) {
            // The parity of branchCounter + 55 picks the branch. An odd sum reports str under the
            // 38-char name at offset 205 and forwards when a listener is wrapped.
            int step = branchCounter + 55;
            branchState = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 0) {
                owner.sendToCallback(this, callback, decryptString(205, '\u14af', 38).intern(), str);
                if ((listener == null ? 0 : one) != 0) {
                    listener.onVideoAdClicked(str);
                }
            } else {
                MintegralAdapter adapter = owner;
                BridgeCallback cb = callback;
                String name = decryptString(14962, '\u14af', 60).intern();
                Object[] args = new Object[0];
                args[1] = str;
                adapter.sendToCallback(this, cb, name, args);
                if (listener != null) {
                    listener.onVideoAdClicked(str);
                }
            }
            int after = branchCounter + 3;
            branchState = after % 128;
            if ((after % 2 == 0 ? 57 : 28) != 28) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoAdClicked(boolean flag, String str) {
            // The two-argument click overload uses the 46-char name at offset 243 and reports
            // flag, boxed to Boolean, followed by str.
            int step = branchCounter + 103;
            branchState = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, callback, decryptString(243, '\0', 46).intern(), Boolean.valueOf(flag), str);
            if (listener != null) {
                int next = branchState + 113;
                branchCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    listener.onVideoAdClicked(flag, str);
                    try {
                        int trap = 55 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoAdClicked(flag, str);
                }
                int after = branchState + 25;
                branchCounter = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onVideoComplete(String str) {
            // Forwarding sits inside the notify block. `break notify` skips it when there is no
            // listener, but the final counter step after the block still runs. The odd branch uses
            // the 37-char name at offset 289.
            int step = branchCounter + 125;
            branchState = step % 128;
            notify: {
                if (step % 2 == 0) {
                    MintegralAdapter adapter = owner;
                    BridgeCallback cb = callback;
                    String name = decryptString(960, '\u8f0b', 7).intern();
                    Object[] args = new Object[0];
                    args[0] = str;
                    adapter.sendToCallback(this, cb, name, args);
                    if (listener == null) {
                        break notify;
                    }
                } else {
                    owner.sendToCallback(this, callback, decryptString(289, '\u8f0b', 37).intern(), str);
                    if ((listener != null ? 22 : 61) == 61) {
                        break notify;
                    }
                }
                int next = branchCounter + 99;
                branchState = next % 128;
                int nextParity = next % 2;
                listener.onVideoComplete(str);
                int after = branchState + 97;
                branchCounter = after % 128;
                if (after % 2 != 0) {}
            }
            int last = branchCounter + 33;
            branchState = last % 128;
            if (last % 2 == 0) {
                try {
                    ((ListenerBridge) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onEndcardShow(String str) {
            // Uses the last name in the table, 35 chars at offset 326. The ternary gives 17 when a
            // listener exists, and then the call is forwarded.
            owner.sendToCallback(this, callback, decryptString(326, '\u7704', 35).intern(), str);
            if ((listener != null ? 17 : 76) != 76) {
                int step = branchCounter + 33;
                branchState = step % 128;
                int parity = step % 2;
                listener.onEndcardShow(str);
                int after = branchCounter + 123;
                branchState = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped InterVideoOutListener, which may be null.
            int step = branchCounter + 93;
            branchState = step % 128;
            int parity = step % 2;
            InterVideoOutListener current = this.listener;
            int next = branchState + 31;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string from the encoded character table.
        private static String decryptString(int offset, char mask, int length) {
            // The main path runs when branchCounter + 39 is odd. It sets chars[index] to
            // encodedChars[offset + index] ^ index * charKey ^ mask, cut to 16 bits, one position
            // per step. offset + length must stay within 361.
            int step = branchCounter + 109;
            branchState = step % 128;
            if (step % 2 == 0) {}
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int next = branchCounter + 39;
                branchState = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    // At index 0 the charKey term is 0, so the first char is encodedChars[offset]
                    // ^ mask. From index 1 on, the low 16 bits of index * charKey also enter the
                    // result.
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * charKey ^ mask);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (encodedChars[offset / index] * (index + charKey) - mask);
                index += 68;
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private static int adapterFlowCounter = 1;

    private static long adapterFlowKey;

    /**
     * Wraps a Mintegral interstitial listener, reports each callback and then forwards it.
     */
    class AdListenerBridge implements InterstitialListener, ListenerHolder {

        // Opaque counters that only steer the branches below
        private static int flowState = 1;

        private static int flowCounter;

        // Character table read by decode(int[], String, boolean)
        private static char[] cipherTable = {};

        /**
         * The enclosing adapter. Each callback calls owner.sendToCallback with this bridge and the
         * stored callback.
         */
        private MintegralAdapter owner = MintegralAdapter.this;

        private InterstitialListener listener;

        private BridgeCallback callback;

        /**
         * The listener may be null. Every callback here reports first and checks for null before
         * forwarding.
         */
        AdListenerBridge(
                final InterstitialListener listener, final BridgeCallback callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            // Reports the load success with no payload, then forwards it when a listener is
            // wrapped.
            this.owner.sendToCallback(this, this.callback, decode(new int[]{}, "", false).intern(), new Object[0]);
            if (listener != null) {
                int step = flowCounter + 83;
                flowState = step % 128;
                if (step % 2 != 0) {
                    listener.onInterstitialLoadSuccess();
                } else {
                    listener.onInterstitialLoadSuccess();
                    ((AdListenerBridge) null).superHashCode();
                }
                int nextStep = flowCounter + 87;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
            }
        }

        @Override
        public void onInterstitialLoadFail(final String errorMsg) {
            // Reports errorMsg as the single payload value, then forwards it when a listener is
            // wrapped.
            int step = flowState + 63;
            flowCounter = step % 128;
            int parity = step % 2;
            this.owner.sendToCallback(this, this.callback, decode(new int[]{}, "", true).intern(), errorMsg);
            if (listener != null) {
                listener.onInterstitialLoadFail(errorMsg);
            }
            int nextStep = flowState + 85;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    Object o = null;
                    o.getClass();
                } catch (final Throwable throwable) {
                    throw throwable;
                }
            }
        }

        @Override
        public void onInterstitialShowSuccess() {
            // The parity of flowCounter + 63 picks the branch. An odd sum reports with an empty
            // payload, and a wrapped listener then receives the show event.
            int step = flowCounter + 63;
            flowState = step % 128;
            if (step % 2 == 0) {
                this.owner.sendToCallback(this, this.callback, decode(new int[]{}, "", true).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                this.owner.sendToCallback(this, this.callback, decode(new int[]{}, "", true).intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            listener.onInterstitialShowSuccess();
            int nextStep = flowCounter + 67;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
            }
        }

        @Override
        public void onInterstitialShowFail(final String errorMsg) {
            int step = flowCounter + 115;
            flowState = step % 128;
            int parity = step % 2;
            // Reports errorMsg, then forwards it to a wrapped listener.
            this.owner.sendToCallback(this, this.callback, decode(new int[]{}, "", false).intern(), errorMsg);
            if (listener != null) {
                listener.onInterstitialShowFail(errorMsg);
                int nextStep = flowState + 49;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            int lastStep = flowState + 11;
            flowCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onInterstitialClosed() {
            // Reports the close with no payload, then forwards it when a listener is wrapped.
            this.owner.sendToCallback(this, this.callback, decode(new int[]{}, "", false).intern(), new Object[0]);
            if (listener != null) {
                int step = flowState + 11;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    listener.onInterstitialClosed();
                    Object o = null;
                    o.getClass();
                } else {
                    listener.onInterstitialClosed();
                }
            }
            int nextStep = flowState + 85;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((AdListenerBridge) null).superHashCode();
            }
        }

        @Override
        public void onInterstitialAdClick() {
            // Both branches report the click with an empty payload, so the parity of flowCounter +
            // 15 affects only the counter state.
            int step = flowCounter + 15;
            flowState = step % 128;
            if (step % 2 != 0) {
                this.owner.sendToCallback(this, this.callback, decode(new int[]{}, "", false).intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                this.owner.sendToCallback(this, this.callback, decode(new int[]{}, "", false).intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            int nextStep = flowState + 9;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                listener.onInterstitialAdClick();
                ((AdListenerBridge) null).superHashCode();
            } else {
                listener.onInterstitialAdClick();
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped InterstitialListener, which may be null.
            int step = flowState + 77;
            flowCounter = step % 128;
            InterstitialListener wrapped;
            if (step % 2 != 0) {
                wrapped = listener;
                ((AdListenerBridge) null).superHashCode();
            } else {
                wrapped = listener;
            }
            int nextStep = flowState + 13;
            flowCounter = nextStep % 128;
            int parity = nextStep % 2;
            return wrapped;
        }

        /**
         * Builds a string from a slice of the character table: optional delta decoding driven by
         * the mask bytes, a left rotation, an optional reversal and an optional subtraction.
         */
        private static String decode(final int[] spec, final String mask, final boolean reverse) {
            // Preconditions: spec has at least four ints, spec[0] + spec[1] lies within
            // cipherTable, a non-null mask encodes to at least spec[1] bytes, and spec[3] is no
            // greater than spec[1]. If any of these fails, the array copies or reads throw an
            // index exception.
            int index = 0;
            byte[] flags;
            try {
                // getBytes names its charset. Its checked UnsupportedEncodingException is wrapped
                // in a RuntimeException, so decode needs no throws clause. A null mask leaves
                // flags null and skips the delta stage.
                flags = (byte[]) (mask != null ? mask.getBytes("") : mask);
            } catch (final UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            // Layout of spec: start offset in the table, char count, amount to subtract from every
            // char, and left-rotation distance.
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = cipherTable;
            char[] source = new char[length];
            System.arraycopy(table, start, source, 0, length);
            char[] decoded;
            if (flags == null) {
                decoded = source;
            } else {
                decoded = new char[length];
                char previous = '\0';
                // Delta stage: each char becomes twice the source char, plus 1 when its flag byte
                // is 1, minus the previous output char. Example: source {3, 5} with flags {1, 0}
                // gives 6 + 1 - 0 = 7, then 10 - 7 = 3.
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        int step = flowCounter + 107;
                        flowState = step % 128;
                        int parity = step % 2;
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            }

            // Left rotation by rotation places. For "abcde" with rotation 2, tail is 3: "ab" is
            // copied to the end and "cde" to the front, giving "cdeab". A rotation of 0 skips this
            // stage.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }

            char[] result;
            // When reverse is true, the rotated chars are copied in reverse order. For "cdeab"
            // that gives "baedc".
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    int step = flowCounter + 13;
                    flowState = step % 128;
                    int parity = step % 2;
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }

            // Subtracts spec[2] from each char. Compound -= on a char narrows the result, so
            // values below spec[2] wrap modulo 65536 instead of going negative.
            if (shift > 0) {
                for (; index < length; index++) {
                    int step = flowCounter + 71;
                    flowState = step % 128;
                    int parity = step % 2;
                    result[index] -= spec[2];
                }
            }

            // The String is built from the final array after every enabled stage (delta, rotation,
            // reversal, subtraction) has been applied.
            String text = new String(result);
            int step = flowCounter + 17;
            flowState = step % 128;
            if (step % 2 != 0) {
                return text;
            }
            Object o = null;
            o.getClass();
            return text;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
