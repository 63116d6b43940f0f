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

/**
 * Maps lookup keys to Mintegral SDK classes and to this package's listener bridge types. A caller
 * gets the class for a key without naming the SDK type itself. The work happens in two stages: a
 * switch picks an index, and a second switch turns that index into a class.
 */
public final class MintegralAdapter extends Adapter2 {
    /**
     * guardSeed and sequence are shared by every call on every thread. Each counter update reads
     * one of them and writes the other as (value + constant) % 128. Since both start non-negative
     * and only non-negative constants are added, both stay in the range 0..127.
     */
    private static int guardSeed;
    private static int sequence = 1;
    private static long baseTimestamp;

    // Resolves a lookup key to the matching Mintegral SDK class, or null when the key is unknown.
    @Override
    final Class loadFallbackClass(String name) {
        // A null name throws NullPointerException here, before any lookup happens. The switch on
        // hashCode only narrows the search to one candidate key. The equals check in each case is
        // still needed because different strings can share a hash code.
        int hashCode = name.hashCode();
        // Only the case for hash 897829864 uses this value, as the no-match arm of its comparison.
        // It must stay different from 19, the value that arm yields on a match.
        int fallbackMarker = 18;
        // Several cases depend on index being 0 on entry. The key for hash -1674303146 leaves it
        // untouched to select MTGConfiguration. The inverted tests use 0 to mean "matched".
        // Changing this starting value breaks all of those cases.
        int index = 0;
        // "break lookup" leaves this block with the chosen index intact. A plain "break" only
        // leaves the switch, so execution runs on into the index = -1 assignment below. Every
        // mismatch must therefore use plain "break" and every match must use "break lookup".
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
                        // This counter update moves the shared fields but does not change which
                        // index is chosen. For example, with guardSeed at 40, counter is 69 and
                        // sequence becomes 69.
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
                    // A match yields 13, which is not 39, so index 4 is taken. A mismatch yields
                    // 39 and falls through to -1. The two literals in each ternary must differ for
                    // this test to work.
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
                    // This test is inverted. A mismatch sets index to 1, so the following check
                    // leaves the switch and the result becomes -1. A match leaves index at 0, and
                    // it is then set to 33. This only works because index is still 0 when the case
                    // is entered.
                    if (!name.equals(decodeString21(671, '\u4243', 16).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 33;
                    break lookup;
                case -1874906197:
                    // Same pattern as above: 13 on a match and 20 on a mismatch, so only an exact
                    // match reaches index 73.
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
                    // No assignment is made here. The initial index of 0 is kept, which selects
                    // MTGConfiguration.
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
                    // A match yields 30, which is not 68, so index 22 is taken. A mismatch yields
                    // 68 and falls through to -1.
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
                    // A match yields 53, which is not 55, so index 59 is taken. A mismatch yields
                    // 55 and falls through to -1.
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
                        // For example, with guardSeed at 40, counter is 149 and sequence becomes
                        // 21. The index stays 74 whatever the counter is.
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
                    // On a match, 1 is used here only as a flag. The check below replaces it with
                    // 8, so a match never returns index 1's class from this case.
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
                        // Starting from the initial sequence of 1, counter is 40 and guardSeed
                        // becomes 40. The index stays 13 either way.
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
                        // With sequence at 1, counter is 68 and guardSeed becomes 68. The index
                        // stays 10.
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
                    // This is an inverted test like the one for hash -1876403509. It relies on
                    // index being 0 on entry and sets 72 only on an exact match.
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
                    // A match yields 19 and continues to index 65. A mismatch yields
                    // fallbackMarker, which is 18, and falls through to -1.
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
                        // With sequence at 1, counter is 80 and guardSeed becomes 80. The index
                        // stays 75.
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
                    // This is another inverted test. A match keeps index at 0 and then sets 29. A
                    // mismatch leaves the switch and ends at -1.
                    if (!name.equals(decodeString21(601, '\ucfe1', 15).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 29;
                    break lookup;
                case 1253985693:
                    // A match yields 34, which is not 60, so index 37 is taken. A mismatch yields
                    // 60 and falls through to -1.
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
                // A hash code with no case here means the key is unknown.
                default:
                    break;
            }
            // This line is reached by every plain "break" and by the default case. It marks the
            // key as unmatched, which the second switch turns into null.
            index = -1;
        }
        // Turns the chosen index into a class. Several index pairs share one class, so two
        // different keys can resolve to the same type. An index without a case, including -1,
        // returns null.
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
            // Keys 23 and 24 both resolve to WallFragment. The same pairing holds for each stacked
            // pair of cases below.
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
                // Indices 92 through 100 return this package's bridge types instead of SDK types.
                return InterVideoOutListenerBridge.class;
            case 93:
                return MintegralAdapter.InterstitialListenerBridge.class;
            case 94:
                return InteractiveAdsListenerBridge.class;
            case 95:
                return InterstitialVideoListenerBridge.class;
            case 96:
                return RewardVideoListenerBridge.class;
            case 97:
                return NativeTrackingListenerBridge.class;
            case 98:
                return NativeAdListenerBridge.class;
            case 99:
                return AppWallTrackingBridge.class;
            case 100:
                return MediaViewListenerBridge.class;
            // Covers -1 from the first stage and any index that has no case above. Callers must
            // handle a null result.
            default:
                return null;
        }
    }
}
