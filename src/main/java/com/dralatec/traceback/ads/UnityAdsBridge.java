package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.api.AdUnit;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.ads.placement.Placement;
import com.unity3d.ads.video.VideoPlayerView;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequest;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebView;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.core.CustomEvent;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes UnityAds SDK calls as named handlers and wraps UnityAds listeners and
 * web view apps so that each call is reported before it is forwarded.
 */
public abstract class UnityAdsBridge extends SdkBridge {

    // Call counters; parity checks on them pick the branch a method takes.
    private static int cursor;
    private static int lastCursor = 1;
    private static char[] keyChars = new char[362];
    private static long keySeed = -8675999248779724692L;

    public UnityAdsBridge(String methodName, IAgent agent) {
        super(methodName, agent);
    }

    @Override
    public Class loadFallbackClass(String shortName) {
        int index = -1;
        switch (shortName.hashCode()) {
            case -1543737546:
                if (shortName.equals(decryptString(0, '\u0000', 16).intern())) {
                    cursor = (lastCursor + 97) % 128;
                    index = 0;
                }
                break;
            case -30759555:
                if (shortName.equals(decryptString(16, '\u0000', 25).intern())) {
                    cursor = (lastCursor + 75) % 128;
                    index = 1;
                }
                break;
            case 1302263990:
                if (shortName.equals(decryptString(92, '\u0000', 26).intern())) {
                    index = 4;
                    lastCursor = (cursor + 39) % 128;
                }
                break;
            case 1363421533:
                if (shortName.equals(decryptString(74, '\u9a7a', 18).intern())) {
                    index = 3;
                    cursor = (lastCursor + 101) % 128;
                }
                break;
            case 1658279126:
                if (shortName.equals(decryptString(41, '\u0000', 33).intern())) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return UnityAds.class;
            case 1:
                return IUnityAdsListener.class;
            case 2:
                cursor = (lastCursor + 113) % 128;
                return IUnityAdsExtendedListener.class;
            case 3:
                return ListenerProxy.class;
            case 4:
                return ExtendedListenerProxy.class;
            default:
                return null;
        }
    }

