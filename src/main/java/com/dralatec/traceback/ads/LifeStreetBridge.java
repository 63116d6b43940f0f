/*
 * Adapts the LifeStreet ad SDK to the SdkBridge base class. resolveName asks the agent for a name
 * keyed by SlotController, loadFallbackClass turns a class name into an SDK or bridge Class, and
 * createHandlerMap exposes named handlers that unpack positional argument lists and call the
 * static helpers here. The four inner listener bridges wrap an SDK listener: a callback first
 * reports its event name and arguments through the enclosing bridge's sendToCallback, then
 * forwards to the wrapped listener when one is set. Event names and handler keys come from
 * per-class decryptString routines that read packed character tables. Static counters, updated mod
 * 128 on most calls, are shared by every instance, and their parity chooses between code branches.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves LifeStreet SDK classes by name and wraps its listeners so that their callbacks are reported to the agent.
 */
public final class LifeStreetBridge extends SdkBridge {
    // Counters that drive the branch selection throughout this class.
    private static int stateIndex;
    /**
     * Each update stores a sum mod 128, so stateIndex and callIndex stay in 0..127. Most methods
     * read one counter, add a constant, store the result in the other and branch on its parity:
     * with stateIndex 0, resolveName stores 33 in callIndex, which is odd.
     */
    private static int callIndex = 1;
    // Encoded character table read by decryptString.
    private static char[] charTable;
    /**
     * Per-index factor in decryptString. Character i is XORed with i * multiplier, so the
     * character at index 0 is unaffected by it and only the mask and the table entry decide it.
     */
    private static long multiplier;

