package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FyberAgentAdapter extends SdkBridge {
    private static int cursor;
    private static int nextCursor = 1;
    private static char[] encodedChars;
    private static long decodeKey;

    // Decodes a string from the packed character table.
    private static String decodeString20(int index, char key, int length)
    {
        int _cursor;

        _cursor = cursor + 71;
        nextCursor = _cursor % 128;
        char[] arr = new char[ length ];

        int j = 0;
        while (j < length) {
            _cursor = nextCursor + 75;
            cursor = _cursor % 128;
            if (_cursor % 2 == 0) {
                arr[j] = (char) (encodedChars[index + j] ^ j * decodeKey ^ key);
                j++;
                continue;
            }
            arr[j] = (char) (encodedChars[index - j] / (j ^ decodeKey) & key);
            j += 67;
        }
        return new String(arr);
    }

    static {
        try {
            char[] arrset = new char[1616];
            ByteBuffer.wrap(new byte[3232]).asCharBuffer().get(arrset, 0, 1616);
            encodedChars = arrset;
            decodeKey = 6229525302052574733L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public FyberAgentAdapter(String id, IAgent agent) {
        super(id, agent);
    }

    @Override
    final Class loadFallbackClass(String string) {
        int _cursor = cursor + 73;
        nextCursor = _cursor % 128;
        int n5;
        switch (string.hashCode()) {
            case -2030618966: {
                n5 = string.equals(decodeString20(182, '\u0000', 35).intern()) ? 7 : -1;
                break;
            }
            case -2015334886: {
                n5 = string.equals(decodeString20(296, '\u0ba6', 8).intern()) ? 14 : -1;
                break;
            }
            case -1845392259: {
                if (string.equals(decodeString20(408, '\u68ba', 23).intern())) {
                    _cursor = cursor + 125;
                    nextCursor = _cursor % 128;
                    n5 = 21;
                    break;
                }
                n5 = -1;
                break;
            }
            case -1704786309: {
                n5 = string.equals(decodeString20(34, '\u4e82', 20).intern()) ? 2 : -1;
                break;
            }
            case -1677289343: {
                n5 = string.equals(decodeString20(249, '\u0000', 23).intern()) ? 10 : -1;
                break;
            }
            case -1590466717: {
                n5 = string.equals(decodeString20(123, '\u0000', 42).intern()) ? 5 : -1;
                break;
            }
            case -1218674746: {
                if (string.equals(decodeString20(5, '\ube0c', 29).intern())) {
                    _cursor = cursor + 23;
                    nextCursor = _cursor % 128;
                    n5 = _cursor % 2 == 0 ? 0 : 1;
                    break;
                }
                n5 = -1;
                break;
            }
            case -1069386728: {
                if (string.equals(decodeString20(457, '\u3700', 31).intern())) {
                    _cursor = nextCursor + 85;
                    cursor = _cursor % 128;
                    n5 = _cursor % 2 != 0 ? 67 : 24;
                    break;
                }
                n5 = -1;
                break;
            }
            case -590903476: {
                if (!string.equals(decodeString20(353, '\u7a36', 18).intern())) {
                    n5 = -1;
                    break;
                }
                _cursor = cursor + 27;
                nextCursor = _cursor % 128;
                n5 = 18;
                break;
            }
            case -362395391: {
                n5 = string.equals(decodeString20(272, '\u0000', 8).intern()) ? 11 : -1;
                break;
            }
            case -323208911: {
                n5 = string.equals(decodeString20(232, '\u98ef', 17).intern()) ? 9 : -1;
                break;
            }
            case -201835610: {
                n5 = string.equals(decodeString20(488, '\ua777', 17).intern()) ? 25 : -1;
                break;
            }
            case -196693421: {
                n5 = string.equals(decodeString20(524, '\u7584', 25).intern()) ? 27 : -1;
                break;
            }
            case -181896420: {
                n5 = string.equals(decodeString20(102, '\u0000', 21).intern()) ? 4 : -1;
                break;
            }
            case 2115: {
                n5 = string.equals(decodeString20(280, '\u0000', 2).intern()) ? 12 : -1;
                break;
            }
            case 68348604: {
                n5 = string.equals(decodeString20(0, '\u0000', 5).intern()) ? 0 : -1;
                break;
            }
            case 76098108: {
                n5 = string.equals(decodeString20(452, '\u0000', 5).intern()) ? 23 : -1;
                break;
            }
            case 320151695: {
                n5 = string.equals(decodeString20(282, '\u0000', 14).intern()) ? 13 : -1;
                break;
            }
            case 373332099: {
                n5 = string.equals(decodeString20(505, '\u0000', 19).intern()) ? 26 : -1;
                break;
            }
            case 489039313: {
                n5 = string.equals(decodeString20(304, '\u28b3', 13).intern()) ? 15 : -1;
                break;
            }
            case 701989717: {
                if (string.equals(decodeString20(165, '\u569e', 17).intern())) {
                    _cursor = nextCursor + 107;
                    cursor = _cursor % 128;
                    n5 = _cursor % 2 != 0 ? 39 : 6;
                    break;
                }
                n5 = -1;
                break;
            }
            case 737393874: {
                n5 = string.equals(decodeString20(431, '\u0000', 21).intern()) ? 22 : -1;
                break;
            }
            case 744682079: {
                n5 = string.equals(decodeString20(317, '\u0000', 24).intern()) ? 16 : -1;
                break;
            }
            case 1059150716: {
                n5 = string.equals(decodeString20(371, '\uddfe', 15).intern()) ? 19 : -1;
                break;
            }
            case 1171191775: {
                n5 = string.equals(decodeString20(54, '\u0000', 48).intern()) ? 3 : -1;
                break;
            }
            case 1419784148: {
                n5 = string.equals(decodeString20(217, '\u0000', 15).intern()) ? 8 : -1;
                break;
            }
            case 1443529945: {
                n5 = string.equals(decodeString20(341, '\u0000', 12).intern()) ? 17 : -1;
                break;
            }
            case 2088355077: {
                n5 = string.equals(decodeString20(386, '\uc692', 22).intern()) ? 20 : -1;
                break;
            }
            default: {
                n5 = -1;
            }
        }
        switch (n5) {
            default: {
                return null;
            }
            case 27: {
                return com.dralatec.traceback.ads.FyberAgentAdapter.VirtualCurrencyForwarder.class;
            }
            case 26: {
                return com.dralatec.traceback.ads.FyberAgentAdapter.AdRequestForwarder.class;
            }
            case 25: {
                _cursor = nextCursor + 5;
                cursor = _cursor % 128;
                return com.dralatec.traceback.ads.FyberAgentAdapter.RequestCallbackForwarder.class;
            }
            case 24: {
                return UserActivityForwarder.class;
            }
            case 23: {
                return Offer.class;
            }
            case 22: {
                return OnVideoCachedListener.class;
            }
            case 21: {
                return VirtualCurrencyResponse.class;
            }
            case 20: {
                return RewardedActionReporter.class;
            }
            case 19: {
                return InstallReporter.class;
            }
            case 18: {
                return AdvertiserReporter.class;
            }
            case 17: {
                return RequestError.class;
            }
            case 16: {
                return TPNVideoValidationResult.class;
            }
            case 15: {
                return TPNVideoEvent.class;
            }
            case 14: {
                return AdFormat.class;
            }
            case 13: {
                return InterstitialAd.class;
            }
            case 12: {
                return Ad.class;
            }
            case 11: {
                return Reporter.class;
            }
            case 10: {
                return VirtualCurrencyCallback.class;
            }
            case 9: {
                return AdRequestCallback.class;
            }
            case 8: {
                return RequestCallback.class;
            }
            case 7:
            case 6: {
                return OfferWallActivity.class;
            }
            case 5:
            case 4: {
                return RewardedVideoActivity.class;
            }
            case 3:
            case 2: {
                return InterstitialActivity.class;
            }
            case 1: {
                return MediationUserActivityListener.class;
            }
            case 0: {
                return Fyber.class;
            }
        }
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        HashMap<String, Handler> hashMap = new HashMap<String, Handler>();
        final FyberAgentAdapter fyberAgentAdapter = this;
        hashMap.put(decodeString20(549, '\u0000', 11).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                Ad ad = (Ad) list.get(0);
                int _cursor = cursor + 41;
                nextCursor = _cursor % 128;
                AdFormat adFormat = ad.getAdFormat();
                _cursor = nextCursor + 103;
                cursor = _cursor % 128;
                return adFormat;
            }
        });
        hashMap.put(decodeString20(560, '\u6945', 14).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                Ad ad = (Ad) list.get(0);
                int _cursor = cursor + 37;
                nextCursor = _cursor % 128;
                String string = ad.getPlacementId();
                _cursor = nextCursor + 51;
                cursor = _cursor % 128;
                return string;
            }
        });
        hashMap.put(decodeString20(574, '\ua76f', 8).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                Ad ad = (Ad) list.get(0);
                int _cursor = nextCursor + 59;
                cursor = _cursor % 128;
                boolean bl = ad.canStart();
                _cursor = cursor + 91;
                nextCursor = _cursor % 128;
                return bl;
            }
        });
        hashMap.put(decodeString20(582, '\u257b', 15).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                int _cursor;
                String string = (String) list.get(0);
                int n2 = -1;
                switch (string.hashCode()) {
                    case -1985425064: {
                        if (string.equals(decodeString20(892, '\u0000', 16).intern())) {
                            _cursor = cursor + 17;
                            nextCursor = _cursor % 128;
                            n2 = 3;
                        }
                        break;
                    }
                    case -1366515842: {
                        if (string.equals(decodeString20(908, '\u0000', 17).intern())) {
                            n2 = 4;
                        }
                        break;
                    }
                    case -987206890: {
                        if (string.equals(decodeString20(846, '\u4e84', 24).intern())) {
                            _cursor = nextCursor + 45;
                            cursor = _cursor % 128;
                            n2 = 1;
                        }
                        break;
                    }
                    case 684612696: {
                        if (string.equals(decodeString20(870, '\u9ee1', 22).intern())) {
                            n2 = 2;
                        }
                        break;
                    }
                    case 1152290329: {
                        if (string.equals(decodeString20(826, '\u0000', 20).intern())) {
                            n2 = 0;
                        }
                        break;
                    }
                }
                switch (n2) {
                    default: {
                        return null;
                    }
                    case 4: {
                        return AdFormat.UNKNOWN;
                    }
                    case 3: {
                        return AdFormat.BANNER;
                    }
                    case 2: {
                        _cursor = nextCursor + 29;
                        cursor = _cursor % 128;
                        return AdFormat.INTERSTITIAL;
                    }
                    case 1: {
                        return AdFormat.REWARDED_VIDEO;
                    }
                    case 0: {
                        return AdFormat.OFFER_WALL;
                    }
                }
            }
        });
        hashMap.put(decodeString20(597, '\ue976', 20).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                String string = (String) list.get(0);
                int _cursor = cursor + 3;
                nextCursor = _cursor % 128;
                int n2 = -1;
                int hashCode = string.hashCode();
                if (_cursor % 2 == 0) {
                    int n3 = 8 / 0;
                }
                switch (hashCode) {
                    case 1877305862: {
                        if (string.equals(decodeString20(944, '\u0000', 19).intern())) {
                            n2 = 1;
                        }
                        break;
                    }
                    case 1758172056: {
                        if (string.equals(decodeString20(1021, '\u2698', 19).intern())) {
                            n2 = 5;
                        }
                        break;
                    }
                    case 1174898360: {
                        if (string.equals(decodeString20(925, '\u4f1d', 19).intern())) {
                            _cursor = cursor + 39;
                            nextCursor = _cursor % 128;
                            n2 = 0;
                        }
                        break;
                    }
                    case 954188344: {
                        if (string.equals(decodeString20(1040, '\u0000', 34).intern())) {
                            _cursor = cursor + 101;
                            nextCursor = _cursor % 128;
                            n2 = 6;
                        }
                        break;
                    }
                    case 71647483: {
                        if (string.equals(decodeString20(963, '\u3820', 20).intern())) {
                            n2 = 2;
                        }
                        break;
                    }
                    case -1396968395: {
                        if (string.equals(decodeString20(983, '\u6127', 18).intern())) {
                            _cursor = nextCursor + 117;
                            cursor = _cursor % 128;
                            n2 = 3;
                        }
                        break;
                    }
                    case -1637284634: {
                        if (string.equals(decodeString20(1001, '\u0000', 20).intern())) {
                            n2 = 4;
                        }
                        break;
                    }
                }
                switch (n2) {
                    default: {
                        return null;
                    }
                    case 6: {
                        return TPNVideoEvent.AdapterNotIntegrated;
                    }
                    case 5: {
                        return TPNVideoEvent.Timeout;
                    }
                    case 4: {
                        return TPNVideoEvent.NoVideo;
                    }
                    case 3: {
                        return TPNVideoEvent.Closed;
                    }
                    case 2: {
                        return TPNVideoEvent.Finished;
                    }
                    case 1: {
                        return TPNVideoEvent.Aborted;
                    }
                    case 0: {
                        return TPNVideoEvent.Started;
                    }
                }
            }
        });
        hashMap.put(decodeString20(617, '\u0000', 31).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                int _cursor;
                String string = (String) list.get(0);
                int n2 = -1;
                switch (string.hashCode()) {
                    case -1220005528: {
                        if (string.equals(decodeString20(1254, '\uf73a', 29).intern())) {
                            n2 = 5;
                        }
                        break;
                    }
                    case -1110132745: {
                        if (string.equals(decodeString20(1183, '\u0000', 37).intern())) {
                            n2 = 3;
                        }
                        break;
                    }
                    case -655102755: {
                        if (string.equals(decodeString20(1120, '\ub6bd', 32).intern())) {
                            n2 = 1;
                        }
                        break;
                    }
                    case -377623057: {
                        if (string.equals(decodeString20(1074, '\u4729', 46).intern())) {
                            n2 = 0;
                        }
                        break;
                    }
                    case -287423645: {
                        if (string.equals(decodeString20(1283, '\u0000', 31).intern())) {
                            n2 = 6;
                        }
                        break;
                    }
                    case 265834689: {
                        if (string.equals(decodeString20(1152, '\u0000', 31).intern())) {
                            n2 = 2;
                        }
                        break;
                    }
                    case 1751068998: {
                        if (string.equals(decodeString20(1220, '\u0000', 34).intern())) {
                            n2 = 4;
                        }
                        break;
                    }
                }
                switch (n2) {
                    default: {
                        return null;
                    }
                    case 6: {
                        return TPNVideoValidationResult.Success;
                    }
                    case 5: {
                        return TPNVideoValidationResult.Error;
                    }
                    case 4: {
                        return TPNVideoValidationResult.DiskError;
                    }
                    case 3: {
                        _cursor = nextCursor + 53;
                        cursor = _cursor % 128;
                        return TPNVideoValidationResult.NetworkError;
                    }
                    case 2: {
                        return TPNVideoValidationResult.Timeout;
                    }
                    case 1: {
                        return TPNVideoValidationResult.NoVideoAvailable;
                    }
                    case 0: {
                        _cursor = nextCursor + 23;
                        cursor = _cursor % 128;
                        if (_cursor % 2 != 0) {
                            ((FyberAgentAdapter) null).superHashCode();
                            return TPNVideoValidationResult.AdapterNotIntegrated;
                        }
                        return TPNVideoValidationResult.AdapterNotIntegrated;
                    }
                }
            }
        });
        hashMap.put(decodeString20(648, '\u7762', 19).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                int _cursor;
                String string = (String) list.get(0);
                int n2 = -1;
                switch (string.hashCode()) {
                    case -2128444862: {
                        if (string.equals(decodeString20(1547, '\u0085', 34).intern())) {
                            n2 = 7;
                        }
                        break;
                    }
                    case -1867337074: {
                        if (string.equals(decodeString20(1348, '\u38a3', 30).intern())) {
                            n2 = 1;
                        }
                        break;
                    }
                    case -1678999990: {
                        if (string.equals(decodeString20(1434, '\u0000', 36).intern())) {
                            n2 = 4;
                        }
                        break;
                    }
                    case -1295214583: {
                        if (string.equals(decodeString20(1405, '\u0000', 29).intern())) {
                            n2 = 3;
                        }
                        break;
                    }
                    case -831771059: {
                        if (string.equals(decodeString20(1506, '\ua47e', 41).intern())) {
                            _cursor = nextCursor + 11;
                            cursor = _cursor % 128;
                            n2 = _cursor % 2 == 0 ? 6 : 71;
                        }
                        break;
                    }
                    case -497103456: {
                        if (string.equals(decodeString20(1314, '\u0000', 34).intern())) {
                            n2 = 0;
                        }
                        break;
                    }
                    case -355081812: {
                        if (string.equals(decodeString20(1378, '\u7486', 27).intern())) {
                            n2 = 2;
                        }
                        break;
                    }
                    case 199389130: {
                        if (string.equals(decodeString20(1470, '\ud412', 36).intern())) {
                            n2 = 5;
                        }
                        break;
                    }
                    case 653067361: {
                        if (!string.equals(decodeString20(1581, '\u0000', 35).intern())) {
                            break;
                        }
                        _cursor = cursor + 31;
                        nextCursor = _cursor % 128;
                        n2 = _cursor % 2 == 0 ? 78 : 8;
                        _cursor = cursor + 65;
                        nextCursor = _cursor % 128;
                        break;
                    }
                }
                switch (n2) {
                    default: {
                        return null;
                    }
                    case 8: {
                        return RequestError.UNABLE_TO_REQUEST_ADS;
                    }
                    case 7: {
                        return RequestError.ERROR_REQUESTING_ADS;
                    }
                    case 6: {
                        return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
                    }
                    case 5: {
                        return RequestError.NULL_CONTEXT_REFERENCE;
                    }
                    case 4: {
                        return RequestError.MISMATCH_CALLBACK_TYPE;
                    }
                    case 3: {
                        return RequestError.SDK_NOT_STARTED;
                    }
                    case 2: {
                        return RequestError.UNKNOWN_ERROR;
                    }
                    case 1: {
                        return RequestError.CONNECTION_ERROR;
                    }
                    case 0: {
                        return RequestError.DEVICE_NOT_SUPPORTED;
                    }
                }
            }
        });
        hashMap.put(decodeString20(667, '\uc77c', 15).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                double d2;
                VirtualCurrencyResponse virtualCurrencyResponse = (VirtualCurrencyResponse) list.get(0);
                int n3 = cursor + 13;
                nextCursor = n3 % 128;
                if (n3 % 2 != 0) {
                    d2 = virtualCurrencyResponse.getDeltaOfCoins();
                } else {
                    d2 = virtualCurrencyResponse.getDeltaOfCoins();
                    int n5 = 49 / 0;
                }
                n3 = nextCursor + 69;
                cursor = n3 % 128;
                return d2;
            }
        });
        hashMap.put(decodeString20(682, '\u0000', 13).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                int _cursor;
                VirtualCurrencyResponse virtualCurrencyResponse = (VirtualCurrencyResponse) list.get(0);
                String string;
                _cursor = nextCursor + 1;
                cursor = _cursor % 128;
                if (_cursor % 2 != 0) {
                    string = virtualCurrencyResponse.getCurrencyId();
                    ((FyberAgentAdapter) null).superHashCode();
                } else {
                    string = virtualCurrencyResponse.getCurrencyId();
                }
                return string;
            }
        });
        hashMap.put(decodeString20(695, '\u0000', 15).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                String currencyName;
                int _cursor;
                VirtualCurrencyResponse virtualCurrencyResponse = (VirtualCurrencyResponse) list.get(0);
                _cursor = cursor + 19;
                nextCursor = _cursor % 128;
                if (_cursor % 2 == 0) {
                    currencyName = virtualCurrencyResponse.getCurrencyName();
                    int n4 = 85 / 0;
                } else {
                    currencyName = virtualCurrencyResponse.getCurrencyName();
                }
                return currencyName;
            }
        });
        hashMap.put(decodeString20(710, '\u0000', 23).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                int _cursor;
                RequestCallback requestCallback = (RequestCallback) list.get(0);
                RequestCallbackForwarder requestCallbackForwarder = fyberAgentAdapter.new RequestCallbackForwarder(requestCallback, callback);
                _cursor = cursor + 85;
                nextCursor = _cursor % 128;
                if (_cursor % 2 != 0) {
                    return requestCallbackForwarder;
                }
                int n3 = 18 / 0;
                return requestCallbackForwarder;
            }
        });
        hashMap.put(decodeString20(733, '\u2693', 25).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                int _cursor;
                AdRequestCallback adRequestCallback = (AdRequestCallback) list.get(0);
                AdRequestForwarder adRequestForwarder = fyberAgentAdapter.new AdRequestForwarder(adRequestCallback, callback);
                _cursor = nextCursor + 45;
                cursor = _cursor % 128;
                if (_cursor % 2 != 0) {
                    ((FyberAgentAdapter) null).superHashCode();
                    return adRequestForwarder;
                }
                return adRequestForwarder;
            }
        });
        hashMap.put(decodeString20(758, '\u0000', 31).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                int _cursor;
                VirtualCurrencyCallback virtualCurrencyCallback = (VirtualCurrencyCallback) list.get(0);
                VirtualCurrencyForwarder virtualCurrencyForwarder = fyberAgentAdapter.new VirtualCurrencyForwarder(virtualCurrencyCallback, callback);
                _cursor = nextCursor + 5;
                cursor = _cursor % 128;
                return virtualCurrencyForwarder;
            }
        });
        hashMap.put(decodeString20(789, '\u46c8', 37).intern(), new Handler(){

            @Override
            public final Object handle(List<Object> list, BridgeCallback callback) {
                int _cursor;
                MediationUserActivityListener mediationUserActivityListener = (MediationUserActivityListener) list.get(0);
                UserActivityForwarder userActivityForwarder = fyberAgentAdapter.new UserActivityForwarder(mediationUserActivityListener, callback);
                _cursor = cursor + 35;
                nextCursor = _cursor % 128;
                return userActivityForwarder;
            }
        });
        int n2 = nextCursor + 105;
        cursor = n2 % 128;
        return hashMap;
    }

    @Override
    public final String resolveName() {
        int n2 = cursor + 23;
        nextCursor = n2 % 128;
        String version;
        if (n2 % 2 == 0) {
            version = Fyber.RELEASE_VERSION_STRING;
            int n3 = 51 / 0;
        } else {
            version = Fyber.RELEASE_VERSION_STRING;
        }
        return version;
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable _th) throws T {
        throw (T) _th;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    class UserActivityForwarder
            implements MediationUserActivityListener,
            ListenerHolder {
        private static char[] decodeKey = {};
        private static int cursor = 1;
        private static int nextCursor;
        private MediationUserActivityListener delegate;
        private BridgeCallback context;
        private FyberAgentAdapter adapter = FyberAgentAdapter.this;

        private static String decodeString(int[] passes, String key, boolean reverse) {
            byte[] keyBytes;
            int _cursor;
            if (key != null) {
                try {
                    _cursor = cursor + 31;
                    nextCursor = _cursor % 128;

                    if (_cursor % 2 != 0) {
                        keyBytes = key.getBytes("");
                        ((UserActivityForwarder) null).superHashCode();
                    } else {
                        keyBytes = key.getBytes("");
                    }
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            } else {
                keyBytes = null;
            }
            int length = passes[0];
            int passesPos = passes[1];
            int intensity = passes[2];
            int back = passes[3];
            char[] decoded = decodeKey;
            char[] encoded = new char[passesPos];
            System.arraycopy(decoded, length, encoded, 0, passesPos);
            char[] shifted;
            if (keyBytes != null) {
                _cursor = nextCursor + 25;
                cursor = _cursor % 128;
                shifted = new char[passesPos];
                char prev = '\u0000';
                for (int i = 0; i < passesPos; ++i) {
                    if (keyBytes[i] != 1) {
                        shifted[i] = (char) ((encoded[i] << 1) - prev);
                    } else {
                        _cursor = cursor + 121;
                        nextCursor = _cursor % 128;
                        shifted[i] = (char) ((encoded[i] << 1) + 1 - prev);
                    }
                    prev = shifted[i];
                }
            } else {
                shifted = encoded;
            }
            if (back > 0) {
                char[] temp = new char[passesPos];
                System.arraycopy(shifted, 0, temp, 0, passesPos);
                int cut = passesPos - back;
                System.arraycopy(temp, 0, shifted, cut, back);
                System.arraycopy(temp, back, shifted, 0, cut);
                _cursor = cursor + 49;
                nextCursor = _cursor % 128;
            }
            char[] reversed;
            if (!reverse) {
                reversed = shifted;
            } else {
                reversed = new char[passesPos];
                for (int i = 0; i < passesPos; ++i) {
                    reversed[i] = shifted[passesPos - i - 1];
                }
            }
            char[] intensified = reversed;
            if (intensity > 0) {
                _cursor = cursor + 25;
                nextCursor = _cursor % 128;
                int i = 0;
                if (_cursor % 2 != 0) {
                    i = 1;
                }
                for (; i < passesPos; ++i) {
                    intensified[i] = (char) (intensified[i] - passes[2]);
                }
            }
            return new String(intensified);
        }

        public UserActivityForwarder(MediationUserActivityListener mediationUserActivityListener, BridgeCallback callback2) {
            this.delegate = mediationUserActivityListener;
            this.context = callback2;
        }

        @Override
        public boolean notifyOnBackPressed() {
            this.adapter.sendToCallback(this, this.context, decodeString(new int[]{}, "", true).intern(), new Object[0]);
            if (this.delegate != null) {
                int _cursor = cursor + 31;
                nextCursor = _cursor % 128;
                boolean handled;
                if (_cursor % 2 != 0) {
                    handled = this.delegate.notifyOnBackPressed();
                    int length = ((Object[]) null).length;
                } else {
                    handled = this.delegate.notifyOnBackPressed();
                }
                return handled;
            }
            int _cursor = cursor + 115;
            nextCursor = _cursor % 128;
            return false;
        }

        @Override
        public void notifyOnUserLeft() {
            this.adapter.sendToCallback(this, this.context, decodeString(new int[4], null, true).intern(), new Object[0]);
            if (this.delegate != null) {
                int _cursor = nextCursor + 121;
                cursor = _cursor % 128;
                this.delegate.notifyOnUserLeft();
                _cursor = nextCursor + 79;
                cursor = _cursor % 128;
            }
        }

        @Override
        public final Object getListener() {
            int _cursor = cursor + 5;
            nextCursor = _cursor % 128;
            MediationUserActivityListener mediationUserActivityListener = this.delegate;
            _cursor = cursor + 111;
            nextCursor = _cursor % 128;
            if (_cursor % 2 == 0) {
                return mediationUserActivityListener;
            }
            int length = ((Object[]) null).length;
            return mediationUserActivityListener;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class VirtualCurrencyForwarder
            implements VirtualCurrencyCallback,
            ListenerHolder {
        private static long decodeKey;
        private static int cursor;
        private static int nextCursor;
        private static int cursorAlt;
        private static char magic;
        private VirtualCurrencyCallback delegate;
        private BridgeCallback context;
        private FyberAgentAdapter adapter = FyberAgentAdapter.this;

        private static String decodeString(String string, String string2, char keyBase, int keyOffset, String string3) {
            char[] payload = null;
            char[] seedA = null;
            char[] seedB = null;
            int _cursor;
            if (string3 != null) {
                _cursor = cursor + 5;
                nextCursor = _cursor % 128;
                if (_cursor % 2 == 0) {
                    payload = string3.toCharArray();
                    ((VirtualCurrencyForwarder) null).superHashCode();
                } else {
                    payload = string3.toCharArray();
                }
            }
            if (string2 != null) {
                _cursor = nextCursor + 69;
                cursor = _cursor % 128;
                seedA = string2.toCharArray();
            }
            if (string != null) {
                seedB = string.toCharArray();
                _cursor = cursor + 89;
                nextCursor = _cursor % 128;
            }
            char[] state = seedA.clone();
            char[] key = seedB.clone();
            state[0] = (char) (keyBase ^ state[0]);
            key[2] += (char) keyOffset;
            int n5 = payload.length;
            char[] arrc5 = new char[n5];
            for (int i = 0; i < n5; ++i) {
                KeyScheduler.advance(state, key, i);
                arrc5[i] = (char) (payload[i] ^ state[(i + 3) % 4] ^ decodeKey ^ cursorAlt ^ magic);
            }
            return new String(arrc5);
        }

        static {
            cursor = 0;
            nextCursor = 1;
            magic = '\uAE17';
        }

        public VirtualCurrencyForwarder(VirtualCurrencyCallback virtualCurrencyCallback, BridgeCallback callback2) {
            this.delegate = virtualCurrencyCallback;
            this.context = callback2;
        }

        @Override
        public void onRequestError(RequestError requestError) {
            this.adapter.sendToCallback(this, this.context, decodeString("\0\0\0", "\0", '\u0000', 0, "").intern(), requestError);
            if (this.delegate != null) {
                int _cursor = cursor + 83;
                nextCursor = _cursor % 128;
                if (_cursor % 2 == 0) {
                    this.delegate.onRequestError(requestError);
                    ((VirtualCurrencyForwarder) null).superHashCode();
                } else {
                    this.delegate.onRequestError(requestError);
                }
                _cursor = cursor + 103;
                nextCursor = _cursor % 128;
            }
        }

        @Override
        public void onError(VirtualCurrencyErrorResponse virtualCurrencyErrorResponse) {
            int _cursor = nextCursor + 53;
            cursor = _cursor % 128;
            this.adapter.sendToCallback(this, this.context, decodeString("\0\0\0", "\0", '\uB9B5', -862239135, "").intern(), virtualCurrencyErrorResponse);
            if (this.delegate != null) {
                _cursor = cursor + 35;
                nextCursor = _cursor % 128;
                if (_cursor % 2 != 0) {
                    this.delegate.onError(virtualCurrencyErrorResponse);
                } else {
                    this.delegate.onError(virtualCurrencyErrorResponse);
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onSuccess(VirtualCurrencyResponse virtualCurrencyResponse) {
            int _cursor = cursor + 31;
            nextCursor = _cursor % 128;
            this.adapter.sendToCallback(this, this.context, decodeString("\0\0\0", "\0", '\u0000', -241102876, "").intern(), virtualCurrencyResponse);
            if (this.delegate != null) {
                this.delegate.onSuccess(virtualCurrencyResponse);
            }
            _cursor = cursor + 17;
            nextCursor = _cursor % 128;
        }

        @Override
        public final Object getListener() {
            int _cursor = nextCursor + 53;
            cursor = _cursor % 128;
            VirtualCurrencyCallback virtualCurrencyCallback = this.delegate;
            _cursor = nextCursor + 29;
            cursor = _cursor % 128;
            if (_cursor % 2 != 0) {
                int n = 16 / 0;
                return virtualCurrencyCallback;
            }
            return virtualCurrencyCallback;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RequestCallbackForwarder
            implements RequestCallback,
            ListenerHolder {
        private static int cursor;
        private static char magic;
        private static int nextCursor;
        private static char keyA;
        private static char keyB;
        private static char keyC;
        private RequestCallback delegate;
        private BridgeCallback context;
        private FyberAgentAdapter adapter = FyberAgentAdapter.this;

        private static String decodeString(String string) {
            char[] arrc3 = null;
            int _cursor = nextCursor + 39;
            cursor = _cursor % 128;
            if (_cursor % 2 != 0) {
                int n = 74 / 0;
                if (string != null) {
                    arrc3 = string.toCharArray();
                }
            } else if (string != null) {
                arrc3 = string.toCharArray();
            }
            char[] block = new char[arrc3.length];
            char[] staging = new char[2];
            _cursor = cursor + 97;
            nextCursor = _cursor % 128;
            int blockIndex = 0;
            while (blockIndex < arrc3.length) {
                staging[0] = arrc3[blockIndex];
                staging[1] = arrc3[blockIndex + 1];
                TeaDecipher.decipherBlock(staging, keyB, keyC, magic, keyA);
                block[blockIndex] = staging[0];
                block[blockIndex + 1] = staging[1];
                blockIndex += 2;
                _cursor = cursor + 55;
                nextCursor = _cursor % 128;
            }
            int payloadLen = block[0];
            return new String(block, 1, payloadLen);
        }

        public RequestCallbackForwarder(RequestCallback requestCallback, BridgeCallback callback2) {
            this.delegate = requestCallback;
            this.context = callback2;
        }

        @Override
        public void onAdAvailable(Intent intent) {
            int _cursor = cursor + 13;
            nextCursor = _cursor % 128;
            this.adapter.sendToCallback(this, this.context, decodeString(new String(new char[31556])).intern(), intent);
            if (this.delegate != null) {
                _cursor = nextCursor + 55;
                cursor = _cursor % 128;
                this.delegate.onAdAvailable(intent);
                _cursor = nextCursor + 35;
                cursor = _cursor % 128;
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            int _cursor = cursor + 79;
            nextCursor = _cursor % 128;
            this.adapter.sendToCallback(this, this.context, decodeString(new String(new char[31556])).intern(), adFormat);
            if (this.delegate != null) {
                _cursor = cursor + 109;
                nextCursor = _cursor % 128;
                if (_cursor % 2 != 0) {
                    this.delegate.onAdNotAvailable(adFormat);
                } else {
                    this.delegate.onAdNotAvailable(adFormat);
                    int length = ((Object[]) null).length;
                }
                _cursor = cursor + 85;
                nextCursor = _cursor % 128;
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            int _cursor = cursor + 65;
            nextCursor = _cursor % 128;
            this.adapter.sendToCallback(this, this.context, decodeString(new String(new char[31556])).intern(), requestError);
            if (this.delegate != null) {
                _cursor = nextCursor + 109;
                cursor = _cursor % 128;
                this.delegate.onRequestError(requestError);
            }
            _cursor = cursor + 19;
            nextCursor = _cursor % 128;
            if (_cursor % 2 == 0) {
                int n = 43 / 0;
                return;
            }
        }

        @Override
        public final Object getListener() {
            RequestCallback requestCallback;
            int _cursor = nextCursor + 31;
            cursor = _cursor % 128;
            if (_cursor % 2 != 0) {
                requestCallback = this.delegate;
                int n = 19 / 0;
            } else {
                requestCallback = this.delegate;
            }
            return requestCallback;
        }

        static {
            cursor = 0;
            nextCursor = 1;
            magic = '\uF6BA';
            keyA = '\uBF69';
            keyB = '\u2B02';
            keyC = '\u1158';
        }
    }

    class AdRequestForwarder
            implements AdRequestCallback,
            ListenerHolder {
        private static int cursor;
        private static int nextCursor;
        private static long decodeKey;
        private AdRequestCallback delegate;
        private BridgeCallback context;
        private FyberAgentAdapter adapter = FyberAgentAdapter.this;

        private static String decodeString(String string) {
            char[] str = null;
            int _cursor = cursor + 35;
            nextCursor = _cursor % 128;
            if (string != null) {
                _cursor = cursor + 57;
                nextCursor = _cursor % 128;
                if (_cursor % 2 != 0) {
                    str = string.toCharArray();
                    int length = ((Object[]) null).length;
                } else {
                    str = string.toCharArray();
                }
            }
            char key = str[0];
            char[] newStr = new char[ str.length - 1];

            for (int i = 1; !(i >= str.length); ++i) {
                newStr[(i - 1)] = (char) (str[i] ^ i * key ^ decodeKey);
            }
            return new String(newStr);
        }

        static {
            decodeKey = 7328478479391076665L;
            cursor = 1;
            nextCursor = 0;
        }

        public AdRequestForwarder(AdRequestCallback adRequestCallback, BridgeCallback callback2) {
            this.delegate = adRequestCallback;
            this.context = callback2;
        }

        @Override
        public void onAdAvailable(Ad ad) {
            int _cursor = nextCursor + 107;
            cursor = _cursor % 128;
            if (_cursor % 2 == 0) {
                String name = decodeString("\0").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                this.adapter.sendToCallback(this, this.context, name, args);
                if (this.delegate != null) {
                    this.delegate.onAdAvailable(ad);
                }
            } else {
                this.adapter.sendToCallback(this, this.context, decodeString("\0").intern(), ad);
                if (this.delegate != null) {
                    this.delegate.onAdAvailable(ad);
                }
            }
            _cursor = nextCursor + 7;
            cursor = _cursor % 128;
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            int _cursor = nextCursor + 109;
            cursor = _cursor % 128;
            if (_cursor % 2 == 0) {
                String name = decodeString("\0").intern();
                Object[] args = new Object[0];
                args[0] = adFormat;
                this.adapter.sendToCallback(this, this.context, name, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.adapter.sendToCallback(this, this.context, decodeString("\0").intern(), adFormat);
                if (this.delegate == null) {
                    return;
                }
            }
            _cursor = cursor + 35;
            nextCursor = _cursor % 128;
            if (_cursor % 2 != 0) {
                this.delegate.onAdNotAvailable(adFormat);
                int n = 73 / 0;
            } else {
                this.delegate.onAdNotAvailable(adFormat);
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            int _cursor = nextCursor + 119;
            cursor = _cursor % 128;
            this.adapter.sendToCallback(this, this.context, decodeString("\0").intern(), requestError);
            if (this.delegate != null) {
                this.delegate.onRequestError(requestError);
                _cursor = nextCursor + 99;
                cursor = _cursor % 128;
            }
        }

        @Override
        public final Object getListener() {
            int _cursor = cursor + 83;
            nextCursor = _cursor % 128;
            AdRequestCallback adRequestCallback = this.delegate;
            _cursor = nextCursor + 125;
            cursor = _cursor % 128;
            if (_cursor % 2 == 0) {
                ((AdRequestForwarder) null).superHashCode();
                return adRequestCallback;
            }
            return adRequestCallback;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
