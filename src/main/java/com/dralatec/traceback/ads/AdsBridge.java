/*
 * Lets an agent reach Google Mobile Ads SDK classes and calls by name. SdkBridge calls three hooks
 * here: resolveName gives the bridge's own name, loadFallbackClass turns a class-name string into
 * a Class, and createHandlerMap builds the table of named Handler objects. Each Handler reads
 * typed arguments from a list with getArg and makes one SDK call. The two inner proxies wrap SDK
 * listeners: each callback first reports an event name through sendToCallback with the
 * BridgeCallback saved at creation, then forwards to the wrapped listener if one exists. Every
 * name is rebuilt at run time, from the static char table through decodeString or from per-call
 * arrays inside the proxies.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.SoomlaBridge;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes classes and methods of the Google Mobile Ads SDK to the agent
 * through named handlers.
 */
final public class AdsBridge extends SdkBridge {

    /**
     * Packed char table read only by decodeString. Entries are addressed by offset and length and
     * sit mostly back to back. For example, the entry at 0 of length 10 ends where the entry at 10
     * begins. The last entry, read by resolveName at 1860 with length 7, ends exactly at the table
     * size of 1867.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by the char position inside decodeString. The product is a long, but the cast to
     * char keeps only its low 16 bits, so any overflow in the multiplication has no effect on the
     * result.
     */
    private static long charKey;

    static {
        try {
            // Each char takes two bytes, so 1867 chars need exactly 3734 bytes. The get therefore
            // fills the array without running out of buffer. The char view uses ByteBuffer's
            // default big-endian order, putting the high byte first.
            char[] chars = new char[1867];
            ByteBuffer.wrap(new byte[3734]).asCharBuffer().get(chars, 0, 1867);
            encodedChars = chars;
            charKey = 607633084468752376L;
        } catch (Throwable t) {
            // rethrow throws the original Throwable itself, so the outer throw is never reached.
            // The outer throw only tells Java that the block cannot complete normally. The JVM
            // wraps anything that is not an Error in ExceptionInInitializerError, which leaves the
            // class unusable.
            throw rethrow(t);
        }
    }

    /**
     * Wraps an optional AdListener so that each of its five callbacks is reported to the agent
     * before it reaches the app's listener. As an inner class it is tied to one AdsBridge
     * instance. Through ListenerHolder it can hand back the listener it wraps.
     */
    class AdListenerProxy extends AdListener implements ListenerHolder {

        /**
         * Key for BlockCipher. decodeBlocks clones it on every call, so no change made during one
         * decode can affect a later one.
         */
        private int[] cipherKey = new int[18];
        /**
         * Same object as the enclosing AdsBridge, kept so callbacks can call sendToCallback on it.
         */
        private AdsBridge bridge = AdsBridge.this;
        private AdListener listener;
        /**
         * Callback supplied when the proxy was built. It is passed to every report, so all events
         * from this proxy reach the same receiver.
         */
        private BridgeCallback callContext;

        /**
         * listener may be null. Events are then reported to the agent but forwarded nowhere.
         */
        public AdListenerProxy(AdListener listener, BridgeCallback context) {
            this.listener = listener;
            this.callContext = context;
        }

