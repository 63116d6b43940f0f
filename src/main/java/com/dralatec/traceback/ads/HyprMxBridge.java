package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.DralatecBridge;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge that exposes HyprMX SDK classes, fields and methods to the agent
 * and wraps HyprMX listeners so that their callbacks are reported.
 */
public abstract class HyprMxBridge extends SdkBridge {
    
    HyprMxBridge(String idenifier, IAgent agent) {
        super(idenifier, agent);
    }

    @Override
    public final String resolveName() {
        try {
            Field field = BuildConfig.class.getDeclaredField(decodeString7(0, '\u0000', 12).intern());
            return (String) field.get(null);
        } catch (Exception error) {
            try {
                return getAgent().getFirstString(BuildConfig.class, decodeString7(12, '\u0000', 12).intern());
            } catch (Exception e) {
                return null;
            }
        }
    }

    @Override
    Class loadFallbackClass(String className) {
        switch (className.hashCode()) {
            case -1983556162:
                if (className.equals(decodeString7(748, '\u0000', 28).intern())) {
                    return OfferViewerProxy.class;
                }
                break;
            case -1531986516:
                if (className.equals(decodeString7(776, '\u0000', 29).intern())) {
                    return WebViewClientProxy.class;
                }
                break;
            case 1663517499:
                if (className.equals(decodeString7(805, '\u63b5', 30).intern())) {
                    return SkipListenerProxy.class;
                }
                break;
            case -1289932600:
                if (className.equals(decodeString7(484, '\u0000', 16).intern())) {
                    return WebTrafficObject.class;
                }
                break;
            case 1775126662:
                if (className.equals(decodeString7(500, '\u0659', 13).intern())) {
                    return WebTrafficObject.WebTrafficURL.class;
                }
                break;

            case -1632261541:
                if (className.equals(decodeString7(591, '\u0000', 13).intern())) {
                    return HyprMXWebView.class;
                }
                break;
            case -1429076201:
                if (className.equals(decodeString7(563, '\u0000', 28).intern())) {
                    return HyprMXOfferWebViewController.class;
                }
                break;
            case 748493318:
                if (className.equals(decodeString7(604, '\u4730', 19).intern())) {
                    return HyprMXWebViewClient.class;
                }
                break;
            case 9755866:
                if (className.equals(decodeString7(623, '\u8207', 27).intern())) {
                    return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
                }
                break;
            case -58290677:
                if (className.equals(decodeString7(414, '\ufbe0', 24).intern())) {
                    return HyprMXVastViewController.class;
                }
                break;
            case 902272186:
                if (className.equals(decodeString7(538, '\uec31', 25).intern())) {
                    return HyprMXMraidViewController.class;
                }
                break;
            case 1564846544:
                if (className.equals(decodeString7(390, '\u0000', 24).intern())) {
                    return HyprMXBaseViewController.class;
                }
                break;
            case -2115661176:
                if (className.equals(decodeString7(438, '\u0000', 30).intern())) {
                    return HyprMXWebTrafficViewController.class;
                }
                break;
            case -411143178:
                if (className.equals(decodeString7(235, '\u0000', 57).intern())) {
                    return HyprMXOfferViewerActivity.class;
                }
                break;
            case -48720897:
                if (className.equals(decodeString7(210, '\ud78e', 25).intern())) {
                    return HyprMXOfferViewerActivity.class;
                }
                break;
            case -793729563:
                if (className.equals(decodeString7(134, '\ubacd', 22).intern())) {
                    return HyprMXNoOffersActivity.class;
                }
                break;
            case -1783324338:
                if (className.equals(decodeString7(156, '\udce0', 54).intern())) {
                    return HyprMXNoOffersActivity.class;
                }
                break;
            case 1056638846:
                if (className.equals(decodeString7(292, '\u0000', 33).intern())) {
                    return HyprMXRequiredInformationActivity.class;
                }
                break;
            case -1625751435:
                if (className.equals(decodeString7(325, '\uffe9', 65).intern())) {
                    return HyprMXRequiredInformationActivity.class;
                }
                break;
            case 1575934042:
                if (className.equals(decodeString7(650, '\u0000', 24).intern())) {
                    return OfferViewerHandler.class;
                }
                break;
            case -1102538544:
                if (className.equals(decodeString7(674, '\u6b61', 26).intern())) {
                    return OfferViewerHandler.OfferViewerHandlerListener.class;
                }
                break;
            case 1872662391:
                if (className.equals(decodeString7(513, '\u0000', 25).intern())) {
                    return HyprMXLearnMoreController.class;
                }
                break;
            case -1711062568:
                if (className.equals(decodeString7(40, '\uf568', 31).intern())) {
                    return HyprMXWebViewWithClosableNavBar.class;
                }
                break;
            case -1056910325:
                if (className.equals(decodeString7(71, '\ue570', 63).intern())) {
                    return HyprMXWebViewWithClosableNavBar.class;
                }
                break;
            case -684201479:
                if (className.equals(decodeString7(700, '\u0000', 20).intern())) {
                    return HyprMXSkipController.class;
                }
                break;
            case -2082076211:
                if (className.equals(decodeString7(720, '\u8f75', 28).intern())) {
                    return HyprMXSkipController.Listener.class;
                }
                break;

            case 1527993897:
                if (className.equals(decodeString7(468, '\u0000', 16).intern())) {
                    return OfferCacheEntity.class;
                }
                break;

            case -1345825871:
                if (className.equals(decodeString7(24, '\u0967', 16).intern())) {
                    return HyprMXProperties.class;
                }
                break;
        }
        return null;
    }