    static {
        try {
            // Sized for every decryptString call in the outer class. Entries sit back to back:
            // handler keys start at 1003, and the last key read, at offset 1473 with 6 chars, ends
            // exactly at 1479. Any new key must keep offset + length within this size, or decoding
            // throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[1479];
            // asCharBuffer reads two bytes per char, hence 2958 = 2 × 1479 bytes. get copies
            // exactly 1479 chars, or throws BufferUnderflowException if fewer are left.
            ByteBuffer.wrap(new byte[2958]).asCharBuffer().get(chars, 0, 1479);
            charTable = chars;
            // Must be set before any decryptString call. Class initialization runs this block
            // first, so every static use of the table sees it.
            multiplier = 8091768279586596587L;
        } catch (Throwable thrown) {
            // A static initializer cannot declare checked exceptions. sneakyThrow rethrows the
            // original Throwable unchanged, and its RuntimeException return type only lets this
            // throw statement compile.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both arguments go to SdkBridge unchanged. getAgent, used by resolveName, reads back what is
     * stored there.
     */
    public LifeStreetBridge(String s, IAgent agent) {
        super(s, agent);
    }

    /**
     * Gets its result from the agent: getFirstString receives SlotController.class and a name
     * decoded from the start of charTable. The parity of the updated counter chooses the decode
     * length, 21 when even and 16 when odd. Worked through from stateIndex 0: i1 = 33, so
     * callIndex becomes 33, which is odd, and 16 chars are decoded. Then i5 = 33 + 19 = 52 goes
     * into stateIndex, and an even i5 returns the agent's string directly.
     */
    @Override
    public final String resolveName() {
        int i1 = stateIndex + 33;
        callIndex = i1 % 128;
        int i2 = i1 % 2;
        // i3 exists only for the parity test below. (i5 % 2 != 0 ? 0 : i3) != 0 holds exactly when
        // i5 is even.
        int i3 = 1;
        IAgent agent;
        Class<SlotController> controllerClass;
        int i4;
        // (i2 == 0 ? 0 : 1) != 1 is simply "i2 is even". That case takes the first branch, with
        // length 21.
        if ((i2 == 0 ? 0 : 1) != 1) {
            agent = getAgent();
            controllerClass = SlotController.class;
            i4 = 21;
        } else {
            agent = getAgent();
            controllerClass = SlotController.class;
            i4 = 16;
        }
        // intern returns the canonical instance of the decoded name. The reply is passed back
        // without any check, so whatever the agent gives, including null, is returned.
        String firstString = agent.getFirstString(controllerClass, decryptString(0, '\0', i4).intern());
        int i5 = callIndex + 19;
        stateIndex = i5 % 128;
        // An even i5 returns here, without entering the try block below.
        if ((i5 % 2 != 0 ? 0 : i3) != 0) {
            return firstString;
        }
        try {
            int length = ((Object[]) null).length;
            return firstString;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Maps a class name to a Class in two stages. The first switch narrows on s.hashCode(), and
     * equals against a decoded name then guards against hash collisions; a match stores a selector
     * in i5. The second switch turns that selector into a LifeStreet SDK class or one of this
     * file's bridge classes. Names that match nothing give null, and a null s throws
     * NullPointerException at hashCode.
     */
    @Override
    final Class loadFallbackClass(String s) {
        int hashCode = s.hashCode();
        // i1 to i4 are constants fed into ternary tests below. For example, (!s.equals(x) ? 70 :
        // i1) != 70 holds when s matches, because i1 is 38. None of these locals changes.
        int i1 = 38;
        int i2 = 14;
        int i3 = 48;
        int i4 = 1;
        // 0 is both the starting value and a real selector: the case at -834087372 breaks out with
        // i5 still 0, which maps to AbstractAdActivity.
        int i5 = 0;
        // Leaving the switch with a plain break falls through to i5 = -1, the no-match value.
        // break match jumps past that assignment and keeps the selector. A new case must use break
        // match on success.
        match: {
            switch (hashCode) {
                case -2091081886:
                    {
                        // (s.equals(x) ? 0 : i4) != 0 is true on a mismatch, since i4 is 1. So a
                        // different name breaks to -1, and only an equal name goes on.
                        if ((s.equals(decryptString(578, '\0', 61).intern()) ? 0 : i4) != 0) {
                            break;
                        }
                        // For this name the counter's parity chooses the selector value. Both
                        // choices leave the first switch through break match.
                        int i6 = callIndex + 65;
                        stateIndex = i6 % 128;
                        if (i6 % 2 != 0) {
                            i5 = 81;
                            break match;
                        }
                        // Selector 26 shares MRAIDInterstitialActivity with 25 in the second
                        // switch.
                        i5 = 26;
                        break match;
                    }
                case -1988973374:
                    // Same mismatch test as above. A match gives selector 40, which is
                    // MRAIDListenerBridge.
                    if ((s.equals(decryptString(941, '\u1095', 19).intern()) ? 0 : i4) != 0) {
                        break;
                    }
                    i5 = 40;
                    break match;
                case -1815178558:
                    // Most cases take this plain form: equals on the decoded name, then a fixed
                    // selector.
                    if (s.equals(decryptString(708, '\uc140', 12).intern())) {
                        i5 = 30;
                        break match;
                    }
                    break;
                case -1597683118:
                    if (s.equals(decryptString(553, '\0', 25).intern())) {
                        i5 = 25;
                        break match;
                    }
                    break;
                case -1571318934:
                    if (s.equals(decryptString(423, '\0', 16).intern())) {
                        int i6 = callIndex + 33;
                        stateIndex = i6 % 128;
                        if (i6 % 2 != 0) {
                            i5 = 114;
                            break match;
                        }
                        i5 = 17;
                        break match;
                    }
                    break;
                case -1246480821:
                    // Decoded with a non-zero mask, which is XORed into every character of the
                    // name. Keys decoded with mask '\0' come from the table and the index factor
                    // alone.
                    if (s.equals(decryptString(86, '\u8636', 19).intern())) {
                        i5 = 2;
                        break match;
                    }
                    break;
                case -1244359940:
                    if (s.equals(decryptString(330, '\u3694', 38).intern())) {
                        i5 = 12;
                        break match;
                    }
                    break;
                case -1106933518:
                    if (s.equals(decryptString(439, '\0', 12).intern())) {
                        i5 = 18;
                        break match;
                    }
                    break;
                case -1021894024:
                    // The counter is advanced here, but i7 is never read, so the selector is 13
                    // either way.
                    if (s.equals(decryptString(368, '\uba41', 8).intern())) {
                        int i6 = stateIndex + 79;
                        callIndex = i6 % 128;
                        int i7 = i6 % 2;
                        i5 = 13;
                        break match;
                    }
                    break;
                case -1021850141:
                    if (s.equals(decryptString(322, '\uf7d4', 8).intern())) {
                        i5 = 11;
                        break match;
                    }
                    break;
                case -963432161:
                    if (s.equals(decryptString(823, '\0', 43).intern())) {
                        i5 = 35;
                        break match;
                    }
                    break;
                case -844922724:
                    if (s.equals(decryptString(654, '\uedb3', 9).intern())) {
                        i5 = 28;
                        break match;
                    }
                    break;
                case -839731829:
                    if (s.equals(decryptString(34, '\ue22b', 52).intern())) {
                        i5 = 1;
                        break match;
                    }
                    break;
                case -834087372:
                    // A match keeps the initial 0 and leaves with break match. The second switch
                    // maps 0 to AbstractAdActivity.
                    if (s.equals(decryptString(16, '\0', 18).intern())) {
                        break match;
                    }
                    break;
                case -809080567:
                    // (equals ? 23 : 89) != 89 is an equality test written with constants. A match
                    // gives 41, InterstitialListenerBridge.
                    if ((s.equals(decryptString(960, '\uf0de', 29).intern()) ? 23 : 89) != 89) {
                        int i6 = stateIndex + 35;
                        callIndex = i6 % 128;
                        int i7 = i6 % 2;
                        i5 = 41;
                        break match;
                    }
                    break;
                case -626900046:
                    if ((s.equals(decryptString(720, '\0', 48).intern()) ? 59 : 89) != 89) {
                        i5 = 31;
                        break match;
                    }
                    break;
                case -524969048:
                    if ((s.equals(decryptString(866, '\u0920', 18).intern()) ? 42 : 48) != 48) {
                        i5 = 36;
                        break match;
                    }
                    break;
                case -523611553:
                    if (s.equals(decryptString(501, '\u9c9f', 29).intern())) {
                        i5 = 22;
                        break match;
                    }
                    break;
                case -444924330:
                    if (s.equals(decryptString(814, '\0', 9).intern())) {
                        int i6 = stateIndex + 19;
                        callIndex = i6 % 128;
                        if (i6 % 2 == 0) {
                            i5 = 51;
                            break match;
                        }
                        i5 = 34;
                        break match;
                    }
                    break;
                case -371084400:
                    if (s.equals(decryptString(232, '\u21df', 23).intern())) {
                        i5 = 6;
                        break match;
                    }
                    break;
                case 82059409:
                    if (s.equals(decryptString(306, '\uf751', 5).intern())) {
                        int i6 = callIndex + 53;
                        stateIndex = i6 % 128;
                        if (i6 % 2 != 0) {
                            i5 = 49;
                            break match;
                        }
                        i5 = 9;
                        break match;
                    }
                    break;
                case 148294400:
                    if (s.equals(decryptString(311, '\uc745', 11).intern())) {
                        i5 = 10;
                        break match;
                    }
                    break;
                case 219434084:
                    if (s.equals(decryptString(275, '\u7f21', 31).intern())) {
                        i5 = 8;
                        break match;
                    }
                    break;
                case 649032291:
                    if (s.equals(decryptString(404, '\u27ac', 19).intern())) {
                        int i6 = stateIndex + 39;
                        callIndex = i6 % 128;
                        int i7 = i6 % 2;
                        i5 = 16;
                        break match;
                    }
                    break;
                case 732661815:
                    if (s.equals(decryptString(474, '\0', 27).intern())) {
                        int i6 = stateIndex + 79;
                        callIndex = i6 % 128;
                        int i7 = i6 % 2;
                        i5 = 21;
                        break match;
                    }
                    break;
                case 794130622:
                    // (!equals ? 0 : i4) != 0 holds on a match, since i4 is 1. Both parities then
                    // assign 4, so this name gives InterstitialAdActivity either way.
                    if ((!s.equals(decryptString(154, '\u9579', 22).intern()) ? 0 : i4) != 0) {
                        int i6 = callIndex + 43;
                        stateIndex = i6 % 128;
                        if (i6 % 2 != 0) {
                            i5 = 4;
                            break match;
                        }
                        i5 = 4;
                        break match;
                    }
                    break;
                case 806364942:
                    if (s.equals(decryptString(389, '\0', 15).intern())) {
                        i5 = 15;
                        break match;
                    }
                    break;
                case 934279740:
                    if (s.equals(decryptString(255, '\u91bd', 20).intern())) {
                        i5 = 7;
                        break match;
                    }
                    break;
                case 970310243:
                    if (s.equals(decryptString(376, '\0', 13).intern())) {
                        i5 = 14;
                        break match;
                    }
                    break;
                case 1151799386:
                    if (s.equals(decryptString(884, '\0', 14).intern())) {
                        i5 = 37;
                        break match;
                    }
                    break;
                case 1165508119:
                    if (s.equals(decryptString(898, '\u5554', 10).intern())) {
                        i5 = 38;
                        break match;
                    }
                    break;
                case 1250301011:
                    if (s.equals(decryptString(639, '\0', 15).intern())) {
                        i5 = 27;
                        break match;
                    }
                    break;
                case 1288040881:
                    // Worked through: on a match i5 becomes 1, the test below sees 1 and reassigns
                    // 20, which is SlotContext. On a mismatch i5 is still 0, so 0 != 1 breaks to
                    // -1.
                    if (s.equals(decryptString(463, '\u11ea', 11).intern())) {
                        i5 = 1;
                    }
                    if (i5 != 1) {
                        break;
                    }
                    i5 = 20;
                    break match;
                case 1363789663:
                    if (s.equals(decryptString(774, '\0', 40).intern())) {
                        i5 = 33;
                        break match;
                    }
                    break;
                case 1486052960:
                    if (s.equals(decryptString(989, '\ua691', 14).intern())) {
                        i5 = 42;
                        break match;
                    }
                    break;
                case 1501550719:
                    // i2 is 14 here, so (!s.equals(x) ? 59 : 14) != 59 holds only on a match,
                    // which gives selector 19.
                    if ((!s.equals(decryptString(451, '\u29b7', 12).intern()) ? 59 : i2) != 59) {
                        i5 = 19;
                        break match;
                    }
                    break;
                case 1609452912:
                    if (s.equals(decryptString(536, '\u3079', 17).intern())) {
                        i5 = 24;
                        break match;
                    }
                    break;
                case 1764160940:
                    if (s.equals(decryptString(663, '\0', 45).intern())) {
                        i5 = 29;
                        break match;
                    }
                    break;
                case 1779660690:
                    // i3 is 48, so the test passes only when s equals the decoded name.
                    if ((!s.equals(decryptString(105, '\0', 49).intern()) ? 21 : i3) != 21) {
                        i5 = 3;
                        break match;
                    }
                    break;
                case 1951298614:
                    if (s.equals(decryptString(908, '\u660f', 33).intern())) {
                        i5 = 39;
                        break match;
                    }
                    break;
                case 1955869213:
                    if (s.equals(decryptString(530, '\u47c9', 6).intern())) {
                        i5 = 23;
                        break match;
                    }
                    break;
                case 1955913096:
                    if (s.equals(decryptString(768, '\0', 6).intern())) {
                        i5 = 32;
                        break match;
                    }
                    break;
                case 2109854869:
                    // i1 is 38, so a match compares 38 with 70 and assigns selector 5.
                    if ((!s.equals(decryptString(176, '\u6308', 56).intern()) ? 70 : i1) != 70) {
                        i5 = 5;
                        break match;
                    }
                    break;
                // A hash with no case also breaks to the -1 assignment.
                default:
                    break;
            }
            // Reached only through a plain break out of the switch.
            i5 = -1;
        }
        // Several selectors share a class: 0/1, 2/3, 4/5, 11/12, 25/26, 28/29, 30/31, 32/33 and
        // 34/35. Any value without a case, including -1, returns null.
        switch (i5) {
            case 0:
            case 1:
                return AbstractAdActivity.class;
            case 2:
            case 3:
                return VideoPlayerActivity.class;
            case 4:
            case 5:
                return InterstitialAdActivity.class;
            case 6:
                return VASTVideoViewController.class;
            case 7:
                return VASTAdRepresentation.class;
            case 8:
                return VASTVideoViewController.VASTVideoViewControllerListener.class;
            case 9:
                return Utils.class;
            case 10:
                return StringUtils.class;
            case 11:
            case 12:
                return SlotView.class;
            case 13:
                return SlotType.class;
            case 14:
                return BannerAdapter.class;
            case 15:
                return IntegrationType.class;
            case 16:
                return InterstitialAdapter.class;
            case 17:
                return InterstitialSlot.class;
            case 18:
                return SlotListener.class;
            case 19:
                return SlotResponse.class;
            case 20:
                return SlotContext.class;
            case 21:
                return InterstitialAdapterListener.class;
            case 22:
                {
                    // An even i6 returns InterstitialAdapterController without entering the try
                    // block.
                    Class<InterstitialAdapterController> controllerClass = InterstitialAdapterController.class;
                    int i6 = callIndex + 89;
                    stateIndex = i6 % 128;
                    if (i6 % 2 != 0) {
                        try {
                            ((LifeStreetBridge) null).superHashCode();
                            return controllerClass;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    return controllerClass;
                }
            case 23:
                return AdType.class;
            case 24:
                return MRAIDViewListener.class;
            case 25:
            case 26:
                return MRAIDInterstitialActivity.class;
            case 27:
                return MRAIDController.class;
            case 28:
            case 29:
                return MRAIDView.class;
            case 30:
            case 31:
                return MRAIDWebView.class;
            case 32:
            case 33:
                return AdView.class;
            case 34:
            case 35:
                return AdWebView.class;
            case 36:
                return MRAIDController.MRAIDPlacementType.class;
            case 37:
                return SlotController.class;
            case 38:
                return AdListener.class;
            case 39:
                // Selectors 39 to 42 resolve to this class's own listener wrappers.
                return VASTListenerBridge.class;
            case 40:
                return MRAIDListenerBridge.class;
            case 41:
                return InterstitialListenerBridge.class;
            case 42:
                return SlotListenerBridge.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap from decoded names to Handler objects on every call. A handler takes
     * its arguments from list by position, casts them to SDK types and delegates to a static
     * helper below, so a short list throws IndexOutOfBoundsException and a wrong type throws
     * ClassCastException. Only the four listener-bridge handlers use the callback argument. If two
     * keys ever decoded alike, the later put would replace the earlier handler.
     */
    @Override
    final Map<String, Handler> createHandlerMap() {
        Map<String, Handler> map = new HashMap<>();
        // Inside the anonymous Handler classes, this names the handler. So the enclosing bridge is
        // captured under its own name for the factory calls, which need it as the owner of the new
        // wrapper.
        LifeStreetBridge adsBridge = this;
        // Keys are packed back to back in charTable. This one spans 1003 to 1017, and the next
        // begins at 1018 = 1003 + 15; the run continues up to the listener-bridge keys ending at
        // 1428.
        map.put(decryptString(1003, '\ua278', 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return getClickThrough((VASTAdRepresentation) list.get(0));
            }
        });
        map.put(decryptString(1018, '\0', 19).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                // list.get(0) must be a byte[]. The decoded text comes back as the handler's
                // result.
                return decompress((byte[]) list.get(0));
            }
        });
        map.put(decryptString(1037, '\0', 18).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                // The argument order is kept: list index 0 becomes the first string and index 1
                // the second.
                return containsIgnoreCase((String) list.get(0), (String) list.get(1));
            }
        });
        map.put(decryptString(1055, '\u3e18', 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                // The result may be null for an unknown name. Callers get a raw Enum, not a
                // SlotType.
                return toSlotType((String) list.get(0));
            }
        });
        map.put(decryptString(1070, '\uca6b', 22).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return toIntegrationType((String) list.get(0));
            }
        });
        map.put(decryptString(1092, '\0', 22).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return getSlotTag((InterstitialSlot) list.get(0));
            }
        });
        map.put(decryptString(1114, '\0', 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return toAdType((String) list.get(0));
            }
        });
        map.put(decryptString(1127, '\0', 19).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                // The boolean result is boxed, because handle returns Object.
                return isInterstitial((MRAIDController) list.get(0));
            }
        });
        map.put(decryptString(1146, '\0', 31).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return getPlacementType((MRAIDController) list.get(0));
            }
        });
        map.put(decryptString(1177, '\uea2e', 21).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return toPlacementType((String) list.get(0));
            }
        });
        map.put(decryptString(1198, '\0', 17).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return getAdListener((AdView) list.get(0));
            }
        });
        map.put(decryptString(1215, '\0', 17).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                // setAdListener returns nothing, so this handler reports null.
                setAdListener((AdView) list.get(0), (AdListener) list.get(1));
                return null;
            }
        });
        map.put(decryptString(1232, '\0', 18).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return getSlotType((SlotContext) list.get(0));
            }
        });
        map.put(decryptString(1250, '\u1739', 17).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return getSlotUrl((SlotContext) list.get(0));
            }
        });
        map.put(decryptString(1267, '\u0305', 17).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return getSlotContextTag((SlotContext) list.get(0));
            }
        });
        map.put(decryptString(1284, '\0', 25).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return getSlotQueryParams((SlotContext) list.get(0));
            }
        });
        // The wrapper is built with this call's callback, so the wrapped listener's events are
        // reported to that callback rather than to one fixed target.
        map.put(decryptString(1309, '\0', 39).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return newVastListenerBridge(adsBridge, (VASTVideoViewController.VASTVideoViewControllerListener) list.get(0), callback);
            }
        });
        map.put(decryptString(1348, '\u4d2e', 25).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return newMraidListenerBridge(adsBridge, (MRAIDViewListener) list.get(0), callback);
            }
        });
        map.put(decryptString(1373, '\u806b', 35).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return newInterstitialListenerBridge(adsBridge, (InterstitialAdapterListener) list.get(0), callback);
            }
        });
        map.put(decryptString(1408, '\0', 20).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                return newSlotListenerBridge(adsBridge, (SlotListener) list.get(0), callback);
            }
        });
        // An even i1 returns the map directly, without entering the try block.
        int i1 = callIndex + 81;
        stateIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 73 : 68) != 68) {
            try {
                int i2 = 42 / 0;
                return map;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return map;
    }

    /**
     * Returns representation.getClickThrough() unchanged, and a null representation throws
     * NullPointerException. Both counter steps read callIndex, which this method does not change.
     * Worked from callIndex 1: stateIndex becomes 4, then 56, and the even 56 makes (i3 % 2 != 0 ?
     * 0 : 1) != 1 false, so the value returns directly.
     */
    static String getClickThrough(VASTAdRepresentation representation) {
        int i1 = callIndex + 3;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        String clickThrough = representation.getClickThrough();
        int i3 = callIndex + 55;
        stateIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i4 = 22 / 0;
                return clickThrough;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickThrough;
    }

    /**
     * Delegates to Utils.decompress. Nothing here catches its failures, so they reach the
     * handler's caller.
     */
    static String decompress(byte[] bytes) {
        int i1 = callIndex + 63;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        String s = Utils.decompress(bytes);
        int i3 = callIndex + 103;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return s;
    }

    /**
     * Passes both strings straight to StringUtils.containsIgnoreCase. What null arguments do
     * depends on that library.
     */
    static boolean containsIgnoreCase(String s, String s1) {
        int i1 = stateIndex + 33;
        callIndex = i1 % 128;
        int i2 = i1 % 2;
        boolean containsIgnoreCase = StringUtils.containsIgnoreCase(s, s1);
        int i3 = stateIndex + 27;
        callIndex = i3 % 128;
        int i4 = i3 % 2;
        return containsIgnoreCase;
    }

    /**
     * Maps a name to a SlotType in the same two steps as loadFallbackClass: hash first, then
     * equals against a decoded name. Matching names give NORMAL or INTERSTITIAL, and anything else
     * gives null. A null s throws NullPointerException at hashCode.
     */
    static Enum toSlotType(String s) {
        int i1 = stateIndex + 35;
        callIndex = i1 % 128;
        int i2 = i1 % 2;
        int i3 = -1;
        int hashCode = s.hashCode();
        int i4 = 0;
        if (hashCode != -1986416409) {
            if (hashCode == -1372958932 && (s.equals(decryptString(1434, '\ube8f', 12).intern()) ? 1 : i4) != 0) {
                i3 = 1;
            }
        } else if (s.equals(decryptString(1428, '\uce00', 6).intern())) {
            i3 = 0;
        }
        // i3 keeps -1 when no hash and name pair matched, and the default case then returns null.
        switch (i3) {
            case 0:
                {
                    SlotType type = SlotType.NORMAL;
                    int i5 = callIndex + 93;
                    stateIndex = i5 % 128;
                    // (i5 % 2 != 0 ? 55 : 60) != 55 is "i5 is even", which returns NORMAL without
                    // the try block.
                    if ((i5 % 2 != 0 ? 55 : 60) != 55) {
                        return type;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return type;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            case 1:
                return SlotType.INTERSTITIAL;
            default:
                return null;
        }
    }

    /**
     * Maps a name to an IntegrationType by hash and equals, with two known names. Any other name
     * gives null, and null input throws at hashCode.
     */
    static Enum toIntegrationType(String s) {
        int i1 = stateIndex + 125;
        callIndex = i1 % 128;
        int i2 = i1 % 2;
        int i3 = -1;
        int hashCode = s.hashCode();
        int i4 = 0;
        if (hashCode != 62131165) {
            // i4 is 0, so (!equals ? 1 : 0) != 1 holds only when the names are equal. That gives
            // selector 1, DIRECT.
            if (hashCode == 2016710633 && (!s.equals(decryptString(1451, '\0', 6).intern()) ? 1 : i4) != 1) {
                int i5 = stateIndex + 87;
                callIndex = i5 % 128;
                int i6 = i5 % 2;
                i3 = 1;
            }
        } else if ((s.equals(decryptString(1446, '\u5352', 5).intern()) ? 0 : 1) != 1) {
            int i5 = stateIndex + 43;
            callIndex = i5 % 128;
            int i6 = i5 % 2;
            i3 = 0;
        }
        switch (i3) {
            case 0:
                return IntegrationType.ADMOB;
            case 1:
                return IntegrationType.DIRECT;
            default:
                return null;
        }
    }

    /**
     * Returns slot.getSlotTag() unchanged. This reads the tag from an InterstitialSlot;
     * getSlotContextTag reads it from a SlotContext.
     */
    static String getSlotTag(InterstitialSlot slot) {
        int i1 = stateIndex + 75;
        callIndex = i1 % 128;
        int i2 = i1 % 2;
        String slotTag = slot.getSlotTag();
        int i3 = callIndex + 83;
        stateIndex = i3 % 128;
        // (i3 % 2 != 0 ? 10 : 90) != 90 is "i3 is odd". An even i3 goes straight to the return
        // below.
        if ((i3 % 2 != 0 ? 10 : 90) != 90) {
            try {
                int i4 = 0 / 0;
                return slotTag;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return slotTag;
    }

    /**
     * Maps one of four names to an AdType through nested hash checks, each confirmed by equals.
     * Unknown names give null. Unlike the other helpers, this method reads no counter on entry.
     */
    static Enum toAdType(String s) {
        int i1 = -1;
        int hashCode = s.hashCode();
        int i2 = 1;
        if (hashCode != -1372958932) {
            if (hashCode != 62628790) {
                if (hashCode != 81665115) {
                    if (hashCode == 1951953708 && s.equals(decryptString(1457, '\u9937', 6).intern())) {
                        int i3 = stateIndex + 57;
                        callIndex = i3 % 128;
                        int i4 = i3 % 2;
                        i1 = 0;
                    }
                } else if ((s.equals(decryptString(1463, '\ue4bd', 5).intern()) ? 20 : 32) != 32) {
                    int i3 = callIndex + 109;
                    stateIndex = i3 % 128;
                    int i4 = i3 % 2;
                    i1 = 2;
                }
            } else if ((!s.equals(decryptString(1468, '\0', 5).intern()) ? 0 : i2) != 0) {
                i1 = 3;
            }
        } else if (s.equals(decryptString(1434, '\ube8f', 12).intern())) {
            i1 = 1;
        }
        switch (i1) {
            case 0:
                return AdType.BANNER;
            case 1:
                return AdType.INTERSTITIAL;
            case 2:
                return AdType.VIDEO;
            case 3:
                return AdType.AUDIO;
            default:
                return null;
        }
    }

    /**
     * Reads controller.isInterstitial() and returns it. The counter's parity picks a branch, but
     * both branches read the same value.
     */
    static boolean isInterstitial(MRAIDController controller) {
        int i1 = callIndex + 87;
        stateIndex = i1 % 128;
        boolean interstitial;
        if ((i1 % 2 != 0 ? 34 : 19) != 19) {
            interstitial = controller.isInterstitial();
            try {
                int i2 = 23 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            interstitial = controller.isInterstitial();
        }
        int i2 = stateIndex + 121;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return interstitial;
    }

    /**
     * Returns the controller's placement type unchanged. A null controller throws
     * NullPointerException.
     */
    static MRAIDController.MRAIDPlacementType getPlacementType(MRAIDController controller) {
        int i1 = callIndex + 101;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        MRAIDController.MRAIDPlacementType placementType = controller.getPlacementType();
        int i3 = callIndex + 61;
        stateIndex = i3 % 128;
        // (i3 % 2 != 0 ? 36 : 15) != 36 is "i3 is even", which returns directly.
        if ((i3 % 2 != 0 ? 36 : 15) != 36) {
            return placementType;
        }
        try {
            int length = ((Object[]) null).length;
            return placementType;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Maps a name to an MRAIDPlacementType by hash and equals. Unknown names give null, and null
     * input throws at hashCode.
     */
    static Enum toPlacementType(String s) {
        int i1 = -1;
        int hashCode = s.hashCode();
        int i2 = 0;
        if (hashCode != -2130667879) {
            if (hashCode == -1372958932) {
                // Same shared key as in toSlotType and toAdType. Here it selects 2, INTERSTITIAL.
                if ((s.equals(decryptString(1434, '\ube8f', 12).intern()) ? 1 : 0) == 1) {
                    int i3 = stateIndex + 19;
                    callIndex = i3 % 128;
                    int i4 = i3 % 2;
                    i1 = 2;
                }
            } else if (hashCode == -524969048 && s.equals(decryptString(866, '\u0920', 18).intern())) {
                i1 = 1;
            }
        } else if (s.equals(decryptString(1473, '\0', 6).intern())) {
            int i3 = stateIndex + 65;
            callIndex = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                i1 = 0;
            } else {
                i1 = 1;
            }
        }
        switch (i1) {
            case 0:
                {
                    MRAIDController.MRAIDPlacementType type = MRAIDController.MRAIDPlacementType.INLINE;
                    int i3 = stateIndex + 61;
                    callIndex = i3 % 128;
                    int i4 = i3 % 2;
                    return type;
                }
            case 1:
                {
                    MRAIDController.MRAIDPlacementType type = MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
                    int i3 = callIndex + 61;
                    stateIndex = i3 % 128;
                    // i2 is 0, so (i3 % 2 == 0 ? 1 : 0) != 0 is "i3 is even", and an even i3
                    // returns the constant directly.
                    if ((i3 % 2 == 0 ? 1 : i2) != 0) {
                        return type;
                    }
                    try {
                        ((LifeStreetBridge) null).superHashCode();
                        return type;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            case 2:
                return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
            default:
                return null;
        }
    }

    /**
     * Returns view.getListener(). A view with no listener set yields whatever that call returns,
     * and this code does not check it.
     */
    static AdListener getAdListener(AdView view) {
        int i1 = callIndex + 61;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        AdListener listener;
        if ((i2 != 0 ? 0 : 1) != 1) {
            listener = view.getListener();
            try {
                ((LifeStreetBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            listener = view.getListener();
        }
        int i4 = stateIndex + 81;
        callIndex = i4 % 128;
        // i3 is 0, so (i4 % 2 != 0 ? 1 : 0) != 1 is "i4 is even". An odd i4 reaches the return at
        // the end.
        if ((i4 % 2 != 0 ? 1 : i3) != 1) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return listener;
    }

    /**
     * Replaces the view's listener with the given one. The setAdListener handler pairs this with
     * getAdListener, so a caller can read the current listener, wrap it and set the wrapper.
     */
    static void setAdListener(AdView view, AdListener listener) {
        int i1 = stateIndex + 95;
        callIndex = i1 % 128;
        int i2 = i1 % 2;
        view.setListener(listener);
        int i3 = stateIndex + 79;
        callIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns context.getSlotType(). The counter's parity picks a branch, but both branches read
     * the same value.
     */
    static SlotType getSlotType(SlotContext context) {
        int i1 = stateIndex + 93;
        callIndex = i1 % 128;
        SlotType slotType;
        if ((i1 % 2 == 0 ? 50 : 74) != 74) {
            slotType = context.getSlotType();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            slotType = context.getSlotType();
        }
        return slotType;
    }

    /**
     * Returns context.getSlotUrl() unchanged.
     */
    static String getSlotUrl(SlotContext context) {
        int i1 = callIndex + 77;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        String slotUrl = context.getSlotUrl();
        int i3 = callIndex + 3;
        stateIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 72 : 43) != 43) {
            try {
                int length = ((Object[]) null).length;
                return slotUrl;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return slotUrl;
    }

    /**
     * Reads the tag from a SlotContext; getSlotTag reads the same kind of value from an
     * InterstitialSlot.
     */
    static String getSlotContextTag(SlotContext context) {
        int i1 = stateIndex + 107;
        callIndex = i1 % 128;
        int i2 = i1 % 2;
        String slotTag = context.getSlotTag();
        int i3 = callIndex + 93;
        stateIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 34 : 55) != 55) {
            try {
                int length = ((Object[]) null).length;
                return slotTag;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return slotTag;
    }

    /**
     * Returns the context's query parameter map as a raw Map, with the same reference and no copy
     * made here.
     */
    static Map getSlotQueryParams(SlotContext context) {
        int i1 = callIndex + 67;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        Map slotQueryParams = context.getSlotQueryParams();
        int i3 = callIndex + 97;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return slotQueryParams;
    }

    /**
     * adsBridge.new makes adsBridge the enclosing instance, so the wrapper's owner field, and with
     * it every sendToCallback report, points at that bridge. An even i1 returns the wrapper
     * directly.
     */
    static VASTListenerBridge newVastListenerBridge(LifeStreetBridge adsBridge, VASTVideoViewController.VASTVideoViewControllerListener listener, BridgeCallback callback) {
        VASTListenerBridge bridge = adsBridge.new VASTListenerBridge(listener, callback);
        int i1 = stateIndex + 103;
        callIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            return bridge;
        }
        try {
            int i2 = 4 / 0;
            return bridge;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Creates the MRAID wrapper over listener and callback, with adsBridge as its owner.
     */
    static MRAIDListenerBridge newMraidListenerBridge(LifeStreetBridge adsBridge, MRAIDViewListener listener, BridgeCallback callback) {
        MRAIDListenerBridge bridge = adsBridge.new MRAIDListenerBridge(listener, callback);
        int i1 = callIndex + 77;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        return bridge;
    }

    /**
     * Same pattern for interstitial listeners; the wrapper reports through adsBridge.
     */
    static InterstitialListenerBridge newInterstitialListenerBridge(LifeStreetBridge adsBridge, InterstitialAdapterListener listener, BridgeCallback callback) {
        InterstitialListenerBridge bridge = adsBridge.new InterstitialListenerBridge(listener, callback);
        int i1 = callIndex + 3;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        return bridge;
    }

    /**
     * Same pattern for slot listeners. (i1 % 2 != 0 ? 13 : 37) != 37 is "i1 is odd", so an even i1
     * returns directly.
     */
    static SlotListenerBridge newSlotListenerBridge(LifeStreetBridge adsBridge, SlotListener listener, BridgeCallback callback) {
        SlotListenerBridge bridge = adsBridge.new SlotListenerBridge(listener, callback);
        int i1 = callIndex + 33;
        stateIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 13 : 37) != 37) {
            try {
                ((LifeStreetBridge) null).superHashCode();
                return bridge;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return bridge;
    }

    /**
     * Builds a string of the given length from charTable, starting at offset. Character i is
     * charTable[offset + i] XOR (i * multiplier) XOR mask. The arithmetic runs in long, and the
     * casts keep only the low 16 bits. The counter's parity chooses whether the loop starts at
     * index 0 or 1.
     */
    private static String decryptString(int offset, char mask, int length) {
        int i3 = callIndex + 55;
        stateIndex = i3 % 128;
        char[] chars;
        int i4;
        if ((i3 % 2 != 0 ? 72 : 14) != 72) {
            chars = new char[length];
            i4 = 0;
        } else {
            chars = new char[length];
            i4 = 1;
        }
        int i5 = callIndex + 3;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        // The counter step inside the loop reads stateIndex, which the loop never changes, so it
        // stores the same value each round.
        while (i4 < length) {
            // Precedence makes this charTable[offset + i4] ^ (i4 * multiplier) ^ mask. Worked
            // example: at i4 = 0 the product is 0, so with mask '\0' the character equals the
            // table entry.
            chars[i4] = (char) (int) (charTable[offset + i4] ^ i4 * multiplier ^ mask);
            i4++;
            int i7 = stateIndex + 39;
            callIndex = i7 % 128;
            if (i7 % 2 == 0) {}
        }
        return new String(chars);
    }

    /**
     * Generic T is inferred at each call, so checked exceptions leave without a throws clause. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps a SlotListener. Each callback reports its event name and arguments through
     * owner.sendToCallback first, then forwards to the wrapped listener if it is non-null.
     * Reporting therefore runs before the wrapped code, and an exception from sendToCallback stops
     * the forward. getListener hands the wrapped listener back through ListenerHolder.
     */
    class SlotListenerBridge implements SlotListener, ListenerHolder {
        /**
         * callCounter and stepIndex are static, so every SlotListenerBridge shares them. They play
         * the same branch-choosing role as the outer counters.
         */
        private static int callCounter = 1;
        private static int stepIndex;
        /**
         * A separate table and factor from the outer class; only this class's decryptString reads
         * them.
         */
        private static char[] charTable;
        private static long multiplier;
        /**
         * Set from the enclosing instance at construction, which is adsBridge when the wrapper
         * comes from newSlotListenerBridge.
         */
        private LifeStreetBridge owner = LifeStreetBridge.this;
        /**
         * May be null. Every forward below checks it first, so a wrapper can report events with no
         * listener behind it.
         */
        private SlotListener listener;
        private BridgeCallback callback;

        static {
            try {
                // 553 chars from 1106 bytes, two per char. Event names fill the table back to
                // back, from 0 up to the last name at 501 with length 52, which ends exactly at
                // 553.
                char[] chars = new char[553];
                ByteBuffer.wrap(new byte[1106]).asCharBuffer().get(chars, 0, 553);
                charTable = chars;
                multiplier = 4050270838540296053L;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Stores both references as given; neither is checked for null.
         */
        SlotListenerBridge(SlotListener listener, BridgeCallback callback) {
            this.listener = listener;
            this.callback = callback;
        }

        /**
         * (i1 % 2 != 0 ? 26 : 30) != 26 holds for an even i1. That branch reports the 35-char name
         * at offset 0 with the view, then returns early when no listener is wrapped.
         */
        @Override
        public void onFailedToLoadSlotView(SlotView view) {
            int i1 = callCounter + 67;
            stepIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 26 : 30) != 26) {
                owner.sendToCallback(this, callback, decryptString(0, '\0', 35).intern(), view);
                if ((listener != null ? 80 : 46) == 46) {
                    return;
                }
            } else {
                LifeStreetBridge bridge = owner;
                BridgeCallback target = callback;
                String name = decryptString(0, '\0', 89).intern();
                Object[] args = new Object[0];
                args[0] = view;
                bridge.sendToCallback(this, target, name, args);
                if (listener == null) {
                    return;
                }
            }
            // Reached only with a non-null listener. The wrapped listener gets the same view that
            // was reported.
            listener.onFailedToLoadSlotView(view);
            int i2 = stepIndex + 33;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> adapter, View view) {
            int i1 = callCounter + 39;
            stepIndex = i1 % 128;
            // i2 is 46 for an odd i1 and 10 for an even one. The branch for 10, the else below,
            // reports the name at 35 with length 24.
            int i2 = i1 % 2 != 0 ? 46 : 10;
            int i3 = 0;
            if (i2 != 10) {
                LifeStreetBridge bridge = owner;
                BridgeCallback target = callback;
                String name = decryptString(71, '\u9418', 50).intern();
                Object[] args = new Object[3];
                args[1] = adapter;
                args[0] = view;
                bridge.sendToCallback(this, target, name, args);
                if ((listener != null ? 1 : i3) == 1) {
                    listener.onReceiveAd(adapter, view);
                }
            } else {
                owner.sendToCallback(this, callback, decryptString(35, '\u9418', 24).intern(), adapter, view);
                // (listener != null ? 7 : 64) != 64 is a plain null check.
                if ((listener != null ? 7 : 64) != 64) {
                    listener.onReceiveAd(adapter, view);
                }
            }
            int i4 = callCounter + 53;
            stepIndex = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> adapter, View view) {
            // Reports before checking the listener, so the event is sent even when nothing is
            // wrapped.
            owner.sendToCallback(this, callback, decryptString(59, '\0', 32).intern(), adapter, view);
            // (listener == null ? 1 : 0) != 1 means the listener is set.
            if ((listener == null ? 1 : 0) != 1) {
                int i1 = stepIndex + 1;
                callCounter = i1 % 128;
                int i2 = i1 % 2;
                listener.onFailedToReceiveAd(adapter, view);
                int i3 = callCounter + 45;
                stepIndex = i3 % 128;
                if (i3 % 2 != 0) {}
            }
        }

        @Override
        public void onPresentScreen(BannerAdapter<?> adapter, View view) {
            int i1 = callCounter + 3;
            stepIndex = i1 % 128;
            int i2 = i1 % 2;
            LifeStreetBridge bridge = owner;
            BridgeCallback target = callback;
            // The name at offset 91 with length 28 follows directly after the previous name, 59 +
            // 32.
            String name = decryptString(91, '\0', 28).intern();
            // args carries adapter then view, the order in which the other banner callbacks pass
            // them to sendToCallback.
            Object[] args = new Object[2];
            args[0] = adapter;
            int i3 = 1;
            args[1] = view;
            bridge.sendToCallback(this, target, name, args);
            if ((listener != null ? 1 : 0) == 1) {
                int i4 = stepIndex + 47;
                callCounter = i4 % 128;
                // i3 is 1, so (i4 % 2 != 0 ? 0 : 1) != 0 is "i4 is even". An odd i4 forwards
                // through the else branch.
                if ((i4 % 2 != 0 ? 0 : i3) != 0) {
                    listener.onPresentScreen(adapter, view);
                    try {
                        int i5 = 9 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onPresentScreen(adapter, view);
                }
            }
        }

        @Override
        public void onDismissScreen(BannerAdapter<?> adapter, View view) {
            int i1 = stepIndex + 53;
            callCounter = i1 % 128;
            if (i1 % 2 == 0) {
                LifeStreetBridge bridge = owner;
                BridgeCallback target = callback;
                String name = decryptString(4, '\0', 3).intern();
                Object[] args = new Object[4];
                args[1] = adapter;
                args[0] = view;
                bridge.sendToCallback(this, target, name, args);
                if ((listener != null ? 89 : 39) != 89) {
                    return;
                }
            } else {
                // For an odd i1, reports the name at 119 with length 28, then returns early if
                // nothing is wrapped.
                owner.sendToCallback(this, callback, decryptString(119, '\0', 28).intern(), adapter, view);
                if (listener == null) {
                    return;
                }
            }
            int i2 = stepIndex + 31;
            callCounter = i2 % 128;
            // (i2 % 2 == 0 ? 32 : 46) != 46 is "i2 is even". An odd i2 forwards through the else
            // branch.
            if ((i2 % 2 == 0 ? 32 : 46) != 46) {
                listener.onDismissScreen(adapter, view);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener.onDismissScreen(adapter, view);
            }
        }

        @Override
        public void onLeaveApplication(BannerAdapter<?> adapter, View view) {
            owner.sendToCallback(this, callback, decryptString(147, '\u8c7d', 31).intern(), adapter, view);
            // (listener != null ? 40 : 29) == 40 is a null check. The counter steps inside the
            // block run only when a listener is present.
            if ((listener != null ? 40 : 29) == 40) {
                int i1 = stepIndex + 55;
                callCounter = i1 % 128;
                int i2 = i1 % 2;
                listener.onLeaveApplication(adapter, view);
                int i3 = callCounter + 11;
                stepIndex = i3 % 128;
                if (i3 % 2 != 0) {}
            }
        }

        @Override
        public void onClick(BannerAdapter<?> adapter, View view) {
            int i1 = callCounter + 105;
            stepIndex = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 1;
            // (i2 != 0 ? 1 : 0) != 1 is "i2 is even", which reports the name at 178 with length
            // 20.
            if ((i2 != 0 ? 1 : 0) != 1) {
                owner.sendToCallback(this, callback, decryptString(178, '\0', 20).intern(), adapter, view);
                // i3 is 1, so (listener == null ? 0 : 1) == 0 is true only when the listener is
                // null, and that returns early.
                if ((listener == null ? 0 : i3) == 0) {
                    return;
                }
            } else {
                LifeStreetBridge bridge = owner;
                BridgeCallback target = callback;
                String name = decryptString(29409, '\0', 1).intern();
                Object[] args = new Object[3];
                args[0] = adapter;
                args[0] = view;
                bridge.sendToCallback(this, target, name, args);
                if ((listener == null ? 0 : i3) == 0) {
                    return;
                }
            }
            int i4 = stepIndex + 59;
            callCounter = i4 % 128;
            // An odd i4 forwards through the else branch. The even branch calls the listener first
            // and then enters the try block.
            if (i4 % 2 == 0) {
                listener.onClick(adapter, view);
                try {
                    ((SlotListenerBridge) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener.onClick(adapter, view);
            }
        }

        @Override
        public void onClose(BannerAdapter<?> adapter, View view) {
            // Reports the name at 198 with length 20, then forwards only when a listener is set.
            owner.sendToCallback(this, callback, decryptString(198, '\0', 20).intern(), adapter, view);
            if ((listener != null ? 36 : 68) == 36) {
                int i1 = stepIndex + 11;
                callCounter = i1 % 128;
                int i2 = i1 % 2;
                listener.onClose(adapter, view);
                int i3 = stepIndex + 49;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String s) {
            int i1 = callCounter + 55;
            stepIndex = i1 % 128;
            int i2 = i1 % 2;
            // The adapter and its string argument are reported in the same order they are
            // forwarded.
            owner.sendToCallback(this, callback, decryptString(218, '\0', 46).intern(), adapter, s);
            if ((listener != null ? 27 : 97) == 27) {
                listener.onDestroyCustomEventBannerAdapter(adapter, s);
                int i3 = callCounter + 41;
                stepIndex = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object o) {
            int i1 = callCounter + 91;
            stepIndex = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            // (i2 != 0 ? 1 : 0) != 0 is "i2 is odd". An even i2 takes the else branch, which
            // reports the name at 264 with length 36.
            if ((i2 != 0 ? 1 : 0) != 0) {
                owner.sendToCallback(this, callback, decryptString(13274, '\u83c6', 51).intern(), adapter, o);
                if ((listener == null ? 1 : i3) == 0) {
                    listener.onReceiveInterstitialAd(adapter, o);
                }
            } else {
                owner.sendToCallback(this, callback, decryptString(264, '\u83c6', 36).intern(), adapter, o);
                // Forwards with the same adapter and object that were just reported.
                if (listener != null) {
                    listener.onReceiveInterstitialAd(adapter, o);
                }
            }
            int i4 = callCounter + 25;
            stepIndex = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object o) {
            int i1 = stepIndex + 3;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 1;
            if (i2 == 0) {
                LifeStreetBridge bridge = owner;
                BridgeCallback target = callback;
                String name = decryptString(6711, '\u890a', 0).intern();
                Object[] args = new Object[4];
                args[1] = adapter;
                args[0] = o;
                bridge.sendToCallback(this, target, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                // For an odd i2, reports the name at 300 with length 44. i3 is 1, so the test
                // below returns when the listener is null.
                owner.sendToCallback(this, callback, decryptString(300, '\u890a', 44).intern(), adapter, o);
                if ((listener != null ? 0 : i3) != 0) {
                    return;
                }
            }
            int i4 = stepIndex + 17;
            callCounter = i4 % 128;
            // (i4 % 2 == 0 ? 63 : 67) != 63 is "i4 is odd", which forwards without the try block.
            if ((i4 % 2 == 0 ? 63 : 67) != 63) {
                listener.onFailedToReceiveInterstitialAd(adapter, o);
            } else {
                listener.onFailedToReceiveInterstitialAd(adapter, o);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object o) {
            // Reports first; the listener check comes afterwards, so the report happens even with
            // nothing wrapped.
            owner.sendToCallback(this, callback, decryptString(344, '\u0427', 40).intern(), adapter, o);
            if ((listener == null ? 1 : 0) == 0) {
                int i1 = stepIndex + 47;
                callCounter = i1 % 128;
                // (i1 % 2 == 0 ? 92 : 52) != 92 is "i1 is odd", which forwards directly.
                if ((i1 % 2 == 0 ? 92 : 52) != 92) {
                    listener.onPresentInterstitialScreen(adapter, o);
                } else {
                    listener.onPresentInterstitialScreen(adapter, o);
                    try {
                        ((SlotListenerBridge) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int i1 = stepIndex + 9;
            callCounter = i1 % 128;
            // (i1 % 2 == 0 ? 69 : 51) != 51 is "i1 is even". An odd i1 ends the method normally.
            if ((i1 % 2 == 0 ? 69 : 51) != 51) {
                try {
                    ((SlotListenerBridge) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object o) {
            int i1 = callCounter + 11;
            stepIndex = i1 % 128;
            int i2 = i1 % 2;
            // The name at 384 with length 40 is reported, then forwarded when (listener != null ?
            // 55 : 82) == 55.
            owner.sendToCallback(this, callback, decryptString(384, '\0', 40).intern(), adapter, o);
            if ((listener != null ? 55 : 82) == 55) {
                int i3 = callCounter + 9;
                stepIndex = i3 % 128;
                int i4 = i3 % 2;
                listener.onDismissInterstitialScreen(adapter, o);
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object o) {
            int i1 = callCounter + 9;
            stepIndex = i1 % 128;
            int i2 = i1 % 2;
            // (listener == null ? 38 : 9) != 38 is a non-null check. The counter step after it
            // runs whether or not the forward happened.
            owner.sendToCallback(this, callback, decryptString(424, '\0', 43).intern(), adapter, o);
            if ((listener == null ? 38 : 9) != 38) {
                listener.onLeaveApplicationInterstitial(adapter, o);
            }
            int i3 = callCounter + 75;
            stepIndex = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object o) {
            int i1 = stepIndex + 33;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            // The name at 467 with length 34 ends at 501, where the last slot name begins.
            owner.sendToCallback(this, callback, decryptString(467, '\0', 34).intern(), adapter, o);
            if ((listener == null ? 1 : 0) == 0) {
                int i3 = stepIndex + 79;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
                listener.onClickInterstitialAd(adapter, o);
                int i5 = stepIndex + 77;
                callCounter = i5 % 128;
                if (i5 % 2 == 0) {}
            }
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String s) {
            int i1 = callCounter + 45;
            stepIndex = i1 % 128;
            if (i1 % 2 != 0) {
                LifeStreetBridge bridge = owner;
                BridgeCallback target = callback;
                String name = decryptString(8027, '\u00a1', 108).intern();
                Object[] args = new Object[2];
                args[0] = adapter;
                args[0] = s;
                bridge.sendToCallback(this, target, name, args);
                if ((listener != null ? 80 : 4) != 4) {
                    listener.onDestroyCustomEventInterstitialAdapter(adapter, s);
                }
            } else {
                // For an even i1: the name at 501 with length 52 ends at 553, the end of this
                // class's table.
                owner.sendToCallback(this, callback, decryptString(501, '\u00a1', 52).intern(), adapter, s);
                if (listener != null) {
                    listener.onDestroyCustomEventInterstitialAdapter(adapter, s);
                }
            }
            int i2 = stepIndex + 7;
            callCounter = i2 % 128;
            // (i2 % 2 == 0 ? 49 : 60) != 49 is "i2 is odd", which returns at once.
            if ((i2 % 2 == 0 ? 49 : 60) != 49) {
                return;
            }
            try {
                ((SlotListenerBridge) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Returns the wrapped listener, which may be null. An even i3 returns it without the try
         * block.
         */
        @Override
        public final Object getListener() {
            int i1 = callCounter + 29;
            stepIndex = i1 % 128;
            int i2 = i1 % 2;
            SlotListener slotListener = listener;
            int i3 = callCounter + 59;
            stepIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int i4 = 57 / 0;
                    return slotListener;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return slotListener;
        }

        /**
         * Builds a string of the given length from this class's charTable. On the branch used when
         * the counter sum is odd, character i is charTable[offset + i] XOR (i * multiplier) XOR
         * mask, keeping the low 16 bits.
         */
        private static String decryptString(int offset, char mask, int length) {
            char[] chars = new char[length];
            int i3 = stepIndex + 67;
            callCounter = i3 % 128;
            if (i3 % 2 == 0) {}
            int i4 = 0;
            while (i4 < length) {
                // stepIndex does not change inside the loop, so i5, and with it the branch taken,
                // is the same for every character of one call. Worked: stepIndex 0 gives i5 = 19,
                // which is odd, so the XOR step is used.
                int i5 = stepIndex + 19;
                callCounter = i5 % 128;
                if ((i5 % 2 == 0 ? 1 : 0) != 1) {
                    chars[i4] = (char) (int) (charTable[offset + i4] ^ i4 * multiplier ^ mask);
                    i4++;
                    continue;
                }
                chars[i4] = (char) (int) ((charTable[offset - i4] - i4 % multiplier) / mask);
                i4 += 95;
            }
            return new String(chars);
        }

        /**
         * Calls Object.hashCode through super, so an override of hashCode in this class would not
         * affect it.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an InterstitialAdapterListener the same way: report through owner.sendToCallback, then
     * forward to the wrapped listener when it is non-null. Event names come from a decoder driven
     * by two key strings and KeyScheduler.advance, not from a packed table.
     */
    class InterstitialListenerBridge implements InterstitialAdapterListener, ListenerHolder {
        private static int callCounter = 1;
        /**
         * XORed into every decoded character, together with multiplier and mixIndex.
         */
        private static char keyChar = '\ua344';
        private static int stateCounter;
        private static int mixIndex;
        private static long multiplier;
        /**
         * The enclosing bridge at construction time; all reports go through its sendToCallback.
         */
        private LifeStreetBridge owner = LifeStreetBridge.this;
        private InterstitialAdapterListener listener;
        private BridgeCallback callback;

        /**
         * Either argument may be null as far as this constructor is concerned; the callbacks check
         * only listener.
         */
        InterstitialListenerBridge(InterstitialAdapterListener listener, BridgeCallback callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onReceiveInterstitialAd(Object o) {
            LifeStreetBridge bridge = owner;
            BridgeCallback target = callback;
            String name = decryptString("\0\0\0\0", "\0\0\0\0", '\0', -1586456272,
                    "")
                    .intern();
            int i1 = 1;
            // The single object argument is reported before the listener check.
            bridge.sendToCallback(this, target, name, o);
            if ((listener != null ? 19 : 62) == 19) {
                int i2 = stateCounter + 37;
                callCounter = i2 % 128;
                int i3 = i2 % 2;
                listener.onReceiveInterstitialAd(o);
            }
            int i2 = callCounter + 113;
            stateCounter = i2 % 128;
            // i1 is 1, so (i2 % 2 == 0 ? 0 : 1) != 0 is "i2 is odd". An even i2 ends the method
            // normally.
            if ((i2 % 2 == 0 ? 0 : i1) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(Object o) {
            int i1 = callCounter + 121;
            stateCounter = i1 % 128;
            // (i1 % 2 != 0 ? 0 : 1) != 0 is "i1 is even", which reports o and returns early when
            // no listener is set.
            if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                owner.sendToCallback(this, callback,
                        decryptString("\0\0\0\0", "\0\0\0\0", '\0', 1054960653,
                        "")
                        .intern(), o);
                if (listener == null) {
                    return;
                }
            } else {
                LifeStreetBridge bridge = owner;
                BridgeCallback target = callback;
                String name = decryptString("\0\0\0\0", "\0\0\0\0", '\0', 1054960653,
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[1] = o;
                bridge.sendToCallback(this, target, name, args);
                if ((listener != null ? 93 : 17) != 93) {
                    return;
                }
            }
            // Reached only with a non-null listener; forwards the same object that was reported.
            listener.onFailedToReceiveInterstitialAd(o);
            int i2 = callCounter + 115;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onPresentInterstitialScreen(Object o) {
            int i1 = stateCounter + 79;
            callCounter = i1 % 128;
            if (i1 % 2 == 0) {
                LifeStreetBridge bridge = owner;
                BridgeCallback target = callback;
                String name = decryptString("\0\0\0\0", "\0\0\0\0", '\u3d2f', -1069369658,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = o;
                bridge.sendToCallback(this, target, name, args);
                if ((listener != null ? 31 : 22) != 22) {
                    listener.onPresentInterstitialScreen(o);
                }
            } else {
                // For an odd i1, reports o and forwards when (listener != null ? 58 : 41) != 41.
                owner.sendToCallback(this, callback,
                        decryptString("\0\0\0\0", "\0\0\0\0", '\u3d2f', -1069369658,
                        "")
                        .intern(), o);
                if ((listener != null ? 58 : 41) != 41) {
                    listener.onPresentInterstitialScreen(o);
                }
            }
            int i2 = callCounter + 71;
            stateCounter = i2 % 128;
            // (i2 % 2 != 0 ? 11 : 55) != 11 is "i2 is even", which returns normally.
            if ((i2 % 2 != 0 ? 11 : 55) != 11) {
                return;
            }
            try {
                int i3 = 31 / 0;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onDismissInterstitialScreen(Object o) {
            LifeStreetBridge bridge = owner;
            BridgeCallback target = callback;
            String name = decryptString("\0\0\0\0", "\0\0\0\0", '\ue1dd', -1562969367,
                    "")
                    .intern();
            int i1 = 1;
            bridge.sendToCallback(this, target, name, o);
            if ((listener == null ? 1 : 0) == 0) {
                int i2 = callCounter + 41;
                stateCounter = i2 % 128;
                // i1 is 1, so (i2 % 2 == 0 ? 31 : 1) != 31 is "i2 is odd". An even i2 forwards
                // through the else branch.
                if ((i2 % 2 == 0 ? 31 : i1) != 31) {
                    listener.onDismissInterstitialScreen(o);
                    try {
                        ((InterstitialListenerBridge) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onDismissInterstitialScreen(o);
                }
                int i3 = stateCounter + 85;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(Object o) {
            int i1 = stateCounter + 27;
            callCounter = i1 % 128;
            // (i1 % 2 == 0 ? 46 : 7) != 7 is "i1 is even". An odd i1 takes the else branch, which
            // reports o and returns when no listener is set.
            if ((i1 % 2 == 0 ? 46 : 7) != 7) {
                LifeStreetBridge bridge = owner;
                BridgeCallback target = callback;
                String name = decryptString("\0\0\0\0", "\0\0\0\0", '\ue35e', 0,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[0] = o;
                bridge.sendToCallback(this, target, name, args);
                if ((listener != null ? 36 : 41) == 41) {
                    return;
                }
            } else {
                owner.sendToCallback(this, callback,
                        decryptString("\0\0\0\0", "\0\0\0\0", '\ue35e', 0,
                        "")
                        .intern(), o);
                if ((listener != null ? 45 : 37) == 37) {
                    return;
                }
            }
            int i2 = callCounter + 107;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            // Forwards after the report, with the same object.
            listener.onLeaveApplicationInterstitial(o);
            int i4 = stateCounter + 1;
            callCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onClickInterstitialAd(Object o) {
            int i1 = stateCounter + 101;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            // Reports o before the listener is checked.
            owner.sendToCallback(this, callback,
                    decryptString("\0\0\0\0", "\0\0\0\0", '\0', -307662448,
                    "")
                    .intern(), o);
            if ((listener != null ? 1 : 0) == 1) {
                int i3 = callCounter + 17;
                stateCounter = i3 % 128;
                // (i3 % 2 != 0 ? 11 : 78) != 78 is "i3 is odd". An even i3 forwards through the
                // else branch.
                if ((i3 % 2 != 0 ? 11 : 78) != 78) {
                    listener.onClickInterstitialAd(o);
                    try {
                        int i4 = 48 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onClickInterstitialAd(o);
                }
            }
        }

        @Override
        public void onReceiveCustomMethod(String s, String s1) throws AdapterException {
            // Both strings are reported before the wrapped listener runs. An AdapterException
            // thrown by that listener therefore leaves after the report, and reaches this method's
            // caller unchanged.
            owner.sendToCallback(this, callback,
                    decryptString("\0\0\0\0", "\0\0\0\0", '\0', 2046861776,
                    "")
                    .intern(), s, s1);
            if ((listener != null ? 67 : 91) == 67) {
                int i1 = callCounter + 101;
                stateCounter = i1 % 128;
                int i2 = i1 % 2;
                listener.onReceiveCustomMethod(s, s1);
                int i3 = stateCounter + 45;
                callCounter = i3 % 128;
                if (i3 % 2 == 0) {}
            }
        }

        @Override
        public void onDestroyCustomEventAdapter(String s) {
            int i1 = stateCounter + 25;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            // This name is decoded with a non-zero mask, which is XORed into the first state
            // character.
            owner.sendToCallback(this, callback,
                    decryptString("\0\0\0\0", "\0\0\0\0", '\u783e', -505548053,
                    "")
                    .intern(), s);
            if ((listener != null ? 0 : 1) == 0) {
                int i3 = stateCounter + 125;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
                listener.onDestroyCustomEventAdapter(s);
            }
        }

        /**
         * Returns the wrapped listener, which may be null. An odd i1 copies it without the try
         * block, and an even i2 returns it directly.
         */
        @Override
        public final Object getListener() {
            int i1 = stateCounter + 105;
            callCounter = i1 % 128;
            InterstitialAdapterListener adapterListener;
            if ((i1 % 2 == 0 ? 55 : 3) != 55) {
                adapterListener = listener;
            } else {
                adapterListener = listener;
                try {
                    ((InterstitialListenerBridge) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int i2 = callCounter + 53;
            stateCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 45 : 11) != 45) {
                return adapterListener;
            }
            try {
                ((InterstitialListenerBridge) null).superHashCode();
                return adapterListener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Decodes encoded into a string of the same length. second becomes the state array and
         * first the key array, each cloned. The state's first character is XORed with mask and the
         * key's third is raised by shift. For each index, KeyScheduler.advance gets state, key and
         * the index, and then the output character is the input XOR state[(i + 3) % 4] XOR
         * multiplier, mixIndex and keyChar. second needs at least four characters and first at
         * least three.
         */
        private static String decryptString(String first, String second, char mask, int shift, String encoded) {
            Object secondKey = second;
            Object firstKey = first;
            int i2 = callCounter + 105;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            // (encoded != null ? 12 : 32) == 12 means encoded is not null, in which case its
            // characters are copied with toCharArray.
            char[] data = (char[]) ((encoded != null ? 12 : 32) == 12 ? encoded.toCharArray() : encoded);
            if (second != null) {
                int i4 = stateCounter + 9;
                callCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 74 : 65) != 65) {
                    secondKey = second.toCharArray();
                    try {
                        ((InterstitialListenerBridge) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    secondKey = second.toCharArray();
                }
            }
            char[] secondChars = (char[]) secondKey;
            if (first != null) {
                int i4 = stateCounter + 85;
                callCounter = i4 % 128;
                int i5 = i4 % 2;
                firstKey = first.toCharArray();
            }
            char[] firstChars = (char[]) firstKey;
            // Clones are taken because the mask, the shift and KeyScheduler.advance change these
            // arrays; the changes stay within this call.
            char[] state = (char[]) secondChars.clone();
            char[] key = (char[]) firstChars.clone();
            state[0] = (char) (mask ^ state[0]);
            // The shift is cut to its low 16 bits by the char cast, and the sum wraps modulo
            // 65536.
            key[2] += (char) shift;
            int length = data.length;
            char[] result = new char[length];
            // (i4 < length ? 0 : 1) == 0 is just i4 < length.
            for (int i4 = 0; (i4 < length ? 0 : 1) == 0; i4++) {
                KeyScheduler.advance(state, key, i4);
                // The state index runs 3, 0, 1, 2 and repeats. Worked: i4 = 0 reads state[3], and
                // i4 = 1 reads state[0].
                result[i4] = (char) (int) (data[i4] ^ state[(i4 + 3) % 4] ^ multiplier ^ mixIndex ^ keyChar);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an MRAIDViewListener. Each callback reports the MRAIDView through
     * owner.sendToCallback, then forwards it to the wrapped listener if that is non-null.
     */
    class MRAIDListenerBridge implements MRAIDViewListener, ListenerHolder {
        private static int callCounter;
        private static int stepCounter = 1;
        /**
         * A fixed 190-char table. The names read below start at 0, 29, 66, 102, 127 and 153, and
         * the last ends at 178, inside that size.
         */
        private static char[] charTable = new char[190];
        /**
         * The index factor for this class's XOR step; an entry at index 0 is unaffected by it.
         */
        private static long multiplier = -2841923581423937095L;
        private LifeStreetBridge owner = LifeStreetBridge.this;
        private MRAIDViewListener listener;
        private BridgeCallback callback;

        MRAIDListenerBridge(MRAIDViewListener listener, BridgeCallback callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onReceiveAd(MRAIDView view) {
            int i1 = stepCounter + 47;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            // The name at offset 0 with length 29 is reported before the listener check.
            owner.sendToCallback(this, callback, decryptString(0, '\0', 29).intern(), view);
            if ((listener != null ? 20 : 76) == 20) {
                int i3 = callCounter + 119;
                stepCounter = i3 % 128;
                int i4 = i3 % 2;
                listener.onReceiveAd(view);
            }
        }

        @Override
        public void onFailedToReceiveAd(MRAIDView view) {
            // The name at 29 with length 37 ends at 66, where the next name begins.
            owner.sendToCallback(this, callback, decryptString(29, '\0', 37).intern(), view);
            if ((listener != null ? 3 : 99) == 3) {
                int i1 = stepCounter + 69;
                callCounter = i1 % 128;
                int i2 = i1 % 2;
                listener.onFailedToReceiveAd(view);
                int i3 = stepCounter + 17;
                callCounter = i3 % 128;
                if (i3 % 2 != 0) {}
            }
        }

        @Override
        public void onLeaveApplication(MRAIDView view) {
            int i1 = callCounter + 47;
            stepCounter = i1 % 128;
            // i2 is 21 for an even i1 and 23 for an odd one. 23 takes the else branch, which
            // reports the name at 66 with length 36.
            int i2 = i1 % 2 == 0 ? 21 : 23;
            int i3 = 66;
            if (i2 != 23) {
                LifeStreetBridge bridge = owner;
                BridgeCallback target = this.callback;
                String name = decryptString(81, '\0', 109).intern();
                Object[] args = new Object[0];
                args[0] = view;
                bridge.sendToCallback(this, target, name, args);
                if ((listener == null ? 84 : i3) == 84) {
                    return;
                }
            } else {
                owner.sendToCallback(this, this.callback, decryptString(66, '\0', 36).intern(), view);
                // (listener != null ? 25 : 11) != 25 is true for a null listener, which returns
                // early.
                if ((listener != null ? 25 : 11) != 25) {
                    return;
                }
            }
            int i4 = stepCounter + 95;
            callCounter = i4 % 128;
            // (i4 % 2 != 0 ? 4 : 12) != 4 is "i4 is even", which forwards directly.
            if ((i4 % 2 != 0 ? 4 : 12) != 4) {
                listener.onLeaveApplication(view);
            } else {
                listener.onLeaveApplication(view);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int i5 = callCounter + 95;
            stepCounter = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public void onClick(MRAIDView view) {
            // Reports first, then forwards when (listener != null ? 46 : 58) == 46.
            owner.sendToCallback(this, callback, decryptString(102, '\0', 25).intern(), view);
            if ((listener != null ? 46 : 58) == 46) {
                int i1 = stepCounter + 17;
                callCounter = i1 % 128;
                int i2 = i1 % 2;
                listener.onClick(view);
            }
            int i1 = callCounter + 25;
            stepCounter = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onExpand(MRAIDView view) {
            int i1 = stepCounter + 61;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            // The name at 127 with length 26 ends at 153, where onClose's name starts.
            owner.sendToCallback(this, callback, decryptString(127, '\0', 26).intern(), view);
            if ((listener != null ? 16 : 75) != 75) {
                listener.onExpand(view);
            }
            int i3 = callCounter + 81;
            stepCounter = i3 % 128;
            // (i3 % 2 == 0 ? 72 : 79) != 79 is "i3 is even". An odd i3 ends the method normally.
            if ((i3 % 2 == 0 ? 72 : 79) != 79) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onClose(MRAIDView view) {
            owner.sendToCallback(this, callback, decryptString(153, '\0', 25).intern(), view);
            if ((listener == null ? 0 : 1) != 0) {
                int i1 = callCounter + 105;
                stepCounter = i1 % 128;
                // (i1 % 2 == 0 ? 80 : 34) != 80 is "i1 is odd", which forwards through the first
                // branch.
                if ((i1 % 2 == 0 ? 80 : 34) != 80) {
                    listener.onClose(view);
                } else {
                    listener.onClose(view);
                    try {
                        ((MRAIDListenerBridge) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int i1 = stepCounter + 51;
            callCounter = i1 % 128;
            // (i1 % 2 != 0 ? 24 : 45) != 45 is "i1 is odd". An even i1 ends the method normally.
            if ((i1 % 2 != 0 ? 24 : 45) != 45) {
                try {
                    ((MRAIDListenerBridge) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * Returns the wrapped listener, which may be null. An even i3 returns it directly.
         */
        @Override
        public final Object getListener() {
            int i1 = stepCounter + 65;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            MRAIDViewListener viewListener = listener;
            int i3 = stepCounter + 93;
            callCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : 33) != 33) {
                try {
                    int length = ((Object[]) null).length;
                    return viewListener;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return viewListener;
        }

        /**
         * On the branch used for an odd counter sum, character i is charTable[offset + i] XOR (i *
         * multiplier) XOR mask, cut to 16 bits. callCounter does not change inside the loop, so
         * one call takes the same branch for every character.
         */
        private static String decryptString(int offset, char mask, int length) {
            char[] chars = new char[length];
            int i3 = callCounter + 35;
            stepCounter = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 0;
            // (i5 < length ? 80 : 82) == 80 is just i5 < length.
            while ((i5 < length ? 80 : 82) == 80) {
                int i6 = callCounter + 75;
                stepCounter = i6 % 128;
                if ((i6 % 2 == 0 ? 1 : 0) != 0) {
                    chars[i5] = (char) (int) (charTable[offset * i5] * (i5 * multiplier) * mask);
                    i5 += 48;
                    continue;
                }
                chars[i5] = (char) (int) (charTable[offset + i5] ^ i5 * multiplier ^ mask);
                i5++;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a VAST video controller listener. Each callback reports its event through
     * owner.sendToCallback, with the view or the orientation when the SDK supplies one, then
     * forwards to the wrapped listener if it is non-null. Event names come from a block decoder
     * keyed by keyA to keyD.
     */
    class VASTListenerBridge implements VASTVideoViewController.VASTVideoViewControllerListener, ListenerHolder {
        /**
         * keyA to keyD are passed to TeaDecipher.decipherBlock in reverse order: keyD, keyC, keyB,
         * keyA.
         */
        private static char keyA = '\u3e18';
        private static int stepCounter = 1;
        private static int stateCounter;
        private static char keyB = '\u8ae7';
        private static char keyC = '\u736c';
        private static char keyD = '\u94e9';
        private LifeStreetBridge owner = LifeStreetBridge.this;
        private VASTVideoViewController.VASTVideoViewControllerListener listener;
        private BridgeCallback callback;

        VASTListenerBridge(VASTVideoViewController.VASTVideoViewControllerListener listener, BridgeCallback callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onSetContentView(View view) {
            int i1 = stepCounter + 45;
            stateCounter = i1 % 128;
            // break notify skips the forward when no listener is set, but the counter step after
            // the block still runs.
            notify: {
                if (i1 % 2 != 0) {
                    LifeStreetBridge bridge = this.owner;
                    BridgeCallback target = callback;
                    String name = decryptString(new String(new char[8288]))
                            .intern();
                    Object[] args = new Object[0];
                    args[1] = view;
                    bridge.sendToCallback(this, target, name, args);
                    if ((listener != null ? 1 : 0) != 1) {
                        break notify;
                    }
                } else {
                    this.owner.sendToCallback(this, callback,
                            decryptString(new String(new char[8288]))
                            .intern(), view);
                    // (listener != null ? 95 : 53) != 95 is true for a null listener, which leaves
                    // the block.
                    if ((listener != null ? 95 : 53) != 95) {
                        break notify;
                    }
                }
                listener.onSetContentView(view);
                int i2 = stepCounter + 47;
                stateCounter = i2 % 128;
                int i3 = i2 % 2;
            }
            int i2 = stepCounter + 29;
            stateCounter = i2 % 128;
            // An even i2 ends the method normally.
            if (i2 % 2 != 0) {
                try {
                    int i3 = 61 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onStartActivity() {
            int i1 = stateCounter + 9;
            stepCounter = i1 % 128;
            int i2 = i1 % 2;
            // Only the event name is reported; this SDK callback carries no arguments.
            owner.sendToCallback(this, callback,
                    decryptString(new String(new char[8288]))
                    .intern());
            if ((listener != null ? 13 : 2) == 13) {
                int i3 = stepCounter + 29;
                stateCounter = i3 % 128;
                int i4 = i3 % 2;
                listener.onStartActivity();
            }
            int i3 = stepCounter + 67;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onClick() {
            LifeStreetBridge bridge = this.owner;
            BridgeCallback target = callback;
            String name = decryptString(new String(new char[8288]))
                    .intern();
            int i1 = 0;
            bridge.sendToCallback(this, target, name);
            if ((listener != null ? 15 : 35) != 35) {
                int i2 = stateCounter + 103;
                stepCounter = i2 % 128;
                // i1 is 0, so (i2 % 2 == 0 ? 1 : 0) != 1 is "i2 is odd". An odd i2 forwards
                // through the first branch.
                if ((i2 % 2 == 0 ? 1 : i1) != 1) {
                    listener.onClick();
                } else {
                    listener.onClick();
                    try {
                        ((VASTListenerBridge) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int i2 = stateCounter + 9;
            stepCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onFinish() {
            int i1 = stateCounter + 67;
            stepCounter = i1 % 128;
            // (i1 % 2 == 0 ? 3 : 22) != 22 is "i1 is even". An odd i1 reports only the name and
            // returns early when no listener is set.
            if ((i1 % 2 == 0 ? 3 : 22) != 22) {
                owner.sendToCallback(this, callback,
                        decryptString(new String(new char[8288]))
                        .intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                owner.sendToCallback(this, callback,
                        decryptString(new String(new char[8288]))
                        .intern());
                if ((listener != null ? 36 : 85) == 85) {
                    return;
                }
            }
            int i2 = stateCounter + 117;
            stepCounter = i2 % 128;
            int i3 = i2 % 2;
            // Reached only with a non-null listener.
            listener.onFinish();
            int i4 = stepCounter + 23;
            stateCounter = i4 % 128;
            if (i4 % 2 != 0) {}
        }

        @Override
        public void onFail() {
            int i1 = stateCounter + 19;
            stepCounter = i1 % 128;
            // Both parity branches report the same way and forward when a listener is set. Only
            // the counter step below differs.
            if (i1 % 2 == 0) {
                owner.sendToCallback(this, callback,
                        decryptString(new String(new char[8288]))
                        .intern());
                if ((listener != null ? 67 : 14) == 67) {
                    listener.onFail();
                }
            } else {
                owner.sendToCallback(this, callback,
                        decryptString(new String(new char[8288]))
                        .intern());
                if ((listener != null ? 55 : 47) == 55) {
                    listener.onFail();
                }
            }
            int i2 = stateCounter + 87;
            stepCounter = i2 % 128;
            // An odd i2 ends the method normally.
            if (i2 % 2 == 0) {
                try {
                    int i3 = 28 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onSetRequestedOrientation(int orientation) {
            int i2 = stepCounter + 49;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            int i4 = 1;
            int i5 = 0;
            // i3 != 0 means an odd i2. An even i2 takes the else branch, which reports the
            // orientation.
            if (i3 != 0) {
                LifeStreetBridge bridge = this.owner;
                BridgeCallback target = callback;
                String name = decryptString(new String(new char[8288]))
                        .intern();
                Object[] args = new Object[0];
                args[0] = orientation;
                bridge.sendToCallback(this, target, name, args);
                if ((listener == null ? 0 : i4) != 0) {
                    listener.onSetRequestedOrientation(orientation);
                }
            } else {
                // Integer.valueOf boxes the int so that it can travel as an Object argument. i5 is
                // 0, so the test below is a non-null check.
                this.owner.sendToCallback(this, callback,
                        decryptString(new String(new char[8288]))
                        .intern(), Integer.valueOf(orientation));
                if ((listener == null ? 1 : i5) != 1) {
                    listener.onSetRequestedOrientation(orientation);
                }
            }
            int i6 = stateCounter + 11;
            stepCounter = i6 % 128;
            int i7 = i6 % 2;
        }

        /**
         * Returns the wrapped listener as stored, including null.
         */
        @Override
        public final Object getListener() {
            int i1 = stepCounter + 73;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            VASTVideoViewController.VASTVideoViewControllerListener controllerListener = listener;
            int i3 = stateCounter + 37;
            stepCounter = i3 % 128;
            int i4 = i3 % 2;
            return controllerListener;
        }

        /**
         * Decodes s two characters at a time: each pair goes through TeaDecipher.decipherBlock
         * with the four key chars, and the result goes back to the same two positions. The input
         * length must be even, since the second character of each pair is read unchecked. A null s
         * reaches chars.length and throws NullPointerException.
         */
        private static String decryptString(String s) {
            Object source = s;
            // (s != null ? 0 : 1) != 1 is just s != null.
            if ((s != null ? 0 : 1) != 1) {
                int i1 = stepCounter + 21;
                stateCounter = i1 % 128;
                int i2 = i1 % 2;
                source = s.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] result = new char[chars.length];
            char[] block = new char[2];
            int i1 = stepCounter + 17;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            // Steps by two. Worked: a 6-char input gives blocks at 0, 2 and 4, and the loop stops
            // at 6.
            for (int i3 = 0; (i3 < chars.length ? 11 : 68) == 11; i3 += 2) {
                int i4 = stepCounter + 83;
                stateCounter = i4 % 128;
                int i5 = i4 % 2;
                block[0] = chars[i3];
                int i6 = i3 + 1;
                block[1] = chars[i6];
                TeaDecipher.decipherBlock(block, keyD, keyC, keyB, keyA);
                result[i3] = block[0];
                result[i6] = block[1];
            }
            // The first decoded char holds the length of the string that follows it.
            char length = result[0];
            // Takes length characters from index 1. Worked: if result[0] is 5, the string is
            // result[1] to result[5]. A length above chars.length - 1 throws
            // IndexOutOfBoundsException.
            return new String(result, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls Object.hashCode through super, so any hashCode override in this class is bypassed.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
