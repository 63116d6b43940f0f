/*
 * Connects the AdColony SDK to the generic bridge in SdkBridge, so callers can reach AdColony
 * classes and calls by string key instead of direct references. loadFallbackClass maps names to
 * AdColony classes, resolveName reports the SDK version, and createHandlerMap builds the keyed
 * Handlers that read or change interstitials, zones, rewards, options and custom messages. Every
 * key and name comes from decodeString2, which reads slices of the static stringData table filled
 * once in the static initializer. The two listener wrappers sit between AdColony and the app's own
 * listeners: each event goes first to the BridgeCallback through sendToCallback, then to the
 * wrapped listener if one exists.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyNetwork extends SdkBridge {
    /**
     * Shared table for every name and key this class decodes; all slices used below fit inside its
     * 578 chars, the last one being 572 plus 6.
     */
    private static char[] stringData;
    /**
     * Long XOR key multiplied by the char index in decodeString2.
     */
    private static long stringKey;

    static {
        // Fills the table before any decode can run; asCharBuffer reads big-endian pairs, so 1156
        // bytes give exactly 578 chars.
        try {
            char[] data = new char[578];
            ByteBuffer.wrap(new byte[1156]).asCharBuffer().get(data, 0, 578);
            stringData = data;
            stringKey = -2126417882104985496L;
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged, so class loading fails rather than leaving
            // stringData null.
            throw sneakyThrow(thrown);
        }
    }

    public AdColonyNetwork(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final Class loadFallbackClass(String name) {
        // intern() makes each decoded name a canonical string, while equals still compares
        // contents.
        if (name.equals(decodeString2(0, '\0', 28).intern())
                || name.equals(decodeString2(28, '\0', 45).intern())) {
            return AdColonyInterstitialActivity.class;
        }
        if (name.equals(decodeString2(73, '\u5f38', 20).intern())) {
            return AdColonyInterstitial.class;
        }
        if (name.equals(decodeString2(93, '\ucc55', 8).intern())) {
            return AdColony.class;
        }
        if (name.equals(decodeString2(101, '\0', 12).intern())) {
            return AdColonyZone.class;
        }
        if (name.equals(decodeString2(113, '\u5474', 14).intern())) {
            return AdColonyReward.class;
        }
        if (name.equals(decodeString2(127, '\0', 22).intern())) {
            return AdColonyRewardListener.class;
        }
        if (name.equals(decodeString2(149, '\ufe40', 28).intern())) {
            return AdColonyInterstitialListener.class;
        }
        if (name.equals(decodeString2(177, '\u9d4e', 17).intern())) {
            return AdColonyAdOptions.class;
        }
        if (name.equals(decodeString2(194, '\0', 20).intern())) {
            return AdColonyUserMetadata.class;
        }
        if (name.equals(decodeString2(214, '\0', 18).intern())) {
            return AdColonyAppOptions.class;
        }
        if (name.equals(decodeString2(232, '\0', 20).intern())) {
            return AdColonyEventTracker.class;
        }
        if (name.equals(decodeString2(252, '\u7aad', 21).intern())) {
            return AdColonyCustomMessage.class;
        }
        if (name.equals(decodeString2(273, '\ucf76', 24).intern())) {
            return RewardListenerWrapper.class;
        }
        if (name.equals(decodeString2(297, '\u97b8', 30).intern())) {
            return InterstitialListenerWrapper.class;
        }
        return null;
    }

    @Override
    public final String resolveName() {
        String sdkVersion = AdColony.getSDKVersion();
        // TextUtils.isEmpty covers both null and "", so an SDK with no version string yields the
        // decoded 7-char default.
        return (TextUtils.isEmpty(sdkVersion)) ? decodeString2(327, '\0', 7).intern() : sdkVersion;
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        Map<String, Handler> handlers = new HashMap<>();

        handlers.put(
                decodeString2(334, '\uebeb', 11).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        // Each handler expects its arguments in fixed list positions and casts
                        // them directly, so a missing or wrongly typed argument throws instead of
                        // returning null.
                        return ((AdColonyInterstitial) args.get(0)).getListener();
                    }
                });
        handlers.put(
                decodeString2(345, '\0', 16).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        // Wraps the given listener so that the callback sees its events before the
                        // listener does.
                        return new InterstitialListenerWrapper(((AdColonyInterstitialListener) args.get(0)), callback);
                    }
                });
        handlers.put(
                decodeString2(361, '\0', 11).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        ((AdColonyInterstitial) args.get(0)).setListener(((AdColonyInterstitialListener) args.get(1)));
                        return null;
                    }
                });
        handlers.put(
                decodeString2(372, '\0', 13).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        return ((AdColonyInterstitial) args.get(0)).getZoneID();
                    }
                });
        handlers.put(
                decodeString2(385, '\0', 9).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        // Looks up the zone by ID string and reports it as rewarded video or
                        // interstitial through the Advertising.AdType values.
                        return AdColony.getZone(((String) args.get(0))).isRewarded()
                                ? Advertising.AdType.REWARDED_VIDEO.getValue()
                                : Advertising.AdType.INTERSTITIAL.getValue();
                    }
                });
        handlers.put(
                decodeString2(394, '\uc1d6', 17).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        return AdColony.getRewardListener();
                    }
                });
        handlers.put(
                decodeString2(411, '\0', 22).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        // Unlike the interstitial wrapper handler, this one reads its argument
                        // through getArg from SdkBridge instead of a direct cast.
                        return new RewardListenerWrapper(
                                getArg(args, 0, AdColonyRewardListener.class),
                                callback);
                    }
                });
        handlers.put(
                decodeString2(433, '\ue6ea', 17).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        // Replaces the listener registered with the SDK; passing a
                        // RewardListenerWrapper here routes reward events through the callback.
                        AdColony.setRewardListener(getArg(args, 0, AdColonyRewardListener.class));
                        return null;
                    }
                });
        handlers.put(
                decodeString2(450, '\0', 8).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        // Reads one app option by a second decoded key, the last 6-char slice of
                        // the table.
                        return AdColony.getAppOptions().getOption(decodeString2(572, '\u15b5', 6).intern());
                    }
                });
        handlers.put(
                decodeString2(458, '\u4d7c', 15).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        // The reward handlers from here on each read one field of an
                        // AdColonyReward passed as the first argument.
                        return ((AdColonyReward) args.get(0)).getRewardAmount();
                    }
                });
        handlers.put(
                decodeString2(473, '\ua4ec', 13).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        return ((AdColonyReward) args.get(0)).getRewardName();
                    }
                });
        handlers.put(
                decodeString2(486, '\u2cd7', 15).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        return ((AdColonyReward) args.get(0)).getZoneID();
                    }
                });
        handlers.put(
                decodeString2(501, '\0', 15).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        return ((AdColonyReward) args.get(0)).success();
                    }
                });
        handlers.put(
                decodeString2(516, '\0', 11).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        // Reads the type of an AdColonyZone passed as the first argument.
                        return ((AdColonyZone) args.get(0)).getZoneType();
                    }
                });
        handlers.put(
                decodeString2(527, '\0', 21).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        return AdColony.getSDKVersion();
                    }
                });
        handlers.put(
                decodeString2(548, '\0', 10).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        // The last two handlers read the message and the type of an
                        // AdColonyCustomMessage.
                        return ((AdColonyCustomMessage) args.get(0)).getMessage();
                    }
                });
        handlers.put(
                decodeString2(558, '\u7d1f', 14).intern(),
                new Handler() {
                    @Override
                    public Object handle(List<Object> args, final BridgeCallback callback) {
                        return ((AdColonyCustomMessage) args.get(0)).getType();
                    }
                });

        return handlers;
    }

    // Decodes a slice of the shared string table with an index-dependent XOR key.
    private static String decodeString2(int offset, char mask, int length) {
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            // index * stringKey is computed in long arithmetic and may wrap, but the char cast
            // keeps only its low 16 bits, so the overflow is harmless to the result.
            out[index] = (char) (stringData[offset + index] ^ index * stringKey ^ mask);
        }
        return new String(out);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds an optional app reward listener through ValueHolder and reports each reward to the
     * bridge callback before passing it on.
     */
    class RewardListenerWrapper extends ValueHolder<AdColonyRewardListener>
            implements AdColonyRewardListener {
        private static final int KEY_INT = 0;
        private static final char KEY_CHAR = '\u2ffd';
        private static final long KEY_LONG = 0L;
        private BridgeCallback callback;

        RewardListenerWrapper(final AdColonyRewardListener listener, final BridgeCallback callback) {
            super(listener);
            this.callback = callback;
        }

        @Override
        public void onReward(AdColonyReward adColonyReward) {
            // The callback is notified first, so it still runs when no inner listener was
            // supplied.
            sendToCallback(
                    this,
                    callback,
                    decodeString("\0\0\0\0", "\0\0\0\0", '\u1ef9', -2091719454, "").intern(),
                    adColonyReward);
            // A null inner listener is allowed; the event then reaches only the callback.
            if (getListener() != null) {
                getListener().onReward(adColonyReward);
            }
        }

        // Decodes a string using a key stream seeded from the given key and counter.
        private static String decodeString(String seed, String key, char keyMask, int counterDelta, String encoded) {
            char[] data = encoded != null ? encoded.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            // Works on clones so the arguments stay unchanged across calls while KeyStream.advance
            // mutates the state.
            char[] keyState = keyChars.clone();
            char[] counterState = seedChars.clone();
            keyState[0] = (char) (keyMask ^ keyState[0]);
            // The char cast makes the counter add wrap modulo 65536.
            counterState[2] += (char) counterDelta;
            int length = data.length;
            char[] out = new char[length];
            for (int index = 0; index < length; index++) {
                KeyStream.advance(keyState, counterState, index);
                // Key slot (index + 3) % 4 cycles 3, 0, 1, 2, so index 0 uses slot 3 and index 1
                // uses slot 0; the three KEY constants are XORed into every char.
                out[index] = (char) (data[index] ^ keyState[(index + 3) % 4] ^ KEY_LONG ^ KEY_INT ^ KEY_CHAR);
            }
            return new String(out);
        }
    }

    /**
     * Extends the SDK listener class so AdColony can call it directly; every event goes to the
     * bridge callback first, then to the delegate if present.
     */
    class InterstitialListenerWrapper extends AdColonyInterstitialListener
            implements ListenerHolder {
        /**
         * Table for this wrapper's event names; decodeEvent slices end at 370 plus 43, which is
         * 413.
         */
        private static char[] eventData = new char[413];
        private static final long EVENT_KEY = -8631833471958915591L;
        private BridgeCallback callbackUnused;
        private AdColonyInterstitialListener delegate;
        private BridgeCallback callback;

        InterstitialListenerWrapper(final AdColonyInterstitialListener delegate, final BridgeCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        /**
         * All event methods below keep the same order: build the event key, send it with the
         * event's arguments to the callback, then forward to a non-null delegate.
         */
        @Override
        public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
            sendToCallback(
                    this,
                    callback,
                    decodeEvent(0, '\0', 44).intern(),
                    adColonyInterstitial);
            if (delegate != null) {
                delegate.onRequestFilled(adColonyInterstitial);
            }
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            sendToCallback(
                    this,
                    callback,
                    decodeEvent(44, '\0', 47).intern(),
                    zone);
            if (delegate != null) {
                delegate.onRequestNotFilled(zone);
            }
        }

        @Override
        public void onOpened(AdColonyInterstitial ad) {
            sendToCallback(
                    this,
                    callback,
                    decodeEvent(91, '\uc31b', 37).intern(),
                    ad);
            if (delegate != null) {
                delegate.onOpened(ad);
            }
        }

        @Override
        public void onClosed(AdColonyInterstitial ad) {
            sendToCallback(
                    this,
                    callback,
                    decodeEvent(128, '\uc340', 37).intern(),
                    ad);
            if (delegate != null) {
                delegate.onClosed(ad);
            }
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial ad, String product_id, int engagement_type) {
            // The int is boxed through Integer.valueOf so it can travel with the other event
            // arguments to the callback.
            sendToCallback(
                    this,
                    callback,
                    decodeEvent(165, '\u71fb', 39).intern(),
                    ad,
                    product_id,
                    Integer.valueOf(engagement_type));
            if (delegate != null) {
                delegate.onIAPEvent(ad, product_id, engagement_type);
            }
        }

        @Override
        public void onExpiring(AdColonyInterstitial ad) {
            sendToCallback(
                    this,
                    callback,
                    decodeEvent(204, '\uf792', 39).intern(),
                    ad);
            if (delegate != null) {
                delegate.onExpiring(ad);
            }
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial ad) {
            sendToCallback(
                    this,
                    callback,
                    decodeEvent(243, '\u791e', 46).intern(),
                    ad);
            if (delegate != null) {
                delegate.onLeftApplication(ad);
            }
        }

        @Override
        public void onClicked(AdColonyInterstitial ad) {
            sendToCallback(
                    this,
                    callback,
                    decodeEvent(289, '\0', 38).intern(),
                    ad);
            if (delegate != null) {
                delegate.onClicked(ad);
            }
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial ad) {
            sendToCallback(
                    this,
                    callback,
                    decodeEvent(327, '\u989f', 43).intern(),
                    ad);
            if (delegate != null) {
                delegate.onAudioStopped(ad);
            }
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial ad) {
            sendToCallback(
                    this,
                    callback,
                    decodeEvent(370, '\0', 43).intern(),
                    ad);
            if (delegate != null) {
                delegate.onAudioStarted(ad);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes an event name from this wrapper's string table.
        private static String decodeEvent(int offset, char mask, int length) {
            char[] out = new char[length];
            for (int index = 0; index < length; index++) {
                out[index] = (char) (eventData[offset + index] ^ index * EVENT_KEY ^ mask);
            }
            return new String(out);
        }
    }
}
