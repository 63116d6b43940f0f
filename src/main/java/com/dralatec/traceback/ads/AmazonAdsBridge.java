/*
 * Connects an IAgent-driven tracking layer to the Amazon Mobile Ads classes. resolveName turns the
 * SDK version reported by AdRegistration into a short name, and loadFallbackClass maps a name to
 * an Amazon ads class or to one of the two wrapper classes here. createHandlerMap registers five
 * handlers, keyed by decoded strings, that read the app key, map a name to an AdType, attach a
 * listener to an ad, or wrap a listener or activity adapter. Each wrapper hands every callback to
 * the inherited sendToCallback before passing it to the wrapped object, if there is one. The
 * static counters sequenceCounter and slotCounter are shared by the outer methods and the
 * anonymous handlers, and nearly every call changes them.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.SoomlaBridge;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Final SdkBridge subclass; the constructor passes name and agent unchanged to the superclass, and
 * all Amazon-specific behaviour lives in the overrides below.
 */
public final class AmazonAdsBridge extends SdkBridge {
    public AmazonAdsBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String resolveName() {
        // Steps the shared counters: slotCounter becomes (sequenceCounter + 103) mod 128. The
        // parity of that sum picks which decoded pattern is tried. For example, with
        // sequenceCounter at 0 the sum is 103, which is odd, so the else branch runs.
        int i = sequenceCounter + 103;
        slotCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        String name2;
        Matcher matcher;
        // Both branches read the version, match it against a decoded pattern and return capture
        // group 1 on a full match; they differ only in which slice of the table forms the pattern.
        if (i1 == 0) {
            name2 = readSdkVersion();
            matcher = Pattern.compile(decodeString5(1, '\u0c42', 93).intern()).matcher(name2);
            if ((!matcher.matches() ? 1 : i2) != 1) {
                return matcher.group(1);
            }
        } else {
            name2 = readSdkVersion();
            matcher = Pattern.compile(decodeString5(0, '\u0c42', 13).intern()).matcher(name2);
            if ((matcher.matches() ? 1 : i2) != 0) {
                return matcher.group(1);
            }
        }
        // Without a pattern match, fall back to the last separated part
        String[] parts = name2.split(decodeString5(13, '\u878e', 1).intern());
        String lastPart = parts[parts.length - 1];
        int i3 = sequenceCounter + 91;
        slotCounter = i3 % 128;
        int i4 = i3 % 2;
        return lastPart;
    }