    @Override
    public final String resolveName() {
        String vers = UnityAds.getVersion();
        if (vers != null) {
            cursor = (lastCursor + 93) % 128;
            vers = vers.split(decryptString(118, '\u614f', 1).intern())[0];
            cursor = (lastCursor + 101) % 128;
            return vers;
        }
        return null;
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        Map<String, Handler> handlers = new HashMap<>();
        final UnityAdsBridge bridge = this;

        handlers.put(decryptString(119, '\u0000', 20).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb2) {
                return bridge.getCurrentApp();
            }
        });

        handlers.put(decryptString(139, '\u0000', 18).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb2) {
                return bridge.createWrapper(args.get(0), cb2);
            }
        });

        handlers.put(decryptString(157, '\u0000', 20).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb2) {
                bridge.setCurrentApp(args.get(0));
                return null;
            }
        });

        handlers.put(decryptString(177, '\uca56', 9).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb2) {
                return bridge.getGameId();
            }
        });

        handlers.put(decryptString(186, '\u0000', 19).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb2) {
                cursor = (lastCursor + 49) % 128;
                if (cursor % 2 == 0) {
                    return UnityAds.getListener();
                }
                IUnityAdsListener listener = UnityAds.getListener();
                ((Object[]) null).hashCode();
                return listener;
            }
        });

        handlers.put(decryptString(205, '\u0000', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb2) {
                Object proxy = bridge.new ListenerProxy((IUnityAdsListener) args.get(0), cb2);
                cursor = (lastCursor + 89) % 128;
                return proxy;
            }
        });

        handlers.put(decryptString(229, '\u59ab', 32).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb2) {
                Object proxy = bridge.new ExtendedListenerProxy((IUnityAdsListener) args.get(0), cb2);
                cursor = (lastCursor + 83) % 128;
                if (cursor % 2 == 0) {
                    return proxy;
                }
                ((Object[]) null).hashCode();
                return proxy;
            }
        });

        handlers.put(decryptString(261, '\u0000', 19).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb2) {
                cursor = (lastCursor + 119) % 128;
                UnityAds.setListener((IUnityAdsListener) args.get(0));
                lastCursor = (cursor + 23) % 128;
                if (lastCursor % 2 != 0) {
                    return null;
                }
                ((Object[]) null).hashCode();
                return null;
            }
        });

        handlers.put(decryptString(280, '\u0000', 19).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb2) {
                cursor = (lastCursor + 47) % 128;
                UnityAds.addListener((IUnityAdsListener) args.get(0));
                lastCursor = (cursor + 75) % 128;
                return null;
            }
        });

        handlers.put(decryptString(299, '\u0000', 22).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb2) {
                lastCursor = (cursor + 11) % 128;
                UnityAds.removeListener((IUnityAdsListener) args.get(0));
                lastCursor = (cursor + 33) % 128;
                return null;
            }
        });

        handlers.put(decryptString(321, '\u564b', 23).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb2) {
                return bridge.parseEventCategory((String) args.get(0));
            }
        });

        handlers.put(decryptString(344, '\u1214', 18).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback cb2) {
                return bridge.parseRequestEvent((String) args.get(0));
            }
        });

        cursor = (lastCursor + 87) % 128;
        if (cursor % 2 != 0) {
            ((Object[]) null).hashCode();
        }

        return handlers;
    }

    public abstract Object getCurrentApp();

    public abstract void setCurrentApp(Object wrapped);

    public abstract Object createWrapper(Object wrapped, BridgeCallback cb2);

    public abstract Enum parseEventCategory(String value);

    public abstract Enum parseRequestEvent(String value);

    public abstract String getGameId();

    private static String decryptString(int offset, char start, int bytes) {
        cursor = (lastCursor + 3) % 128;
        char[] data = new char[bytes];
        for (int i = 0; i < bytes; i++) {
            lastCursor = (cursor + 71) % 128;
            data[i] = (char) (keyChars[offset + i] ^ i * keySeed ^ start);
        }
        String value = new String(data);
        cursor = (lastCursor + 33) % 128;
        return value;
    }

    public class ListenerProxy implements IUnityAdsListener, ListenerHolder {
        private static int cursor = 1;
        private static int lastCursor;
        IUnityAdsListener listener;
        BridgeCallback context;
        private UnityAdsBridge outer = UnityAdsBridge.this;

        ListenerProxy(IUnityAdsListener listener, BridgeCallback context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onUnityAdsReady(String placementId) {
            lastCursor = (cursor + 21) % 128;
            this.outer.sendToCallback(this, this.context, decryptString(2008276070, -37, (short) 7, (byte) 0, -44818008).intern(), placementId);
            if (this.listener != null) {
                this.listener.onUnityAdsReady(placementId);
            }
            lastCursor = (cursor + 115) % 128;
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            lastCursor = (cursor + 51) % 128;
            if (lastCursor % 2 != 0) {
                String name = decryptString(2008276070, 72, (short) 75, (byte) 1, -44817975).intern();
                Object[] args = new Object[1];
                args[1] = placementId;
                this.outer.sendToCallback(this, this.context, name, args);
            } else {
                this.outer.sendToCallback(this, this.context, decryptString(2008276070, -37, (short) -71, (byte) 0, -44817975).intern(), placementId);
            }
            if (this.listener == null) {
                return;
            }
            this.listener.onUnityAdsStart(placementId);
            lastCursor = (cursor + 93) % 128;
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            this.outer.sendToCallback(this, this.context, decryptString(2008276070, -37, (short) 127, (byte) 0, -44817942).intern(), error, message);
            if (this.listener == null) {
                return;
            }
            lastCursor = (cursor + 71) % 128;
            this.listener.onUnityAdsError(error, message);
            cursor = (lastCursor + 111) % 128;
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            cursor = (lastCursor + 71) % 128;
            if (cursor % 2 == 0) {
                String name = decryptString(2008276070, 126, (short) 1, (byte) 0, -44817909).intern();
                Object[] args = new Object[5];
                args[1] = placementId;
                args[0] = result;
                this.outer.sendToCallback(this, this.context, name, args);
            } else {
                this.outer.sendToCallback(this, this.context, decryptString(2008276070, -37, (short) 0, (byte) 0, -44817909).intern(), placementId, result);
            }
            if (this.listener != null) {
                this.listener.onUnityAdsFinish(placementId, result);
                lastCursor = (cursor + 41) % 128;
            }
            cursor = (lastCursor + 109) % 128;
            if (cursor % 2 == 0) {
                ((Object[]) null).hashCode();
            }
        }

        @Override
        public final Object getListener() {
            lastCursor = (cursor + 123) % 128;
            Object current = this.listener;
            if (lastCursor % 2 != 0) {
                ((Object[]) null).hashCode();
            }
            lastCursor = (cursor + 65) % 128;
            if (lastCursor % 2 != 0) {
                ((Object[]) null).hashCode();
            }
            return current;
        }

        private static int seed = 36;
        private static byte[] byteKeys = new byte[135];
        private static short[] shortKeys;
        private static int offset = 44818008;
        private static int xorKey = -2008275997;

        private static String decryptString(int adjustSeed, int gibberishLength, short restart, byte initialHop, int resumeAt) {
            StringBuilder sb = new StringBuilder();
            int length = gibberishLength + seed;
            boolean lengthFromKeys = length == -1;
            if (lengthFromKeys) {
                lastCursor = (cursor + 51) % 128;
                if (byteKeys != null) {
                    length = (byte) (byteKeys[offset + resumeAt] + seed);
                } else {
                    length = (short) (shortKeys[offset + resumeAt] + seed);
                }
            }

            if (length > 0) {
                lastCursor = (cursor + 87) % 128;
                int position = resumeAt + length - 2 + offset + (lengthFromKeys ? 1 : 0);
                char lastValue = (char) (adjustSeed + xorKey);
                sb.append(lastValue);
                for (int i = 1; i < length; i++) {
                    cursor = (lastCursor + 53) % 128;
                    if (byteKeys != null) {
                        lastCursor = (cursor + 9) % 128;
                        lastValue += (byte) (byteKeys[position] + restart) ^ initialHop;
                    } else {
                        lastValue += (short) (shortKeys[position] + restart) ^ initialHop;
                        cursor = (lastCursor + 91) % 128;
                    }
                    position--;
                    sb.append(lastValue);
                }
            }
            return sb.toString();
        }
    }

    public class ExtendedListenerProxy extends ListenerProxy implements IUnityAdsExtendedListener {
        private static int cursor = 1;
        private static int lastCursor;
        private static char[] keyChars = {};
        private static char keyShift = '\u0006';
        private UnityAdsBridge outer = UnityAdsBridge.this;

        ExtendedListenerProxy(IUnityAdsListener listener, BridgeCallback context) {
            super(listener, context);
        }

        @Override
        public void onUnityAdsClick(String placementId) {
            cursor = (lastCursor + 5) % 128;
            if (cursor % 2 == 0) {
                String name = decryptString("", 4, (byte) 37).intern();
                Object[] args = new Object[0];
                args[0] = placementId;
                this.outer.sendToCallback(this, this.context, name, args);
            } else {
                this.outer.sendToCallback(this, this.context, decryptString("", 41, (byte) 28).intern(), placementId);
            }
            if (!(this.listener instanceof IUnityAdsExtendedListener)) {
                return;
            }
            ((IUnityAdsExtendedListener) this.listener).onUnityAdsClick(placementId);
            lastCursor = (cursor + 61) % 128;
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
            cursor = (lastCursor + 65) % 128;
            this.outer.sendToCallback(this, this.context, decryptString("", 57, (byte) 71).intern(), placementId, oldState, newState);
            if (this.listener instanceof IUnityAdsExtendedListener) {
                ((IUnityAdsExtendedListener) this.listener).onUnityAdsPlacementStateChanged(placementId, oldState, newState);
            }
            lastCursor = (cursor + 39) % 128;
        }

        private static String decryptString(String input, int bytes, byte start) {
            char[] data = null;
            lastCursor = (cursor + 75) % 128;
            if (lastCursor % 2 != 0) {
                ((Object[]) null).hashCode();
            } else if (input != null) {
                data = input.toCharArray();
            }
            char[] result = new char[bytes];
            if (bytes % 2 != 0) {
                bytes--;
                result[bytes] = (char) (data[bytes] - start);
            }
            if (bytes > 1) {
                lastCursor = (cursor + 69) % 128;
                int i = 0;
                while (i < bytes) {
                    if (data[i] == data[i + 1]) {
                        lastCursor = (cursor + 79) % 128;
                        if (lastCursor % 2 != 0) {
                            result[i] = (char) (data[i] >> start);
                            result[i - 1] = (char) (data[i + 1] / start);
                        } else {
                            result[i] = (char) (data[i] - start);
                            result[i + 1] = (char) (data[i + 1] - start);
                        }
                    } else {
                        int prevDiv = IndexMath.divide(data[i], keyShift);
                        int prevMod = IndexMath.remainder(data[i], keyShift);
                        int newDiv = IndexMath.divide(data[i + 1], keyShift);
                        int newMod = IndexMath.remainder(data[i + 1], keyShift);
                        int prevIndex;
                        int newIndex;
                        if (prevMod == newMod) {
                            prevIndex = IndexMath.previousIndex(prevDiv, keyShift);
                            newIndex = IndexMath.previousIndex(newDiv, keyShift);
                            prevDiv = IndexMath.computeIndex(prevIndex, prevMod, keyShift);
                            newDiv = IndexMath.computeIndex(newIndex, newMod, keyShift);
                            result[i] = keyChars[prevDiv];
                            result[i + 1] = keyChars[newDiv];
                            lastCursor = (cursor + 97) % 128;
                        } else if (prevDiv != newDiv) {
                            prevIndex = IndexMath.computeIndex(prevDiv, newMod, keyShift);
                            newIndex = IndexMath.computeIndex(newDiv, prevMod, keyShift);
                            result[i] = keyChars[prevIndex];
                            result[i + 1] = keyChars[newIndex];
                        } else {
                            cursor = (lastCursor + 67) % 128;
                            prevMod = IndexMath.previousIndex(prevMod, keyShift);
                            newMod = IndexMath.previousIndex(newMod, keyShift);
                            prevIndex = IndexMath.computeIndex(prevDiv, prevMod, keyShift);
                            newIndex = IndexMath.computeIndex(newDiv, newMod, keyShift);
                            result[i] = keyChars[prevIndex];
                            result[i + 1] = keyChars[newIndex];
                        }
                    }
                    i += 2;
                }
            }
            return new String(result);
        }
    }

    public static final class ServicesBridge extends UnityAdsBridge {

        private static int cursor = 1;
        private static int lastCursor;
        private static char[] keyChars = new char[232];
        private static long keySeed = -297192318784313296L;

        public ServicesBridge(String methodName, IAgent agent) {
            super(methodName, agent);
        }

        @Override
        public final Class loadFallbackClass(String shortName) {
            int index = -1;
            switch (shortName.hashCode()) {
                case -1797664962:
                    if (shortName.equals(decryptString(65, '\u0000', 17).intern())) {
                        cursor = (lastCursor + 77) % 128;
                        index = 4;
                    }
                    break;
                case -1406842887:
                    if (shortName.equals(decryptString(114, '\u1297', 7).intern())) {
                        index = 7;
                    }
                    break;
                case -1347165098:
                    if (shortName.equals(decryptString(18, '\u0000', 12).intern())) {
                        index = 1;
                    }
                    break;
                case -598903877:
                    if (shortName.equals(decryptString(82, '\udf7e', 21).intern())) {
                        index = 5;
                    }
                    break;
                case -327500225:
                    if (shortName.equals(decryptString(45, '\ucbf7', 20).intern())) {
                        index = 3;
                    }
                    break;
                case -324012869:
                    if (shortName.equals(decryptString(121, '\u88c5', 10).intern())) {
                        lastCursor = (cursor + 107) % 128;
                        if (lastCursor % 2 != 0) {
                            index = 0;
                            break;
                        }
                        index = 8;
                    }
                    break;
                case -133620343:
                    if (shortName.equals(decryptString(103, '\u0000', 11).intern())) {
                        index = 6;
                    }
                    break;
                case 252148886:
                    if (shortName.equals(decryptString(131, '\u0000', 14).intern())) {
                        index = 9;
                        lastCursor = (cursor + 117) % 128;
                    }
                    break;
                case 626721475:
                    if (shortName.equals(decryptString(0, '\u1b61', 18).intern())) {
                        lastCursor = (cursor + 17) % 128;
                        index = 0;
                    }
                    break;
                case 1246120607:
                    if (shortName.equals(decryptString(30, '\u0000', 15).intern())) {
                        index = 2;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return WebViewApp.class;
                case 1:
                    return ServicesWebViewApp.class;
                case 2:
                    return WebRequestEvent.class;
                case 3:
                    return WebViewEventCategory.class;
                case 4:
                    return UnityMonetization.class;
                case 5:
                    return ShowAdListenerAdapter.class;
                case 6:
                    return CustomEvent.class;
                case 7:
                    return WebView.class;
                case 8:
                    return WebRequest.class;
                case 9:
                    return AdUnitActivity.class;
                default:
                    return super.loadFallbackClass(shortName);
            }
        }

        @Override
        public final Object createWrapper(Object wrapped, BridgeCallback cb2) {
            WebViewApp wrapper = new ServicesWebViewApp((WebViewApp) wrapped, cb2);
            lastCursor = (cursor + 99) % 128;
            if (lastCursor % 2 != 0) {
                int fault = 77 / 0;
            }
            return wrapper;
        }

        @Override
        public final String getGameId() {
            lastCursor = (cursor + 49) % 128;
            String gameID = ClientProperties.getGameId();
            lastCursor = (cursor + 5) % 128;
            if (lastCursor % 2 == 0) {
                return gameID;
            }
            int fault = 75 / 0;
            return gameID;
        }

        @Override
        public final Object getCurrentApp() {
            lastCursor = (cursor + 109) % 128;
            WebViewApp app = WebViewApp.getCurrentApp();
            lastCursor = (cursor + 125) % 128;
            return app;
        }

        @Override
        public final void setCurrentApp(Object wrapped) {
            lastCursor = (cursor + 59) % 128;
            if (lastCursor % 2 != 0) {
                WebViewApp.setCurrentApp((ServicesWebViewApp) wrapped);
                int fault = 95 / 0;
            } else {
                WebViewApp.setCurrentApp((ServicesWebViewApp) wrapped);
            }
        }

        @Override
        public final Enum parseEventCategory(String value) {
            int index = -1;
            switch (value.hashCode()) {
                case -1810696374:
                    if (value.equals(decryptString(209, '\u7158', 9).intern())) {
                        cursor = (lastCursor + 25) % 128;
                        index = cursor % 2 == 0 ? 36 : 8;
                    }
                    break;
                case -1166291365:
                    if (value.equals(decryptString(193, '\u48ec', 7).intern())) {
                        index = 6;
                    }
                    break;
                case -276710660:
                    if (value.equals(decryptString(151, '\u0000', 11).intern())) {
                        index = 1;
                    }
                    break;
                case -54373961:
                    if (value.equals(decryptString(181, '\u0000', 12).intern())) {
                        cursor = (lastCursor + 35) % 128;
                        index = 5;
                    }
                    break;
                case 63879010:
                    if (value.equals(decryptString(176, '\u0000', 5).intern())) {
                        index = 4;
                    }
                    break;
                case 1167718561:
                    if (value.equals(decryptString(200, '\u0000', 9).intern())) {
                        index = 7;
                    }
                    break;
                case 1813675631:
                    if (value.equals(decryptString(162, '\u1ed3', 7).intern())) {
                        index = 2;
                    }
                    break;
                case 1815350732:
                    if (value.equals(decryptString(169, '\u2b18', 7).intern())) {
                        lastCursor = (cursor + 31) % 128;
                        index = 3;
                    }
                    break;
                case 1926303783:
                    if (value.equals(decryptString(145, '\ub033', 6).intern())) {
                        lastCursor = (cursor + 79) % 128;
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return WebViewEventCategory.ADUNIT;
                case 1:
                    return WebViewEventCategory.VIDEOPLAYER;
                case 2:
                    return WebViewEventCategory.REQUEST;
                case 3:
                    return WebViewEventCategory.RESOLVE;
                case 4:
                    return WebViewEventCategory.CACHE;
                case 5:
                    return WebViewEventCategory.CONNECTIVITY;
                case 6:
                    return WebViewEventCategory.STORAGE;
                case 7:
                    WebViewEventCategory webViewEventCategory = WebViewEventCategory.BROADCAST;
                    lastCursor = (cursor + 91) % 128;
                    return webViewEventCategory;
                case 8:
                    return WebViewEventCategory.LIFECYCLE;
                default:
                    return null;
            }
        }

        @Override
        public final Enum parseRequestEvent(String value) {
            int index = -1;
            int hashCode = value.hashCode();
            if (hashCode != 183181625) {
                if (hashCode == 2066319421 && value.equals(decryptString(226, '\u187e', 6).intern())) {
                    lastCursor = (cursor + 15) % 128;
                    index = 1;
                }
            } else if (value.equals(decryptString(218, '\u0000', 8).intern())) {
                index = 0;
            }
            switch (index) {
                case 0:
                    return WebRequestEvent.COMPLETE;
                case 1:
                    return WebRequestEvent.FAILED;
                default:
                    cursor = (lastCursor + 33) % 128;
                    return null;
            }
        }

        private static String decryptString(int offset, char loopEnd, int bytes) {
            lastCursor = (cursor + 109) % 128;
            char[] data = new char[bytes];
            int i = 0;
            cursor = (lastCursor + 41) % 128;
            while (i < bytes) {
                data[i] = (char) (keyChars[offset + i] ^ i * keySeed ^ loopEnd);
                i++;
                lastCursor = (cursor + 121) % 128;
            }
            return new String(data);
        }

        class ServicesWebViewApp extends WebViewApp implements ListenerHolder {
            private static int cursor = 1;
            private static int lastCursor;
            private static char[] keyChars = new char[345];
            private static long keySeed = -6545701269774269738L;
            private WebViewApp wrappedApp;
            private BridgeCallback callback;
            private ServicesBridge outer;

            ServicesWebViewApp(WebViewApp wrappedApp, BridgeCallback callback) {
                this.outer = ServicesBridge.this;
                this.wrappedApp = wrappedApp;
                this.callback = callback;
            }

            @Override
            public void setWebAppLoaded(boolean value) {
                lastCursor = (cursor + 105) % 128;
                if (lastCursor % 2 != 0) {
                    String name = decryptString(0, '\u91df', 79).intern();
                    Object[] args = new Object[0];
                    args[1] = value;
                    this.outer.sendToCallback(this, this.callback, name, args);
                } else {
                    this.outer.sendToCallback(this, this.callback, decryptString(0, '\u91df', 26).intern(), Boolean.valueOf(value));
                }
                if (this.wrappedApp != null) {
                    this.wrappedApp.setWebAppLoaded(value);
                }
                lastCursor = (cursor + 29) % 128;
                if (lastCursor % 2 != 0) {
                    int fault = 87 / 0;
                }
            }

            @Override
            public boolean isWebAppLoaded() {
                lastCursor = (cursor + 49) % 128;
                this.outer.sendToCallback(this, this.callback, decryptString(26, '\u0000', 25).intern());
                if (this.wrappedApp == null) {
                    return false;
                }
                cursor = (lastCursor + 73) % 128;
                boolean ret = this.wrappedApp.isWebAppLoaded();
                lastCursor = (cursor + 63) % 128;
                return ret;
            }

            @Override
            public void setWebAppInitialized(boolean value) {
                lastCursor = (cursor + 45) % 128;
                if (lastCursor % 2 != 0) {
                    String name = decryptString(47, '\u0000', 25).intern();
                    Object[] args = new Object[0];
                    args[0] = value;
                    this.outer.sendToCallback(this, this.callback, name, args);
                } else {
                    this.outer.sendToCallback(this, this.callback, decryptString(51, '\u0000', 31).intern(), Boolean.valueOf(value));
                }
                if (this.wrappedApp == null) {
                    return;
                }
                cursor = (lastCursor + 75) % 128;
                this.wrappedApp.setWebAppInitialized(value);
                cursor = (lastCursor + 103) % 128;
            }

            @Override
            public boolean isWebAppInitialized() {
                cursor = (lastCursor + 31) % 128;
                if (cursor % 2 == 0) {
                    this.outer.sendToCallback(this, this.callback, decryptString(15, '\u0000', 96).intern(), new Object[1]);
                } else {
                    this.outer.sendToCallback(this, this.callback, decryptString(82, '\u0000', 30).intern());
                }
                if (this.wrappedApp == null) {
                    return false;
                }
                lastCursor = (cursor + 55) % 128;
                boolean ret = this.wrappedApp.isWebAppInitialized();
                cursor = (lastCursor + 77) % 128;
                if (cursor % 2 == 0) {
                    int fault = 70 / 0;
                }
                return ret;
            }

            @Override
            public WebView getWebView() {
                lastCursor = (cursor + 71) % 128;
                this.outer.sendToCallback(this, this.callback, decryptString(112, '\u0000', 21).intern());
                if (this.wrappedApp == null) {
                    return null;
                }
                WebView ret = this.wrappedApp.getWebView();
                lastCursor = (cursor + 71) % 128;
                return ret;
            }

            @Override
            public void setWebView(WebView value) {
                cursor = (lastCursor + 51) % 128;
                this.outer.sendToCallback(this, this.callback, decryptString(133, '\u0000', 21).intern(), value);
                if (this.wrappedApp == null) {
                    return;
                }
                cursor = (lastCursor + 35) % 128;
                this.wrappedApp.setWebView(value);
            }

            @Override
            public Configuration getConfiguration() {
                cursor = (lastCursor + 85) % 128;
                this.outer.sendToCallback(this, this.callback, decryptString(154, '\u2a97', 27).intern());
                if (this.wrappedApp == null) {
                    return null;
                }
                cursor = (lastCursor + 75) % 128;
                if (cursor % 2 == 0) {
                    Configuration ret = this.wrappedApp.getConfiguration();
                    int fault = 97 / 0;
                    return ret;
                }
                return this.wrappedApp.getConfiguration();
            }

            @Override
            public void setConfiguration(Configuration configuration) {
                this.outer.sendToCallback(this, this.callback, decryptString(181, '\ud302', 27).intern(), configuration);
                if (this.wrappedApp != null) {
                    lastCursor = (cursor + 41) % 128;
                    this.wrappedApp.setConfiguration(configuration);
                }
                lastCursor = (cursor + 53) % 128;
                if (lastCursor % 2 != 0) {
                    ((Object[]) null).hashCode();
                }
            }

            @Override
            public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
                lastCursor = (cursor + 47) % 128;
                this.outer.sendToCallback(this, this.callback, decryptString(208, '\uc389', 20).intern(), eventCategory, eventId, Arrays.asList(params));
                if (this.wrappedApp == null) {
                    return false;
                }
                boolean flag = this.wrappedApp.sendEvent(eventCategory, eventId, params);
                lastCursor = (cursor + 113) % 128;
                if (lastCursor % 2 == 0) {
                    return flag;
                }
                int fault = 81 / 0;
                return flag;
            }

            @Override
            public boolean invokeMethod(String serviceName, String method, Method methodReference, Object... args) {
                cursor = (lastCursor + 107) % 128;
                this.outer.sendToCallback(this, this.callback, decryptString(228, '\u9dbd', 23).intern(), serviceName, method, methodReference, Arrays.asList(args));
                if (this.wrappedApp == null) {
                    return false;
                }
                boolean ret = this.wrappedApp.invokeMethod(serviceName, method, methodReference, args);
                lastCursor = (cursor + 17) % 128;
                if (lastCursor % 2 == 0) {
                    return ret;
                }
                ((Object[]) null).hashCode();
                return ret;
            }

            @Override
            public boolean invokeCallback(Invocation invocation) {
                cursor = (lastCursor + 111) % 128;
                this.outer.sendToCallback(this, this.callback, decryptString(251, '\u0000', 25).intern(), invocation);
                if (this.wrappedApp == null) {
                    return false;
                }
                cursor = (lastCursor + 85) % 128;
                if (cursor % 2 != 0) {
                    return this.wrappedApp.invokeCallback(invocation);
                }
                boolean ret = this.wrappedApp.invokeCallback(invocation);
                int fault = 55 / 0;
                return ret;
            }

            @Override
            public void addCallback(NativeCallback cb) {
                lastCursor = (cursor + 85) % 128;
                this.outer.sendToCallback(this, this.callback, decryptString(276, '\u6f10', 22).intern(), cb);
                if (this.wrappedApp == null) {
                    return;
                }
                lastCursor = (cursor + 19) % 128;
                this.wrappedApp.addCallback(cb);
            }

            @Override
            public void removeCallback(NativeCallback cb) {
                this.outer.sendToCallback(this, this.callback, decryptString(298, '\uc228', 25).intern(), cb);
                if (this.wrappedApp == null) {
                    return;
                }
                lastCursor = (cursor + 65) % 128;
                this.wrappedApp.removeCallback(cb);
                lastCursor = (cursor + 17) % 128;
            }

            @Override
            public NativeCallback getCallback(String event) {
                lastCursor = (cursor + 39) % 128;
                this.outer.sendToCallback(this, this.callback, decryptString(323, '\ubbe8', 22).intern(), event);
                if (this.wrappedApp == null) {
                    return null;
                }
                lastCursor = (cursor + 75) % 128;
                return this.wrappedApp.getCallback(event);
            }

            @Override
            public final Object getListener() {
                lastCursor = (cursor + 77) % 128;
                WebViewApp listener = this.wrappedApp;
                cursor = (lastCursor + 25) % 128;
                return listener;
            }

            private static String decryptString(int offset, char cSeed, int bytes) {
                lastCursor = (cursor + 103) % 128;
                char[] data;
                int i;
                if (lastCursor % 2 == 0) {
                    data = new char[bytes];
                    i = 0;
                } else {
                    data = new char[bytes];
                    i = 1;
                }
                while (i < bytes) {
                    lastCursor = (cursor + 67) % 128;
                    data[i] = (char) (keyChars[offset + i] ^ i * keySeed ^ cSeed);
                    i++;
                    cursor = (lastCursor + 105) % 128;
                }
                return new String(data);
            }
        }
    }

    public static final class AdsBridge extends UnityAdsBridge {

        private static int cursor = 1;
        private static int lastCursor;
        private static char[] keyChars = new char[213];
        private static long keySeed = 8465513126353672073L;

        public AdsBridge(String methodName, IAgent agent) {
            super(methodName, agent);
        }

        @Override
        public final Class loadFallbackClass(String shortName) {
            int index = -1;
            switch (shortName.hashCode()) {
                case -1965392927:
                    if (shortName.equals(decryptString2(90, '\u0000', 15).intern())) {
                        cursor = (lastCursor + 81) % 128;
                        index = 7;
                    }
                    break;
                case -1406842887:
                    if (shortName.equals(decryptString2(105, '\u0000', 7).intern())) {
                        index = 8;
                    }
                    break;
                case -1347165098:
                    if (shortName.equals(decryptString2(18, '\u0000', 12).intern())) {
                        cursor = (lastCursor + 121) % 128;
                        index = 1;
                    }
                    break;
                case -498060603:
                    if (shortName.equals(decryptString2(71, '\udd15', 9).intern())) {
                        cursor = (lastCursor + 83) % 128;
                        index = 5;
                    }
                    break;
                case -327500225:
                    if (shortName.equals(decryptString2(45, '\u0000', 20).intern())) {
                        index = 3;
                    }
                    break;
                case -324012869:
                    if (shortName.equals(decryptString2(80, '\u0000', 10).intern())) {
                        index = 6;
                    }
                    break;
                case 252148886:
                    if (shortName.equals(decryptString2(112, '\ucc86', 14).intern())) {
                        cursor = (lastCursor + 105) % 128;
                        index = cursor % 2 == 0 ? 48 : 9;
                    }
                    break;
                case 626721475:
                    if (shortName.equals(decryptString2(0, '\u0000', 18).intern())) {
                        cursor = (lastCursor + 11) % 128;
                        index = 0;
                    }
                    break;
                case 1246120607:
                    if (shortName.equals(decryptString2(30, '\ub74a', 15).intern())) {
                        index = 2;
                    }
                    break;
                case 1955888231:
                    if (shortName.equals(decryptString2(65, '\u0000', 6).intern())) {
                        index = 4;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return com.unity3d.ads.webview.WebViewApp.class;
                case 1:
                    return AdsWebViewApp.class;
                case 2:
                    return com.unity3d.ads.request.WebRequestEvent.class;
                case 3:
                    return com.unity3d.ads.webview.WebViewEventCategory.class;
                case 4:
                    return AdUnit.class;
                case 5:
                    Class<Placement> placementClass = Placement.class;
                    cursor = (lastCursor + 37) % 128;
                    return placementClass;
                case 6:
                    return com.unity3d.ads.request.WebRequest.class;
                case 7:
                    return VideoPlayerView.class;
                case 8:
                    return com.unity3d.ads.webview.WebView.class;
                case 9:
                    return com.unity3d.ads.adunit.AdUnitActivity.class;
                default:
                    return super.loadFallbackClass(shortName);
            }
        }

        @Override
        public final Object createWrapper(Object wrapped, BridgeCallback cb2) {
            AdsWebViewApp wrapper = new AdsWebViewApp((com.unity3d.ads.webview.WebViewApp) wrapped, cb2);
            lastCursor = (cursor + 119) % 128;
            if (lastCursor % 2 != 0) {
                int fault = 54 / 0;
            }
            return wrapper;
        }

        @Override
        public final String getGameId() {
            lastCursor = (cursor + 77) % 128;
            String gameId;
            if (lastCursor % 2 == 0) {
                gameId = com.unity3d.ads.properties.ClientProperties.getGameId();
            } else {
                gameId = com.unity3d.ads.properties.ClientProperties.getGameId();
                int fault = 15 / 0;
            }
            return gameId;
        }

        @Override
        public final Object getCurrentApp() {
            Object app;
            cursor = (lastCursor + 109) % 128;
            if (cursor % 2 != 0) {
                app = com.unity3d.ads.webview.WebViewApp.getCurrentApp();
            } else {
                app = com.unity3d.ads.webview.WebViewApp.getCurrentApp();
                ((Object[]) null).hashCode();
            }
            cursor = (lastCursor + 111) % 128;
            return app;
        }

        @Override
        public final void setCurrentApp(Object wrapped) {
            lastCursor = (cursor + 61) % 128;
            if (lastCursor % 2 == 0) {
                com.unity3d.ads.webview.WebViewApp.setCurrentApp((AdsWebViewApp) wrapped);
            } else {
                com.unity3d.ads.webview.WebViewApp.setCurrentApp((AdsWebViewApp) wrapped);
                ((Object[]) null).hashCode();
            }
            cursor = (lastCursor + 105) % 128;
            if (cursor % 2 == 0) {
                int fault = 65 / 0;
            }
        }

        @Override
        public final Enum parseEventCategory(String value) {
            lastCursor = (cursor + 125) % 128;
            int index;
            switch (value.hashCode()) {
                case -1810696374:
                    if (value.equals(decryptString2(190, '\u18dd', 9).intern())) {
                        lastCursor = (cursor + 49) % 128;
                        index = lastCursor % 2 == 0 ? 8 : 82;
                        break;
                    }
                    index = -1;
                    break;
                case -1166291365:
                    if (value.equals(decryptString2(174, '\u5bf6', 7).intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case -276710660:
                    if (value.equals(decryptString2(132, '\uca6d', 11).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case -54373961:
                    if (value.equals(decryptString2(162, '\u2fd0', 12).intern())) {
                        cursor = (lastCursor + 61) % 128;
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case 63879010:
                    if (value.equals(decryptString2(157, '\u0000', 5).intern())) {
                        cursor = (lastCursor + 25) % 128;
                        index = cursor % 2 == 0 ? 2 : 4;
                        break;
                    }
                    index = -1;
                    break;
                case 1167718561:
                    if (value.equals(decryptString2(181, '\ued10', 9).intern())) {
                        cursor = (lastCursor + 115) % 128;
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                case 1813675631:
                    if (value.equals(decryptString2(143, '\u0000', 7).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case 1815350732:
                    if (value.equals(decryptString2(150, '\u0000', 7).intern())) {
                        lastCursor = (cursor + 39) % 128;
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case 1926303783:
                    if (value.equals(decryptString2(126, '\u0000', 6).intern())) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                    return com.unity3d.ads.webview.WebViewEventCategory.ADUNIT;
                case 1:
                    return com.unity3d.ads.webview.WebViewEventCategory.VIDEOPLAYER;
                case 2:
                    return com.unity3d.ads.webview.WebViewEventCategory.REQUEST;
                case 3:
                    return com.unity3d.ads.webview.WebViewEventCategory.RESOLVE;
                case 4:
                    com.unity3d.ads.webview.WebViewEventCategory webViewEventCategory = com.unity3d.ads.webview.WebViewEventCategory.CACHE;
                    lastCursor = (cursor + 95) % 128;
                    if (lastCursor % 2 != 0) {
                        ((Object[]) null).hashCode();
                    }
                    return webViewEventCategory;
                case 5:
                    return com.unity3d.ads.webview.WebViewEventCategory.CONNECTIVITY;
                case 6:
                    return com.unity3d.ads.webview.WebViewEventCategory.STORAGE;
                case 7:
                    return com.unity3d.ads.webview.WebViewEventCategory.BROADCAST;
                case 8:
                    return com.unity3d.ads.webview.WebViewEventCategory.LIFECYCLE;
                default:
                    return null;
            }
        }

        @Override
        public final Enum parseRequestEvent(String value) {
            cursor = (lastCursor + 23) % 128;
            int index = -1;
            int hashCode = value.hashCode();
            if (cursor % 2 == 0) {
                ((Object[]) null).hashCode();
            }
            if (hashCode == 183181625) {
                if (value.equals(decryptString2(199, '\u0000', 8).intern())) {
                    lastCursor = (cursor + 51) % 128;
                    index = 0;
                }
            } else if (hashCode == 2066319421) {
                if (value.equals(decryptString2(207, '\u9767', 6).intern())) {
                    cursor = (lastCursor + 5) % 128;
                    index = 1;
                }
            }
            switch (index) {
                case 0:
                    com.unity3d.ads.request.WebRequestEvent webRequestEvent = com.unity3d.ads.request.WebRequestEvent.COMPLETE;
                    lastCursor = (cursor + 37) % 128;
                    if (lastCursor % 2 != 0) {
                        ((Object[]) null).hashCode();
                    }
                    return webRequestEvent;
                case 1:
                    return com.unity3d.ads.request.WebRequestEvent.FAILED;
                default:
                    return null;
            }
        }

        private static String decryptString2(int offset, char cSeed, int bytes) {
            char[] data;
            int i;
            cursor = (lastCursor + 29) % 128;
            if (cursor % 2 == 0) {
                data = new char[bytes];
                i = 1;
            } else {
                data = new char[bytes];
                i = 0;
            }
            while (i < bytes) {
                cursor = (lastCursor + 87) % 128;
                if (cursor % 2 == 0) {
                    data[i] = (char) (keyChars[offset << i] % (i ^ keySeed) | cSeed);
                    i += 76;
                } else {
                    data[i] = (char) (keyChars[offset + i] ^ i * keySeed ^ cSeed);
                    i++;
                }
            }
            return new String(data);
        }

        class AdsWebViewApp extends com.unity3d.ads.webview.WebViewApp implements ListenerHolder {
            private static int cursor = 1;
            private static int lastCursor;
            private static char[] keyChars = new char[345];
            private static long keySeed = 3098288611668937201L;
            private com.unity3d.ads.webview.WebViewApp wrappedApp;
            private BridgeCallback context;
            private AdsBridge outer;

            AdsWebViewApp(com.unity3d.ads.webview.WebViewApp wrappedApp, BridgeCallback context) {
                this.outer = AdsBridge.this;
                this.wrappedApp = wrappedApp;
                this.context = context;
            }

            @Override
            public void setWebAppLoaded(boolean value) {
                lastCursor = (cursor + 107) % 128;
                if (lastCursor % 2 != 0) {
                    String name = decryptString(1, '\u0000', 52).intern();
                    Object[] args = new Object[1];
                    args[1] = value;
                    this.outer.sendToCallback(this, this.context, name, args);
                } else {
                    this.outer.sendToCallback(this, this.context, decryptString(0, '\u0000', 26).intern(), Boolean.valueOf(value));
                }
                if (this.wrappedApp == null) {
                    return;
                }
                this.wrappedApp.setWebAppLoaded(value);
                lastCursor = (cursor + 9) % 128;
            }

            @Override
            public boolean isWebAppLoaded() {
                cursor = (lastCursor + 69) % 128;
                if (cursor % 2 == 0) {
                    this.outer.sendToCallback(this, this.context, decryptString(104, '\u3753', 95).intern());
                } else {
                    this.outer.sendToCallback(this, this.context, decryptString(26, '\u3753', 25).intern());
                }
                if (this.wrappedApp == null) {
                    lastCursor = (cursor + 79) % 128;
                    return false;
                }
                return this.wrappedApp.isWebAppLoaded();
            }

            @Override
            public void setWebAppInitialized(boolean value) {
                this.outer.sendToCallback(this, this.context, decryptString(51, '\ud475', 31).intern(), Boolean.valueOf(value));
                if (this.wrappedApp != null) {
                    lastCursor = (cursor + 105) % 128;
                    this.wrappedApp.setWebAppInitialized(value);
                    lastCursor = (cursor + 115) % 128;
                }
            }

            @Override
            public boolean isWebAppInitialized() {
                cursor = (lastCursor + 61) % 128;
                if (cursor % 2 != 0) {
                    this.outer.sendToCallback(this, this.context, decryptString(82, '\ua5e4', 30).intern());
                } else {
                    this.outer.sendToCallback(this, this.context, decryptString(80, '\ua5e4', 82).intern(), new Object[1]);
                }
                if (this.wrappedApp == null) {
                    return false;
                }
                cursor = (lastCursor + 59) % 128;
                boolean ret;
                if (cursor % 2 == 0) {
                    ret = this.wrappedApp.isWebAppInitialized();
                    ((Object[]) null).hashCode();
                } else {
                    ret = this.wrappedApp.isWebAppInitialized();
                }
                return ret;
            }

            @Override
            public com.unity3d.ads.webview.WebView getWebView() {
                this.outer.sendToCallback(this, this.context, decryptString(112, '\u9d57', 21).intern());
                if (this.wrappedApp == null) {
                    cursor = (lastCursor + 25) % 128;
                    return null;
                }
                com.unity3d.ads.webview.WebView ret = this.wrappedApp.getWebView();
                lastCursor = (cursor + 69) % 128;
                if (lastCursor % 2 != 0) {
                    int fault = 62 / 0;
                }
                return ret;
            }

            @Override
            public void setWebView(com.unity3d.ads.webview.WebView view) {
                this.outer.sendToCallback(this, this.context, decryptString(133, '\u0000', 21).intern(), view);
                if (this.wrappedApp != null) {
                    this.wrappedApp.setWebView(view);
                    cursor = (lastCursor + 17) % 128;
                }
                lastCursor = (cursor + 59) % 128;
                if (lastCursor % 2 != 0) {
                    ((Object[]) null).hashCode();
                }
            }

            @Override
            public com.unity3d.ads.configuration.Configuration getConfiguration() {
                lastCursor = (cursor + 91) % 128;
                this.outer.sendToCallback(this, this.context, decryptString(154, '\u18b9', 27).intern());
                if (this.wrappedApp == null) {
                    lastCursor = (cursor + 33) % 128;
                    return null;
                }
                cursor = (lastCursor + 57) % 128;
                if (cursor % 2 == 0) {
                    com.unity3d.ads.configuration.Configuration ret = this.wrappedApp.getConfiguration();
                    int fault = 78 / 0;
                    return ret;
                }
                return this.wrappedApp.getConfiguration();
            }

            @Override
            public void setConfiguration(com.unity3d.ads.configuration.Configuration configuration) {
                lastCursor = (cursor + 23) % 128;
                if (lastCursor % 2 == 0) {
                    this.outer.sendToCallback(this, this.context, decryptString(181, '\u0000', 27).intern(), configuration);
                } else {
                    String name = decryptString(4686, '\u0000', 72).intern();
                    Object[] args = new Object[1];
                    args[1] = configuration;
                    this.outer.sendToCallback(this, this.context, name, args);
                }
                if (this.wrappedApp == null) {
                    return;
                }
                cursor = (lastCursor + 21) % 128;
                if (cursor % 2 == 0) {
                    this.wrappedApp.setConfiguration(configuration);
                    ((Object[]) null).hashCode();
                    return;
                }
                this.wrappedApp.setConfiguration(configuration);
            }

            @Override
            public boolean sendEvent(Enum eventCategory, Enum eventId, Object... rest) {
                cursor = (lastCursor + 103) % 128;
                this.outer.sendToCallback(this, this.context, decryptString(208, '\u0000', 20).intern(), eventCategory, eventId, Arrays.asList(rest));
                if (this.wrappedApp == null) {
                    return false;
                }
                cursor = (lastCursor + 35) % 128;
                if (cursor % 2 != 0) {
                    return this.wrappedApp.sendEvent(eventCategory, eventId, rest);
                }
                boolean ret = this.wrappedApp.sendEvent(eventCategory, eventId, rest);
                ((Object[]) null).hashCode();
                return ret;
            }

            @Override
            public boolean invokeMethod(String serviceName, String method, Method methodReference, Object... args) {
                cursor = (lastCursor + 95) % 128;
                String name = decryptString(228, '\u9483', 23).intern();
                Object[] details = new Object[4];
                details[0] = serviceName;
                details[1] = method;
                details[2] = methodReference;
                details[3] = Arrays.asList(args);
                this.outer.sendToCallback(this, this.context, name, details);
                if (this.wrappedApp == null) {
                    return false;
                }
                cursor = (lastCursor + 59) % 128;
                boolean ret;
                if (cursor % 2 != 0) {
                    ret = this.wrappedApp.invokeMethod(serviceName, method, methodReference, args);
                } else {
                    ret = this.wrappedApp.invokeMethod(serviceName, method, methodReference, args);
                    ((Object[]) null).hashCode();
                }
                cursor = (lastCursor + 27) % 128;
                return ret;
            }

            @Override
            public boolean invokeCallback(com.unity3d.ads.webview.bridge.Invocation invocation) {
                cursor = (lastCursor + 91) % 128;
                this.outer.sendToCallback(this, this.context, decryptString(251, '\u0000', 25).intern(), invocation);
                if (this.wrappedApp == null) {
                    return false;
                }
                lastCursor = (cursor + 41) % 128;
                boolean ret;
                if (lastCursor % 2 != 0) {
                    ret = this.wrappedApp.invokeCallback(invocation);
                    int fault = 48 / 0;
                } else {
                    ret = this.wrappedApp.invokeCallback(invocation);
                }
                cursor = (lastCursor + 55) % 128;
                if (cursor % 2 == 0) {
                    ((Object[]) null).hashCode();
                }
                return ret;
            }

            @Override
            public void addCallback(com.unity3d.ads.webview.bridge.NativeCallback cb) {
                lastCursor = (cursor + 27) % 128;
                if (lastCursor % 2 != 0) {
                    String name = decryptString(29600, '\u0000', 79).intern();
                    Object[] args = new Object[0];
                    args[0] = cb;
                    this.outer.sendToCallback(this, this.context, name, args);
                } else {
                    this.outer.sendToCallback(this, this.context, decryptString(276, '\u0000', 22).intern(), cb);
                }
                if (this.wrappedApp == null) {
                    return;
                }
                cursor = (lastCursor + 75) % 128;
                this.wrappedApp.addCallback(cb);
                lastCursor = (cursor + 25) % 128;
            }

            @Override
            public void removeCallback(com.unity3d.ads.webview.bridge.NativeCallback cb) {
                cursor = (lastCursor + 45) % 128;
                this.outer.sendToCallback(this, this.context, decryptString(298, '\u437d', 25).intern(), cb);
                if (this.wrappedApp != null) {
                    lastCursor = (cursor + 65) % 128;
                    this.wrappedApp.removeCallback(cb);
                    lastCursor = (cursor + 95) % 128;
                }
            }

            @Override
            public com.unity3d.ads.webview.bridge.NativeCallback getCallback(String event) {
                lastCursor = (cursor + 115) % 128;
                this.outer.sendToCallback(this, this.context, decryptString(323, '\u0000', 22).intern(), event);
                if (this.wrappedApp == null) {
                    return null;
                }
                lastCursor = (cursor + 91) % 128;
                com.unity3d.ads.webview.bridge.NativeCallback ret;
                if (lastCursor % 2 == 0) {
                    ret = this.wrappedApp.getCallback(event);
                } else {
                    ret = this.wrappedApp.getCallback(event);
                    ((Object[]) null).hashCode();
                }
                return ret;
            }

            @Override
            public final Object getListener() {
                lastCursor = (cursor + 41) % 128;
                com.unity3d.ads.webview.WebViewApp listener;
                if (lastCursor % 2 != 0) {
                    listener = this.wrappedApp;
                    ((Object[]) null).hashCode();
                } else {
                    listener = this.wrappedApp;
                }
                cursor = (lastCursor + 55) % 128;
                return listener;
            }

            private static String decryptString(int offset, char start, int bytes) {
                char[] data = new char[bytes];
                int i = 0;
                while (i < bytes) {
                    lastCursor = (cursor + 43) % 128;
                    if (lastCursor % 2 == 0) {
                        data[i] = (char) (keyChars[offset + i] ^ i * keySeed ^ start);
                        i++;
                        continue;
                    }
                    data[i] = (char) ((keyChars[offset - i] | i / keySeed) - start);
                    i += 59;
                }
                String value = new String(data);
                lastCursor = (cursor + 71) % 128;
                return value;
            }
        }
    }
}
