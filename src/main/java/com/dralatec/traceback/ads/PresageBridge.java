package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageBridge extends SdkBridge {

    public PresageBridge(String bridgeName, IAgent agent) {
        super(bridgeName, agent);
    }

    @Override
    final Class loadFallbackClass(String name) {
        int next = counterB + 69;
        counterA = next % 128;
        int parity = next % 2;
        int hashCode = name.hashCode();
        int elevenTag = 11;
        int sevenTag = 7;
        int oneTag = 1;
        int matchIndex;
        switch (hashCode) {
            case -2101347995:
                if ((name.equals(decode(304, '\0', 8).intern()) ? 59 : elevenTag) != 59) {
                    matchIndex = -1;
                    break;
                }
                matchIndex = 13;
                break;
            case -1907784110:
                if (name.equals(decode(225, '\u667b', 17).intern())) {
                    int step = counterA + 45;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    matchIndex = 9;
                    break;
                }
                matchIndex = -1;
                break;
            case -1704786309:
                if (name.equals(decode(44, '\u0a5e', 20).intern())) {
                    int step = counterA + 115;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    matchIndex = 1;
                    break;
                }
                matchIndex = -1;
                break;
            case -947485175:
                if (name.equals(decode(267, '\0', 27).intern())) {
                    matchIndex = 11;
                    break;
                }
                matchIndex = -1;
                break;
            case -938422005:
                if (name.equals(decode(140, '\u173f', 10).intern())) {
                    matchIndex = 5;
                    break;
                }
                matchIndex = -1;
                break;
            case -610604286:
                if ((name.equals(decode(294, '\0', 10).intern()) ? 83 : 2) != 2) {
                    matchIndex = 12;
                    break;
                }
                matchIndex = -1;
                break;
            case -474093646:
                if ((name.equals(decode(196, '\ub088', 29).intern()) ? 1 : 0) != 1) {
                    matchIndex = -1;
                    break;
                }
                matchIndex = 8;
                break;
            case -126768170:
                if (name.equals(decode(0, '\0', 44).intern())) {
                    matchIndex = 0;
                    break;
                }
                matchIndex = -1;
                break;
            case 698887547:
                if (name.equals(decode(150, '\0', 19).intern())) {
                    int step = counterB + 47;
                    counterA = step % 128;
                    matchIndex = (step % 2 != 0 ? 0 : oneTag) != 0 ? 111 : 6;
                    break;
                }
                matchIndex = -1;
                break;
            case 1067648736:
                if (name.equals(decode(169, '\u1eba', 27).intern())) {
                    matchIndex = 7;
                    break;
                }
                matchIndex = -1;
                break;
            case 1346371759:
                if (name.equals(decode(133, '\u4feb', 7).intern())) {
                    int step = counterB + 73;
                    counterA = step % 128;
                    int stepParity = step % 2;
                    matchIndex = 4;
                    int last = counterB + 49;
                    counterA = last % 128;
                    int lastParity = last % 2;
                    break;
                }
                matchIndex = -1;
                break;
            case 1871097647:
                if (name.equals(decode(111, '\uf5f7', 22).intern())) {
                    matchIndex = 3;
                    break;
                }
                matchIndex = -1;
                break;
            case 2109755994:
                if ((name.equals(decode(64, '\u2af2', 47).intern()) ? 21 : sevenTag) != 21) {
                    matchIndex = -1;
                    break;
                }
                matchIndex = 2;
                break;
            case 2128976055:
                if (name.equals(decode(242, '\ufb54', 25).intern())) {
                    int step = counterB + 97;
                    counterA = step % 128;
                    int stepParity = step % 2;
                    matchIndex = 10;
                    break;
                }
                matchIndex = -1;
                break;
            default:
                matchIndex = -1;
                break;
        }
        switch (matchIndex) {
            case 0:
            case 1:
                {
                    Class<InterstitialActivity> activityClass = InterstitialActivity.class;
                    int step = counterA + 53;
                    counterB = step % 128;
                    if (step % 2 != 0) {
                        try {
                            int quotient = 99 / 0;
                            return activityClass;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return activityClass;
                }
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Presage.class;
            case 5:
                return PresageSdk.class;
            case 6:
                return PresageInterstitial.class;
            case 7:
                return PresageInterstitialCallback.class;
            case 8:
                return InterstitialListener.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return OptinVideoListener.class;
            case 12:
                return RewardItem.class;
            case 13:
                return AdConfig.class;
            default:
                {
                    int step = counterA + 97;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    return null;
                }
        }
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        Map<String, Handler> handlers = new HashMap<>();
        PresageBridge thisBridge = this;

        handlers.put(decode(312, '\0', 18).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> parameters, BridgeCallback listenerHandler) {
                return getPresageInstance();
            }
        });

        handlers.put(decode(330, '\0', 23).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> parameters, BridgeCallback listenerHandler) {
                applyInterstitialCallback((PresageInterstitial) parameters.get(0), (PresageInterstitialCallback) parameters.get(1));
                return null;
            }
        });

        handlers.put(decode(353, '\u7b19', 21).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> parameters, BridgeCallback listenerHandler) {
                applyOptinVideoCallback((PresageOptinVideo) parameters.get(0), (PresageOptinVideoCallback) parameters.get(1));
                return null;
            }
        });

        handlers.put(decode(374, '\0', 26).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> parameters, BridgeCallback listenerHandler) {
                return wrapInterstitialCallback(thisBridge, (PresageInterstitialCallback) parameters.get(0), listenerHandler);
            }
        });

        handlers.put(decode(400, '\0', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> parameters, BridgeCallback listenerHandler) {
                return wrapOptinVideoCallback(thisBridge, (PresageOptinVideoCallback) parameters.get(0), listenerHandler);
            }
        });
        int next = counterA + 81;
        counterB = next % 128;
        if ((next % 2 != 0 ? 4 : 74) != 4) {
            return handlers;
        }
        try {
            ((PresageBridge) null).superHashCode();
            return handlers;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String resolveName() {
        int next = counterA + 25;
        counterB = next % 128;
        String name;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            name = readSdkVersion();
            int tag;
            try {
                ((PresageBridge) null).superHashCode();
                tag = name != null ? 14 : 25;
            } catch (Throwable e) {
                throw e;
            }
            if (tag == 25) {
                return null;
            }
        } else {
            name = readSdkVersion();
            // no SDK could be found. there for, we cant resolve a name
            if (name == null) {
                return null;
            }
        }
        String head = name.split(decode(424, '\ua309', 1).intern())[0];
        int step = counterA + 107;
        counterB = step % 128;
        if ((step % 2 != 0 ? 31 : 23) != 23) {
            try {
                ((PresageBridge) null).superHashCode();
                return head;
            } catch (Throwable e) {
                throw e;
            }
        }
        return head;
    }

    private String readSdkVersion() {
        int next = counterB + 81;
        counterA = next % 128;
        int parity = next % 2;
        int zero;
        String version;
        // read the version reflectively first, else ask the SDK directly
        try {
            Class<?> versionClass = Class.forName(decode(425, '\u5f94', 47).intern());
            String methodName = decode(472, '\u3eda', 1).intern();
            zero = 0;
            version = (String) versionClass.getMethod(methodName).invoke(null);
        } catch (Exception e) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable e1) {
                return null;
            }
        }
        int step = counterB + 55;
        counterA = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return version;
            } catch (Throwable e) {
                throw e;
            }
        }
        return version;
    }

    static Presage getPresageInstance() {
        int next = counterA + 113;
        counterB = next % 128;
        int parity = next % 2;
        Presage instance = Presage.getInstance();
        int step = counterA + 37;
        counterB = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return instance;
        }
        try {
            ((PresageBridge) null).superHashCode();
            return instance;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void applyInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        int next = counterB + 13;
        counterA = next % 128;
        int parity = next % 2;
        interstitial.setInterstitialCallback(callback);
        int step = counterB + 95;
        counterA = step % 128;
        int stepParity = step % 2;
    }

    static void applyOptinVideoCallback(PresageOptinVideo optinVideo, PresageOptinVideoCallback callback) {
        int next = counterA + 115;
        counterB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            optinVideo.setOptinVideoCallback(callback);
        } else {
            optinVideo.setOptinVideoCallback(callback);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static PresageInterstitialCallback wrapInterstitialCallback(PresageBridge bridge, PresageInterstitialCallback callback, BridgeCallback context) {
        InterstitialListener listener = bridge.new InterstitialListener(callback, context);
        int next = counterA + 91;
        counterB = next % 128;
        int parity = next % 2;
        return listener;
    }

    static PresageOptinVideoCallback wrapOptinVideoCallback(PresageBridge bridge, PresageOptinVideoCallback callback, BridgeCallback context) {
        OptinVideoListener listener = bridge.new OptinVideoListener(callback, context);
        int next = counterB + 75;
        counterA = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return listener;
        }
        try {
            int length = ((Object[]) null).length;
            return listener;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String decode(int offset, char key, int length) {
        int next = counterA + 33;
        counterB = next % 128;
        int parity = next % 2;
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 21 : 81) == 21) {
            chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyMask ^ key);
            index++;
            int step = counterA + 79;
            counterB = step % 128;
            if (step % 2 != 0) {}
        }
        return new String(chars);
    }

    // -----------------------------------------------------------------------------
    // Listener Wrappers
    // -----------------------------------------------------------------------------

    private static int counterA = 1;
    private static int counterB;
    private static char[] keyChars = new char[473];
    private static long keyMask = -8072148519588504969L;

    class InterstitialListener implements ListenerHolder, PresageInterstitialCallback {

        private static int counterB;
        private static char key2 = '\ufc85';
        private static char key3 = '\u5d0e';
        private static int counterA = 1;
        private static char key0 = '\u4d7d';
        private static char key1 = '\u01bb';
        private PresageBridge bridge = PresageBridge.this;
        private PresageInterstitialCallback delegate;
        private BridgeCallback context;

        InterstitialListener(PresageInterstitialCallback delegate, BridgeCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdAvailable() {
            PresageBridge owner = this.bridge;
            BridgeCallback callbackContext = context;
            String event = decodeString(new String(new char[20550]))
                    .intern();
            int zero = 0;
            owner.sendToCallback(this, callbackContext, event, new Object[0]);
            if ((delegate != null ? 69 : 27) != 27) {
                int next = counterA + 99;
                counterB = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 1) {
                    delegate.onAdAvailable();
                    try {
                        ((InterstitialListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdAvailable();
                }
            }
            int step = counterB + 5;
            counterA = step % 128;
            int stepParity = step % 2;
        }

        @Override
        public void onAdNotAvailable() {
            int next = counterB + 99;
            counterA = next % 128;
            int parity = next % 2;
            bridge.sendToCallback(this, context,
                    decodeString(new String(new char[20550]))
                    .intern(), new Object[0]);
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onAdNotAvailable();
                int step = counterA + 61;
                counterB = step % 128;
                if (step % 2 != 0) {}
            }
        }

        @Override
        public void onAdLoaded() {
            bridge.sendToCallback(this, context,
                    decodeString(new String(new char[20550]))
                    .intern(), new Object[0]);
            if ((delegate == null ? 1 : 0) != 1) {
                int next = counterA + 9;
                counterB = next % 128;
                int parity = next % 2;
                delegate.onAdLoaded();
                int step = counterB + 49;
                counterA = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public void onAdNotLoaded() {
            int next = counterB + 17;
            counterA = next % 128;
            int parity = next % 2;
            bridge.sendToCallback(this, context,
                    decodeString(new String(new char[20550]))
                    .intern(), new Object[0]);
            if ((delegate != null ? 72 : 48) != 48) {
                delegate.onAdNotLoaded();
                int step = counterA + 117;
                counterB = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public void onAdDisplayed() {
            int next = counterB + 91;
            counterA = next % 128;
            int parity = next % 2;
            bridge.sendToCallback(this, context,
                    decodeString(new String(new char[20550]))
                    .intern(), new Object[0]);
            if ((delegate != null ? 11 : 73) == 11) {
                delegate.onAdDisplayed();
                int step = counterA + 75;
                counterB = step % 128;
                if (step % 2 != 0) {}
            }
        }

        @Override
        public void onAdClosed() {
            bridge.sendToCallback(this, context,
                    decodeString(new String(new char[20550]))
                    .intern(), new Object[0]);
            if ((delegate != null ? 0 : 1) != 1) {
                int next = counterA + 107;
                counterB = next % 128;
                int parity = next % 2;
                delegate.onAdClosed();
            }
            int step = counterA + 43;
            counterB = step % 128;
            if ((step % 2 != 0 ? 94 : 50) != 94) {
                return;
            }
            try {
                int quotient = 55 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdError(int errorCode) {
            int next = counterB + 47;
            counterA = next % 128;
            int parity = next % 2;
            bridge.sendToCallback(this, context,
                    decodeString(new String(new char[20550]))
                    .intern(), Integer.valueOf(errorCode));
            if ((delegate != null ? 1 : 0) == 1) {
                int step = counterB + 11;
                counterA = step % 128;
                int stepParity = step % 2;
                delegate.onAdError(errorCode);
            }
        }

        @Override
        public final Object getListener() {
            int next = counterA + 105;
            counterB = next % 128;
            PresageInterstitialCallback presageInterstitialCallback;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                presageInterstitialCallback = delegate;
                try {
                    int quotient = 12 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                presageInterstitialCallback = delegate;
            }
            return presageInterstitialCallback;
        }

        // decrypts two chars at a time; the first decrypted char holds the length
        private static String decodeString(String str) {
            int next = counterB + 123;
            counterA = next % 128;
            int parity = next % 2;
            char[] input = (char[]) (str != null ? str.toCharArray() : str);
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int pos = 0;
            while ((pos < input.length ? 79 : 76) == 79) {
                pair[0] = input[pos];
                int nextPos = pos + 1;
                pair[1] = input[nextPos];
                TeaDecipher.decipherBlock(pair, key0, key1, key2, key3);
                output[pos] = pair[0];
                output[nextPos] = pair[1];
                pos += 2;
                int step = counterB + 99;
                counterA = step % 128;
                if (step % 2 == 0) {}
            }
            char length = output[0];
            return new String(output, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class OptinVideoListener implements ListenerHolder, PresageOptinVideoCallback {

        private static int counterB;
        private static int counterA = 1;
        private static char keyShift = '\u0006';
        private static char[] keyChars = {};
        private PresageBridge bridge = PresageBridge.this;
        private PresageOptinVideoCallback delegate;
        private BridgeCallback context;

        OptinVideoListener(PresageOptinVideoCallback delegate, BridgeCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdAvailable() {
            int next = counterA + 85;
            counterB = next % 128;
            int parity = next % 2;
            int zero = 0;
            notify: {
                if (parity != 0) {
                    bridge.sendToCallback(this, context,
                            decodeString(new String(new char[59]),
                            59, (byte) 45).intern(), new Object[0]);
                    if ((delegate == null ? 1 : zero) != 0) {
                        break notify;
                    }
                } else {
                    bridge.sendToCallback(this, context,
                            decodeString(new String(new char[39]),
                            39, (byte) 77).intern(), new Object[0]);
                    if ((delegate != null ? 41 : 9) == 9) {
                        break notify;
                    }
                }
                int step = counterA + 69;
                counterB = step % 128;
                int stepParity = step % 2;
                delegate.onAdAvailable();
            }
            int last = counterA + 105;
            counterB = last % 128;
            if (last % 2 != 0) {
                try {
                    ((OptinVideoListener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdNotAvailable() {
            int next = counterA + 83;
            counterB = next % 128;
            int parity = next % 2;
            PresageBridge owner = this.bridge;
            BridgeCallback callbackContext = context;
            String event = decodeString(new String(new char[42]),
                    42, (byte) 26).intern();
            int zero = 0;
            owner.sendToCallback(this, callbackContext, event, new Object[0]);
            if ((delegate != null ? 96 : 19) != 19) {
                delegate.onAdNotAvailable();
            }
            int step = counterA + 21;
            counterB = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 0) {
                try {
                    ((OptinVideoListener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLoaded() {
            int next = counterB + 13;
            counterA = next % 128;
            int parity = next % 2;
            bridge.sendToCallback(this, context,
                    decodeString(new String(new char[36]),
                    36, (byte) 9).intern(), new Object[0]);
            if ((delegate != null ? 1 : 0) != 0) {
                int step = counterA + 39;
                counterB = step % 128;
                int stepParity = step % 2;
                delegate.onAdLoaded();
                int last = counterA + 113;
                counterB = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public void onAdNotLoaded() {
            int next = counterA + 101;
            counterB = next % 128;
            int branch = next % 2 != 0 ? 97 : 57;
            int zero = 0;
            if (branch != 57) {
                bridge.sendToCallback(this, context,
                        decodeString(new String(new char[100]),
                        100, (byte) 59).intern(), new Object[1]);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                bridge.sendToCallback(this, context,
                        decodeString(new String(new char[39]),
                        39, (byte) 119).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            int step = counterA + 81;
            counterB = step % 128;
            int stepParity = step % 2;
            delegate.onAdNotLoaded();
        }

        @Override
        public void onAdDisplayed() {
            bridge.sendToCallback(this, context,
                    decodeString(new String(new char[39]),
                    39, (byte) 65).intern(), new Object[0]);
            if ((delegate != null ? 43 : 67) != 67) {
                int next = counterA + 83;
                counterB = next % 128;
                if ((next % 2 != 0 ? 23 : 77) != 77) {
                    delegate.onAdDisplayed();
                    try {
                        ((OptinVideoListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdDisplayed();
                }
                int step = counterB + 109;
                counterA = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public void onAdClosed() {
            int next = counterB + 91;
            counterA = next % 128;
            int parity = next % 2;
            bridge.sendToCallback(this, context,
                    decodeString(new String(new char[36]),
                    36, (byte) 46).intern(), new Object[0]);
            if ((delegate == null ? 1 : 0) == 0) {
                delegate.onAdClosed();
            }
            int step = counterB + 55;
            counterA = step % 128;
            if ((step % 2 == 0 ? 91 : 37) != 91) {
                return;
            }
            try {
                ((OptinVideoListener) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdError(int errorCode) {
            int next = counterA + 3;
            counterB = next % 128;
            if ((next % 2 != 0 ? 95 : 57) != 57) {
                bridge.sendToCallback(this, context,
                        decodeString(new String(new char[96]),
                        96, (byte) 116).intern(), Integer.valueOf(errorCode));
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.sendToCallback(this, context,
                        decodeString(new String(new char[35]),
                        35, (byte) 90).intern(), Integer.valueOf(errorCode));
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdError(errorCode);
            int step = counterA + 85;
            counterB = step % 128;
            if (step % 2 != 0) {}
        }

        @Override
        public void onAdRewarded(RewardItem rewardItem) {
            int next = counterB + 49;
            counterA = next % 128;
            int branch = next % 2 == 0 ? 87 : 1;
            int zero = 0;
            if (branch != 1) {
                PresageBridge owner = this.bridge;
                BridgeCallback callbackContext = context;
                String event = decodeString(new String(new char[63]),
                        63, (byte) 0).intern();
                Object[] args = new Object[0];
                args[1] = rewardItem;
                owner.sendToCallback(this, callbackContext, event, args);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                this.bridge.sendToCallback(this, context,
                        decodeString(new String(new char[38]),
                        38, (byte) 67).intern(), rewardItem);
                if ((delegate != null ? 3 : 35) == 35) {
                    return;
                }
            }
            int step = counterA + 45;
            counterB = step % 128;
            if (step % 2 != 0) {
                delegate.onAdRewarded(rewardItem);
                try {
                    ((OptinVideoListener) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onAdRewarded(rewardItem);
            }
        }

        @Override
        public final Object getListener() {
            int next = counterB + 67;
            counterA = next % 128;
            PresageOptinVideoCallback presageOptinVideoCallback;
            if ((next % 2 == 0 ? 24 : 40) != 24) {
                presageOptinVideoCallback = delegate;
            } else {
                presageOptinVideoCallback = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step = counterB + 31;
            counterA = step % 128;
            int stepParity = step % 2;
            return presageOptinVideoCallback;
        }

        // decodes char pairs by table position (row, column) lookups
        private static String decodeString(String str, int length, byte shift) {
            int next = counterA + 71;
            counterB = next % 128;
            int parity = next % 2;
            char[] input = (char[]) ((str != null ? 1 : 0) == 1 ? str.toCharArray() : str);
            char[] table = keyChars;
            char key = keyShift;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 0 : 1) == 0) {
                int step = counterA + 51;
                counterB = step % 128;
                int stepParity = step % 2;
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    char first = input[pos];
                    int nextPos = pos + 1;
                    char second = input[nextPos];
                    if ((first == second ? 1 : 0) != 0) {
                        int step = counterA + 45;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        output[pos] = (char) (first - shift);
                        output[nextPos] = (char) (second - shift);
                    } else {
                        int firstRow = IndexMath.divide(first, key);
                        int firstColumn = IndexMath.remainder(first, key);
                        int secondRow = IndexMath.divide(second, key);
                        int secondColumn = IndexMath.remainder(second, key);
                        if ((firstColumn == secondColumn ? 1 : 0) != 0) {
                            int step = counterA + 123;
                            counterB = step % 128;
                            int stepParity = step % 2;
                            int firstPrevRow = IndexMath.previousIndex(firstRow, key);
                            int secondPrevRow = IndexMath.previousIndex(secondRow, key);
                            int firstIndex = IndexMath.computeIndex(firstPrevRow, firstColumn, key);
                            int secondIndex = IndexMath.computeIndex(secondPrevRow, secondColumn, key);
                            output[pos] = table[firstIndex];
                            output[nextPos] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int firstPrevColumn = IndexMath.previousIndex(firstColumn, key);
                            int secondPrevColumn = IndexMath.previousIndex(secondColumn, key);
                            int firstIndex = IndexMath.computeIndex(firstRow, firstPrevColumn, key);
                            int secondIndex = IndexMath.computeIndex(secondRow, secondPrevColumn, key);
                            output[pos] = table[firstIndex];
                            output[nextPos] = table[secondIndex];
                        } else {
                            int firstIndex = IndexMath.computeIndex(firstRow, secondColumn, key);
                            int secondIndex = IndexMath.computeIndex(secondRow, firstColumn, key);
                            output[pos] = table[firstIndex];
                            output[nextPos] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