        @Override
        public void onAdClosed() {
            // Reporting comes before forwarding, so the agent sees the event even if the wrapped
            // listener throws. intern returns the pooled copy, so repeated calls yield the same
            // String instance.
            bridge.sendToCallback(this, this.callContext, decodeBlocks(new int[12], 21).intern());
            if (this.listener != null) {
                this.listener.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The error code follows the event name as an extra argument, so the agent receives
            // the same value the wrapped listener gets.
            bridge.sendToCallback(this, this.callContext, decodeBlocks(new int[14], 27).intern(), errorCode);
            if (this.listener != null) {
                this.listener.onAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onAdLeftApplication() {
            // Decodes 16 ints into 32 chars and keeps the first 30.
            bridge.sendToCallback(this, this.callContext, decodeBlocks(new int[16], 30).intern());
            if (this.listener != null) {
                this.listener.onAdLeftApplication();
            }
        }

        @Override
        public void onAdOpened() {
            bridge.sendToCallback(this, this.callContext, decodeBlocks(new int[12], 21).intern());
            if (this.listener != null) {
                this.listener.onAdOpened();
            }
        }

        @Override
        public void onAdLoaded() {
            bridge.sendToCallback(this, this.callContext, decodeBlocks(new int[12], 21).intern());
            if (this.listener != null) {
                this.listener.onAdLoaded();
            }
        }

        @Override
        public final Object getListener() {
            // May be null when the proxy was built without a listener to wrap.
            return this.listener;
        }

        // Each int pair holds four chars that are run through the block cipher.
        private String decodeBlocks(int[] data, int length) {
            // out holds two chars per int, so 12 ints give 24 chars. The final String is cut to
            // length, for example 21 of those 24. Callers must pass an even number of ints and a
            // length no greater than twice that number.
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] key = cipherKey.clone();
            for (int i = 0; i < data.length; i += 2) {
                // Shifting right by 16 and casting keeps bits 16 to 31 as the first char. The
                // plain cast on the next line keeps the low 16 bits as the second char.
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int next = i + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                // The same cloned key is used for every block in this call. Any change process
                // makes to it therefore carries over to the following blocks of this call only.
                BlockCipher.process(block, key, false);
                // i advances by two ints per block, and each int yields two chars, so the output
                // position is i doubled. For example, i = 4 writes chars 8 to 11.
                int pos = i << 1;
                out[pos] = block[0];
                out[pos + 1] = block[1];
                out[pos + 2] = block[2];
                out[pos + 3] = block[3];
            }
            return new String(out, 0, length);
        }
    }

    /**
     * Wraps an optional RewardedVideoAdListener and reports each of its eight callbacks to the
     * agent before forwarding them. The event names are rebuilt by decodeShifted from a shift, a
     * length and a rotation.
     */
    class RewardedListenerProxy implements RewardedVideoAdListener, ListenerHolder {

        /**
         * Subtracted after the shift is added, so the net change to each char is shift minus 51.
         * For example, a shift of 150 adds 99.
         */
        private static final int CHAR_OFFSET = 51;

        private AdsBridge bridge = AdsBridge.this;
        private RewardedVideoAdListener listener;
        private BridgeCallback callContext;

        public RewardedListenerProxy(RewardedVideoAdListener listener, BridgeCallback context) {
            this.listener = listener;
            this.callContext = context;
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            // The String passed in has exactly as many chars as the requested length, 47 here.
            // This meets decodeShifted's rule that the source is at least length chars long.
            bridge.sendToCallback(this, this.callContext, decodeShifted(true, 150, 47, 9,
                    new String(new char[47])).intern());
            if (this.listener != null) {
                this.listener.onRewardedVideoAdLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            bridge.sendToCallback(this, this.callContext, decodeShifted(true, 150, 47, 26,
                    new String(new char[47])).intern());
            if (this.listener != null) {
                this.listener.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            bridge.sendToCallback(this, this.callContext, decodeShifted(true, 151, 46, 23,
                    new String(new char[46])).intern());
            if (this.listener != null) {
                this.listener.onRewardedVideoStarted();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            bridge.sendToCallback(this, this.callContext, decodeShifted(false, 150, 47, 36,
                    new String(new char[47])).intern());
            if (this.listener != null) {
                this.listener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            // The RewardItem follows the event name, so the agent sees the same reward object the
            // wrapped listener receives.
            bridge.sendToCallback(this, this.callContext, decodeShifted(false, 151, 34, 18,
                    new String(new char[34])).intern(), rewardItem);
            if (this.listener != null) {
                this.listener.onRewarded(rewardItem);
            }
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            bridge.sendToCallback(this, this.callContext, decodeShifted(true, 151, 56, 35,
                    new String(new char[56])).intern());
            if (this.listener != null) {
                this.listener.onRewardedVideoAdLeftApplication();
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            bridge.sendToCallback(this, this.callContext, decodeShifted(true, 149, 53, 13,
                    new String(new char[53])).intern());
            if (this.listener != null) {
                this.listener.onRewardedVideoAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            bridge.sendToCallback(this, this.callContext, decodeShifted(true, 151, 48, 9,
                    new String(new char[48])).intern());
            if (this.listener != null) {
                this.listener.onRewardedVideoCompleted();
            }
        }

        @Override
        public final Object getListener() {
            // Lets ListenerHolder users recover the wrapped listener. The result may be null.
            return listener;
        }

        // Shifts every char, rotates the result left and optionally reverses it.
        private String decodeShifted(boolean reverse, int shift, int length, int rotation, String data) {
            // With null data, source stays null and the loop throws NullPointerException as soon
            // as length is above zero. Only length 0 survives null data, and it returns an empty
            // String.
            char[] source = data != null ? data.toCharArray() : null;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // char plus int gives an int; the cast wraps it modulo 65536. The compound
                // subtraction on the next line casts back to char as well. Together they add shift
                // minus CHAR_OFFSET, wrapping past either end of the char range.
                chars[i] = (char) (source[i] + shift);
                chars[i] -= CHAR_OFFSET;
            }
            // Rotates left by rotation places. With length 47 and rotation 9, chars 9 to 46 move
            // to positions 0 to 37 and chars 0 to 8 move to 38 to 46. A rotation equal to length
            // leaves the order unchanged. A rotation larger than length makes rest negative, and
            // arraycopy then throws.
            if (rotation > 0) {
                // Both moves write into chars, so the second move must read from a copy. Without
                // the copy it would read values the first move had already overwritten.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            char[] result;
            // Reversal writes to a new array. Otherwise the rotated array itself becomes the
            // String's contents.
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = chars[length - i - 1];
                }
            } else {
                result = chars;
            }
            return new String(result);
        }
    }

    public AdsBridge(String variableName, IAgent dralatec) {
        // Passes both values to SdkBridge unchanged.
        super(variableName, dralatec);
    }

    @Override
    public final String resolveName() {
        // Reads the last seven table chars, 1860 to 1866.
        return decodeString(1860, '\u413f', 7).intern();
    }

    @Override
    final Class loadFallbackClass(String className) {
        Class fallbackClass = null;

        // The switch selects at most one candidate by hash, and the equals check then confirms it,
        // because different strings can share a hashCode. Each case label must equal the hashCode
        // of the name decoded inside it. Changing a table entry without changing its label makes
        // that case unreachable. A null className throws NullPointerException here.
        switch (className.hashCode()) {

            // ---- reflection:: classes
            case -1836618638:
                // Table chars 0 to 9. Some classes appear under two different names. For example,
                // the entries of length 10 and 37 both resolve to AdActivity.
                if (className.equals(decodeString(0, '\u5075', 10).intern())) {
                    fallbackClass = AdActivity.class;
                }
                break;

            case -467386952:
                // A key of zero leaves only the position term in decodeString.
                if (className.equals(decodeString(10, '\0', 37).intern())) {
                    fallbackClass = AdActivity.class;
                }
                break;

            case -1844074954:
                if (className.equals(decodeString(57, '\ue6f5', 8).intern())) {
                    fallbackClass = AdLoader.class;
                }
                break;

            case 1165508119:
                // Entries are not read in table order: this one at 47 comes after the one at 57 in
                // the switch, though 47 plus 10 is 57.
                if (className.equals(decodeString(47, '\u8a9f', 10).intern())) {
                    fallbackClass = AdListener.class;
                }
                break;

            case -572702516:
                if (className.equals(decodeString(65, '\u2fb0', 9).intern())) {
                    fallbackClass = AdRequest.class;
                }
                break;

            case 1955824356:
                if (className.equals(decodeString(74, '\u6eaa', 6).intern())) {
                    fallbackClass = AdSize.class;
                }
                break;

            case 1955913096:
                if (className.equals(decodeString(80, '\0', 6).intern())) {
                    fallbackClass = AdView.class;
                }
                break;

            case -1423359538:
                if (className.equals(decodeString(86, '\0', 33).intern())) {
                    fallbackClass = AdView.class;
                }
                break;

            case 644784057:
                if (className.equals(decodeString(119, '\ufc07', 10).intern())) {
                    // Unlike every other case, the Class comes from a method call instead of a
                    // class literal, so this branch depends on that call succeeding at run time.
                    fallbackClass = SoomlaBridge.getPackagePrivateClass();
                }
                break;

            case -1138076343:
                if (className.equals(decodeString(129, '\0', 10).intern())) {
                    fallbackClass = Correlator.class;
                }
                break;

            case 320151695:
                if (className.equals(decodeString(139, '\0', 14).intern())) {
                    fallbackClass = InterstitialAd.class;
                }
                break;

            case -1666698098:
                if (className.equals(decodeString(153, '\u16de', 9).intern())) {
                    fallbackClass = MobileAds.class;
                }
                break;

            case -249438719:
                if (className.equals(decodeString(162, '\0', 19).intern())) {
                    fallbackClass = NativeExpressAdView.class;
                }
                break;

            case 871099991:
                if (className.equals(decodeString(181, '\u306f', 15).intern())) {
                    fallbackClass = VideoController.class;
                }
                break;

            case -1232310845:
                if (className.equals(decodeString(196, '\uff28', 12).intern())) {
                    fallbackClass = VideoOptions.class;
                }
                break;

            case -105717264:
                if (className.equals(decodeString(208, '\u8fe3', 15).intern())) {
                    fallbackClass = RewardedVideoAd.class;
                }
                break;

            case -1585374524:
                if (className.equals(decodeString(223, '\ua4f6', 23).intern())) {
                    fallbackClass = RewardedVideoAdListener.class;
                }
                break;

            case -610604286:
                if (className.equals(decodeString(246, '\0', 10).intern())) {
                    fallbackClass = RewardItem.class;
                }
                break;

            case -750705548:
                if (className.equals(decodeString(256, '\0', 13).intern())) {
                    fallbackClass = AdChoicesView.class;
                }
                break;

            case -150492023:
                if (className.equals(decodeString(269, '\0', 9).intern())) {
                    fallbackClass = MediaView.class;
                }
                break;

            case 2110329530:
                if (className.equals(decodeString(278, '\0', 8).intern())) {
                    fallbackClass = NativeAd.class;
                }
                break;

            case -2053609852:
                if (className.equals(decodeString(286, '\0', 15).intern())) {
                    fallbackClass = NativeAdOptions.class;
                }
                break;

            case 2035668095:
                if (className.equals(decodeString(301, '\u90e1', 12).intern())) {
                    fallbackClass = NativeAdView.class;
                }
                break;

            case -838208757:
                if (className.equals(decodeString(313, '\uef67', 18).intern())) {
                    fallbackClass = NativeAdViewHolder.class;
                }
                break;

            case 759931860:
                if (className.equals(decodeString(331, '\u365a', 18).intern())) {
                    fallbackClass = NativeAppInstallAd.class;
                }
                break;

            case -1802090343:
                if (className.equals(decodeString(349, '\uba60', 22).intern())) {
                    fallbackClass = NativeAppInstallAdView.class;
                }
                break;

            case 1213576625:
                if (className.equals(decodeString(371, '\u22c1', 57).intern())) {
                    fallbackClass = NativeAppInstallAdView.class;
                }
                break;

            case -1833847803:
                if (className.equals(decodeString(428, '\0', 15).intern())) {
                    fallbackClass = NativeContentAd.class;
                }
                break;

            case -1155082166:
                if (className.equals(decodeString(443, '\0', 19).intern())) {
                    fallbackClass = NativeContentAdView.class;
                }
                break;

            case 1433158194:
                if (className.equals(decodeString(462, '\u5290', 54).intern())) {
                    fallbackClass = NativeContentAdView.class;
                }
                break;

            case -1516937499:
                if (className.equals(decodeString(516, '\0', 22).intern())) {
                    fallbackClass = NativeCustomTemplateAd.class;
                }
                break;

            case -473979458:
                if (className.equals(decodeString(538, '\0', 31).intern())) {
                    fallbackClass = OnPublisherAdViewLoadedListener.class;
                }
                break;

            case 1816828826:
                if (className.equals(decodeString(569, '\uf57b', 22).intern())) {
                    fallbackClass = PublisherAdViewOptions.class;
                }
                break;

            case -1560815060:
                if (className.equals(decodeString(591, '\u1e28', 15).intern())) {
                    fallbackClass = UnifiedNativeAd.class;
                }
                break;

            case -427212412:
                if (className.equals(decodeString(606, '\u3fd6', 25).intern())) {
                    fallbackClass = UnifiedNativeAdAssetNames.class;
                }
                break;

            case 1376752369:
                if (className.equals(decodeString(631, '\0', 19).intern())) {
                    fallbackClass = UnifiedNativeAdView.class;
                }
                break;

            case -329974567:
                if (className.equals(decodeString(650, '\0', 54).intern())) {
                    fallbackClass = UnifiedNativeAdView.class;
                }
                break;

            case 1965398253:
                if (className.equals(decodeString(704, '\0', 16).intern())) {
                    fallbackClass = AppEventListener.class;
                }
                break;

            case 501334569:
                if (className.equals(decodeString(720, '\0', 16).intern())) {
                    fallbackClass = CustomRenderedAd.class;
                }
                break;

            case -1714595807:
                if (className.equals(decodeString(736, '\ucf23', 32).intern())) {
                    fallbackClass = OnCustomRenderedAdLoadedListener.class;
                }
                break;

            case -613689744:
                if (className.equals(decodeString(768, '\0', 18).intern())) {
                    fallbackClass = PublisherAdRequest.class;
                }
                break;

            case -443364764:
                if (className.equals(decodeString(786, '\0', 15).intern())) {
                    fallbackClass = PublisherAdView.class;
                }
                break;

            case 36061767:
                if (className.equals(decodeString(801, '\u0d0d', 54).intern())) {
                    fallbackClass = PublisherAdView.class;
                }
                break;

            case -1204391573:
                if (className.equals(decodeString(855, '\0', 23).intern())) {
                    fallbackClass = PublisherInterstitialAd.class;
                }
                break;

            //---- Dralatec proxies -----------------------------------------
            case -1361464557:
                // Makes both proxy classes resolvable by name as well. Their entries sit at 878
                // and 890. The 23 chars here end at 913, where the handler names begin.
                if (className.equals(decodeString(890, '\u839d', 23).intern())) {
                    fallbackClass = RewardedListenerProxy.class;
                }
                break;

            case 783849221:
                if (className.equals(decodeString(878, '\0', 12).intern())) {
                    fallbackClass = AdListenerProxy.class;
                }
                break;

            // An unknown name, or a hash match whose equals check fails, leaves fallbackClass
            // null.
            default:
                break;
        }

        // null tells the caller that no fallback class exists for this name.
        return fallbackClass;
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        // A new map is built on every call. Keys come from table offsets 913 to 1859. A repeated
        // key would make put silently replace the earlier Handler.
        Map<String, Handler> features = new HashMap<>();

        features.put(decodeString(913, '\u4683', 26).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                // Argument 0 must be a Context. The SDK instance is returned to the agent
                // unchanged.
                return MobileAds.getRewardedVideoAdInstance(
                        getArg(info, 0, Context.class));
            }
        });

        features.put(decodeString(939, '\0', 26).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, RewardedVideoAd.class)
                        .getAdMetadata();
            }
        });

        features.put(decodeString(965, '\u37d2', 26).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, RewardedVideoAd.class)
                        .getRewardedVideoAdListener();
            }
        });

        features.put(decodeString(991, '\0', 26).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                // Target at index 0, listener at index 1. null is returned because the SDK setter
                // returns nothing.
                getArg(info, 0, RewardedVideoAd.class)
                        .setRewardedVideoAdListener(getArg(info, 1, RewardedVideoAdListener.class));
                return null;
            }
        });

        features.put(decodeString(1017, '\0', 29).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                // Wraps argument 0 with the callback of this very call, so the proxy's events
                // report back to the same receiver. Passing the result to the setter handler above
                // installs the reporting on a rewarded ad.
                return new RewardedListenerProxy(getArg(info, 0, RewardedVideoAdListener.class), context);
            }
        });

        features.put(decodeString(1046, '\0', 17).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, RewardItem.class)
                        .getType();
            }
        });

        features.put(decodeString(1063, '\0', 19).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                // The int amount is boxed to Integer so it fits the Object return type.
                return getArg(info, 0, RewardItem.class)
                        .getAmount();
            }
        });

        features.put(decodeString(1082, '\0', 24).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, AdView.class)
                        .getVideoController();
            }
        });

        features.put(decodeString(1106, '\u41bf', 15).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, AdView.class)
                        .getAdSize();
            }
        });

        features.put(decodeString(1121, '\ueeb8', 17).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, AdView.class)
                        .getAdUnitId();
            }
        });

        features.put(decodeString(1138, '\0', 19).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, AdView.class)
                        .getAdListener();
            }
        });

        features.put(decodeString(1157, '\u2d19', 19).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                // An AdListenerProxy made by the handler below can be passed as argument 1 here,
                // routing this view's events to the agent.
                getArg(info, 0, AdView.class)
                        .setAdListener(getArg(info, 1, AdListener.class));
                return null;
            }
        });

        features.put(decodeString(1176, '\0', 24).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                // Same pattern as the rewarded proxy, wrapping argument 0 with the current
                // callback.
                return new AdListenerProxy(getArg(info, 0, AdListener.class), context);
            }
        });

        // ---- reflection:: PublisherAdView -----------------------------
        features.put(decodeString(1200, '\0', 33).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                // These handlers mirror the AdView ones above, but read argument 0 as a
                // PublisherAdView.
                return getArg(info, 0, PublisherAdView.class)
                        .getVideoController();
            }
        });

        features.put(decodeString(1233, '\0', 24).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, PublisherAdView.class)
                        .getAdSize();
            }
        });

        features.put(decodeString(1257, '\0', 26).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, PublisherAdView.class)
                        .getAdUnitId();
            }
        });

        features.put(decodeString(1283, '\0', 28).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, PublisherAdView.class)
                        .getAdListener();
            }
        });

        features.put(decodeString(1311, '\0', 28).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                // Accepts any AdListener, including an AdListenerProxy.
                getArg(info, 0, PublisherAdView.class)
                        .setAdListener(getArg(info, 1, AdListener.class));
                return null;
            }
        });

        // ---- NativeAppInstallAdView --------------------------------------
        features.put(decodeString(1339, '\0', 26).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                // The asset-view getters return whatever View the SDK gives back, without any
                // conversion.
                return getArg(info, 0, NativeAppInstallAdView.class)
                        .getCallToActionView();
            }
        });

        features.put(decodeString(1365, '\ud634', 18).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeAppInstallAdView.class)
                        .getBodyView();
            }
        });

        features.put(decodeString(1383, '\ud817', 22).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeAppInstallAdView.class)
                        .getHeadlineView();
            }
        });

        features.put(decodeString(1405, '\u811d', 18).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeAppInstallAdView.class)
                        .getIconView();
            }
        });

        features.put(decodeString(1423, '\u6789', 19).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeAppInstallAdView.class)
                        .getImageView();
            }
        });

        features.put(decodeString(1442, '\u24f9', 19).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeAppInstallAdView.class)
                        .getMediaView();
            }
        });

        features.put(decodeString(1461, '\ue747', 19).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeAppInstallAdView.class)
                        .getPriceView();
            }
        });

        features.put(decodeString(1480, '\0', 19).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeAppInstallAdView.class)
                        .getStoreView();
            }
        });

        features.put(decodeString(1499, '\0', 24).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeAppInstallAdView.class)
                        .getStarRatingView();
            }
        });

        // ---- NativeContentAdView --------------------------------------
        features.put(decodeString(1523, '\0', 25).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                // Same getters as the install-ad group, read from a NativeContentAdView. This
                // group has logo and advertiser views but no icon, price, store or rating views.
                return getArg(info, 0, NativeContentAdView.class)
                        .getCallToActionView();
            }
        });

        features.put(decodeString(1548, '\ua0da', 17).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeContentAdView.class)
                        .getBodyView();
            }
        });

        features.put(decodeString(1565, '\u4318', 21).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeContentAdView.class)
                        .getHeadlineView();
            }
        });

        features.put(decodeString(1586, '\0', 17).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeContentAdView.class)
                        .getLogoView();
            }
        });

        features.put(decodeString(1603, '\0', 18).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeContentAdView.class)
                        .getImageView();
            }
        });

        features.put(decodeString(1621, '\0', 23).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeContentAdView.class)
                        .getAdvertiserView();
            }
        });

        features.put(decodeString(1644, '\ud712', 18).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, NativeContentAdView.class)
                        .getMediaView();
            }
        });

        // ---- UnifiedNativeAdView --------------------------------------
        features.put(decodeString(1662, '\u9123', 25).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                // The widest group: it covers both the install-ad assets and the advertiser view.
                return getArg(info, 0, UnifiedNativeAdView.class)
                        .getCallToActionView();
            }
        });

        features.put(decodeString(1687, '\u2f7b', 17).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, UnifiedNativeAdView.class)
                        .getBodyView();
            }
        });

        features.put(decodeString(1704, '\uc4e9', 21).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, UnifiedNativeAdView.class)
                        .getHeadlineView();
            }
        });

        features.put(decodeString(1725, '\u11ae', 17).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, UnifiedNativeAdView.class)
                        .getIconView();
            }
        });

        features.put(decodeString(1742, '\uf32d', 18).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, UnifiedNativeAdView.class)
                        .getImageView();
            }
        });

        features.put(decodeString(1760, '\0', 18).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, UnifiedNativeAdView.class)
                        .getMediaView();
            }
        });

        features.put(decodeString(1778, '\u7fd5', 18).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, UnifiedNativeAdView.class)
                        .getPriceView();
            }
        });

        features.put(decodeString(1796, '\u0a54', 18).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, UnifiedNativeAdView.class)
                        .getStoreView();
            }
        });

        features.put(decodeString(1814, '\0', 23).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, UnifiedNativeAdView.class)
                        .getStarRatingView();
            }
        });

        features.put(decodeString(1837, '\0', 23).intern(), new Handler() {

            @Override
            public final Object handle(List<Object> info, BridgeCallback context) {

                return getArg(info, 0, UnifiedNativeAdView.class)
                        .getAdvertiserView();
            }
        });

        // The caller receives the map it can dispatch on by name.
        return features;
    }

    // Reads an entry of the packed string table, XOR-ed with the position and the key.
    private static String decodeString(int offset, char key, int length) {
        // Callers must keep offset plus length within 1867, or the table read throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Multiplication binds tighter than XOR, so the char is table value XOR (i times
            // charKey) XOR key, computed as a long. Only the low 16 bits survive the cast, and
            // those depend only on the low 16 bits of i and charKey. At i = 0 the position term is
            // zero, so the first char is changed by key alone.
            chars[i] = (char) (encodedChars[offset + i] ^ i * charKey ^ key);
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so any Throwable, checked or not, is thrown
        // as-is without wrapping. The method never returns. Its RuntimeException return type only
        // lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
