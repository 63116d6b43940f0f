/*
 * Connects the MoPub ads SDK to the generic SdkBridge host. It reads a static String from the
 * MoPub class by reflection, maps accepted names to MoPub classes or to its own nested types, and
 * builds a table of named handlers. Those handlers either read values from SDK objects or swap SDK
 * listeners for forwarders. Each forwarder and the view-tracking map send every event to the
 * bridge's sendToCallback first, then pass it on to the wrapped listener if one exists. A handler
 * that builds a forwarder must run before the handler that installs it. Every name used as a key
 * or in a comparison comes from decode and the static character table filled in the class
 * initializer.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.NonNull;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.SoomlaBridge;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class MoPubEventBridge extends SdkBridge {
    // Counters driving the obfuscated branch checks.
    private static int lastState;
    /**
     * Both counters only ever receive a sum taken modulo 128, so starting from 1 and 0 they stay
     * within 0..127. Each nested class below declares its own static fields with these names,
     * which shadow these inside that class, so updates made there never touch this outer pair.
     */
    private static int opCounter = 1;
    // Encoded string table and key read by decode.
    private static char[] encodedChars;
    /**
     * Multiplied by the character index inside decode, so each position of an entry is combined
     * with a different value; only the low 16 bits of each result survive the char cast.
     */
    private static long cipherKey;

    static {
        try {
            // The 3878 bytes viewed through asCharBuffer give exactly 1939 chars, two bytes per
            // char in the buffer's default big-endian order. The highest range decode reads ends
            // at 1912 + 27 = 1939, the full table.
            char[] table = new char[1939];
            ByteBuffer.wrap(new byte[3878]).asCharBuffer().get(table, 0, 1939);
            encodedChars = table;
            cipherKey = -5820273060563608446L;
        } catch (Throwable error) {
            // A static initializer may not throw checked exceptions, so any failure is rethrown
            // through rethrowUnchecked. The compiler accepts the throw, the original Throwable
            // propagates, and class initialization fails.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Passes both arguments straight to SdkBridge; this class keeps no copy of its own.
     */
    public MoPubEventBridge(String str, IAgent iAgent) {
        super(str, iAgent);
    }

    /**
     * Returns null when readSdkField finds no value; otherwise splits the value on a decoded
     * separator and keeps only the part before its first occurrence. The parity of opCounter + 109
     * picks which of two decoded separators is used.
     */
    @Override
    public final String resolveName() {
        int step = opCounter + 65;
        lastState = step % 128;
        int parity = step % 2;
        String value = readSdkField();
        // readSdkField already turns every lookup failure it catches into null, so this one check
        // covers all of them.
        if ((value != null ? 1 : 0) != 0) {
            int check = opCounter + 109;
            lastState = check % 128;
            // String.split treats the separator as a regular expression and only element 0 is
            // kept. For a value AxB split on x the result is A; a value without the separator
            // comes back whole as the single array element.
            return (check % 2 != 0 ? 84 : 67) != 84 ? value.split(decode(0, '\0', 2).intern())[0]
                    : value.split(decode(0, '\0', 5).intern())[0];
        }
        return null;
    }

    /**
     * Reads a static String field of the MoPub class. The field name is one of two decoded entries
     * chosen by the parity of opCounter + 5, and get(null) works because the field is static. Any
     * exception on this path falls into the fallback, including a missing field, refused access or
     * a value that is not a String.
     */
    private String readSdkField() {
        int step = opCounter + 5;
        lastState = step % 128;
        int variant = step % 2 != 0 ? 0 : 1;
        try {
            return (String) (variant != 0 ? MoPub.class.getDeclaredField(decode(2, '\0', 11).intern())
                    : MoPub.class.getDeclaredField(decode(4, '\0', 6).intern())).get(null);
        } catch (Exception e) {
            try {
                // The fallback asks the agent for a String-typed field of MoPub and reads it
                // statically. Only IllegalAccessException is caught here, so anything else thrown
                // on this path reaches the caller.
                return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException e2) {
                return null;
            }
        }
    }

    /**
     * Resolves a name to a Class in two passes. The first switch narrows on name.hashCode() and
     * confirms with equals against a decoded name, recording a target number; the second switch
     * turns that number into a class. An unknown hash, or a known hash whose text does not match,
     * ends with target -1 and a null result. Because equals must also hold, a hash collision
     * cannot yield the wrong class.
     */
    @Override
    final Class loadFallbackClass(String name) {
        int step = opCounter + 97;
        lastState = step % 128;
        int target = 2;
        int parity = step % 2;
        // The case labels are compared with this hash; the decoded names are built at run time, so
        // they could not serve as switch constants themselves.
        int hashCode = name.hashCode();
        int miss = 29;
        int one = 1;
        int zero = 0;
        // Each successful match leaves this labelled block with break lookup, which skips the
        // target = -1 assignment at its end. A plain break only leaves the switch and so lands on
        // that assignment.
        lookup: {
            switch (hashCode) {
                case -1957496808:
                    // A test of the form (equals ? a : b) != b is simply the equals test. Here a
                    // match gives 30, and 30 != 81 holds; a mismatch gives 81, which fails the
                    // test.
                    if ((name.equals(decode(401, '\0', 21).intern()) ? 30 : 81) != 81) {
                        target = 20;
                        break lookup;
                    }
                    break;
                case -1859121126:
                    if (name.equals(decode(486, '\uada8', 43).intern())) {
                        target = 23;
                        break lookup;
                    }
                    break;
                case -1843648026:
                    // Inverted form of the same test: a mismatch gives 74, which is not 25, so the
                    // plain break runs and the name falls through to target -1.
                    if ((name.equals(decode(300, '\0', 33).intern()) ? 25 : 74) != 25) {
                        break;
                    }
                    target = 17;
                    break lookup;
                case -1681077417:
                    if ((name.equals(decode(13, '\ueeb7', 8).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    target = 0;
                    break lookup;
                case -1546580470:
                    if ((name.equals(decode(241, '\0', 13).intern()) ? 65 : 83) != 65) {
                        break;
                    }
                    target = 14;
                    break lookup;
                case -1523939670:
                    if (name.equals(decode(129, '\ud51a', 19).intern())) {
                        target = 7;
                        break lookup;
                    }
                    break;
                case -1519949615:
                    if (name.equals(decode(1048, '\u35bb', 18).intern())) {
                        target = 52;
                        break lookup;
                    }
                    break;
                case -1459653372:
                    if (name.equals(decode(21, '\u3b30', 22).intern())) {
                        int check = opCounter + 25;
                        lastState = check % 128;
                        int checkParity = check % 2;
                        target = 1;
                        break lookup;
                    }
                    break;
                case -1346252346:
                    if (name.equals(decode(818, '\ueb6e', 26).intern())) {
                        target = 39;
                        break lookup;
                    }
                    break;
                case -1282232751:
                    if (name.equals(decode(1066, '\ud905', 24).intern())) {
                        target = 53;
                        break lookup;
                    }
                    break;
                case -1192098278:
                    if (name.equals(decode(873, '\ua04e', 18).intern())) {
                        target = 42;
                        break lookup;
                    }
                    break;
                case -1115843213:
                    if (name.equals(decode(1016, '\u1751', 14).intern())) {
                        target = 50;
                        break lookup;
                    }
                    break;
                case -860477833:
                    if (name.equals(decode(911, '\0', 19).intern())) {
                        target = 45;
                        break lookup;
                    }
                    break;
                case -847432435:
                    if (name.equals(decode(1030, '\u99e9', 18).intern())) {
                        target = 51;
                        break lookup;
                    }
                    break;
                case -837791748:
                    if (name.equals(decode(1118, '\0', 18).intern())) {
                        target = 55;
                        break lookup;
                    }
                    break;
                case -680569736:
                    if (name.equals(decode(422, '\u7b01', 41).intern())) {
                        target = 21;
                        break lookup;
                    }
                    break;
                case -625390662:
                    if (name.equals(decode(463, '\0', 23).intern())) {
                        target = 22;
                        break lookup;
                    }
                    break;
                case -600124587:
                    if (name.equals(decode(619, '\0', 23).intern())) {
                        target = 29;
                        break lookup;
                    }
                    break;
                case -599487321:
                    if (name.equals(decode(742, '\0', 17).intern())) {
                        target = 35;
                        break lookup;
                    }
                    break;
                case -520974940:
                    if ((name.equals(decode(190, '\u7421', 10).intern()) ? 89 : 13) != 13) {
                        target = 11;
                        break lookup;
                    }
                    break;
                case -498709917:
                    if (name.equals(decode(759, '\0', 22).intern())) {
                        target = 36;
                        break lookup;
                    }
                    break;
                case -490747286:
                    if (name.equals(decode(254, '\0', 33).intern())) {
                        int check = opCounter + 3;
                        lastState = check % 128;
                        int checkParity = check % 2;
                        target = 15;
                        break lookup;
                    }
                    break;
                case -378856365:
                    if (name.equals(decode(727, '\ue0d1', 15).intern())) {
                        target = 34;
                        break lookup;
                    }
                    break;
                case -333998703:
                    if (name.equals(decode(529, '\u40d2', 15).intern())) {
                        target = 24;
                        break lookup;
                    }
                    break;
                case -127988960:
                    if (name.equals(decode(75, '\0', 9).intern())) {
                        target = 4;
                        break lookup;
                    }
                    break;
                case -125315287:
                    if (name.equals(decode(642, '\uec64', 31).intern())) {
                        target = 30;
                        break lookup;
                    }
                    break;
                case 263549601:
                    if (name.equals(decode(705, '\u6709', 13).intern())) {
                        int check = opCounter + 61;
                        lastState = check % 128;
                        target = (check % 2 == 0 ? 1 : zero) != 1 ? 118 : 32;
                        break lookup;
                    }
                    break;
                case 268785273:
                    if (name.equals(decode(855, '\ue67b', 18).intern())) {
                        int check = lastState + 33;
                        opCounter = check % 128;
                        int checkParity = check % 2;
                        target = 41;
                        break lookup;
                    }
                    break;
                case 466311110:
                    if (name.equals(decode(963, '\0', 27).intern())) {
                        target = 48;
                        break lookup;
                    }
                    break;
                case 527300157:
                    // This match leaves target at its starting value of 2, so the name resolves to
                    // BaseHtmlWebView without an explicit assignment.
                    if (name.equals(decode(43, '\ud548', 15).intern())) {
                        break lookup;
                    }
                    break;
                case 539257967:
                    if (name.equals(decode(582, '\0', 24).intern())) {
                        target = 27;
                        break lookup;
                    }
                    break;
                case 540740779:
                    if (name.equals(decode(891, '\u69fe', 12).intern())) {
                        target = 43;
                        break lookup;
                    }
                    break;
                case 683297969:
                    if (name.equals(decode(930, '\ub27f', 14).intern())) {
                        target = 46;
                        break lookup;
                    }
                    break;
                case 708658381:
                    if (name.equals(decode(200, '\u798d', 12).intern())) {
                        target = 12;
                        break lookup;
                    }
                    break;
                case 719491988:
                    if (name.equals(decode(333, '\0', 24).intern())) {
                        target = 18;
                        break lookup;
                    }
                    break;
                case 757310401:
                    if (name.equals(decode(781, '\0', 19).intern())) {
                        target = 37;
                        break lookup;
                    }
                    break;
                case 920318205:
                    if ((name.equals(decode(990, '\u1647', 26).intern()) ? 0 : 1) != 1) {
                        int check = lastState + 47;
                        opCounter = check % 128;
                        target = (check % 2 == 0 ? 1 : zero) != 1 ? 49 : 28;
                        break lookup;
                    }
                    break;
                case 959583554:
                    if (name.equals(decode(58, '\u154a', 17).intern())) {
                        int check = opCounter + 49;
                        lastState = check % 128;
                        int checkParity = check % 2;
                        target = 3;
                        break lookup;
                    }
                    break;
                case 1044810434:
                    if (name.equals(decode(159, '\u90ce', 12).intern())) {
                        target = 9;
                        break lookup;
                    }
                    break;
                case 1100362096:
                    if (name.equals(decode(212, '\0', 29).intern())) {
                        target = 13;
                        break lookup;
                    }
                    break;
                case 1112966158:
                    if (name.equals(decode(844, '\0', 11).intern())) {
                        target = 40;
                        break lookup;
                    }
                    break;
                case 1128553268:
                    if (name.equals(decode(357, '\0', 44).intern())) {
                        target = 19;
                        break lookup;
                    }
                    break;
                case 1395486086:
                    if ((name.equals(decode(287, '\0', 13).intern()) ? 95 : miss) != 95) {
                        break;
                    }
                    target = 16;
                    break lookup;
                case 1505622627:
                    if (name.equals(decode(113, '\0', 16).intern())) {
                        target = 6;
                        break lookup;
                    }
                    break;
                case 1581691183:
                    if (name.equals(decode(718, '\0', 9).intern())) {
                        target = 33;
                        break lookup;
                    }
                    break;
                case 1588054472:
                    if (name.equals(decode(555, '\0', 27).intern())) {
                        int check = opCounter + 99;
                        lastState = check % 128;
                        int checkParity = check % 2;
                        target = 26;
                        break lookup;
                    }
                    break;
                case 1694993196:
                    if (name.equals(decode(544, '\u9be9', 11).intern())) {
                        target = 25;
                        break lookup;
                    }
                    break;
                case 1698534580:
                    if (name.equals(decode(606, '\u7fb3', 13).intern())) {
                        target = 28;
                        break lookup;
                    }
                    break;
                case 1745091856:
                    if (name.equals(decode(944, '\ua25e', 19).intern())) {
                        target = 47;
                        break lookup;
                    }
                    break;
                case 1775957888:
                    if (name.equals(decode(84, '\uf350', 29).intern())) {
                        int check = opCounter + 67;
                        lastState = check % 128;
                        int checkParity = check % 2;
                        target = 5;
                        break lookup;
                    }
                    break;
                case 1937356948:
                    if (name.equals(decode(171, '\u7b1f', 19).intern())) {
                        target = 10;
                        break lookup;
                    }
                    break;
                case 2006398329:
                    if (name.equals(decode(673, '\u7ba4', 32).intern())) {
                        target = 31;
                        break lookup;
                    }
                    break;
                case 2067697332:
                    if (name.equals(decode(1090, '\u10a3', 28).intern())) {
                        target = 54;
                        break lookup;
                    }
                    break;
                case 2077118400:
                    if ((name.equals(decode(148, '\u2776', 11).intern()) ? 88 : 56) != 56) {
                        target = 8;
                        break lookup;
                    }
                    break;
                case 2102639346:
                    if (name.equals(decode(800, '\0', 18).intern())) {
                        target = 38;
                        break lookup;
                    }
                    break;
                case 2110329530:
                    if (name.equals(decode(903, '\0', 8).intern())) {
                        int check = opCounter + 33;
                        lastState = check % 128;
                        target = check % 2 != 0 ? 110 : 44;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            target = -1;
        }
        // Several target pairs, such as 4 and 5, 12 and 13, or 22 and 23, share one return, so two
        // different accepted names give the same class.
        switch (target) {
            case 0:
                return AdReport.class;
            case 1:
                return AdAlertGestureListener.class;
            case 2:
                return BaseHtmlWebView.class;
            case 3:
                return HtmlBannerWebView.class;
            case 4:
            case 5:
                return MoPubView.class;
            case 6:
                return MoPubView.BannerAdListener.class;
            case 7:
                return ViewGestureDetector.class;
            case 8:
                return MraidBridge.class;
            case 9:
                return MraidBridge.MraidWebView.class;
            case 10:
                return MraidBridge.MraidBridgeListener.class;
            case 11:
                return AdResponse.class;
            case 12:
            case 13:
                return MoPubBrowser.class;
            case 14:
            case 15:
                return MoPubActivity.class;
            case 16:
            case 17:
                return MraidActivity.class;
            case 18:
            case 19:
                return MraidVideoPlayerActivity.class;
            case 20:
            case 21:
                return RewardedMraidActivity.class;
            case 22:
            case 23:
                return BaseVideoPlayerActivity.class;
            case 24:
                return VastVideoConfig.class;
            case 25:
                return VastTracker.class;
            case 26:
                return VastAbsoluteProgressTracker.class;
            case 27:
                return ResponseBodyInterstitial.class;
            case 28:
                return VastVideoView.class;
            case 29:
                return CustomEventInterstitial.class;
            case 30:
                return CustomEventInterstitial.CustomEventInterstitialListener.class;
            case 31:
                return EventForwardingBroadcastReceiver.class;
            case 32:
                return IntentActions.class;
            case 33:
                return Constants.class;
            case 34:
                return MraidController.class;
            case 35:
                return MoPubInterstitial.class;
            case 36:
                return MoPubInterstitial.InterstitialAdListener.class;
            case 37:
                return MoPubRewardedVideos.class;
            case 38:
                return MoPubRewardedVideo.class;
            case 39:
                return MoPubRewardedVideoListener.class;
            case 40:
                return MediaLayout.class;
            case 41:
                return NativeClickHandler.class;
            case 42:
                return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
            case 43:
                return BaseNativeAd.class;
            case 44:
                return NativeAd.class;
            case 45:
                return BaseNativeAd.NativeEventListener.class;
            case 46:
                return ClickInterface.class;
            case 47:
                return ImpressionInterface.class;
            case 48:
                return MoPubStaticNativeAdRenderer.class;
            case 49:
                return MoPubVideoNativeAdRenderer.class;
            case 50:
                return ImpressionData.class;
            case 51:
                // This class comes from SoomlaBridge.getPackagePrivateClass() at call time instead
                // of a class literal, so the result is whatever that helper returns.
                return SoomlaBridge.getPackagePrivateClass();
            case 52:
                // Targets 52 to 55 resolve to this file's own nested forwarder types rather than
                // to SDK classes.
                return BannerForwarder.class;
            case 53:
                return InterstitialForwarder.class;
            case 54:
                return RewardedVideoForwarder.class;
            case 55:
                return NativeEventForwarder.class;
            // Reached for target -1 and for any other number without a case, returning null.
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on every call that maps decoded names to Handler objects. Each handler
     * casts list.get(0), and for installers also list.get(1), to the SDK type it expects, then
     * calls one static method here. A short list fails with IndexOutOfBoundsException and a wrong
     * type with ClassCastException. If two decoded names were equal, the later put would replace
     * the earlier handler.
     */
    @Override
    final Map<String, Handler> createHandlerMap() {
        Map<String, Handler> map = new HashMap<>();
        // Captured so the factory handlers below can create inner objects bound to this bridge;
        // inside the anonymous classes a bare this would mean the Handler.
        final MoPubEventBridge bridge = this;
        // The handler names lie end to end in the table: this one spans 1136 to 1153, the next
        // starts at 1153, and the last ends at 1912 + 27 = 1939. The handlers up to the
        // ImpressionData one only read values, boxing a boolean or int result to Object.
        map.put(decode(1136, '\0', 17).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.reportResponseString((AdReport) list.get(0));
            }
        });
        map.put(decode(1153, '\u7423', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.reportDspCreativeId((AdReport) list.get(0));
            }
        });
        map.put(decode(1177, '\ud0f5', 11).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.responseAdUnitId((AdResponse) list.get(0));
            }
        });
        map.put(decode(1188, '\u2af4', 26).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.responseDspCreativeId((AdResponse) list.get(0));
            }
        });
        map.put(decode(1214, '\ua4a7', 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.responseNetworkType((AdResponse) list.get(0));
            }
        });
        map.put(decode(1228, '\u1e57', 9).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.responseAdType((AdResponse) list.get(0));
            }
        });
        map.put(decode(1237, '\0', 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.responseStringBody((AdResponse) list.get(0));
            }
        });
        map.put(decode(1250, '\uac91', 19).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.responseClickTrackingUrl((AdResponse) list.get(0));
            }
        });
        map.put(decode(1269, '\u33a4', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.responseImpressionTrackingUrl((AdResponse) list.get(0));
            }
        });
        map.put(decode(1293, '\0', 25).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.responseImpressionTrackingUrls((AdResponse) list.get(0));
            }
        });
        map.put(decode(1318, '\u5391', 17).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.responseImpressionData((AdResponse) list.get(0));
            }
        });
        map.put(decode(1335, '\0', 25).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.webViewWasClicked((BaseHtmlWebView) list.get(0));
            }
        });
        map.put(decode(1360, '\u6006', 20).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.readMraidBridgeFlag((MraidBridge) list.get(0));
            }
        });
        map.put(decode(1380, '\ucd9a', 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.configIsRewardedVideo((VastVideoConfig) list.get(0));
            }
        });
        map.put(decode(1395, '\ub2fd', 31).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.configDspCreativeId((VastVideoConfig) list.get(0));
            }
        });
        map.put(decode(1426, '\u0af7', 36).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.configImpressionTrackers((VastVideoConfig) list.get(0));
            }
        });
        map.put(decode(1462, '\0', 34).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.configAbsoluteTrackers((VastVideoConfig) list.get(0));
            }
        });
        map.put(decode(1496, '\0', 34).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.configCompleteTrackers((VastVideoConfig) list.get(0));
            }
        });
        map.put(decode(1530, '\u803f', 33).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.configClickThroughUrl((VastVideoConfig) list.get(0));
            }
        });
        map.put(decode(1563, '\0', 37).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.configNetworkMediaFileUrl((VastVideoConfig) list.get(0));
            }
        });
        map.put(decode(1600, '\uc2e9', 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.nativeAdBase((NativeAd) list.get(0));
            }
        });
        map.put(decode(1615, '\0', 17).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.nativeAdUnitId((NativeAd) list.get(0));
            }
        });
        map.put(decode(1632, '\0', 26).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.impressionMinTimeViewed((ImpressionInterface) list.get(0));
            }
        });
        map.put(decode(1658, '\u65fc', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.nativeAdRenderer((NativeAd) list.get(0));
            }
        });
        map.put(decode(1682, '\0', 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.impressionDataJson((ImpressionData) list.get(0));
            }
        });
        // Factory handler: wraps the given listener in a new BannerForwarder tied to this bridge
        // and the caller's callback, and returns it without installing it.
        map.put(decode(1710, '\ud08f', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.newBannerForwarder(bridge, (MoPubView.BannerAdListener) list.get(0), callback);
            }
        });
        // Installer handler: expects the MoPubView first and a forwarder made by the factory above
        // second. It returns null because there is nothing to hand back.
        map.put(decode(1734, '\0', 19).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                MoPubEventBridge.setBannerForwarder((MoPubView) list.get(0), (BannerForwarder) list.get(1));
                return null;
            }
        });
        // Interstitial factory and installer follow the same two-step pattern as the banner pair
        // above.
        map.put(decode(1753, '\u337e', 30).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.newInterstitialForwarder(bridge, (MoPubInterstitial.InterstitialAdListener) list.get(0), callback);
            }
        });
        map.put(decode(1783, '\0', 25).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                MoPubEventBridge.setInterstitialForwarder((MoPubInterstitial) list.get(0), (InterstitialForwarder) list.get(1));
                return null;
            }
        });
        map.put(decode(1808, '\0', 34).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.newRewardedVideoForwarder(bridge, (MoPubRewardedVideoListener) list.get(0), callback);
            }
        });
        // This installer needs only the forwarder, because the rewarded-video listener is set
        // through a static MoPubRewardedVideos call rather than on an ad object.
        map.put(decode(1842, '\ua38b', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                MoPubEventBridge.setRewardedVideoForwarder((RewardedVideoForwarder) list.get(0));
                return null;
            }
        });
        // Native factory and installer: the forwarder is attached to a BaseNativeAd, which the
        // nativeAdBase handler can supply from a NativeAd.
        map.put(decode(1866, '\0', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.newNativeEventForwarder(bridge, (BaseNativeAd.NativeEventListener) list.get(0), callback);
            }
        });
        map.put(decode(1890, '\u36f1', 22).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                MoPubEventBridge.setNativeEventForwarder((BaseNativeAd) list.get(0), (NativeEventForwarder) list.get(1));
                return null;
            }
        });
        // Returns a ViewTrackingMap seeded with the given map's entries. The argument map is only
        // read; later puts go to the new map and are reported.
        map.put(decode(1912, '\0', 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return MoPubEventBridge.newViewTrackingMap(bridge, (WeakHashMap) list.get(0), callback);
            }
        });
        int step = opCounter + 29;
        lastState = step % 128;
        if ((step % 2 != 0 ? 65 : 64) != 65) {
            return map;
        }
        try {
            ((MoPubEventBridge) null).superHashCode();
            return map;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the raw response string held by the AdReport. The counter arithmetic around the call
     * does not change the value, and a null report fails with NullPointerException at the getter.
     */
    static String reportResponseString(AdReport report) {
        int step = lastState + 89;
        opCounter = step % 128;
        int parity = step % 2;
        String responseString = report.getResponseString();
        int check = opCounter + 89;
        lastState = check % 128;
        if ((check % 2 != 0 ? 1 : 0) != 1) {
            return responseString;
        }
        try {
            int fault = 67 / 0;
            return responseString;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the DSP creative id recorded in the AdReport. The parity of lastState + 63 only
     * decides which of the two identical getter calls runs.
     */
    static String reportDspCreativeId(AdReport report) {
        int step = lastState + 63;
        opCounter = step % 128;
        String dspCreativeId;
        if ((step % 2 == 0 ? 76 : 92) != 92) {
            dspCreativeId = report.getDspCreativeId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            dspCreativeId = report.getDspCreativeId();
        }
        return dspCreativeId;
    }

    /**
     * Returns the ad unit id carried by the AdResponse, read once per call.
     */
    static String responseAdUnitId(AdResponse response) {
        int step = opCounter + 103;
        lastState = step % 128;
        int parity = step % 2;
        String adUnitId = response.getAdUnitId();
        int check = opCounter + 29;
        lastState = check % 128;
        if ((check % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((MoPubEventBridge) null).superHashCode();
                return adUnitId;
            } catch (Throwable error) {
                throw error;
            }
        }
        return adUnitId;
    }

    /**
     * Response-level counterpart of reportDspCreativeId: the DSP creative id stored on the
     * AdResponse.
     */
    static String responseDspCreativeId(AdResponse response) {
        int step = lastState + 95;
        opCounter = step % 128;
        String dspCreativeId;
        if ((step % 2 == 0 ? 55 : 20) != 20) {
            dspCreativeId = response.getDspCreativeId();
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            dspCreativeId = response.getDspCreativeId();
        }
        int check = lastState + 33;
        opCounter = check % 128;
        if ((check % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return dspCreativeId;
            } catch (Throwable error) {
                throw error;
            }
        }
        return dspCreativeId;
    }

    /**
     * Returns the network type string of the AdResponse.
     */
    static String responseNetworkType(AdResponse response) {
        int step = lastState + 7;
        opCounter = step % 128;
        String networkType;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            networkType = response.getNetworkType();
            try {
                int fault = 53 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            networkType = response.getNetworkType();
        }
        return networkType;
    }

    /**
     * Returns the ad type string of the AdResponse.
     */
    static String responseAdType(AdResponse response) {
        int step = lastState + 123;
        opCounter = step % 128;
        String adType;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            adType = response.getAdType();
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            adType = response.getAdType();
        }
        int check = lastState + 25;
        opCounter = check % 128;
        int checkParity = check % 2;
        return adType;
    }

    /**
     * Returns the AdResponse body as a String.
     */
    static String responseStringBody(AdResponse response) {
        int step = lastState + 31;
        opCounter = step % 128;
        String stringBody;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            stringBody = response.getStringBody();
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            stringBody = response.getStringBody();
        }
        return stringBody;
    }

    /**
     * Returns the single click-tracking URL; the counter updates after the read do not touch the
     * value.
     */
    static String responseClickTrackingUrl(AdResponse response) {
        int step = opCounter + 57;
        lastState = step % 128;
        int parity = step % 2;
        String clickTrackingUrl = response.getClickTrackingUrl();
        int check = lastState + 121;
        opCounter = check % 128;
        int checkParity = check % 2;
        return clickTrackingUrl;
    }

    /**
     * Returns the singular impression-tracking URL; the list form is served by
     * responseImpressionTrackingUrls.
     */
    static String responseImpressionTrackingUrl(AdResponse response) {
        int step = lastState + 67;
        opCounter = step % 128;
        int parity = step % 2;
        String impressionTrackingUrl = response.getImpressionTrackingUrl();
        int check = opCounter + 53;
        lastState = check % 128;
        int checkParity = check % 2;
        return impressionTrackingUrl;
    }

    /**
     * Returns the AdResponse's impression-tracking URL list through the raw List type, as the
     * getter yields it.
     */
    static List responseImpressionTrackingUrls(AdResponse response) {
        int step = lastState + 87;
        opCounter = step % 128;
        int branch = step % 2 == 0 ? 10 : 85;
        int zero = 0;
        List impressionTrackingUrls;
        if (branch != 85) {
            impressionTrackingUrls = response.getImpressionTrackingUrls();
            try {
                int fault = 35 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            impressionTrackingUrls = response.getImpressionTrackingUrls();
        }
        int check = opCounter + 85;
        lastState = check % 128;
        if ((check % 2 != 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
                return impressionTrackingUrls;
            } catch (Throwable error) {
                throw error;
            }
        }
        return impressionTrackingUrls;
    }

    /**
     * Returns the ImpressionData object, which the impressionDataJson handler can later turn into
     * JSON.
     */
    static ImpressionData responseImpressionData(AdResponse response) {
        int step = opCounter + 111;
        lastState = step % 128;
        int parity = step % 2;
        ImpressionData impressionData = response.getImpressionData();
        int check = opCounter + 21;
        lastState = check % 128;
        if ((check % 2 != 0 ? 34 : 37) != 34) {
            return impressionData;
        }
        try {
            ((MoPubEventBridge) null).superHashCode();
            return impressionData;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Reports whether the HTML web view has registered a click; its handler boxes the result to
     * Boolean.
     */
    static boolean webViewWasClicked(BaseHtmlWebView view) {
        int step = lastState + 121;
        opCounter = step % 128;
        boolean wasClicked;
        if ((step % 2 == 0 ? 55 : 95) != 95) {
            wasClicked = view.wasClicked();
            try {
                int fault = 3 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            wasClicked = view.wasClicked();
        }
        return wasClicked;
    }

    /**
     * Reads the flag through the SoomlaBridge class of the com.mopub.mraid package. It is written
     * fully qualified because the simple name SoomlaBridge is already taken by the nativeads
     * import.
     */
    static boolean readMraidBridgeFlag(MraidBridge mraidBridge) {
        int step = opCounter + 91;
        lastState = step % 128;
        int parity = step % 2;
        boolean flag = com.mopub.mraid.SoomlaBridge.isClicked(mraidBridge);
        int check = opCounter + 7;
        lastState = check % 128;
        if ((check % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return flag;
            } catch (Throwable error) {
                throw error;
            }
        }
        return flag;
    }

    /**
     * Returns whether the VAST config is marked as rewarded video.
     */
    static boolean configIsRewardedVideo(VastVideoConfig config) {
        int step = opCounter + 89;
        lastState = step % 128;
        boolean rewardedVideo;
        if ((step % 2 != 0 ? 49 : 48) != 49) {
            rewardedVideo = config.isRewardedVideo();
        } else {
            rewardedVideo = config.isRewardedVideo();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int check = opCounter + 33;
        lastState = check % 128;
        int checkParity = check % 2;
        return rewardedVideo;
    }

    /**
     * Returns the DSP creative id held by the VAST config.
     */
    static String configDspCreativeId(VastVideoConfig config) {
        int step = opCounter + 109;
        lastState = step % 128;
        String dspCreativeId;
        if ((step % 2 != 0 ? 63 : 99) != 99) {
            dspCreativeId = config.getDspCreativeId();
            try {
                int fault = 15 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            dspCreativeId = config.getDspCreativeId();
        }
        int check = lastState + 67;
        opCounter = check % 128;
        if ((check % 2 == 0 ? 66 : 47) != 47) {
            try {
                int fault = 4 / 0;
                return dspCreativeId;
            } catch (Throwable error) {
                throw error;
            }
        }
        return dspCreativeId;
    }

    /**
     * Returns the VAST config's impression trackers list.
     */
    static List configImpressionTrackers(VastVideoConfig config) {
        int step = opCounter + 113;
        lastState = step % 128;
        List impressionTrackers;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            impressionTrackers = config.getImpressionTrackers();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            impressionTrackers = config.getImpressionTrackers();
        }
        return impressionTrackers;
    }

    /**
     * The getter's result is held as an ArrayList and returned through the raw List type; both
     * branches read it the same way.
     */
    static List configAbsoluteTrackers(VastVideoConfig config) {
        int step = opCounter + 61;
        lastState = step % 128;
        int parity = step % 2;
        int zero = 0;
        ArrayList absoluteTrackers;
        if ((parity != 0 ? 1 : 0) != 1) {
            absoluteTrackers = config.getAbsoluteTrackers();
        } else {
            absoluteTrackers = config.getAbsoluteTrackers();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int check = lastState + 97;
        opCounter = check % 128;
        if ((check % 2 == 0 ? 1 : zero) != 0) {
            try {
                ((MoPubEventBridge) null).superHashCode();
                return absoluteTrackers;
            } catch (Throwable error) {
                throw error;
            }
        }
        return absoluteTrackers;
    }

    /**
     * Returns the completion trackers of the VAST config.
     */
    static List configCompleteTrackers(VastVideoConfig config) {
        int step = lastState + 91;
        opCounter = step % 128;
        List completeTrackers;
        if ((step % 2 == 0 ? 88 : 56) != 56) {
            completeTrackers = config.getCompleteTrackers();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            completeTrackers = config.getCompleteTrackers();
        }
        int check = opCounter + 31;
        lastState = check % 128;
        if ((check % 2 != 0 ? 0 : 1) != 1) {
            try {
                int fault = 49 / 0;
                return completeTrackers;
            } catch (Throwable error) {
                throw error;
            }
        }
        return completeTrackers;
    }

    /**
     * Returns the click-through URL of the VAST config.
     */
    static String configClickThroughUrl(VastVideoConfig config) {
        int step = lastState + 101;
        opCounter = step % 128;
        String clickThroughUrl;
        if ((step % 2 == 0 ? 18 : 2) != 2) {
            clickThroughUrl = config.getClickThroughUrl();
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            clickThroughUrl = config.getClickThroughUrl();
        }
        int check = opCounter + 111;
        lastState = check % 128;
        if ((check % 2 != 0 ? 1 : 0) != 1) {
            return clickThroughUrl;
        }
        try {
            ((MoPubEventBridge) null).superHashCode();
            return clickThroughUrl;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the network media file URL of the VAST config; only counter updates surround the
     * read.
     */
    static String configNetworkMediaFileUrl(VastVideoConfig config) {
        int step = opCounter + 125;
        lastState = step % 128;
        int parity = step % 2;
        String networkMediaFileUrl = config.getNetworkMediaFileUrl();
        int check = lastState + 103;
        opCounter = check % 128;
        int checkParity = check % 2;
        return networkMediaFileUrl;
    }

    /**
     * Returns the BaseNativeAd behind a NativeAd, the kind of object the native-event installer
     * attaches a forwarder to.
     */
    static BaseNativeAd nativeAdBase(NativeAd ad) {
        int step = opCounter + 27;
        lastState = step % 128;
        BaseNativeAd baseNativeAd;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            baseNativeAd = ad.getBaseNativeAd();
        } else {
            baseNativeAd = ad.getBaseNativeAd();
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return baseNativeAd;
    }

    /**
     * Returns the ad unit id of a NativeAd.
     */
    static String nativeAdUnitId(NativeAd ad) {
        int step = opCounter + 97;
        lastState = step % 128;
        int parity = step % 2;
        String adUnitId = ad.getAdUnitId();
        int check = lastState + 115;
        opCounter = check % 128;
        int checkParity = check % 2;
        return adUnitId;
    }

    /**
     * Returns the minimum viewing time the impression interface asks for; its handler boxes the
     * int to Integer.
     */
    static int impressionMinTimeViewed(ImpressionInterface impression) {
        int step = opCounter + 39;
        lastState = step % 128;
        int minTimeViewed;
        if ((step % 2 != 0 ? 89 : 37) != 37) {
            minTimeViewed = impression.getImpressionMinTimeViewed();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            minTimeViewed = impression.getImpressionMinTimeViewed();
        }
        int check = lastState + 31;
        opCounter = check % 128;
        int checkParity = check % 2;
        return minTimeViewed;
    }

    /**
     * Returns the renderer attached to the NativeAd.
     */
    static MoPubAdRenderer nativeAdRenderer(NativeAd ad) {
        int step = opCounter + 125;
        lastState = step % 128;
        int parity = step % 2;
        MoPubAdRenderer moPubAdRenderer = ad.getMoPubAdRenderer();
        int check = lastState + 87;
        opCounter = check % 128;
        if ((check % 2 == 0 ? 21 : 38) != 21) {
            return moPubAdRenderer;
        }
        try {
            ((MoPubEventBridge) null).superHashCode();
            return moPubAdRenderer;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the JSON form of the ImpressionData, built by the SDK object itself.
     */
    static JSONObject impressionDataJson(ImpressionData data) {
        int step = opCounter + 7;
        lastState = step % 128;
        JSONObject jsonRepresentation;
        if ((step % 2 != 0 ? 33 : 40) != 33) {
            jsonRepresentation = data.getJsonRepresentation();
        } else {
            jsonRepresentation = data.getJsonRepresentation();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int check = lastState + 99;
        opCounter = check % 128;
        int checkParity = check % 2;
        return jsonRepresentation;
    }

    /**
     * Uses owner.new because BannerForwarder is an inner class. The forwarder's bridge field is
     * bound to owner, so its later reports go through owner's sendToCallback.
     */
    static BannerForwarder newBannerForwarder(MoPubEventBridge owner, MoPubView.BannerAdListener listener, BridgeCallback callback) {
        BannerForwarder forwarder = owner.new BannerForwarder(listener, callback);
        int step = opCounter + 53;
        lastState = step % 128;
        if ((step % 2 != 0 ? 3 : 77) != 3) {
            return forwarder;
        }
        try {
            int length = ((Object[]) null).length;
            return forwarder;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Replaces the view's banner listener with the forwarder. From then on events reach the
     * listener the forwarder was built with only through that forwarder.
     */
    static void setBannerForwarder(MoPubView view, BannerForwarder forwarder) {
        int step = opCounter + 121;
        lastState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            view.setBannerAdListener(forwarder);
        } else {
            view.setBannerAdListener(forwarder);
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Same pattern as newBannerForwarder: an inner InterstitialForwarder bound to owner and the
     * given callback.
     */
    static InterstitialForwarder newInterstitialForwarder(MoPubEventBridge owner, MoPubInterstitial.InterstitialAdListener listener, BridgeCallback callback) {
        InterstitialForwarder forwarder = owner.new InterstitialForwarder(listener, callback);
        int step = lastState + 61;
        opCounter = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    /**
     * Installs the forwarder on this interstitial. Its events then reach the callback first and
     * the wrapped listener second.
     */
    static void setInterstitialForwarder(MoPubInterstitial interstitial, InterstitialForwarder forwarder) {
        int step = opCounter + 121;
        lastState = step % 128;
        int parity = step % 2;
        interstitial.setInterstitialAdListener(forwarder);
        int check = opCounter + 91;
        lastState = check % 128;
        int checkParity = check % 2;
    }

    /**
     * Creates the rewarded-video forwarder bound to owner; it takes effect only after
     * setRewardedVideoForwarder installs it.
     */
    static RewardedVideoForwarder newRewardedVideoForwarder(MoPubEventBridge owner, MoPubRewardedVideoListener listener, BridgeCallback callback) {
        RewardedVideoForwarder forwarder = owner.new RewardedVideoForwarder(listener, callback);
        int step = opCounter + 25;
        lastState = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    /**
     * MoPubRewardedVideos.setRewardedVideoListener is a static call, so the forwarder is
     * registered with the SDK as a whole rather than with one ad object.
     */
    static void setRewardedVideoForwarder(RewardedVideoForwarder forwarder) {
        int step = opCounter + 23;
        lastState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            MoPubRewardedVideos.setRewardedVideoListener(forwarder);
            try {
                int fault = 54 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            MoPubRewardedVideos.setRewardedVideoListener(forwarder);
        }
        int check = lastState + 117;
        opCounter = check % 128;
        if ((check % 2 == 0 ? 58 : 45) != 58) {
            return;
        }
        try {
            int fault = 24 / 0;
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Creates the native-event forwarder bound to owner and the given callback.
     */
    static NativeEventForwarder newNativeEventForwarder(MoPubEventBridge owner, BaseNativeAd.NativeEventListener listener, BridgeCallback callback) {
        NativeEventForwarder forwarder = owner.new NativeEventForwarder(listener, callback);
        int step = opCounter + 119;
        lastState = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    /**
     * Attaches the forwarder to the base native ad as its event listener.
     */
    static void setNativeEventForwarder(BaseNativeAd ad, NativeEventForwarder forwarder) {
        int step = opCounter + 9;
        lastState = step % 128;
        int parity = step % 2;
        ad.setNativeEventListener(forwarder);
        int check = lastState + 81;
        opCounter = check % 128;
        int checkParity = check % 2;
    }

    /**
     * Built through owner.new so its reports go through owner. The constructor copies the argument
     * map's entries into the new map.
     */
    static WeakHashMap newViewTrackingMap(MoPubEventBridge owner, WeakHashMap map, BridgeCallback callback) {
        MoPubEventBridge.ViewTrackingMap trackingMap = owner.new ViewTrackingMap(map, callback);
        int step = lastState + 117;
        opCounter = step % 128;
        int parity = step % 2;
        return trackingMap;
    }

    // Decodes an entry of the encoded string table.
    private static String decode(int offset, char key, int length) {
        // Reads table positions offset to offset + length - 1, so offset + length must not exceed
        // 1939 or the read throws ArrayIndexOutOfBoundsException. The names used by
        // loadFallbackClass lie end to end from 13 to 1136, for example 13 + 8 = 21 where the next
        // begins.
        char[] out = new char[length];
        int index = 0;
        int step = lastState + 75;
        opCounter = step % 128;
        int parity = step % 2;
        while ((index < length ? 98 : 23) != 23) {
            int check = opCounter + 25;
            lastState = check % 128;
            if ((check % 2 != 0 ? 8 : 96) != 8) {
                // Each char is table char XOR (index * cipherKey) XOR key, computed as a long and
                // cut to its low 16 bits. At index 0 the cipherKey term is 0 * cipherKey and drops
                // out.
                out[index] = (char) (int) (encodedChars[offset + index] ^ index * cipherKey ^ key);
                index++;
                continue;
            }
            out[index] = (char) (int) (encodedChars[offset >> index] - index / cipherKey - key);
            index += 106;
        }
        return new String(out);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(e); the
        // method never returns.
        throw (T) thrown;
    }

    /**
     * A WeakHashMap that reports each entry to the bridge callback before storing it. It starts
     * with the entries of another map and keeps the bridge and callback its reports go to.
     */
    final class ViewTrackingMap extends WeakHashMap implements ListenerHolder {
        private static int lastState;
        /**
         * Key for this class's own decode, separate from the outer cipherKey.
         */
        private static long cipherKey = -1228653096873550901L;
        private static int opCounter = 1;
        private MoPubEventBridge bridge;
        private BridgeCallback callback;

        /**
         * Every key is cast to View, so a key of another type fails with ClassCastException before
         * anything is reported or stored. The previous value for the key, or null, is returned as
         * the Map contract requires.
         */
        @Override
        public final Object put(Object key, Object value) {
            int step = opCounter + 79;
            lastState = step % 128;
            int parity = step % 2;
            View view = (View) key;
            // The report carries the view and the value being stored. It is sent even when the key
            // already had an entry, so replacements are reported too.
            bridge.sendToCallback(this, callback,
                    decode("\0\0\0\0")
                    .intern(), view, value);
            // super.put is required here: calling put would re-enter this override and report the
            // same entry over and over.
            Object previous = super.put(view, value);
            int check = lastState + 39;
            opCounter = check % 128;
            if ((check % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int fault = 76 / 0;
                    return previous;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return previous;
        }

        /**
         * Unlike the forwarders, which return the listener they wrap, this map returns itself.
         */
        @Override
        public final Object getListener() {
            int step = lastState + 111;
            opCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int fault = 83 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int check = opCounter + 99;
            lastState = check % 128;
            int checkParity = check % 2;
            return this;
        }

        /**
         * The bridge and callback are assigned before putAll. If putAll stores through put, as the
         * OpenJDK WeakHashMap does, each copied entry is then reported with both already set
         * rather than null.
         */
        public ViewTrackingMap(WeakHashMap<View, Object> weakHashMap, BridgeCallback callback2) {
            super();
            bridge = MoPubEventBridge.this;
            callback = callback2;
            super.putAll(weakHashMap);
        }

        /**
         * Runs the input through CharPermuter.permute with this class's key. It then rewrites each
         * char from index 4 on by combining it with one of the first four chars (index % 4) and
         * with (index - 4) * cipherKey. The first four chars only act as that key.
         */
        private static String decode(String s) {
            int step = lastState + 61;
            opCounter = step % 128;
            int parity = step % 2;
            char[] chars = (char[]) ((s != null ? 13 : 3) == 13 ? s.toCharArray() : s);
            char[] decoded = CharPermuter.permute(cipherKey, chars);
            int index = 4;
            while (true) {
                int length = decoded.length;
                int plain = 0;
                if ((index < length ? 1 : 0) == 0) {
                    // The result leaves out the four key chars, so its length is the permuted
                    // length minus 4.
                    return new String(decoded, 4, decoded.length - 4);
                }
                int check = opCounter + 121;
                lastState = check % 128;
                if (check % 2 == 0) {
                    plain = 1;
                }
                if (plain != 0) {
                    // At index 4 the multiplier is 0, so the first output char depends only on its
                    // own value and decoded[0].
                    decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
                    index++;
                    continue;
                }
                decoded[index] = (char) (int) ((decoded[index] ^ decoded[index >>> 5]) & (index - 5 | cipherKey));
                index += 41;
            }
        }
    }

    /**
     * Wraps a native-ad event listener so impressions and clicks reach the bridge callback before
     * the app's listener. A null listener is allowed; events are then only reported.
     */
    class NativeEventForwarder implements BaseNativeAd.NativeEventListener, ListenerHolder {
        private static int opCounter = 1;
        private static int lastState;
        private static char[] encodedChars = {};
        private MoPubEventBridge bridge = MoPubEventBridge.this;
        private BaseNativeAd.NativeEventListener listener;
        private BridgeCallback callback;

        /**
         * bridge is already set by its field initializer to the enclosing instance, so the
         * constructor only stores the listener and callback.
         */
        NativeEventForwarder(BaseNativeAd.NativeEventListener nativeEventListener, BridgeCallback callback2) {
            listener = nativeEventListener;
            callback = callback2;
        }

        /**
         * Reports first and forwards second, so the report is already made even if the wrapped
         * listener throws.
         */
        @Override
        public void onAdImpressed() {
            int step = lastState + 45;
            opCounter = step % 128;
            int parity = step % 2;
            MoPubEventBridge owner = this.bridge;
            BridgeCallback currentCallback = callback;
            int[] spec = new int[4];
            int one = 1;
            owner.sendToCallback(this, currentCallback,
                    decode(spec,
                    "",
                    true).intern());
            // Forwarding is skipped when no listener was wrapped; the report above has been sent
            // either way.
            if ((listener != null ? 43 : 35) != 35) {
                int check = opCounter + 19;
                lastState = check % 128;
                if ((check % 2 == 0 ? 0 : one) != 0) {
                    listener.onAdImpressed();
                    try {
                        int fault = 56 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onAdImpressed();
                }
            }
            int tail = lastState + 101;
            opCounter = tail % 128;
            int tailParity = tail % 2;
        }

        /**
         * Same order as onAdImpressed: report the click, then call the wrapped listener if
         * present.
         */
        @Override
        public void onAdClicked() {
            int step = lastState + 95;
            opCounter = step % 128;
            int parity = step % 2;
            bridge.sendToCallback(this, callback,
                    decode(new int[4],
                    "",
                    true).intern());
            if ((listener != null ? 1 : 0) != 0) {
                listener.onAdClicked();
                int check = opCounter + 7;
                lastState = check % 128;
                if (check % 2 != 0) {}
            }
            int tail = opCounter + 51;
            lastState = tail % 128;
            int tailParity = tail % 2;
        }

        /**
         * Returns the wrapped listener, or null if none was given. The counter check does not
         * change which object comes back.
         */
        @Override
        public final Object getListener() {
            int step = lastState + 45;
            opCounter = step % 128;
            int parity = step % 2;
            BaseNativeAd.NativeEventListener current = listener;
            int check = lastState + 59;
            opCounter = check % 128;
            if ((check % 2 == 0 ? 1 : 0) != 1) {
                return current;
            }
            try {
                ((NativeEventForwarder) null).superHashCode();
                return current;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * spec holds offset, length, shift and rotation, in that order. The method copies length
         * chars of this class's table, optionally unfolds them against the bytes of s, rotates
         * them, optionally reverses them, and lastly lowers them by shift. A null s leaves bits
         * null, which skips the unfolding.
         */
        private static String decode(int[] spec, String s, boolean reverse) {
            Object source = s;
            int step = opCounter + 75;
            lastState = step % 128;
            int branch = step % 2 != 0 ? 46 : 99;
            int one = 1;
            int index = 0;
            if (branch != 99) {
                int missing;
                try {
                    ((NativeEventForwarder) null).superHashCode();
                    missing = s != null ? 0 : 1;
                } catch (Throwable error) {
                    throw error;
                }
                if (missing == 0) {
                    try {
                        source = s.getBytes("");
                    } catch (UnsupportedEncodingException error) {
                        throw rethrowUnchecked(error);
                    }
                }
            } else if (s != null) {
                try {
                    source = s.getBytes("");
                } catch (UnsupportedEncodingException error) {
                    throw rethrowUnchecked(error);
                }
            }
            byte[] bits = (byte[]) source;
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            // offset + length must stay within this class's own table, which is separate from the
            // outer one; otherwise arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            // Each output char is twice the table char, plus 1 when the matching byte is 1, minus
            // the previous output char. Table chars 3 and 5 with bytes 1 and 0 give 2*3+1-0 = 7,
            // then 2*5-7 = 3. bits must be at least length long.
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int k = 0; (k < length ? 0 : 1) == 0; k++) {
                    if (bits[k] == 1) {
                        decoded[k] = (char) ((chars[k] << 1) + 1 - previous);
                    } else {
                        decoded[k] = (char) ((chars[k] << 1) - previous);
                    }
                    previous = decoded[k];
                }
            } else {
                decoded = chars;
            }
            // Left rotation: the first rotation chars move to the end. With length 5 and rotation
            // 2, abcde becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // When reverse is true the rotated chars are emitted back to front, so the rotation is
            // applied before the reversal.
            if ((reverse ? 0 : 1) != 1) {
                result = new char[length];
                for (int k = 0; k < length; k++) {
                    result[k] = decoded[length - k - 1];
                }
            } else {
                result = decoded;
            }
            // A shift of zero or less skips this step entirely.
            if ((shift > 0 ? 0 : one) == 0) {
                while (index < length) {
                    int check = opCounter + 67;
                    lastState = check % 128;
                    if (check % 2 != 0) {
                        result[index] %= spec[2];
                        index += 91;
                        continue;
                    }
                    result[index] -= spec[2];
                    index++;
                }
            }
            return new String(result);
        }

        /**
         * Exposes the identity-based Object.hashCode, since this class extends Object directly.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for the app's rewarded-video listener. Each of the seven SDK callbacks reports its
     * arguments to the bridge callback and then passes them unchanged to the wrapped listener when
     * one exists.
     */
    class RewardedVideoForwarder implements MoPubRewardedVideoListener, ListenerHolder {
        private static int opCounter = 1;
        private static int lastState;
        /**
         * Key used only by this class's decode.
         */
        private static long cipherKey = 5016002844251742137L;
        private MoPubEventBridge bridge = MoPubEventBridge.this;
        private MoPubRewardedVideoListener listener;
        private BridgeCallback callback;

        /**
         * Only the listener and callback are set here; bridge comes from its field initializer.
         */
        RewardedVideoForwarder(MoPubRewardedVideoListener moPubRewardedVideoListener, BridgeCallback callback2) {
            this.listener = moPubRewardedVideoListener;
            callback = callback2;
        }

        /**
         * The parity of lastState + 15 chooses between two forms of one report. One passes the
         * string through varargs, the other builds the Object[] by hand, so sendToCallback sees
         * the same arguments.
         */
        @Override
        public void onRewardedVideoLoadSuccess(@NonNull String str) {
            int step = lastState + 15;
            opCounter = step % 128;
            int branch = step % 2 == 0 ? 71 : 12;
            int zero = 0;
            if (branch != 71) {
                bridge.sendToCallback(this, callback,
                        decode("\0")
                        .intern(), str);
                // Without a wrapped listener the event ends after the report.
                if (listener == null) {
                    return;
                }
            } else {
                MoPubEventBridge owner = bridge;
                BridgeCallback currentCallback = callback;
                String event = decode("\0")
                        .intern();
                Object[] args = new Object[1];
                args[0] = str;
                owner.sendToCallback(this, currentCallback, event, args);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            }
            listener.onRewardedVideoLoadSuccess(str);
            int tail = opCounter + 3;
            lastState = tail % 128;
            int tailParity = tail % 2;
        }

        /**
         * Load failures carry the error code as a second argument, both to the report and to the
         * listener.
         */
        @Override
        public void onRewardedVideoLoadFailure(@NonNull String str, @NonNull MoPubErrorCode moPubErrorCode) {
            int step = lastState + 107;
            opCounter = step % 128;
            int parity = step % 2;
            bridge.sendToCallback(this, callback,
                    decode("\0")
                    .intern(), str, moPubErrorCode);
            if ((listener != null ? 6 : 69) == 6) {
                listener.onRewardedVideoLoadFailure(str, moPubErrorCode);
                int check = lastState + 11;
                opCounter = check % 128;
                if (check % 2 == 0) {}
            }
        }

        /**
         * Reports the start first, then forwards it; the counter parity only affects what happens
         * after the forward.
         */
        @Override
        public void onRewardedVideoStarted(@NonNull String str) {
            bridge.sendToCallback(this, callback,
                    decode("\0")
                    .intern(), str);
            MoPubRewardedVideoListener current = this.listener;
            int eleven = 11;
            if ((current != null ? 47 : 11) == 47) {
                int check = opCounter + 33;
                lastState = check % 128;
                if ((check % 2 != 0 ? 36 : eleven) != 36) {
                    this.listener.onRewardedVideoStarted(str);
                } else {
                    this.listener.onRewardedVideoStarted(str);
                    try {
                        ((RewardedVideoForwarder) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                int tail = lastState + 37;
                opCounter = tail % 128;
                int tailParity = tail % 2;
            }
        }

        /**
         * Playback errors are reported with their error code before the listener sees them.
         */
        @Override
        public void onRewardedVideoPlaybackError(@NonNull String str, @NonNull MoPubErrorCode moPubErrorCode) {
            int step = lastState + 91;
            opCounter = step % 128;
            int parity = step % 2;
            bridge.sendToCallback(this, callback,
                    decode("\0")
                    .intern(), str, moPubErrorCode);
            if ((listener == null ? 30 : 0) == 0) {
                listener.onRewardedVideoPlaybackError(str, moPubErrorCode);
            }
            int check = opCounter + 15;
            lastState = check % 128;
            if ((check % 2 != 0 ? 18 : 79) != 18) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Reports the close, then forwards it when a listener exists; the counter update sits
         * inside that branch.
         */
        @Override
        public void onRewardedVideoClosed(@NonNull String str) {
            bridge.sendToCallback(this, callback,
                    decode("\0")
                    .intern(), str);
            if ((listener != null ? 53 : 77) != 77) {
                int step = lastState + 103;
                opCounter = step % 128;
                int parity = step % 2;
                listener.onRewardedVideoClosed(str);
                int check = opCounter + 83;
                lastState = check % 128;
                if (check % 2 != 0) {}
            }
        }

        /**
         * Passes the reward set and the reward object unchanged to both the report and the
         * listener.
         */
        @Override
        public void onRewardedVideoCompleted(@NonNull Set<String> set, @NonNull MoPubReward moPubReward) {
            int step = lastState + 13;
            opCounter = step % 128;
            int parity = step % 2;
            bridge.sendToCallback(this, callback,
                    decode("\0")
                    .intern(), set, moPubReward);
            if ((listener != null ? 41 : 94) != 94) {
                listener.onRewardedVideoCompleted(set, moPubReward);
                int check = opCounter + 25;
                lastState = check % 128;
                if (check % 2 != 0) {}
            }
        }

        /**
         * Both branches report and forward in the same way; the parity of lastState + 111 only
         * picks which copy runs.
         */
        @Override
        public void onRewardedVideoClicked(String str) {
            int step = lastState + 111;
            opCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                bridge.sendToCallback(this, callback,
                        decode("\0")
                        .intern(), str);
                if ((listener != null ? 1 : 0) == 1) {
                    listener.onRewardedVideoClicked(str);
                }
            } else {
                bridge.sendToCallback(this, callback,
                        decode("\0")
                        .intern(), str);
                if (listener != null) {
                    listener.onRewardedVideoClicked(str);
                }
            }
            int check = opCounter + 97;
            lastState = check % 128;
            if (check % 2 != 0) {
                try {
                    int fault = 45 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        /**
         * Returns the wrapped listener, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = lastState + 17;
            opCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            MoPubRewardedVideoListener current;
            if ((parity == 0 ? 1 : 0) != 1) {
                current = this.listener;
            } else {
                current = this.listener;
                try {
                    ((RewardedVideoForwarder) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
            int check = opCounter + 121;
            lastState = check % 128;
            if ((check % 2 != 0 ? 1 : zero) != 0) {
                try {
                    ((RewardedVideoForwarder) null).superHashCode();
                    return current;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return current;
        }

        /**
         * The first char is a seed. Each later char at index i becomes char XOR (i * seed) XOR
         * cipherKey, cut to 16 bits, and is stored at i - 1, so the result is one char shorter
         * than s. s needs at least one char, because chars[0] is always read.
         */
        private static String decode(String s) {
            Object source = s;
            int step = lastState + 103;
            opCounter = step % 128;
            int parity = step % 2;
            int index = 1;
            if ((parity == 0 ? 1 : 0) != 0) {
                int present;
                try {
                    ((RewardedVideoForwarder) null).superHashCode();
                    present = s != null ? 27 : 33;
                } catch (Throwable error) {
                    throw error;
                }
                if (present != 33) {
                    source = s.toCharArray();
                }
            } else if ((s != null ? 66 : 12) == 66) {
                source = s.toCharArray();
            }
            char[] chars = (char[]) source;
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            while (index < chars.length) {
                int check = opCounter + 111;
                lastState = check % 128;
                if ((check % 2 != 0 ? 40 : 41) != 40) {
                    decoded[index - 1] = (char) (int) (chars[index] ^ index * seed ^ cipherKey);
                    index++;
                    continue;
                }
                decoded[index - 1] = (char) (int) ((chars[index] | index << seed) % cipherKey);
                index += 48;
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an interstitial listener. Loaded, failed, shown, clicked and dismissed events each go
     * to the bridge callback first, then to the listener if one was given.
     */
    class InterstitialForwarder implements MoPubInterstitial.InterstitialAdListener, ListenerHolder {
        private static int opCounter = 1;
        private static int lastState;
        /**
         * Subtracted from every char in decode after add is applied, so each char changes by add -
         * 18. A char of 10 with add 120 becomes 10 + 120 - 18 = 112 before rotation.
         */
        private static int charOffset = 18;
        private MoPubEventBridge bridge = MoPubEventBridge.this;
        private MoPubInterstitial.InterstitialAdListener listener;
        private BridgeCallback callback;

        InterstitialForwarder(MoPubInterstitial.InterstitialAdListener interstitialAdListener, BridgeCallback callback2) {
            listener = interstitialAdListener;
            callback = callback2;
        }

        /**
         * The parity of opCounter + 115 selects one of two decode parameter sets for the event
         * name. It also chooses between varargs and a hand-built array; the interstitial is the
         * only argument reported.
         */
        @Override
        public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
            int step = opCounter + 115;
            lastState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                bridge.sendToCallback(this, callback,
                        decode(false, 120, 43, 17,
                        new String(new char[43]))
                        .intern(), moPubInterstitial);
                if (listener == null) {
                    return;
                }
            } else {
                MoPubEventBridge owner = bridge;
                BridgeCallback currentCallback = callback;
                String event = decode(true, 69, 102, 126,
                        new String(new char[102]))
                        .intern();
                Object[] args = new Object[1];
                args[0] = moPubInterstitial;
                owner.sendToCallback(this, currentCallback, event, args);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.onInterstitialLoaded(moPubInterstitial);
            int tail = lastState + 71;
            opCounter = tail % 128;
            int tailParity = tail % 2;
        }

        /**
         * Reports the interstitial with its error code, then forwards both when a listener is
         * wrapped.
         */
        @Override
        public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
            int step = opCounter + 61;
            lastState = step % 128;
            int parity = step % 2;
            bridge.sendToCallback(this, callback,
                    decode(false, 120, 43, 26,
                    new String(new char[43]))
                    .intern(), moPubInterstitial, moPubErrorCode);
            if ((listener != null ? 39 : 89) == 39) {
                int check = lastState + 53;
                opCounter = check % 128;
                if ((check % 2 == 0 ? 69 : 31) != 69) {
                    listener.onInterstitialFailed(moPubInterstitial, moPubErrorCode);
                } else {
                    listener.onInterstitialFailed(moPubInterstitial, moPubErrorCode);
                    try {
                        int fault = 74 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int tail = lastState + 121;
            opCounter = tail % 128;
            int tailParity = tail % 2;
        }

        /**
         * Reports the shown event, then forwards it if a listener exists.
         */
        @Override
        public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
            bridge.sendToCallback(this, callback,
                    decode(false, 121, 42, 3,
                    new String(new char[42]))
                    .intern(), moPubInterstitial);
            if ((listener == null ? 0 : 1) != 0) {
                int step = opCounter + 99;
                lastState = step % 128;
                int parity = step % 2;
                listener.onInterstitialShown(moPubInterstitial);
                int check = lastState + 15;
                opCounter = check % 128;
                int checkParity = check % 2;
            }
            int tail = lastState + 15;
            opCounter = tail % 128;
            int tailParity = tail % 2;
        }

        /**
         * The parity of opCounter + 75 selects which decoded event name is sent; forwarding is
         * skipped when no listener was wrapped.
         */
        @Override
        public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
            int step = opCounter + 75;
            lastState = step % 128;
            int branch = step % 2 != 0 ? 62 : 91;
            int zero = 0;
            if (branch != 91) {
                bridge.sendToCallback(this, callback,
                        decode(true, 102, 50, 4,
                        new String(new char[50]))
                        .intern(), moPubInterstitial);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                bridge.sendToCallback(this, callback,
                        decode(false, 120, 44, 4,
                        new String(new char[44]))
                        .intern(), moPubInterstitial);
                if (listener == null) {
                    return;
                }
            }
            int check = opCounter + 67;
            lastState = check % 128;
            if ((check % 2 != 0 ? 87 : 60) != 60) {
                listener.onInterstitialClicked(moPubInterstitial);
                try {
                    ((InterstitialForwarder) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                listener.onInterstitialClicked(moPubInterstitial);
            }
        }

        /**
         * Reports the dismissal, then forwards it when a listener exists.
         */
        @Override
        public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
            int step = opCounter + 37;
            lastState = step % 128;
            int parity = step % 2;
            bridge.sendToCallback(this, callback,
                    decode(false, 121, 46, 7,
                    new String(new char[46]))
                    .intern(), moPubInterstitial);
            if ((listener == null ? 0 : 1) != 0) {
                int check = lastState + 117;
                opCounter = check % 128;
                int checkParity = check % 2;
                listener.onInterstitialDismissed(moPubInterstitial);
            }
        }

        /**
         * Returns the wrapped listener or null; both branches read the same field.
         */
        @Override
        public final Object getListener() {
            int step = opCounter + 97;
            lastState = step % 128;
            MoPubInterstitial.InterstitialAdListener current;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                current = listener;
            } else {
                current = listener;
                try {
                    ((InterstitialForwarder) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
            return current;
        }

        /**
         * Turns the first length chars of s into new chars by adding add and subtracting
         * charOffset, then rotates left and optionally reverses. s must hold at least length
         * chars; a null s leaves chars null, and the first read throws NullPointerException.
         */
        private static String decode(boolean reverse, int add, int length, int rotation, String s) {
            Object source = s;
            if ((s != null ? 1 : 49) == 1) {
                int step = lastState + 79;
                opCounter = step % 128;
                int parity = step % 2;
                source = s.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] decoded = new char[length];
            for (int k = 0; k < length; k++) {
                decoded[k] = (char) (chars[k] + add);
                decoded[k] -= charOffset;
            }
            // Same left rotation as in the other decoders: with length 4 and rotation 1, abcd
            // becomes bcda.
            if (rotation > 0) {
                int check = lastState + 9;
                opCounter = check % 128;
                int checkParity = check % 2;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // Reversal comes after rotation, so with length 4, rotation 1 and reverse true, abcd
            // ends up as adcb.
            if ((reverse ? 1 : 0) != 0) {
                result = new char[length];
                for (int k = 0; (k < length ? 1 : 0) == 1; k++) {
                    result[k] = decoded[length - k - 1];
                }
            } else {
                result = decoded;
            }
            return new String(result);
        }

        /**
         * Exposes the identity-based Object.hashCode of this forwarder.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a banner listener. Loaded, failed, clicked, expanded and collapsed events are reported
     * to the bridge callback and then forwarded when a listener exists.
     */
    class BannerForwarder implements MoPubView.BannerAdListener, ListenerHolder {
        private static int opCounter = 1;
        private static int lastState;
        private static char[] encodedChars = {};
        private MoPubEventBridge bridge = MoPubEventBridge.this;
        private MoPubView.BannerAdListener listener;
        private BridgeCallback callback;

        BannerForwarder(MoPubView.BannerAdListener bannerAdListener, BridgeCallback callback2) {
            listener = bannerAdListener;
            this.callback = callback2;
        }

        @Override
        public void onBannerLoaded(MoPubView moPubView) {
            // Passes null as the string argument of decode, which skips its byte-driven step,
            // unlike the other banner events.
            bridge.sendToCallback(this, callback, decode(new int[4], null, true).intern(), moPubView);
            if ((listener != null ? 22 : 19) == 22) {
                int step = lastState + 125;
                opCounter = step % 128;
                int parity = step % 2;
                listener.onBannerLoaded(moPubView);
                int check = opCounter + 35;
                lastState = check % 128;
                if (check % 2 != 0) {}
            }
        }

        /**
         * The parity of opCounter + 119 picks between two reports that differ in decode's reverse
         * flag and in how the argument array is built. Both carry the view and the error code.
         */
        @Override
        public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
            int step = opCounter + 119;
            lastState = step % 128;
            if (step % 2 != 0) {
                MoPubEventBridge owner = bridge;
                BridgeCallback currentCallback = this.callback;
                String event = decode(new int[4],
                        "",
                        false).intern();
                Object[] args = new Object[2];
                args[0] = moPubView;
                args[1] = moPubErrorCode;
                owner.sendToCallback(this, currentCallback, event, args);
                if ((listener != null ? 82 : 0) != 82) {
                    return;
                }
            } else {
                bridge.sendToCallback(this, this.callback,
                        decode(new int[4],
                        "",
                        true).intern(), moPubView, moPubErrorCode);
                if ((listener != null ? 0 : 1) == 1) {
                    return;
                }
            }
            listener.onBannerFailed(moPubView, moPubErrorCode);
            int check = opCounter + 105;
            lastState = check % 128;
            if (check % 2 != 0) {}
        }

        /**
         * Builds the one-element argument array by hand and reports it before forwarding the
         * click.
         */
        @Override
        public void onBannerClicked(MoPubView moPubView) {
            MoPubEventBridge owner = bridge;
            BridgeCallback currentCallback = this.callback;
            String event = decode(new int[4],
                    "",
                    true).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = moPubView;
            owner.sendToCallback(this, currentCallback, event, args);
            if (listener != null) {
                int check = opCounter + 99;
                lastState = check % 128;
                if ((check % 2 != 0 ? 0 : 1) != 1) {
                    listener.onBannerClicked(moPubView);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onBannerClicked(moPubView);
                }
            }
            int tail = opCounter + 15;
            lastState = tail % 128;
            if ((tail % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        /**
         * Reports the expansion, then forwards it if a listener exists.
         */
        @Override
        public void onBannerExpanded(MoPubView moPubView) {
            bridge.sendToCallback(this, callback,
                    decode(new int[4],
                    "",
                    true).intern(), moPubView);
            if ((listener != null ? 1 : 0) == 1) {
                int step = opCounter + 75;
                lastState = step % 128;
                int parity = step % 2;
                listener.onBannerExpanded(moPubView);
            }
            int tail = lastState + 111;
            opCounter = tail % 128;
            int tailParity = tail % 2;
        }

        /**
         * Decodes its event name with reverse false, unlike onBannerExpanded, then reports and
         * forwards the collapse.
         */
        @Override
        public void onBannerCollapsed(MoPubView moPubView) {
            int step = lastState + 87;
            opCounter = step % 128;
            int parity = step % 2;
            bridge.sendToCallback(this, callback,
                    decode(new int[4],
                    "",
                    false).intern(), moPubView);
            if ((listener != null ? 86 : 32) == 86) {
                listener.onBannerCollapsed(moPubView);
                int check = lastState + 13;
                opCounter = check % 128;
                int checkParity = check % 2;
            }
        }

        /**
         * Returns the wrapped listener or null; the counter parity only chooses which of two
         * identical reads runs.
         */
        @Override
        public final Object getListener() {
            int step = lastState + 105;
            opCounter = step % 128;
            MoPubView.BannerAdListener current;
            if ((step % 2 == 0 ? 50 : 71) != 71) {
                current = listener;
                try {
                    ((BannerForwarder) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                current = listener;
            }
            return current;
        }

        /**
         * Uses the same spec layout and steps as NativeEventForwarder.decode. It converts s
         * without a counter-dependent branch, and a positive shift is subtracted from every char.
         */
        private static String decode(int[] spec, String s, boolean reverse) {
            Object source = s;
            if ((s != null ? 55 : 59) != 59) {
                int step = lastState + 11;
                opCounter = step % 128;
                int parity = step % 2;
                try {
                    source = s.getBytes("");
                } catch (UnsupportedEncodingException error) {
                    throw rethrowUnchecked(error);
                }
            }
            byte[] bits = (byte[]) source;
            int index = 0;
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            // Same unfolding as in the native forwarder: twice the table char, plus 1 for a byte
            // of 1, minus the previous output char.
            if (bits != null) {
                int check = opCounter + 17;
                lastState = check % 128;
                int checkParity = check % 2;
                decoded = new char[length];
                char previous = '\0';
                for (int k = 0; (k < length ? 0 : 1) == 0; k++) {
                    if (bits[k] == 1) {
                        decoded[k] = (char) ((chars[k] << 1) + 1 - previous);
                    } else {
                        decoded[k] = (char) ((chars[k] << 1) - previous);
                    }
                    previous = decoded[k];
                }
            } else {
                decoded = chars;
            }
            // Left rotation by rotation places, e.g. abcde with rotation 2 becomes cdeab.
            if ((rotation > 0 ? 21 : 48) == 21) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
                int check = opCounter + 13;
                lastState = check % 128;
                int checkParity = check % 2;
            }
            char[] result;
            if ((reverse ? 1 : 0) != 0) {
                result = new char[length];
                int k = 0;
                while (k < length) {
                    int check = opCounter + 91;
                    lastState = check % 128;
                    if (check % 2 != 0) {
                        result[k] = decoded[length / k * 0];
                        k += 93;
                        continue;
                    }
                    result[k] = decoded[length - k - 1];
                    k++;
                }
                int check = lastState + 69;
                opCounter = check % 128;
                int checkParity = check % 2;
            } else {
                result = decoded;
            }
            // A positive shift is subtracted from each char in order; zero or less leaves the
            // chars as they are.
            if ((shift > 0 ? 37 : 29) != 29) {
                int check = opCounter + 115;
                lastState = check % 128;
                int checkParity = check % 2;
                for (; (index < length ? 12 : 8) == 12; index++) {
                    result[index] -= spec[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the hashCode inherited from SdkBridge for this bridge instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