    /**
     * Returns AdRegistration.getVersion() and moves sequenceCounter to (slotCounter + 113) mod
     * 128, then (slotCounter + 59) mod 128.
     */
    private String readSdkVersion() {
        int i = slotCounter + 113;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        String version = AdRegistration.getVersion();
        int i2 = slotCounter + 59;
        sequenceCounter = i2 % 128;
        // An even counter sum takes this direct return of the version string.
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return version;
        }
        try {
            int length = ((Object[]) null).length;
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    final Class loadFallbackClass(String str) {
        int c = -1;
        int hashCode = str.hashCode();
        int i1 = 0;
        switch (hashCode) {
            // Each case compares against its own slice of encodedChars, given by start index and
            // length. For example, case 2115 compares a 2-character slice starting at index 94.
            case -2007616762:
                if (str.equals(decodeString5(64, '\u2239', 30).intern())) {
                    c = 3;
                }
                break;
            case -1856278195:
                if (str.equals(decodeString5(56, '\ua136', 8).intern())) {
                    c = 2;
                }
                break;
            case -1836618638:
                // This ternary is a plain equals test: 64 means equal, and only then does control
                // reach c = 0; any other result breaks with c still -1.
                if ((str.equals(decodeString5(14, '\0', 10).intern()) ? 64 : 91) != 64) {
                    break;
                }
                c = 0;
                break;
            case -1244093461:
                if (str.equals(decodeString5(24, '\u61f9', 32).intern())) {
                    int i2 = sequenceCounter + 123;
                    slotCounter = i2 % 128;
                    int i3 = i2 % 2;
                    c = 1;
                }
                break;
            case 2115:
                if (str.equals(decodeString5(94, '\0', 2).intern())) {
                    int i2 = sequenceCounter + 47;
                    slotCounter = i2 % 128;
                    int i3 = i2 % 2;
                    c = 4;
                }
                break;
            case 297297259:
                // Here the flag is 1 on a match and i1 (0) otherwise, so only a match falls
                // through to c = 6.
                if ((str.equals(decodeString5(110, '\u31d6', 22).intern()) ? 1 : i1) != 1) {
                    break;
                }
                c = 6;
                break;
            case 320151695:
                if (str.equals(decodeString5(96, '\0', 14).intern())) {
                    c = 5;
                }
                break;
            case 783849221:
                if (str.equals(decodeString5(191, '\ub8ce', 12).intern())) {
                    c = 12;
                }
                break;
            case 930237053:
                if (str.equals(decodeString5(174, '\ub6e3', 17).intern())) {
                    c = 11;
                }
                break;
            case 1036908700:
                if ((str.equals(decodeString5(132, '\0', 14).intern()) ? 2 : 33) != 2) {
                    break;
                }
                c = 7;
                break;
            case 1165508119:
                if (str.equals(decodeString5(164, '\0', 10).intern())) {
                    c = 10;
                }
                break;
            case 1561344470:
                if (str.equals(decodeString5(146, '\0', 12).intern())) {
                    int i2 = sequenceCounter + 51;
                    slotCounter = i2 % 128;
                    int i3 = i2 % 2;
                    c = 8;
                }
                break;
            case 1626778063:
                if (str.equals(decodeString5(203, '\0', 19).intern())) {
                    c = 13;
                }
                break;
            case 1955869213:
                if (str.equals(decodeString5(158, '\u9a38', 6).intern())) {
                    c = 9;
                }
                break;
            default:
                break;
        }
        switch (c) {
            // Several indexes share a class: 0 and 1 both give AdActivity, and 2 and 3 both give
            // AdLayout, so two different names resolve to one type.
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
            case 3:
                return AdLayout.class;
            case 4:
                return Ad.class;
            case 5:
                return InterstitialAd.class;
            case 6:
                return ModelessInterstitialAd.class;
            case 7:
                {
                    // Index 7 resolves to AdRegistration, the same class that supplies the version
                    // read by resolveName.
                    Class<AdRegistration> cls = AdRegistration.class;
                    int i2 = slotCounter + 117;
                    sequenceCounter = i2 % 128;
                    if ((i2 % 2 != 0 ? 53 : 23) != 23) {
                        try {
                            ((AmazonAdsBridge) null).superHashCode();
                            return cls;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return cls;
                }
            case 8:
                return AdProperties.class;
            case 9:
                return AdProperties.AdType.class;
            case 10:
                return AdListener.class;
            case 11:
                return AdActivity.AdActivityAdapter.class;
            // Indexes 12 and 13 resolve to the wrapper classes declared in this file, so names can
            // also point at these wrappers.
            case 12:
                return AdListenerBridge.class;
            case 13:
                return AdActivityAdapterBridge.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        // Builds a raw HashMap from decoded key to Handler. bridge holds the enclosing instance so
        // the anonymous handlers can create inner-class wrappers with bridge.new.
        HashMap hashMap = new HashMap();
        AmazonAdsBridge bridge = this;
        // Ignores its arguments and returns SoomlaBridge.getAppKey(). Inside these anonymous
        // classes, sequenceCounter and slotCounter refer to the outer class's static fields.
        hashMap.put(decodeString5(222, '\u1a5f', 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                int i = sequenceCounter + 119;
                slotCounter = i % 128;
                int i1 = i % 2;
                String value = SoomlaBridge.getAppKey();
                int i2 = slotCounter + 41;
                sequenceCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                    return value;
                }
                try {
                    int i3 = 66 / 0;
                    return value;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        // Expects a String at index 0. An empty list throws IndexOutOfBoundsException, and a
        // non-String throws ClassCastException. The result is the matching AdType constant or
        // null.
        hashMap.put(decodeString5(237, '\0', 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                String str = (String) list.get(0);
                int c = -1;
                int hashCode = str.hashCode();
                int i1 = 0;
                switch (hashCode) {
                    // The hash-then-equals check works as in loadFallbackClass. Hashes 787808173
                    // and 787808174 differ by one, yet only equals decides which of indexes 1 and
                    // 2 is chosen.
                    case -1386349364:
                        if (str.equals(decodeString5(306, '\u1fae', 30).intern())) {
                            int i2 = sequenceCounter + 17;
                            slotCounter = i2 % 128;
                            if (i2 % 2 == 0) {}
                            c = 0;
                        }
                        break;
                    case -751287757:
                        if (str.equals(decodeString5(416, '\0', 39).intern())) {
                            c = 4;
                        }
                        break;
                    case 637293896:
                        if (str.equals(decodeString5(386, '\ud8c7', 30).intern())) {
                            int i2 = slotCounter + 3;
                            sequenceCounter = i2 % 128;
                            int i3 = i2 % 2;
                            c = 3;
                        }
                        break;
                    case 787808173:
                        // The flag is 1 when the strings differ, which breaks; only an exact match
                        // reaches c = 1.
                        if ((!str.equals(decodeString5(336, '\u8273', 25).intern()) ? 1 : i1) != 0) {
                            break;
                        }
                        c = 1;
                        break;
                    case 787808174:
                        if (str.equals(decodeString5(361, '\udd77', 25).intern())) {
                            int i2 = sequenceCounter + 71;
                            slotCounter = i2 % 128;
                            int i3 = i2 % 2;
                            c = 2;
                        }
                        break;
                    default:
                        break;
                }
                // Maps indexes 0 to 4 onto five AdType constants; an unmatched name returns null
                // rather than throwing.
                switch (c) {
                    case 0:
                        return AdProperties.AdType.IMAGE_BANNER;
                    case 1:
                        return AdProperties.AdType.MRAID_1;
                    case 2:
                        return AdProperties.AdType.MRAID_2;
                    case 3:
                        return AdProperties.AdType.INTERSTITIAL;
                    case 4:
                        {
                            AdProperties.AdType adType = AdProperties.AdType.MODELESS_INTERSTITIAL;
                            int i2 = sequenceCounter + 55;
                            slotCounter = i2 % 128;
                            int i3 = i2 % 2;
                            return adType;
                        }
                    default:
                        return null;
                }
            }
        });
        // Expects an Ad at index 0 and an AdListener at index 1 and calls ad.setListener with
        // them; it returns null because the call yields nothing.
        hashMap.put(decodeString5(250, '\ueb9e', 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                Ad ad = (Ad) list.get(0);
                AdListener adListener = (AdListener) list.get(1);
                int i = sequenceCounter + 85;
                slotCounter = i % 128;
                // On the branch that is 26 (an odd sum), the listener is simply attached.
                if ((i % 2 == 0 ? 6 : 26) != 6) {
                    ad.setListener(adListener);
                } else {
                    ad.setListener(adListener);
                    try {
                        ((AmazonAdsBridge) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return null;
            }
        });
        // Wraps the AdListener at index 0 in an AdListenerBridge bound to this handler's callback.
        // The wrapper is itself an AdListener, so it can be given to the setListener handler
        // above.
        hashMap.put(decodeString5(263, '\0', 18).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                AdListener adListener = (AdListener) list.get(0);
                AdListenerBridge listenerBridge = bridge.new AdListenerBridge(adListener, callback);
                int i = slotCounter + 125;
                sequenceCounter = i % 128;
                if ((i % 2 != 0 ? 29 : 21) != 29) {
                    return listenerBridge;
                }
                try {
                    int i1 = 13 / 0;
                    return listenerBridge;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        // Wraps the AdActivityAdapter at index 0 in an AdActivityAdapterBridge bound to the
        // callback; the wrapper can stand wherever an AdActivityAdapter is expected.
        hashMap.put(decodeString5(281, '\0', 25).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                AdActivity.AdActivityAdapter adActivityAdapter = (AdActivity.AdActivityAdapter) list.get(0);
                AdActivityAdapterBridge adapterBridge = bridge.new AdActivityAdapterBridge(adActivityAdapter, callback);
                int i = slotCounter + 39;
                sequenceCounter = i % 128;
                if ((i % 2 != 0 ? 0 : 1) != 0) {
                    return adapterBridge;
                }
                try {
                    int length = ((Object[]) null).length;
                    return adapterBridge;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        // Steps the counters once more before handing back the map of five handlers.
        int i = slotCounter + 19;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        return hashMap;
    }

    /**
     * Shared by resolveName, readSdkVersion, loadFallbackClass, createHandlerMap, its handlers and
     * decodeString5. Each update stores a sum mod 128, keeping the values in 0..127.
     */
    private static int sequenceCounter;
    private static int slotCounter = 1;
    /**
     * decodeString5 reads this table in slices of start index and length. The handler keys use
     * consecutive slices, from 222 with length 15 through to 416 with length 39, and the last ends
     * at 455, the exact table length.
     */
    private static char[] encodedChars = new char[455];
    /**
     * Multiplied by each character's position during decoding. The long product is reduced to its
     * low 16 bits by the char cast.
     */
    private static long xorKey = -5105703715314290999L;

    // Decodes a string from the encoded table by XOR with the key and the given char
    private static String decodeString5(int i, char c, int i2) {
        int i3 = sequenceCounter + 89;
        slotCounter = i3 % 128;
        int i4 = i3 % 2;
        // The result length is i2, so a length of 0 returns an empty string without reading the
        // table.
        char[] cArr = new char[i2];
        int i5 = 0;
        while ((i5 < i2 ? 25 : 35) != 35) {
            int i6 = sequenceCounter + 63;
            slotCounter = i6 % 128;
            int i7 = i6 % 2;
            // Each output character k is table[i + k] XOR (k * xorKey) XOR c, cut to 16 bits. At k
            // = 0 the key term is zero, so the first character is just table[i] XOR c.
            cArr[i5] = (char) (int) (encodedChars[i + i5] ^ i5 * xorKey ^ c);
            i5++;
            int i8 = sequenceCounter + 43;
            slotCounter = i8 % 128;
            if (i8 % 2 == 0) {}
        }
        return new String(cArr);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Wraps an AdActivityAdapter. Each lifecycle method first reports an event through
     * owner.sendToCallback with this wrapper and the stored callback, then calls the wrapped
     * adapter if one was given. Its static counters and table shadow the outer class's fields of
     * the same names.
     */
    class AdActivityAdapterBridge implements AdActivity.AdActivityAdapter, ListenerHolder {
        private static int sequenceCounter;
        private static int slotCounter = 1;
        /**
         * Read in slices by decodeString below. The event names sit end to end, from 0 with length
         * 29 through to 264 with length 31, ending at 295, the table length.
         */
        private static char[] encodedChars = new char[295];
        private static long xorKey = -9124188632763093271L;
        private BridgeCallback context;
        /**
         * Set at construction to the enclosing AmazonAdsBridge; every event is reported through
         * it.
         */
        private AmazonAdsBridge owner = AmazonAdsBridge.this;
        private AdActivity.AdActivityAdapter delegate;

        /**
         * adActivityAdapter may be null. The wrapper then only reports events, and onBackPressed
         * returns false.
         */
        AdActivityAdapterBridge(AdActivity.AdActivityAdapter adActivityAdapter, BridgeCallback callback) {
            this.delegate = adActivityAdapter;
            this.context = callback;
        }

        @Override
        public void setActivity(Activity activity) {
            int i = sequenceCounter + 91;
            slotCounter = i % 128;
            int c = i % 2 == 0 ? 15 : 17;
            int i2 = 1;
            // When the counter sum is odd (c is 17), the activity is reported as the single extra
            // argument.
            if (c != 15) {
                this.owner.sendToCallback(this, this.context, decodeString(0, '\0', 29).intern(), activity);
                // With i2 = 1 the flag is 0 only when there is no delegate, so the early return
                // skips forwarding in that case.
                if ((this.delegate == null ? 0 : i2) == 0) {
                    return;
                }
            } else {
                AmazonAdsBridge bridge = this.owner;
                BridgeCallback callback = this.context;
                String event = decodeString(0, '\0', 124).intern();
                Object[] args = new Object[0];
                args[0] = activity;
                bridge.sendToCallback(this, callback, event, args);
                if ((this.delegate == null ? 0 : i2) == 0) {
                    return;
                }
            }
            // Forwarding happens after reporting, so the callback sees the activity before the
            // wrapped adapter does.
            this.delegate.setActivity(activity);
            int i3 = sequenceCounter + 35;
            slotCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void preOnCreate() {
            int i = slotCounter + 97;
            sequenceCounter = i % 128;
            int i1 = i % 2;
            // Reports the pre-create event with no extra arguments before the wrapped adapter's
            // preOnCreate runs.
            this.owner.sendToCallback(this, this.context, decodeString(29, '\uaf1d', 29).intern());
            if ((this.delegate == null ? 1 : 0) == 0) {
                int i2 = sequenceCounter + 41;
                slotCounter = i2 % 128;
                int i3 = i2 % 2;
                this.delegate.preOnCreate();
            }
        }

        @Override
        public void onCreate() {
            // Reports the create event; the wrapped onCreate runs only when a delegate exists.
            this.owner.sendToCallback(this, this.context, decodeString(58, '\ufa8c', 26).intern());
            if ((this.delegate != null ? 1 : 0) != 0) {
                int i = slotCounter + 121;
                sequenceCounter = i % 128;
                int i1 = i % 2;
                this.delegate.onCreate();
            }
            int i = slotCounter + 85;
            sequenceCounter = i % 128;
            if ((i % 2 != 0 ? 84 : 89) != 89) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onPause() {
            int i = slotCounter + 79;
            sequenceCounter = i % 128;
            int i1 = i % 2;
            // Reports the pause event. The branches that follow both forward onPause when a
            // delegate exists.
            this.owner.sendToCallback(this, this.context, decodeString(84, '\0', 25).intern());
            if ((this.delegate != null ? 64 : 84) == 64) {
                int i2 = sequenceCounter + 107;
                slotCounter = i2 % 128;
                if ((i2 % 2 == 0 ? 5 : 95) != 95) {
                    this.delegate.onPause();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.delegate.onPause();
                }
            }
        }

        @Override
        public void onResume() {
            // The resume event is reported unconditionally; forwarding depends on the delegate
            // being non-null.
            this.owner.sendToCallback(this, this.context, decodeString(109, '\u16b5', 26).intern());
            if ((this.delegate != null ? 65 : 93) == 65) {
                int i = slotCounter + 65;
                sequenceCounter = i % 128;
                if ((i % 2 != 0 ? 89 : 74) != 89) {
                    this.delegate.onResume();
                } else {
                    this.delegate.onResume();
                    try {
                        ((AdActivityAdapterBridge) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int i = sequenceCounter + 47;
            slotCounter = i % 128;
            int i1 = i % 2;
        }

        @Override
        public void onWindowFocusChanged() {
            // Reports the focus change without the focus flag, because this AdActivityAdapter
            // method takes no parameters.
            this.owner.sendToCallback(this, this.context, decodeString(135, '\0', 38).intern());
            if ((this.delegate == null ? 1 : 0) == 0) {
                this.delegate.onWindowFocusChanged();
                int i = slotCounter + 85;
                sequenceCounter = i % 128;
                int i1 = i % 2;
            }
            int i = slotCounter + 115;
            sequenceCounter = i % 128;
            int i1 = i % 2;
        }

        @Override
        public void onStop() {
            int i = slotCounter + 101;
            sequenceCounter = i % 128;
            int i1 = i % 2;
            // The stop event goes to the callback first, then to the delegate if present.
            this.owner.sendToCallback(this, this.context, decodeString(173, '\u90cf', 24).intern());
            if ((this.delegate != null ? 0 : 1) == 0) {
                int i2 = slotCounter + 105;
                sequenceCounter = i2 % 128;
                int i3 = i2 % 2;
                this.delegate.onStop();
            }
            int i2 = sequenceCounter + 115;
            slotCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 80 : 76) != 76) {
                try {
                    int i3 = 79 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onDestroy() {
            int i = sequenceCounter + 97;
            slotCounter = i % 128;
            int i1 = i % 2;
            // Reports the destroy event. Forwarding to onDestroy follows only when a delegate
            // exists.
            this.owner.sendToCallback(this, this.context, decodeString(197, '\0', 27).intern());
            if ((this.delegate != null ? 59 : 10) == 59) {
                int i2 = sequenceCounter + 3;
                slotCounter = i2 % 128;
                if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                    this.delegate.onDestroy();
                    try {
                        int i3 = 95 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.delegate.onDestroy();
                }
            }
            int i2 = sequenceCounter + 85;
            slotCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
            int i = slotCounter + 89;
            sequenceCounter = i % 128;
            int i1 = i % 2;
            // Passes the new Configuration both to the callback report and to the wrapped adapter.
            this.owner.sendToCallback(this, this.context, decodeString(224, '\ufe09', 40).intern(), configuration);
            if ((this.delegate != null ? 77 : 73) == 77) {
                int i2 = sequenceCounter + 79;
                slotCounter = i2 % 128;
                if ((i2 % 2 == 0 ? 99 : 78) != 99) {
                    this.delegate.onConfigurationChanged(configuration);
                } else {
                    this.delegate.onConfigurationChanged(configuration);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public boolean onBackPressed() {
            int i = slotCounter + 99;
            sequenceCounter = i % 128;
            int c = i % 2 != 0 ? 59 : 16;
            int i2 = 1;
            // When the counter sum is even (c is 16), the back press is reported with no extra
            // arguments. Without a delegate the method answers false.
            if (c != 59) {
                this.owner.sendToCallback(this, this.context, decodeString(264, '\0', 31).intern());
                if ((this.delegate == null ? 0 : i2) == 0) {
                    return false;
                }
            } else {
                this.owner.sendToCallback(this, this.context, decodeString(10632, '\0', 72).intern(), new Object[1]);
                if ((this.delegate != null ? 20 : 85) == 85) {
                    return false;
                }
            }
            // The wrapped adapter's answer is returned unchanged, so it alone decides whether the
            // back press is consumed.
            boolean onBackPressed = this.delegate.onBackPressed();
            int i3 = slotCounter + 69;
            sequenceCounter = i3 % 128;
            int i4 = i3 % 2;
            return onBackPressed;
        }

        @Override
        public final Object getListener() {
            int i = sequenceCounter + 99;
            slotCounter = i % 128;
            int i1 = i % 2;
            AdActivity.AdActivityAdapter adActivityAdapter = this.delegate;
            int i2 = sequenceCounter + 83;
            slotCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int i3 = 83 / 0;
                    return adActivityAdapter;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adActivityAdapter;
        }

        // Decodes a string from this class's encoded table
        private static String decodeString(int i, char c, int i1) {
            int i2 = sequenceCounter + 55;
            slotCounter = i2 % 128;
            char[] cArr;
            int i3;
            // The loop's starting position is chosen by the parity of (sequenceCounter + 55) mod
            // 128.
            if ((i2 % 2 == 0 ? 85 : 27) != 85) {
                cArr = new char[i1];
                i3 = 0;
            } else {
                cArr = new char[i1];
                i3 = 1;
            }
            for (; (i3 < i1 ? 1 : 0) == 1; i3++) {
                int i4 = slotCounter + 49;
                sequenceCounter = i4 % 128;
                int i5 = i4 % 2;
                // Applies the same XOR formula as decodeString5, using this class's own table and
                // key.
                cArr[i3] = (char) (int) (encodedChars[i + i3] ^ i3 * xorKey ^ c);
            }
            return new String(cArr);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an AdListener. Each of the five ad callbacks is reported through owner.sendToCallback
     * with its arguments, then passed to the wrapped listener if it is non-null. Its static fields
     * shadow the outer ones and configure decodeString.
     */
    class AdListenerBridge implements AdListener, ListenerHolder {
        private static int slotCounter = 1;
        private static int sequenceCounter;
        /**
         * Subtracted from each table entry by decodeString.
         */
        private static int offset = 289;
        private static char[] encodedChars = {};
        /**
         * With byteMode true, decodeString takes the byte path; reversed only matters when
         * byteMode is false, and then chooses between char input and int input.
         */
        private static boolean reversed = true;
        private static boolean byteMode = true;
        private AmazonAdsBridge owner = AmazonAdsBridge.this;
        private AdListener delegate;
        private BridgeCallback context;

        /**
         * adListener may be null; callbacks are then only reported.
         */
        AdListenerBridge(AdListener adListener, BridgeCallback callback) {
            this.delegate = adListener;
            this.context = callback;
        }

        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            int i = slotCounter + 23;
            sequenceCounter = i % 128;
            // The labelled block lets a missing delegate skip forwarding with break while still
            // running the counter update after it.
            forward: {
                // When the sum is even, the loaded event is reported with both the ad and its
                // properties.
                if ((i % 2 != 0 ? 5 : 67) != 5) {
                    this.owner.sendToCallback(this, this.context, decodeString(null, null, 127, "").intern(), ad, adProperties);
                    if (this.delegate == null) {
                        break forward;
                    }
                } else {
                    AmazonAdsBridge bridge = this.owner;
                    BridgeCallback callback = this.context;
                    String event = decodeString(null, null, 30, "").intern();
                    Object[] args = new Object[3];
                    args[1] = ad;
                    args[1] = adProperties;
                    bridge.sendToCallback(this, callback, event, args);
                    if (this.delegate == null) {
                        break forward;
                    }
                }
                int i1 = sequenceCounter + 85;
                slotCounter = i1 % 128;
                int i2 = i1 % 2;
                this.delegate.onAdLoaded(ad, adProperties);
            }
            int i1 = slotCounter + 11;
            sequenceCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 97 : 75) != 75) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError adError) {
            // Reports the failure with the ad and the AdError, then forwards to the wrapped
            // listener if present.
            this.owner.sendToCallback(this, this.context, decodeString(null, null, 127, "").intern(), ad, adError);
            if ((this.delegate == null ? 1 : 0) == 0) {
                int i = sequenceCounter + 23;
                slotCounter = i % 128;
                int i1 = i % 2;
                this.delegate.onAdFailedToLoad(ad, adError);
            }
            int i = slotCounter + 117;
            sequenceCounter = i % 128;
            if ((i % 2 != 0 ? 43 : 55) != 55) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdExpanded(Ad ad) {
            int i = sequenceCounter + 57;
            slotCounter = i % 128;
            // When the sum is odd, the expansion is reported with the ad. A null delegate returns
            // before forwarding.
            if ((i % 2 == 0 ? 56 : 29) != 56) {
                this.owner.sendToCallback(this, this.context, decodeString(null, null, 127, "").intern(), ad);
                if (this.delegate == null) {
                    return;
                }
            } else {
                AmazonAdsBridge bridge = this.owner;
                BridgeCallback callback = this.context;
                String event = decodeString(null, null, 107, "").intern();
                Object[] args = new Object[0];
                args[1] = ad;
                bridge.sendToCallback(this, callback, event, args);
                if ((this.delegate != null ? 99 : 69) == 69) {
                    return;
                }
            }
            this.delegate.onAdExpanded(ad);
            int i1 = slotCounter + 89;
            sequenceCounter = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onAdCollapsed(Ad ad) {
            int i = slotCounter + 19;
            sequenceCounter = i % 128;
            int i1 = i % 2;
            // Reports the collapse. onAdCollapsed is forwarded only on the branch where the flag
            // equals 29, meaning a delegate exists.
            this.owner.sendToCallback(this, this.context, decodeString(null, null, 127, "").intern(), ad);
            if ((this.delegate != null ? 29 : 35) == 29) {
                int i2 = sequenceCounter + 109;
                slotCounter = i2 % 128;
                int i3 = i2 % 2;
                this.delegate.onAdCollapsed(ad);
                int i4 = sequenceCounter + 49;
                slotCounter = i4 % 128;
                if (i4 % 2 == 0) {}
            }
        }

        @Override
        public void onAdDismissed(Ad ad) {
            // Reports the dismissal, then forwards it when the delegate is non-null.
            this.owner.sendToCallback(this, this.context, decodeString(null, null, 127, "").intern(), ad);
            if ((this.delegate != null ? 1 : 0) == 1) {
                int i = slotCounter + 123;
                sequenceCounter = i % 128;
                int i1 = i % 2;
                this.delegate.onAdDismissed(ad);
                int i2 = slotCounter + 71;
                sequenceCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public final Object getListener() {
            int i = slotCounter + 77;
            sequenceCounter = i % 128;
            AdListener adListener;
            if ((i % 2 != 0 ? 13 : 14) != 13) {
                adListener = this.delegate;
            } else {
                adListener = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adListener;
        }

        // Decodes a string from the encoded table, reading the input (bytes, chars or ints) back to front
        private static String decodeString(int[] intArray, String charSource, int shift, String byteSource) {
            Object bytesObject = byteSource;
            Object charsObject = charSource;
            int i1 = slotCounter + 105;
            sequenceCounter = i1 % 128;
            if (i1 % 2 != 0) {
                int i2;
                try {
                    ((AdListenerBridge) null).superHashCode();
                    i2 = byteSource != null ? 13 : 33;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 == 13) {
                    try {
                        bytesObject = byteSource.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
            } else if (byteSource != null) {
                try {
                    bytesObject = byteSource.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            // bytesObject still holds the original String when byteSource is null, so the cast is
            // valid only after getBytes has replaced it.
            byte[] bytes = (byte[]) bytesObject;
            if (charSource != null) {
                int i2 = sequenceCounter + 101;
                slotCounter = i2 % 128;
                int i3 = i2 % 2;
                charsObject = charSource.toCharArray();
            }
            char[] chars = (char[]) charsObject;
            char[] table = AdListenerBridge.encodedChars;
            int i2 = offset;
            // 2 means byteMode; any other value selects the char or int path, depending on
            // reversed.
            int i3 = byteMode ? 2 : 85;
            int i4 = 0;
            if (i3 != 2) {
                if (reversed) {
                    int i5 = sequenceCounter + 117;
                    slotCounter = i5 % 128;
                    int length;
                    char[] result;
                    if (i5 % 2 == 0) {
                        length = chars.length;
                        result = new char[length];
                        i4 = 1;
                    } else {
                        length = chars.length;
                        result = new char[length];
                    }
                    for (; i4 < length; i4++) {
                        // Output position k reads input position length - 1 - k, so input is
                        // consumed back to front; the table index is the char value minus shift.
                        result[i4] = (char) (table[chars[length - 1 - i4] - shift] - i2);
                    }
                    return new String(result);
                }
                int length = intArray.length;
                char[] result = new char[length];
                while (i4 < length) {
                    int i5 = slotCounter + 57;
                    sequenceCounter = i5 % 128;
                    int i6 = i5 % 2;
                    // Same back-to-front order, with int values as table indexes after subtracting
                    // shift.
                    result[i4] = (char) (table[intArray[length - 1 - i4] - shift] - i2);
                    i4++;
                    int i7 = slotCounter + 33;
                    sequenceCounter = i7 % 128;
                    int i8 = i7 % 2;
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            for (; i4 < length; i4++) {
                // On the byte path, shift is added instead of subtracted. For example, with three
                // bytes, output 0 is table[bytes[2] + shift] - offset.
                result[i4] = (char) (table[bytes[length - 1 - i4] + shift] - i2);
            }
            String decoded = new String(result);
            int i5 = sequenceCounter + 109;
            slotCounter = i5 % 128;
            int i6 = i5 % 2;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