    @Override
    Map<String, Handler> createHandlerMap() {
        Map<String, Handler> handlers = new HashMap<>();
        HyprMxBridge bridge = this;

        //region WebTrafficObject
        handlers.put(decodeString7(835, '\u2303', 23).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback contextId) {
                WebTrafficObject _this = (WebTrafficObject)args.get(0);
                return _this.urls;
            }
        });
        //endregion

        //region OfferCacheEntity
        handlers.put(decodeString7(858, '\u0000', 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback contextId) {
                OfferCacheEntity _this = (OfferCacheEntity)args.get(0);
                return _this.clickThroughUrl;
            }
        });
        //endregion

        //region Listener proxies
        handlers.put(decodeString7(886, '\u070f', 34).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback contextId) {
                OfferViewerHandler.OfferViewerHandlerListener listener = (OfferViewerHandler.OfferViewerHandlerListener)args.get(0);
                return (bridge.new OfferViewerProxy(listener, contextId));
            }
        });
        handlers.put(decodeString7(920, '\ud2d3', 35).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback contextId) {
                HyprMXWebViewClient.HyprMXWebViewClientListener listener = (HyprMXWebViewClient.HyprMXWebViewClientListener)args.get(0);
                return (bridge.new WebViewClientProxy(listener, contextId));
            }
        });
        handlers.put(decodeString7(955, '\ued2d', 36).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback contextId) {
                HyprMXSkipController.Listener listener = (HyprMXSkipController.Listener)args.get(0);
                return (bridge.new SkipListenerProxy(listener, contextId));
            }
        });
        //endregion

        return handlers;
    }

    
    public static final class PlacementBridge extends HyprMxBridge {
        public PlacementBridge(String idenifier, IAgent agent) {
            super(idenifier, agent);
        }

        @Override
        Class loadFallbackClass(String className) {
            switch (className.hashCode()) {
                case 2115:
                    if (className.equals(decodeString(13, '\u0000', 2).intern())) {
                        return Ad.class;
                    }
                    break;
                case 99044255:
                    if (className.equals(decodeString(0, '\u0000', 13).intern())) {
                        return PlacementType.class;
                    }
                    break;
                case -2060981001:
                    if (className.equals(decodeString(15, '\u630d', 16).intern())) {
                        return DependencyHolder.class;
                    }
                    break;
                case -352824194:
                    if (className.equals(decodeString(31, '\u0000', 17).intern())) {
                        return PreloadedVastData.class;
                    }
                    break;
            }
            return super.loadFallbackClass(className);
        }

        @Override
        Map<String, Handler> createHandlerMap() {
            Map<String, Handler> handlers = super.createHandlerMap();
            PlacementBridge bridge = this;

            //region Ad
            handlers.put(decodeString(48, '\u66a2', 9).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    Ad _this = (Ad)args.get(0);
                    return _this.type;
                }
            });
            //endregion

            //region PlacementType and DralatecBridge
            handlers.put(decodeString(57, '\uaa18', 20).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    String type = (String)args.get(0);
                    switch (type.hashCode()) {
                        case 543046670:
                            if (type.equals(decodeString(236, '\u0000', 8).intern())) {
                                return PlacementType.REWARDED;
                            }
                            break;
                        case -65580248:
                            if (type.equals(decodeString(263, '\u88da', 15).intern())) {
                                return PlacementType.NOT_INITIALIZED;
                            }
                            break;
                        case -1372958932:
                            if (type.equals(decodeString(244, '\u5fab', 12).intern())) {
                                return PlacementType.INTERSTITIAL;
                            }
                            break;
                        case -1617199657:
                            if (type.equals(decodeString(256, '\u0000', 7).intern())) {
                                return PlacementType.INVALID;
                            }
                            break;
                    }
                    return null;
                }
            });
            handlers.put(decodeString(77, '6', 25).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    Ad ad = (Ad)args.get(0);
                    return DralatecBridge.getId(ad);
                }
            });
            handlers.put(decodeString(102, '\u35db', 21).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    Ad ad = (Ad)args.get(0);
                    return DralatecBridge.getParams(ad);
                }
            });
            //endregion

            //region DependencyHolder
            handlers.put(decodeString(123, '\uc752', 27).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    return DependencyHolder.INSTANCE;
                }
            });
            handlers.put(decodeString(150, '\u0000', 16).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    DependencyHolder _this = (DependencyHolder)args.get(0);
                    return _this.getDistributorId();
                }
            });
            //endregion

            //region HyprMXController
            handlers.put(decodeString(166, '\u0000', 19).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    return com.hyprmx.android.sdk.core.DralatecBridge.getController();
                }
            });
            handlers.put(decodeString(185, '\u0000', 22).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    HyprMXController _this = (HyprMXController)args.get(0);
                    return _this.getPlacementController();
                }
            });
            //endregion

            //region DependencyHolder preloaded data
            handlers.put(decodeString(207, '\u0000', 16).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    DependencyHolder _this = (DependencyHolder)args.get(0);
                    return _this.getPreloadedData();
                }
            });
            //endregion

            //region PreloadedVastData
            handlers.put(decodeString(223, '\u0000', 13).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    PreloadedVastData _this = (PreloadedVastData)args.get(0);
                    return _this.getParameters();
                }
            });
            //endregion

            return handlers;
        }

        private static String decodeString(int start, char xor, int len) {
            char[] res = new char[len];
            for (int i = 0; i < len; i++) {
                res[i] = (char) (xor ^ i * keyMask ^ keyChars2[i + start]);
            }
            return new String(res);
        }

        private static long keyMask = 4862206443350298741L;
        private static char[] keyChars2 = new char[278];
    }

    public static final class OfferBridge extends HyprMxBridge {
        public OfferBridge(String idenifier, IAgent agent) {
            super(idenifier, agent);
        }

        @Override
        Class loadFallbackClass(String className) {
            switch (className.hashCode()) {
                case 76098108:
                    if (className.equals(decodeString("\0\0\0\0\0", 5, (byte)103).intern())) {
                        return Offer.class;
                    }
                    break;
                case 1596441900:
                    if (className.equals(decodeString(new String(new char[12]), 12, (byte)33).intern())) {
                        return HyprMXHelper.class;
                    }
                    break;
            }
            return super.loadFallbackClass(className);
        }

        @Override
        Map<String, Handler> createHandlerMap() {
            Map<String, Handler> handlers = super.createHandlerMap();
            OfferBridge bridge = this;

            //region Offer
            handlers.put(decodeString(new String(new char[12]), 12, (byte)49).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    Offer _this = (Offer)args.get(0);
                    return _this.type;
                }
            });
            handlers.put(decodeString(new String(new char[17]), 17, (byte)31).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    Offer _this = (Offer)args.get(0);
                    return _this.getRewardQuantity();
                }
            });
            handlers.put(decodeString(new String(new char[13]), 13, (byte)85).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    Offer _this = (Offer)args.get(0);
                    return _this.getRewardText();
                }
            });
            //endregion

            //region HyprMXHelper
            handlers.put(decodeString(new String(new char[16]), 16, (byte)93).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    HyprMXHelper _this = (HyprMXHelper)args.get(0);
                    return _this.getDistributorId();
                }
            });
            handlers.put(decodeString(new String(new char[13]), 13, (byte)99).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    HyprMXHelper _this = (HyprMXHelper)args.get(0);
                    return _this.getPropertyId();
                }
            });
            handlers.put(decodeString(new String(new char[23]), 23, (byte)69).intern(), new Handler() {
                @Override
                public final Object handle(List<Object> args, BridgeCallback contextId) {
                    return HyprMXHelper.getInstance();
                }
            });
            //endregion

            return handlers;
        }

        private static String decodeString(String text, int len, byte val) {
            char[] keyChars = HyprMxBridge.OfferBridge.keyChars3;
            char keyBound = HyprMxBridge.OfferBridge.decodeOffset;

            char[] arr = text == null ? null : text.toCharArray();

            char[] result = new char[len];

            // An odd trailing character is only shifted back.
            if (len % 2 != 0) {
                len--;
                result[len] = (char)(arr[len] - val);
            }
            for (int i = 0; len > 1 && i < len; i += 2) {
                char val1 = arr[i];
                char val2 = arr[i + 1];
                if (val1 == val2) {
                    result[i] = (char)(val1 - val);
                    result[i + 1] = (char)(val2 - val);
                } else {
                    int val1a = IndexMath.divide(val1, keyBound);
                    int val1b = IndexMath.remainder(val1, keyBound);
                    int val2a = IndexMath.divide(val2, keyBound);
                    int val2b = IndexMath.remainder(val2, keyBound);
                    if (val1b == val2b) {
                        int newVal1a = IndexMath.previousIndex(val1a, keyBound);
                        int newVal2a = IndexMath.previousIndex(val2a, keyBound);
                        char val1Final = keyChars[IndexMath.computeIndex(newVal1a, val1b, keyBound)];
                        char val2Final = keyChars[IndexMath.computeIndex(newVal2a, val2b, keyBound)];
                        result[i] = val1Final;
                        result[i + 1] = val2Final;
                    } else if (val1a == val2a) {
                        int newVal1b = IndexMath.previousIndex(val1b, keyBound);
                        int newVal2b = IndexMath.previousIndex(val2b, keyBound);
                        char val1Final = keyChars[IndexMath.computeIndex(val1a, newVal1b, keyBound)];
                        char val2Final = keyChars[IndexMath.computeIndex(val2a, newVal2b, keyBound)];
                        result[i] = val1Final;
                        result[i + 1] = val2Final;
                    } else {
                        char val1Final = keyChars[IndexMath.computeIndex(val1a, val2b, keyBound)];
                        char val2Final = keyChars[IndexMath.computeIndex(val2a, val1b, keyBound)];
                        result[i] = val1Final;
                        result[i + 1] = val2Final;
                    }
                }
            }

            return new String(result);
        }

        private static char[] keyChars3 = {};
        private static char decodeOffset = '\u0006';
    }

    class OfferViewerProxy implements OfferViewerHandler.OfferViewerHandlerListener, ListenerHolder {
        private BridgeCallback context;
        private OfferViewerHandler.OfferViewerHandlerListener delegate;
        private HyprMxBridge owner = HyprMxBridge.this;

        OfferViewerProxy(OfferViewerHandler.OfferViewerHandlerListener delegate, BridgeCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onHandleMessageTimeOut() {
            this.owner.sendToCallback(this, this.context, decodeString(new int[26], 49).intern());
            if (this.delegate != null) {
                this.delegate.onHandleMessageTimeOut();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        private static String decodeString(int[] k, int len) {
            char[] buf = new char[k.length << 1];
            char[] tmp = new char[4];
            int[] v = HyprMxBridge.OfferViewerProxy.keyInts.clone();
            int n = 0;
            int o = 0;

            while (n < k.length) {
                tmp[0] = (char)(k[n] >> 16);
                tmp[1] = (char)k[n];
                tmp[2] = (char)(k[n + 1] >> 16);
                tmp[3] = (char)k[n + 1];
                BlockCipher.process(tmp, v, false);
                buf[o] = tmp[0];
                buf[o + 1] = tmp[1];
                buf[o + 2] = tmp[2];
                buf[o + 3] = tmp[3];
                n += 2;
                o += 4;
            }
            return new String(buf, 0, len);
        }

        private static int[] keyInts = new int[18];
    }

    class WebViewClientProxy implements HyprMXWebViewClient.HyprMXWebViewClientListener, ListenerHolder {
        private BridgeCallback context;
        private HyprMXWebViewClient.HyprMXWebViewClientListener delegate;
        private HyprMxBridge owner = HyprMxBridge.this;

        WebViewClientProxy(HyprMXWebViewClient.HyprMXWebViewClientListener delegate, BridgeCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onWebViewClientPageFinished(WebView view, String url) {
            this.owner.sendToCallback(this, this.context, decodeString(new int[]{}, "",false).intern(), view, url);
            if (this.delegate == null) {
                return;
            }
            this.delegate.onWebViewClientPageFinished(view, url);
        }

        @Override
        public void onWebViewClientReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            this.owner.sendToCallback(this, this.context, decodeString(new int[]{}, "",false).intern(), view, errorCode, description, failingUrl);
            if (this.delegate == null) {
                return;
            }
            this.delegate.onWebViewClientReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            this.owner.sendToCallback(this, this.context, decodeString(new int[]{}, "", true).intern(), view, url);
            if (this.delegate == null) {
                return false;
            }
            return this.delegate.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            this.owner.sendToCallback(this, this.context, decodeString(new int[]{}, "", true).intern(), view, url, favicon);
            if (this.delegate == null) {
                return;
            }
            this.delegate.onPageStarted(view, url, favicon);
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        private static String decodeString(int[] numarr, String str, boolean advanced) {
            byte[] shiftBytes = null;
            if (str != null) {
                try {
                    shiftBytes = str.getBytes("");
                } catch (UnsupportedEncodingException error) {
                    throw rethrow(error);
                }
            }

            char[] encodedChars = new char[numarr[1]];
            System.arraycopy(keyChars, numarr[0], encodedChars, 0, encodedChars.length);
            char[] finalChars = unSimpleObfuscate(encodedChars, shiftBytes, numarr);

            //Если нужно возвращать реверсированную строку.
            if (advanced) {
                char[] reverseChars = new char[finalChars.length];
                for (int i = 0; i < finalChars.length; i++) {
                    reverseChars[i] = finalChars[(finalChars.length - i) - 1];
                }

                finalChars = reverseChars;

            }

            //Вычитание numarr[2] из каждого символа,
            //тут получится расшифрованная строка.
            if (numarr[2] > 0) {
                for (int i = 0; i < finalChars.length; i++) {
                    finalChars[i] -= numarr[2];
                }
            }

            return new String(finalChars);
        }

        private static char[] unSimpleObfuscate(char[] encoded, byte[] shiftBytes,
                                     int[] numarr) {

            int len = encoded.length;
            char[] res;
            if (shiftBytes != null) {
                res = new char[len];
                char tmp = 0;
                for (int i = 0; i < len; i++) {

                    if (shiftBytes[i] == 1) {

                        res[i] = (char) ((encoded[i] << 1) + 1 - tmp);
                    } else {
                        res[i] = (char) ((encoded[i] << 1) - tmp);
                    }

                    tmp = res[i];
                }
            } else {
                res = encoded;
            }

            if (numarr[3] > 0) {
                char[] unshift = new char[len];
                System.arraycopy(res, 0, unshift, 0, len);
                int count = len - numarr[3];
                System.arraycopy(unshift, 0, res, count, numarr[3]);
                System.arraycopy(unshift, numarr[3], res, 0, count);
            }
            return res;
        }

        private static char[] keyChars = new char[]{};
    }

    class SkipListenerProxy implements HyprMXSkipController.Listener, ListenerHolder {
        private BridgeCallback context;
        private HyprMXSkipController.Listener delegate;
        private HyprMxBridge owner = HyprMxBridge.this;

        SkipListenerProxy(HyprMXSkipController.Listener delegate, BridgeCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onSkipOffsetReached() {
            this.owner.sendToCallback(this, this.context, decodeString(0, '\u7A67', 48).intern());
            if (this.delegate == null) {
                return;
            }
            this.delegate.onSkipOffsetReached();
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        private static String decodeString(int start, char key, int len) {
            char[] res = new char[len];
            for (int i = 0; i < len; i++) {
                res[i] = (char) (key ^ i * keyMask ^ keyChars[i + start]);
            }
            return new String(res);
        }

        private static long keyMask = -1377240344916053902L;
        private static char[] keyChars = new char[48];
    }

    private static long keyMask = -964508423937189955L;

    private static char[] keyChars;

    // Loads the encoded character table used by decodeString7.
    static {
        try {
            char[] chars = new char[991];
            ByteBuffer.wrap(new byte[1982]).asCharBuffer().get(chars, 0, 991);
            keyChars = chars;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static String decodeString7(int start, char key, int len) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (key ^ i * keyMask ^ keyChars[i + start]);
        }
        return new String(res);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T)th);
    }

}
