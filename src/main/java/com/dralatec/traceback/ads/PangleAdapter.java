package com.dralatec.traceback.ads;

import android.view.SurfaceView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadInfo;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSRenderTextureView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView;
import com.bytedance.sdk.openadsdk.core.widget.webview.SSWebView;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.bytedance.sdk.openadsdk.multipro.TTMultiProvider;
import com.dralatec.traceback.IAgent;
import com.ss.android.downloadlib.AdWebViewDownloadManagerImpl;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 穿山甲广告库适配器（Pangle）
 *
 */
public final class PangleAdapter extends SdkBridge {

    private static int seedIndex = 1;
    private static int stepIndex;
    private static char[] decodeTable;
    private static long decodeKey;

    static {
        try {
            char[] table = new char[1984];
            ByteBuffer.wrap(new byte[3968]).asCharBuffer().get(table, 0, 1984);
            decodeTable = table;
            decodeKey = -219304817727490557L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PangleAdapter(String targetClassName, IAgent agent) {
        super(targetClassName, agent);
    }

    @Override
    public final String resolveName() {
        int step = seedIndex + 3;
        stepIndex = step % 128;
        String sdkVersion;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
        } else {
            sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
            try {
                ((PangleAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stepIndex + 121;
        seedIndex = next % 128;
        int parity = next % 2;
        return sdkVersion;
    }

    @Override
    final Class loadFallbackClass(String name) {
        int hash = name.hashCode();
        int mismatch = 1;
        int classIndex = 0;
        lookup: {
            switch (hash) {
                case -2080197861:
                    if (name.equals(decodeString(180, '\u9415', 21).intern())) {
                        classIndex = 6;
                        break lookup;
                    }
                    break;
                case -2015024559:
                    if (name.equals(decodeString(1272, '\u9658', 19).intern())) {
                        classIndex = 46;
                        break lookup;
                    }
                    break;
                case -1935156672:
                    if (name.equals(decodeString(1214, '\0', 18).intern())) {
                        classIndex = 43;
                        break lookup;
                    }
                    break;
                case -1912632363:
                    if ((name.equals(decodeString(507, '\ueb2a', 21).intern()) ? 83 : 3) != 3) {
                        classIndex = 21;
                        break lookup;
                    }
                    break;
                case -1638431156:
                    {
                        if ((name.equals(decodeString(1478, '\0', 18).intern()) ? 38 : 49) != 38) {
                            break;
                        }
                        int step = seedIndex + 49;
                        stepIndex = step % 128;
                        if (step % 2 != 0) {
                            classIndex = 103;
                            break lookup;
                        }
                        classIndex = 54;
                        break lookup;
                    }
                case -1519949615:
                    if (name.equals(decodeString(1496, '\0', 18).intern())) {
                        int step = seedIndex + 105;
                        stepIndex = step % 128;
                        if (step % 2 != 0) {
                            classIndex = 104;
                            break lookup;
                        }
                        classIndex = 55;
                        break lookup;
                    }
                    break;
                case -1463580076:
                    if (name.equals(decodeString(1130, '\ue266', 69).intern())) {
                        classIndex = 41;
                        break lookup;
                    }
                    break;
                case -1418744020:
                    if (name.equals(decodeString(1514, '\0', 29).intern())) {
                        classIndex = 56;
                        break lookup;
                    }
                    break;
                case -1360683101:
                    if (name.equals(decodeString(408, '\0', 21).intern())) {
                        classIndex = 16;
                        break lookup;
                    }
                    break;
                case -1258012061:
                    if (name.equals(decodeString(278, '\ub6d1', 36).intern())) {
                        classIndex = 9;
                        break lookup;
                    }
                    break;
                case -1251725871:
                    if (name.equals(decodeString(1315, '\0', 38).intern())) {
                        classIndex = 48;
                        break lookup;
                    }
                    break;
                case -1247410699:
                    if (name.equals(decodeString(1405, '\0', 23).intern())) {
                        classIndex = 51;
                        break lookup;
                    }
                    break;
                case -1198366225:
                    if ((name.equals(decodeString(18, '\uab31', 25).intern()) ? 0 : mismatch) != 0) {
                        break;
                    }
                    classIndex = 2;
                    break lookup;
                case -1156421119:
                    {
                        if ((name.equals(decodeString(895, '\0', 68).intern()) ? 0 : mismatch) != 0) {
                            break;
                        }
                        int step = seedIndex + 73;
                        stepIndex = step % 128;
                        if (step % 2 != 0) {
                            classIndex = 99;
                            break lookup;
                        }
                        classIndex = 35;
                        break lookup;
                    }
                case -1031004297:
                    if ((name.equals(decodeString(748, '\ufa51', 17).intern()) ? 0 : mismatch) != 0) {
                        break;
                    }
                    classIndex = 27;
                    break lookup;
                case -1011913335:
                    if (name.equals(decodeString(387, '\uc039', 21).intern())) {
                        classIndex = 15;
                        break lookup;
                    }
                    break;
                case -976477695:
                    if (name.equals(decodeString(201, '\u1652', 58).intern())) {
                        classIndex = 7;
                        break lookup;
                    }
                    break;
                case -937176233:
                    if (name.equals(decodeString(429, '\ucc59', 25).intern())) {
                        classIndex = 17;
                        break lookup;
                    }
                    break;
                case -898640933:
                    if (name.equals(decodeString(1382, '\0', 23).intern())) {
                        int step = seedIndex + 101;
                        stepIndex = step % 128;
                        int parity = step % 2;
                        classIndex = 50;
                        break lookup;
                    }
                    break;
                case -808912197:
                    if (name.equals(decodeString(528, '\0', 58).intern())) {
                        classIndex = 22;
                        break lookup;
                    }
                    break;
                case -780459158:
                    if (name.equals(decodeString(7, '\0', 11).intern())) {
                        int step = stepIndex + 61;
                        seedIndex = step % 128;
                        if (step % 2 == 0) {
                            break lookup;
                        }
                        classIndex = 1;
                        break lookup;
                    }
                    break;
                case -611240996:
                    if (name.equals(decodeString(976, '\ua16e', 63).intern())) {
                        classIndex = 37;
                        break lookup;
                    }
                    break;
                case -488645006:
                    if ((name.equals(decodeString(963, '\uf1ab', 13).intern()) ? 22 : 94) != 22) {
                        break;
                    }
                    classIndex = 36;
                    break lookup;
                case -426064593:
                    if (name.equals(decodeString(314, '\u53e9', 15).intern())) {
                        classIndex = 10;
                        break lookup;
                    }
                    break;
                case -291162505:
                    if (name.equals(decodeString(0, '\0', 7).intern())) {
                        break lookup;
                    }
                    break;
                case -283919226:
                    if (name.equals(decodeString(1353, '\0', 29).intern())) {
                        classIndex = 49;
                        break lookup;
                    }
                    break;
                case -251976957:
                    if (name.equals(decodeString(259, '\0', 19).intern())) {
                        classIndex = 8;
                        break lookup;
                    }
                    break;
                case -181326934:
                    if (name.equals(decodeString(1199, '\0', 15).intern())) {
                        classIndex = 42;
                        break lookup;
                    }
                    break;
                case 68374888:
                    if (name.equals(decodeString(878, '\0', 17).intern())) {
                        classIndex = 34;
                        break lookup;
                    }
                    break;
                case 122998362:
                    if (name.equals(decodeString(765, '\0', 27).intern())) {
                        classIndex = 28;
                        break lookup;
                    }
                    break;
                case 144567765:
                    if (name.equals(decodeString(43, '\uc0d6', 62).intern())) {
                        classIndex = 3;
                        break lookup;
                    }
                    break;
                case 187130137:
                    if (name.equals(decodeString(831, '\u5fcd', 47).intern())) {
                        classIndex = 33;
                        break lookup;
                    }
                    break;
                case 230436436:
                    if (!name.equals(decodeString(675, '\0', 18).intern())) {
                        classIndex = 1;
                    }
                    if (classIndex != 1) {
                        classIndex = 25;
                        break lookup;
                    }
                    break;
                case 265037010:
                    if (name.equals(decodeString(1039, '\0', 11).intern())) {
                        classIndex = 38;
                        break lookup;
                    }
                    break;
                case 281329833:
                    if (name.equals(decodeString(1428, '\0', 27).intern())) {
                        classIndex = 52;
                        break lookup;
                    }
                    break;
                case 568504692:
                    if (!name.equals(decodeString(612, '\u2434', 63).intern())) {
                        classIndex = 1;
                    }
                    if (classIndex != 1) {
                        int step = stepIndex + 27;
                        seedIndex = step % 128;
                        if (step % 2 == 0) {
                            classIndex = 55;
                            break lookup;
                        }
                        classIndex = 24;
                        break lookup;
                    }
                    break;
                case 641108580:
                    if (name.equals(decodeString(1564, '\ube6c', 26).intern())) {
                        classIndex = 58;
                        break lookup;
                    }
                    break;
                case 884492167:
                    if ((name.equals(decodeString(1260, '\0', 12).intern()) ? 0 : mismatch) != 0) {
                        break;
                    }
                    classIndex = 45;
                    break lookup;
                case 1257823156:
                    if (name.equals(decodeString(329, '\0', 27).intern())) {
                        classIndex = 11;
                        break lookup;
                    }
                    break;
                case 1364034533:
                    if (!name.equals(decodeString(812, '\u6fba', 10).intern())) {
                        classIndex = 1;
                    }
                    if (classIndex != 1) {
                        int step = stepIndex + 103;
                        seedIndex = step % 128;
                        if (step % 2 == 0) {
                            classIndex = 103;
                            break lookup;
                        }
                        classIndex = 31;
                        break lookup;
                    }
                    break;
                case 1387141086:
                    if (name.equals(decodeString(475, '\0', 16).intern())) {
                        classIndex = 19;
                        break lookup;
                    }
                    break;
                case 1489489084:
                    if (name.equals(decodeString(1050, '\u31cf', 61).intern())) {
                        classIndex = 39;
                        break lookup;
                    }
                    break;
                case 1505622627:
                    if (name.equals(decodeString(491, '\0', 16).intern())) {
                        classIndex = 20;
                        break lookup;
                    }
                    break;
                case 1596007306:
                    if (name.equals(decodeString(792, '\udfcc', 10).intern())) {
                        int step = seedIndex + 65;
                        stepIndex = step % 128;
                        if (step % 2 != 0) {
                            classIndex = 114;
                            break lookup;
                        }
                        classIndex = 29;
                        break lookup;
                    }
                    break;
                case 1607560298:
                    if (name.equals(decodeString(1111, '\0', 19).intern())) {
                        classIndex = 40;
                        break lookup;
                    }
                    break;
                case 1608882478:
                    if (name.equals(decodeString(693, '\u9c1b', 55).intern())) {
                        classIndex = 26;
                        break lookup;
                    }
                    break;
                case 1640955171:
                    if (name.equals(decodeString(1543, '\0', 21).intern())) {
                        classIndex = 57;
                        break lookup;
                    }
                    break;
                case 1666207930:
                    if (name.equals(decodeString(362, '\u7c57', 10).intern())) {
                        classIndex = 13;
                        break lookup;
                    }
                    break;
                case 1674205967:
                    if (name.equals(decodeString(802, '\0', 10).intern())) {
                        classIndex = 30;
                        break lookup;
                    }
                    break;
                case 1720043907:
                    if (name.equals(decodeString(454, '\uc1f4', 21).intern())) {
                        int step = stepIndex + 9;
                        seedIndex = step % 128;
                        int parity = step % 2;
                        classIndex = 18;
                        break lookup;
                    }
                    break;
                case 1725157173:
                    if (name.equals(decodeString(372, '\0', 15).intern())) {
                        classIndex = 14;
                        break lookup;
                    }
                    break;
                case 1777253151:
                    if (name.equals(decodeString(124, '\0', 56).intern())) {
                        classIndex = 5;
                        break lookup;
                    }
                    break;
                case 1817629081:
                    if (name.equals(decodeString(822, '\u049b', 9).intern())) {
                        classIndex = 32;
                        break lookup;
                    }
                    break;
                case 1833316309:
                    if (name.equals(decodeString(1455, '\0', 23).intern())) {
                        classIndex = 53;
                        break lookup;
                    }
                    break;
                case 1845366671:
                    if (name.equals(decodeString(1232, '\ufadb', 28).intern())) {
                        classIndex = 44;
                        break lookup;
                    }
                    break;
                case 1887223962:
                    if (name.equals(decodeString(586, '\uab46', 26).intern())) {
                        int step = seedIndex + 41;
                        stepIndex = step % 128;
                        if (step % 2 != 0) {
                            classIndex = 91;
                            break lookup;
                        }
                        classIndex = 23;
                        break lookup;
                    }
                    break;
                case 1955826913:
                    if (name.equals(decodeString(356, '\0', 6).intern())) {
                        classIndex = 12;
                        break lookup;
                    }
                    break;
                case 1987275254:
                    if (name.equals(decodeString(1291, '\ub2c4', 24).intern())) {
                        classIndex = 47;
                        break lookup;
                    }
                    break;
                case 1995098809:
                    if (name.equals(decodeString(105, '\0', 19).intern())) {
                        classIndex = 4;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            classIndex = -1;
        }
        switch (classIndex) {
            case 0:
                return TTAdSdk.class;
            case 1:
                return TTAdManager.class;
            case 2:
            case 3:
                return TTFullScreenVideoActivity.class;
            case 4:
            case 5:
                return TTBaseVideoActivity.class;
            case 6:
            case 7:
                return TTRewardVideoActivity.class;
            case 8:
                return TTFullScreenVideoAd.class;
            case 9:
                return TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class;
            case 10:
                return TTRewardVideoAd.class;
            case 11:
                return TTRewardVideoAd.RewardAdInteractionListener.class;
            case 12:
                return AdSlot.class;
            case 13:
                return TTAdNative.class;
            case 14:
                return TTInteractionAd.class;
            case 15:
                return TTAdNative.InteractionAdListener.class;
            case 16:
                return TTInteractionAd.AdInteractionListener.class;
            case 17:
                return TTAdNative.FullScreenVideoAdListener.class;
            case 18:
                return TTAdNative.RewardVideoAdListener.class;
            case 19:
                return TTAdNative.SplashAdListener.class;
            case 20:
                return TTAdNative.BannerAdListener.class;
            case 21:
            case 22:
                return TTLandingPageActivity.class;
            case 23:
            case 24:
                return TTVideoLandingPageActivity.class;
            case 25:
            case 26:
                return TTDelegateActivity.class;
            case 27:
                return TTAppDownloadInfo.class;
            case 28:
                return TTGlobalAppDownloadListener.class;
            case 29:
                return TTSplashAd.class;
            case 30:
                return TTBannerAd.class;
            case 31:
                return TTAdConfig.class;
            case 32:
            case 33:
                return SSWebView.class;
            case 34:
            case 35:
                return NativeVideoTsView.class;
            case 36:
            case 37:
                return SSSurfaceView.class;
            case 38:
            case 39:
                return SurfaceView.class;
            case 40:
            case 41:
                return SSRenderTextureView.class;
            case 42:
                return TTMultiProvider.class;
            case 43:
                return TTAdManagerFactory.class;
            case 44:
                return AdWebViewDownloadManagerImpl.class;
            case 45:
                return TTAdConstant.class;
            case 46:
                return ExitInstallListener.class;
            case 47:
                return DownloadStatusController.class;
            case 48:
                return FullScreenInteractionWrapper.class;
            case 49:
                return RewardAdInteractionWrapper.class;
            case 50:
                return InteractionAdLoadWrapper.class;
            case 51:
                return InteractionAdWrapper.class;
            case 52:
                return FullScreenVideoAdWrapper.class;
            case 53:
                return RewardVideoAdWrapper.class;
            case 54:
                return SplashAdWrapper.class;
            case 55:
                return BannerAdWrapper.class;
            case 56:
                return GlobalDownloadWrapper.class;
            case 57:
                return ExitInstallWrapper.class;
            case 58:
                return DownloadStatusWrapper.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        Map<String, Handler> result = new HashMap<>();
        PangleAdapter adapter = this;
        result.put(decodeString(1590, '\u4a9a', 16).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.getAppId((TTAdConfig) args.get(0));
            }
        });
        result.put(decodeString(1606, '\0', 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.getData((TTAdConfig) args.get(0));
            }
        });
        result.put(decodeString(1621, '\u412b', 22).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.getInsertAdImageId();
            }
        });
        result.put(decodeString(1643, '\u5055', 44).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.wrapFullScreenInteractionListener(adapter, (TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) args.get(0), context);
            }
        });
        result.put(decodeString(1687, '\u1879', 35).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.wrapRewardAdInteractionListener(adapter, (TTRewardVideoAd.RewardAdInteractionListener) args.get(0), context);
            }
        });
        result.put(decodeString(1722, '\u6783', 29).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.wrapInteractionAdListener(adapter, (TTAdNative.InteractionAdListener) args.get(0), context);
            }
        });
        result.put(decodeString(1751, '\u0cf3', 29).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.wrapAdInteractionListener(adapter, (TTInteractionAd.AdInteractionListener) args.get(0), context);
            }
        });
        result.put(decodeString(1780, '\udcee', 33).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.wrapFullScreenVideoAdListener(adapter, (TTAdNative.FullScreenVideoAdListener) args.get(0), context);
            }
        });
        result.put(decodeString(1813, '\u73dc', 29).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.wrapRewardVideoAdListener(adapter, (TTAdNative.RewardVideoAdListener) args.get(0), context);
            }
        });
        result.put(decodeString(1842, '\uc92c', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.wrapSplashAdListener(adapter, (TTAdNative.SplashAdListener) args.get(0), context);
            }
        });
        result.put(decodeString(1866, '\0', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.wrapBannerAdListener(adapter, (TTAdNative.BannerAdListener) args.get(0), context);
            }
        });
        result.put(decodeString(1890, '\0', 35).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.wrapGlobalAppDownloadListener(adapter, (TTGlobalAppDownloadListener) args.get(0), context);
            }
        });
        result.put(decodeString(1925, '\0', 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.wrapExitInstallListener(adapter, (ExitInstallListener) args.get(0), context);
            }
        });
        result.put(decodeString(1952, '\0', 32).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback context) {
                return PangleAdapter.wrapDownloadStatusController(adapter, (DownloadStatusController) args.get(0), context);
            }
        });
        int step = seedIndex + 39;
        stepIndex = step % 128;
        int parity = step % 2;
        return result;
    }

    static String getAppId(TTAdConfig config) {
        int step = stepIndex + 77;
        seedIndex = step % 128;
        int parity = step % 2;
        String appId = config.getAppId();
        int next = stepIndex + 81;
        seedIndex = next % 128;
        int nextParity = next % 2;
        return appId;
    }

    static String getData(TTAdConfig config) {
        int step = stepIndex + 51;
        seedIndex = step % 128;
        String data;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            data = config.getData();
        } else {
            data = config.getData();
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return data;
    }

    static int getInsertAdImageId() {
        int step = stepIndex + 99;
        seedIndex = step % 128;
        int imageId;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            imageId = R.id.tt_insert_ad_img;
        } else {
            imageId = R.id.tt_insert_ad_img;
            try {
                ((PangleAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return imageId;
    }

    static FullScreenInteractionWrapper wrapFullScreenInteractionListener(PangleAdapter adapter, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, BridgeCallback context) {
        FullScreenInteractionWrapper wrapper = adapter.new FullScreenInteractionWrapper(listener, context);
        int step = stepIndex + 117;
        seedIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static RewardAdInteractionWrapper wrapRewardAdInteractionListener(PangleAdapter adapter, TTRewardVideoAd.RewardAdInteractionListener listener, BridgeCallback context) {
        RewardAdInteractionWrapper wrapper = adapter.new RewardAdInteractionWrapper(listener, context);
        int step = stepIndex + 91;
        seedIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static InteractionAdLoadWrapper wrapInteractionAdListener(PangleAdapter adapter, TTAdNative.InteractionAdListener listener, BridgeCallback context) {
        InteractionAdLoadWrapper wrapper = adapter.new InteractionAdLoadWrapper(listener, context);
        int step = seedIndex + 69;
        stepIndex = step % 128;
        if ((step % 2 != 0 ? 65 : 89) != 89) {
            try {
                int size = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static InteractionAdWrapper wrapAdInteractionListener(PangleAdapter adapter, TTInteractionAd.AdInteractionListener listener, BridgeCallback context) {
        InteractionAdWrapper wrapper = adapter.new InteractionAdWrapper(listener, context);
        int step = seedIndex + 33;
        stepIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static FullScreenVideoAdWrapper wrapFullScreenVideoAdListener(PangleAdapter adapter, TTAdNative.FullScreenVideoAdListener listener, BridgeCallback context) {
        FullScreenVideoAdWrapper wrapper = adapter.new FullScreenVideoAdWrapper(listener, context);
        int step = seedIndex + 33;
        stepIndex = step % 128;
        if ((step % 2 != 0 ? 10 : 13) != 10) {
            return wrapper;
        }
        try {
            int size = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    static RewardVideoAdWrapper wrapRewardVideoAdListener(PangleAdapter adapter, TTAdNative.RewardVideoAdListener listener, BridgeCallback context) {
        RewardVideoAdWrapper wrapper = adapter.new RewardVideoAdWrapper(listener, context);
        int step = seedIndex + 59;
        stepIndex = step % 128;
        if ((step % 2 != 0 ? 96 : 25) != 96) {
            return wrapper;
        }
        try {
            int size = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    static SplashAdWrapper wrapSplashAdListener(PangleAdapter adapter, TTAdNative.SplashAdListener listener, BridgeCallback context) {
        SplashAdWrapper wrapper = adapter.new SplashAdWrapper(listener, context);
        int step = seedIndex + 11;
        stepIndex = step % 128;
        if ((step % 2 != 0 ? 29 : 95) != 95) {
            try {
                int size = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static BannerAdWrapper wrapBannerAdListener(PangleAdapter adapter, TTAdNative.BannerAdListener listener, BridgeCallback context) {
        BannerAdWrapper wrapper = adapter.new BannerAdWrapper(listener, context);
        int step = seedIndex + 35;
        stepIndex = step % 128;
        if ((step % 2 != 0 ? 77 : 69) != 77) {
            return wrapper;
        }
        try {
            ((PangleAdapter) null).superHashCode();
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    static GlobalDownloadWrapper wrapGlobalAppDownloadListener(PangleAdapter adapter, TTGlobalAppDownloadListener listener, BridgeCallback context) {
        GlobalDownloadWrapper wrapper = adapter.new GlobalDownloadWrapper(listener, context);
        int step = seedIndex + 95;
        stepIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static ExitInstallWrapper wrapExitInstallListener(PangleAdapter adapter, ExitInstallListener listener, BridgeCallback context) {
        ExitInstallWrapper wrapper = adapter.new ExitInstallWrapper(listener, context);
        int step = stepIndex + 53;
        seedIndex = step % 128;
        if ((step % 2 == 0 ? 67 : 77) != 77) {
            try {
                ((PangleAdapter) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static DownloadStatusWrapper wrapDownloadStatusController(PangleAdapter adapter, DownloadStatusController controller, BridgeCallback context) {
        DownloadStatusWrapper wrapper = adapter.new DownloadStatusWrapper(controller, context);
        int step = seedIndex + 87;
        stepIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    private static String decodeString(int offset, char key, int length) {
        int step = seedIndex + 93;
        stepIndex = step % 128;
        if (step % 2 != 0) {}
        char[] result = new char[length];
        int next = stepIndex + 9;
        seedIndex = next % 128;
        int parity = next % 2;
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            int loopStep = stepIndex + 73;
            seedIndex = loopStep % 128;
            if ((loopStep % 2 == 0 ? 89 : 37) != 89) {
                result[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                index++;
                continue;
            }
            result[index] = (char) (int) (decodeTable[offset >>> index] + (index & decodeKey) + key);
            index += 95;
        }
        return new String(result);
    }

    // String.getBytes(String) with its checked exception passed through unchanged
    static byte[] encode(String text, String charsetName) {
        try {
            return text.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class FullScreenInteractionWrapper implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, ListenerHolder {

        private static int seedIndex = 1;
        private static int stepIndex;
        private static char[] decodeTable = {};

        private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
        private BridgeCallback context;
        private PangleAdapter outerAdapter = PangleAdapter.this;

        FullScreenInteractionWrapper(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, BridgeCallback context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdShow() {
            outerAdapter.sendToCallback(this, context, decodeString(new int[4], null, true).intern());
            if ((listener != null ? 1 : 0) == 1) {
                listener.onAdShow();
                int step = stepIndex + 15;
                seedIndex = step % 128;
                if (step % 2 == 0) {}
            }
            int last = seedIndex + 119;
            stepIndex = last % 128;
            if (last % 2 != 0) {
                try {
                    int size = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdVideoBarClick() {
            int step = stepIndex + 15;
            seedIndex = step % 128;
            int parity = step % 2;
            outerAdapter.sendToCallback(this, context,
                    decodeString(new int[4],
                    "",
                    false).intern());
            if ((listener == null ? 1 : 0) != 1) {
                int next = stepIndex + 71;
                seedIndex = next % 128;
                if ((next % 2 == 0 ? 60 : 26) != 60) {
                    listener.onAdVideoBarClick();
                } else {
                    listener.onAdVideoBarClick();
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onAdClose() {
            int step = stepIndex + 63;
            seedIndex = step % 128;
            int parity = step % 2;
            outerAdapter.sendToCallback(this, context,
                    decodeString(new int[4],
                    "",
                    false).intern());
            if ((listener != null ? 1 : 0) != 0) {
                int next = seedIndex + 55;
                stepIndex = next % 128;
                int nextParity = next % 2;
                listener.onAdClose();
            }
        }

        @Override
        public void onVideoComplete() {
            int step = seedIndex + 119;
            stepIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                outerAdapter.sendToCallback(this, context,
                        decodeString(new int[4],
                        "",
                        true).intern());
                if ((listener != null ? 1 : 0) != 0) {
                    listener.onVideoComplete();
                }
            } else {
                outerAdapter.sendToCallback(this, context,
                        decodeString(new int[4],
                        "",
                        true).intern());
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }
            int last = seedIndex + 91;
            stepIndex = last % 128;
            if ((last % 2 == 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                ((FullScreenInteractionWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onSkippedVideo() {
            int step = seedIndex + 77;
            stepIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                outerAdapter.sendToCallback(this, context,
                        decodeString(new int[4],
                        "",
                        false).intern(), new Object[1]);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                outerAdapter.sendToCallback(this, context,
                        decodeString(new int[4],
                        "",
                        true).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onSkippedVideo();
            int last = seedIndex + 43;
            stepIndex = last % 128;
            if (last % 2 != 0) {}
        }

        @Override
        public final Object getListener() {
            int step = seedIndex + 69;
            stepIndex = step % 128;
            int parity = step % 2;
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener current = listener;
            int next = seedIndex + 7;
            stepIndex = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((FullScreenInteractionWrapper) null).superHashCode();
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        private static String decodeString(int[] meta, String rawStr, boolean padding) {
            Object source = rawStr;
            int step = stepIndex + 125;
            seedIndex = step % 128;
            if ((step % 2 == 0 ? 65 : 56) != 65) {
                if (rawStr != null) {
                    source = encode(rawStr, "");
                }
            } else {
                int notNull;
                try {
                    int size = ((Object[]) null).length;
                    notNull = rawStr != null ? 31 : 20;
                } catch (Throwable e) {
                    throw e;
                }
                if (notNull == 31) {
                    source = encode(rawStr, "");
                }
            }
            byte[] padBytes = (byte[]) source;
            int index = 0;
            int seed = meta[0];
            int len = meta[1];
            int offset = meta[2];
            int base = meta[3];
            char[] table = decodeTable;
            char[] tmp = new char[len];
            System.arraycopy(table, seed, tmp, 0, len);
            char[] unpacked;
            if (padBytes != null) {
                int unpackStep = stepIndex + 75;
                seedIndex = unpackStep % 128;
                int c;
                char pre;
                if (unpackStep % 2 == 0) {
                    unpacked = new char[len];
                    c = 1;
                    pre = '\u0001';
                } else {
                    unpacked = new char[len];
                    c = 0;
                    pre = '\0';
                }
                for (; c < len; c++) {
                    if (padBytes[c] == 1) {
                        unpacked[c] = (char) ((tmp[c] << 1) + 1 - pre);
                    } else {
                        unpacked[c] = (char) ((tmp[c] << 1) - pre);
                    }
                    pre = unpacked[c];
                }
            } else {
                unpacked = tmp;
            }
            if (base > 0) {
                char[] copy = new char[len];
                System.arraycopy(unpacked, 0, copy, 0, len);
                int split = len - base;
                System.arraycopy(copy, 0, unpacked, split, base);
                System.arraycopy(copy, base, unpacked, 0, split);
            }
            char[] ordered;
            if ((padding ? 28 : 15) != 15) {
                int reverseStep = stepIndex + 15;
                seedIndex = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                ordered = new char[len];
                for (int i = 0; i < len; i++) {
                    ordered[i] = unpacked[len - i - 1];
                }
            } else {
                ordered = unpacked;
            }
            if ((offset > 0 ? 0 : 1) != 1) {
                int shiftStep = seedIndex + 83;
                stepIndex = shiftStep % 128;
                int shiftParity = shiftStep % 2;
                for (; index < len; index++) {
                    ordered[index] -= meta[2];
                }
            }
            return new String(ordered);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InteractionAdLoadWrapper implements TTAdNative.InteractionAdListener, ListenerHolder {

        private static int seedIndex = 1;
        private static int stepIndex;
        private static char[] decodeTable = {};

        private TTAdNative.InteractionAdListener listener;
        private BridgeCallback context;
        private PangleAdapter outerAdapter = PangleAdapter.this;

        InteractionAdLoadWrapper(TTAdNative.InteractionAdListener listener, BridgeCallback context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(int code, String msg) {
            int step = stepIndex + 73;
            seedIndex = step % 128;
            int branch = step % 2 == 0 ? 45 : 85;
            int zero = 0;
            if (branch != 85) {
                PangleAdapter adapter = outerAdapter;
                BridgeCallback callContext = context;
                String event = decodeString(new int[]{},
                        "",
                        true).intern();
                Object[] args = new Object[2];
                args[1] = code;
                args[0] = msg;
                adapter.sendToCallback(this, callContext, event, args);
                if ((listener != null ? 1 : zero) != 0) {
                    listener.onError(code, msg);
                }
            } else {
                outerAdapter.sendToCallback(this, context,
                        decodeString(new int[]{},
                        "",
                        false).intern(), Integer.valueOf(code), msg);
                if ((listener != null ? 7 : 81) == 7) {
                    listener.onError(code, msg);
                }
            }
            int last = seedIndex + 1;
            stepIndex = last % 128;
            int parity = last % 2;
        }

        @Override
        public void onInteractionAdLoad(TTInteractionAd ad) {
            int step = stepIndex + 21;
            seedIndex = step % 128;
            int parity = step % 2;
            outerAdapter.sendToCallback(this, context,
                    decodeString(new int[]{},
                    "",
                    false).intern(), ad);
            if ((listener != null ? 1 : 0) == 1) {
                int next = stepIndex + 55;
                seedIndex = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 1) {
                    listener.onInteractionAdLoad(ad);
                    try {
                        int quotient = 2 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onInteractionAdLoad(ad);
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = seedIndex + 5;
            stepIndex = step % 128;
            int parity = step % 2;
            TTAdNative.InteractionAdListener current = this.listener;
            int next = seedIndex + 17;
            stepIndex = next % 128;
            if ((next % 2 != 0 ? 8 : 86) != 8) {
                return current;
            }
            try {
                int size = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String decodeString(int[] meta, String rawStr, boolean padding) {
            Object source = rawStr;
            int index = 0;
            if (rawStr != null) {
                int step = stepIndex + 65;
                seedIndex = step % 128;
                if (step % 2 == 0) {
                    source = encode(rawStr, "");
                    try {
                        int quotient = 67 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = encode(rawStr, "");
                }
            }
            byte[] padBytes = (byte[]) source;
            int seed = meta[0];
            int len = meta[1];
            int offset = meta[2];
            int base = meta[3];
            char[] table = decodeTable;
            char[] tmp = new char[len];
            System.arraycopy(table, seed, tmp, 0, len);
            char[] unpacked;
            if (padBytes != null) {
                unpacked = new char[len];
                int c = 0;
                char pre = '\0';
                while (c < len) {
                    if ((padBytes[c] == 1 ? 1 : 0) != 0) {
                        unpacked[c] = (char) ((tmp[c] << 1) + 1 - pre);
                    } else {
                        unpacked[c] = (char) ((tmp[c] << 1) - pre);
                    }
                    pre = unpacked[c];
                    c++;
                    int loopStep = stepIndex + 29;
                    seedIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
            } else {
                unpacked = tmp;
            }
            if (base > 0) {
                char[] copy = new char[len];
                System.arraycopy(unpacked, 0, copy, 0, len);
                int split = len - base;
                System.arraycopy(copy, 0, unpacked, split, base);
                System.arraycopy(copy, base, unpacked, 0, split);
            }
            char[] ordered;
            if ((padding ? 5 : 17) != 5) {
                ordered = unpacked;
            } else {
                int reverseStep = stepIndex + 115;
                seedIndex = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                ordered = new char[len];
                for (int i = 0; (i < len ? 0 : 1) != 1; i++) {
                    ordered[i] = unpacked[len - i - 1];
                }
            }
            if (offset > 0) {
                for (; index < len; index++) {
                    ordered[index] -= meta[2];
                }
            }
            return new String(ordered);
        }
    }

    class InteractionAdWrapper implements TTInteractionAd.AdInteractionListener, ListenerHolder {

        private static int seedIndex = 1;
        private static int shiftKey = 138;
        private static int stepIndex;

        private TTInteractionAd.AdInteractionListener listener;
        private BridgeCallback context;
        private PangleAdapter outerAdapter = PangleAdapter.this;

        InteractionAdWrapper(TTInteractionAd.AdInteractionListener listener, BridgeCallback context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdClicked() {
            int step = seedIndex + 11;
            stepIndex = step % 128;
            int branch = step % 2 != 0 ? 56 : 82;
            int zero = 0;
            if (branch != 56) {
                outerAdapter.sendToCallback(this, context,
                        decodeString(true, 237, 33, 33, new String(new char[33]))
                        .intern());
                if ((listener != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                outerAdapter.sendToCallback(this, context,
                        decodeString(true, 11536, 12, 76, new String(new char[12]))
                        .intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onAdClicked();
            int next = seedIndex + 61;
            stepIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onAdShow() {
            int step = stepIndex + 109;
            seedIndex = step % 128;
            int branch = step % 2 == 0 ? 17 : 18;
            int zero = 0;
            if (branch != 17) {
                outerAdapter.sendToCallback(this, context,
                        decodeString(true, 238, 30, 2, new String(new char[30]))
                        .intern());
                if ((listener != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                outerAdapter.sendToCallback(this, context,
                        decodeString(false, 4688, 96, 2, new String(new char[96]))
                        .intern());
                if (listener == null) {
                    return;
                }
            }
            int next = seedIndex + 109;
            stepIndex = next % 128;
            if ((next % 2 != 0 ? 47 : 37) != 47) {
                listener.onAdShow();
            } else {
                listener.onAdShow();
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int last = seedIndex + 103;
            stepIndex = last % 128;
            int parity = last % 2;
        }

        @Override
        public void onAdDismiss() {
            int step = seedIndex + 37;
            stepIndex = step % 128;
            int parity = step % 2;
            outerAdapter.sendToCallback(this, context,
                    decodeString(true, 238, 33, 26, new String(new char[33]))
                    .intern());
            if ((listener != null ? 1 : 0) != 0) {
                int next = seedIndex + 17;
                stepIndex = next % 128;
                int nextParity = next % 2;
                listener.onAdDismiss();
            }
        }

        @Override
        public final Object getListener() {
            int step = seedIndex + 15;
            stepIndex = step % 128;
            TTInteractionAd.AdInteractionListener current;
            if ((step % 2 != 0 ? 42 : 77) != 42) {
                current = listener;
            } else {
                current = listener;
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        private static String decodeString(boolean reverse, int startOffset, int length, int repeatCount, String str) {
            Object source = str;
            int step = stepIndex + 7;
            seedIndex = step % 128;
            if (step % 2 == 0) {
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (str != null) {
                    source = str.toCharArray();
                }
            } else if (str != null) {
                source = str.toCharArray();
            }
            char[] input = (char[]) source;
            char[] decoded = new char[length];
            int next = stepIndex + 111;
            seedIndex = next % 128;
            int parity = next % 2;
            int index = 0;
            for (int i = 0; (i < length ? 51 : 30) == 51; i++) {
                decoded[i] = (char) (input[i] + startOffset);
                decoded[i] -= shiftKey;
            }
            if ((repeatCount > 0 ? 87 : 81) == 87) {
                char[] temp = new char[length];
                System.arraycopy(decoded, 0, temp, 0, length);
                int split = length - repeatCount;
                System.arraycopy(temp, 0, decoded, split, repeatCount);
                System.arraycopy(temp, repeatCount, decoded, 0, split);
            }
            char[] result;
            if ((reverse ? 99 : 24) != 99) {
                result = decoded;
            } else {
                int reverseStep = stepIndex + 103;
                seedIndex = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                result = new char[length];
                for (; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
                int last = seedIndex + 25;
                stepIndex = last % 128;
                int lastParity = last % 2;
            }
            return new String(result);
        }
    }

    class RewardAdInteractionWrapper implements TTRewardVideoAd.RewardAdInteractionListener, ListenerHolder {

        private static int seedIndex = 1;
        private static long decodeKey = -1155251596471735047L;
        private static int stepIndex;

        private TTRewardVideoAd.RewardAdInteractionListener listener;
        private BridgeCallback context;
        private PangleAdapter outerAdapter = PangleAdapter.this;

        RewardAdInteractionWrapper(TTRewardVideoAd.RewardAdInteractionListener listener, BridgeCallback context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdShow() {
            int step = stepIndex + 59;
            seedIndex = step % 128;
            int parity = step % 2;
            outerAdapter.sendToCallback(this, context,
                    decodeString("\0\0\0\0")
                    .intern());
            if ((listener != null ? 60 : 72) != 72) {
                int next = stepIndex + 1;
                seedIndex = next % 128;
                int nextParity = next % 2;
                listener.onAdShow();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            outerAdapter.sendToCallback(this, context,
                    decodeString("\0\0\0\0")
                    .intern());
            if ((listener != null ? 20 : 54) != 54) {
                int step = stepIndex + 77;
                seedIndex = step % 128;
                int parity = step % 2;
                listener.onAdVideoBarClick();
            }
            int last = stepIndex + 49;
            seedIndex = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onAdClose() {
            int step = seedIndex + 57;
            stepIndex = step % 128;
            if ((step % 2 != 0 ? 92 : 75) != 92) {
                outerAdapter.sendToCallback(this, context,
                        decodeString("\0\0\0\0")
                        .intern());
                if (listener != null) {
                    listener.onAdClose();
                }
            } else {
                outerAdapter.sendToCallback(this, context,
                        decodeString("\0\0\0\0")
                        .intern());
                if (listener != null) {
                    listener.onAdClose();
                }
            }
            int last = stepIndex + 29;
            seedIndex = last % 128;
            if ((last % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 93 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoComplete() {
            int step = seedIndex + 9;
            stepIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                outerAdapter.sendToCallback(this, context,
                        decodeString("\0\0\0\0")
                        .intern(), new Object[1]);
                if ((listener == null ? 1 : zero) == 1) {
                    int skip = stepIndex + 21;
                    seedIndex = skip % 128;
                    int skipParity = skip % 2;
                    return;
                }
            } else {
                outerAdapter.sendToCallback(this, context,
                        decodeString("\0\0\0\0")
                        .intern());
                if ((listener == null ? 1 : zero) == 1) {
                    int skip = stepIndex + 21;
                    seedIndex = skip % 128;
                    int skipParity = skip % 2;
                    return;
                }
            }
            listener.onVideoComplete();
            int next = stepIndex + 123;
            seedIndex = next % 128;
            int nextParity = next % 2;
            int last = stepIndex + 21;
            seedIndex = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onVideoError() {
            int step = seedIndex + 123;
            stepIndex = step % 128;
            int parity = step % 2;
            outerAdapter.sendToCallback(this, context,
                    decodeString("\0\0\0\0")
                    .intern());
            if ((listener != null ? 1 : 0) != 0) {
                int next = seedIndex + 53;
                stepIndex = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    listener.onVideoError();
                } else {
                    listener.onVideoError();
                    try {
                        int quotient = 4 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onRewardVerify(boolean verified, int number, String text) {
            int step = stepIndex + 1;
            seedIndex = step % 128;
            int parity = step % 2;
            PangleAdapter adapter = this.outerAdapter;
            BridgeCallback callContext = context;
            String event = decodeString("\0\0\0\0")
                    .intern();
            Object[] args = new Object[3];
            Boolean boxedVerified = verified;
            int zero = 0;
            args[0] = boxedVerified;
            args[1] = number;
            args[2] = text;
            adapter.sendToCallback(this, callContext, event, args);
            if (listener != null) {
                int next = stepIndex + 25;
                seedIndex = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    listener.onRewardVerify(verified, number, text);
                } else {
                    listener.onRewardVerify(verified, number, text);
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int last = stepIndex + 103;
            seedIndex = last % 128;
            if ((last % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((RewardAdInteractionWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onSkippedVideo() {
            int step = stepIndex + 1;
            seedIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                outerAdapter.sendToCallback(this, context,
                        decodeString("\0\0\0\0")
                        .intern());
                if ((listener != null ? 0 : 1) == 0) {
                    listener.onSkippedVideo();
                }
            } else {
                outerAdapter.sendToCallback(this, context,
                        decodeString("\0\0\0\0")
                        .intern());
                if ((listener != null ? 30 : 97) != 97) {
                    listener.onSkippedVideo();
                }
            }
            int last = stepIndex + 103;
            seedIndex = last % 128;
            if ((last % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((RewardAdInteractionWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = seedIndex + 37;
            stepIndex = step % 128;
            TTRewardVideoAd.RewardAdInteractionListener current;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                current = listener;
                try {
                    int quotient = 11 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            int next = seedIndex + 111;
            stepIndex = next % 128;
            if ((next % 2 != 0 ? 54 : 38) != 54) {
                return current;
            }
            try {
                ((RewardAdInteractionWrapper) null).superHashCode();
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String decodeString(String text) {
            Object source = text;
            int step = seedIndex + 53;
            stepIndex = step % 128;
            int parity = step % 2;
            if ((text != null ? 55 : 87) != 87) {
                int next = stepIndex + 95;
                seedIndex = next % 128;
                if (next % 2 == 0) {
                    source = text.toCharArray();
                    try {
                        int quotient = 7 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = text.toCharArray();
                }
            }
            char[] str = (char[]) source;
            char[] decoded = CharPermuter.permute(decodeKey, str);
            int index = 4;
            while ((index < decoded.length ? 17 : 61) != 61) {
                int loopStep = stepIndex + 73;
                seedIndex = loopStep % 128;
                if ((loopStep % 2 == 0 ? 76 : 90) != 76) {
                    decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
                    index++;
                    continue;
                }
                int half = index % 2;
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 5] ^ (half ^ decodeKey));
                index += 122;
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class FullScreenVideoAdWrapper implements TTAdNative.FullScreenVideoAdListener, ListenerHolder {

        private static int seedIndex = 1;
        private static long decodeKey = 3424541841181831240L;
        private static int stepIndex;

        private TTAdNative.FullScreenVideoAdListener listener;
        private BridgeCallback context;
        private PangleAdapter outerAdapter = PangleAdapter.this;

        FullScreenVideoAdWrapper(TTAdNative.FullScreenVideoAdListener listener, BridgeCallback context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(int code, String message) {
            int step = seedIndex + 109;
            stepIndex = step % 128;
            notify: {
                if (step % 2 != 0) {
                    PangleAdapter adapter = outerAdapter;
                    BridgeCallback callContext = this.context;
                    String event = decodeString("\0")
                            .intern();
                    Object[] args = new Object[2];
                    args[1] = code;
                    args[1] = message;
                    adapter.sendToCallback(this, callContext, event, args);
                    if (listener == null) {
                        break notify;
                    }
                } else {
                    outerAdapter.sendToCallback(this, this.context,
                            decodeString("\0")
                            .intern(), Integer.valueOf(code), message);
                    if ((listener != null ? 1 : 0) == 0) {
                        break notify;
                    }
                }
                int next = seedIndex + 41;
                stepIndex = next % 128;
                int parity = next % 2;
                listener.onError(code, message);
            }
            int last = stepIndex + 97;
            seedIndex = last % 128;
            if ((last % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 96 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
            int step = stepIndex + 93;
            seedIndex = step % 128;
            int parity = step % 2;
            outerAdapter.sendToCallback(this, context,
                    decodeString("\0")
                    .intern(), tTFullScreenVideoAd);
            if ((listener != null ? 43 : 92) == 43) {
                int next = stepIndex + 89;
                seedIndex = next % 128;
                if ((next % 2 == 0 ? 83 : 44) != 44) {
                    listener.onFullScreenVideoAdLoad(tTFullScreenVideoAd);
                    try {
                        ((FullScreenVideoAdWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onFullScreenVideoAdLoad(tTFullScreenVideoAd);
                }
            }
        }

        @Override
        public void onFullScreenVideoCached() {
            outerAdapter.sendToCallback(this, context,
                    decodeString("\0")
                    .intern());
            if ((listener != null ? 86 : 35) == 86) {
                int step = stepIndex + 85;
                seedIndex = step % 128;
                int parity = step % 2;
                listener.onFullScreenVideoCached();
                int next = seedIndex + 33;
                stepIndex = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = stepIndex + 53;
            seedIndex = step % 128;
            int parity = step % 2;
            TTAdNative.FullScreenVideoAdListener current = listener;
            int next = seedIndex + 117;
            stepIndex = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((FullScreenVideoAdWrapper) null).superHashCode();
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        private static String decodeString(String text) {
            Object source = text;
            int step = seedIndex + 111;
            stepIndex = step % 128;
            int parity = step % 2;
            int index = 1;
            if (parity != 0) {
                int notNull;
                try {
                    int size = ((Object[]) null).length;
                    notNull = text != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (notNull != 0) {
                    source = text.toCharArray();
                }
            } else if ((text != null ? 29 : 54) == 29) {
                source = text.toCharArray();
            }
            char[] str = (char[]) source;
            char first = str[0];
            char[] decoded = new char[str.length - 1];
            int next = stepIndex + 105;
            seedIndex = next % 128;
            if (next % 2 == 0) {}
            for (; index < str.length; index++) {
                decoded[index - 1] = (char) (int) (str[index] ^ index * first ^ decodeKey);
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardVideoAdWrapper implements TTAdNative.RewardVideoAdListener, ListenerHolder {

        private static int seedIndex = 1;
        private static long decodeKey = 3657234146118310902L;
        private static int stepIndex;

        private TTAdNative.RewardVideoAdListener listener;
        private BridgeCallback context;
        private PangleAdapter outerAdapter = PangleAdapter.this;

        RewardVideoAdWrapper(TTAdNative.RewardVideoAdListener listener, BridgeCallback context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(int code, String message) {
            int step = stepIndex + 29;
            seedIndex = step % 128;
            if (step % 2 == 0) {
                PangleAdapter adapter = outerAdapter;
                BridgeCallback callContext = this.context;
                String event = decodeString("\0")
                        .intern();
                Object[] args = new Object[5];
                args[0] = code;
                args[0] = message;
                adapter.sendToCallback(this, callContext, event, args);
                if ((listener != null ? 83 : 11) == 83) {
                    listener.onError(code, message);
                }
            } else {
                outerAdapter.sendToCallback(this, this.context,
                        decodeString("\0")
                        .intern(), Integer.valueOf(code), message);
                if ((listener != null ? 54 : 71) != 71) {
                    listener.onError(code, message);
                }
            }
            int last = seedIndex + 117;
            stepIndex = last % 128;
            if (last % 2 != 0) {
                try {
                    int quotient = 26 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
            int step = seedIndex + 43;
            stepIndex = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                outerAdapter.sendToCallback(this, this.context,
                        decodeString("\0")
                        .intern(), tTRewardVideoAd);
                if (listener == null) {
                    return;
                }
            } else {
                PangleAdapter adapter = outerAdapter;
                BridgeCallback callContext = this.context;
                String event = decodeString("\0")
                        .intern();
                Object[] args = new Object[1];
                args[1] = tTRewardVideoAd;
                adapter.sendToCallback(this, callContext, event, args);
                if ((listener != null ? 45 : 97) != 45) {
                    return;
                }
            }
            int next = stepIndex + 75;
            seedIndex = next % 128;
            int parity = next % 2;
            listener.onRewardVideoAdLoad(tTRewardVideoAd);
        }

        @Override
        public void onRewardVideoCached() {
            int step = seedIndex + 123;
            stepIndex = step % 128;
            int parity = step % 2;
            outerAdapter.sendToCallback(this, context,
                    decodeString("\0")
                    .intern());
            if ((listener != null ? 1 : 0) != 0) {
                int next = seedIndex + 7;
                stepIndex = next % 128;
                int nextParity = next % 2;
                listener.onRewardVideoCached();
            }
        }

        @Override
        public final Object getListener() {
            int step = seedIndex + 69;
            stepIndex = step % 128;
            TTAdNative.RewardVideoAdListener current;
            if ((step % 2 != 0 ? 95 : 45) != 95) {
                current = listener;
            } else {
                current = listener;
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        private static String decodeString(String text) {
            Object source = text;
            if ((text != null ? 54 : 51) == 54) {
                int step = stepIndex + 11;
                seedIndex = step % 128;
                if ((step % 2 == 0 ? 51 : 13) != 51) {
                    source = text.toCharArray();
                } else {
                    source = text.toCharArray();
                    try {
                        int quotient = 50 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next = stepIndex + 79;
                seedIndex = next % 128;
                int parity = next % 2;
            }
            char[] str = (char[]) source;
            char first = str[0];
            char[] decoded = new char[str.length - 1];
            for (int i = 1; (i < str.length ? 0 : 1) != 1; i++) {
                decoded[i - 1] = (char) (int) (str[i] ^ i * first ^ decodeKey);
            }
            return new String(decoded);
        }
    }

    class BannerAdWrapper implements TTAdNative.BannerAdListener, ListenerHolder {

        private static int stepIndex;
        private static int seedIndex = 1;
        private static char keyChar = '\u0004';
        private static char[] decodeTable = {};

        private TTAdNative.BannerAdListener listener;
        private BridgeCallback context;
        private PangleAdapter outerAdapter = PangleAdapter.this;

        BannerAdWrapper(TTAdNative.BannerAdListener listener, BridgeCallback context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(int code, String message) {
            int step = stepIndex + 53;
            seedIndex = step % 128;
            int parity = step % 2;
            PangleAdapter adapter = outerAdapter;
            BridgeCallback callContext = context;
            String event = decodeString(new String(new char[24]), 24, (byte) 29).intern();
            Object[] args = new Object[2];
            Integer boxedCode = code;
            int zero = 0;
            args[0] = boxedCode;
            args[1] = message;
            adapter.sendToCallback(this, callContext, event, args);
            if ((listener != null ? 33 : 56) == 33) {
                int next = stepIndex + 75;
                seedIndex = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 1) {
                    listener.onError(code, message);
                } else {
                    listener.onError(code, message);
                    try {
                        ((BannerAdWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int last = seedIndex + 85;
                stepIndex = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public void onBannerAdLoad(TTBannerAd tTBannerAd) {
            outerAdapter.sendToCallback(this, context,
                    decodeString(new String(new char[31]), 31, (byte) 103).intern(), tTBannerAd);
            if ((listener != null ? 41 : 95) != 95) {
                listener.onBannerAdLoad(tTBannerAd);
                int step = stepIndex + 75;
                seedIndex = step % 128;
                if (step % 2 == 0) {}
            }
            int last = stepIndex + 57;
            seedIndex = last % 128;
            int parity = last % 2;
        }

        @Override
        public final Object getListener() {
            int step = stepIndex + 107;
            seedIndex = step % 128;
            int parity = step % 2;
            TTAdNative.BannerAdListener current = this.listener;
            int next = stepIndex + 21;
            seedIndex = next % 128;
            int nextParity = next % 2;
            return current;
        }

        private static String decodeString(String text, int len, byte offset) {
            Object source = text;
            int step = seedIndex + 123;
            stepIndex = step % 128;
            int parity = step % 2;
            if (text != null) {
                source = text.toCharArray();
                int next = seedIndex + 53;
                stepIndex = next % 128;
                int nextParity = next % 2;
            }
            char[] str = (char[]) source;
            char[] table = decodeTable;
            char key = keyChar;
            char[] decoded = new char[len];
            if ((len % 2 != 0 ? 88 : 17) == 88) {
                int oddStep = seedIndex + 53;
                stepIndex = oddStep % 128;
                int oddParity = oddStep % 2;
                len--;
                decoded[len] = (char) (str[len] - offset);
            }
            if (len > 1) {
                for (int i = 0; i < len; i += 2) {
                    char c1 = str[i];
                    int pairIndex = i + 1;
                    char c2 = str[pairIndex];
                    if ((c1 == c2 ? 0 : 1) != 0) {
                        int q1 = IndexMath.divide(c1, key);
                        int r1 = IndexMath.remainder(c1, key);
                        int q2 = IndexMath.divide(c2, key);
                        int r2 = IndexMath.remainder(c2, key);
                        if ((r1 == r2 ? 0 : 1) != 1) {
                            int columnStep = seedIndex + 95;
                            stepIndex = columnStep % 128;
                            int columnParity = columnStep % 2;
                            int previousQ1 = IndexMath.previousIndex(q1, key);
                            int previousQ2 = IndexMath.previousIndex(q2, key);
                            int first = IndexMath.computeIndex(previousQ1, r1, key);
                            int second = IndexMath.computeIndex(previousQ2, r2, key);
                            decoded[i] = table[first];
                            decoded[pairIndex] = table[second];
                        } else if (q1 == q2) {
                            int rowStep = seedIndex + 29;
                            stepIndex = rowStep % 128;
                            int rowParity = rowStep % 2;
                            int previousR1 = IndexMath.previousIndex(r1, key);
                            int previousR2 = IndexMath.previousIndex(r2, key);
                            int first = IndexMath.computeIndex(q1, previousR1, key);
                            int second = IndexMath.computeIndex(q2, previousR2, key);
                            decoded[i] = table[first];
                            decoded[pairIndex] = table[second];
                        } else {
                            int first = IndexMath.computeIndex(q1, r2, key);
                            int second = IndexMath.computeIndex(q2, r1, key);
                            decoded[i] = table[first];
                            decoded[pairIndex] = table[second];
                        }
                    } else {
                        decoded[i] = (char) (c1 - offset);
                        decoded[pairIndex] = (char) (c2 - offset);
                    }
                }
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class SplashAdWrapper implements TTAdNative.SplashAdListener, ListenerHolder {

        private static int seedIndex = 1;
        private static int shiftKey = 65;
        private static int stepIndex;

        private TTAdNative.SplashAdListener listener;
        private BridgeCallback context;
        private PangleAdapter outerAdapter = PangleAdapter.this;

        SplashAdWrapper(TTAdNative.SplashAdListener listener, BridgeCallback context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(int code, String message) {
            outerAdapter.sendToCallback(this, context,
                    decodeString(true, 165, 24, 19, new String(new char[24]))
                    .intern(), Integer.valueOf(code), message);
            if ((listener != null ? 39 : 71) == 39) {
                int step = seedIndex + 125;
                stepIndex = step % 128;
                if ((step % 2 != 0 ? 93 : 80) != 80) {
                    listener.onError(code, message);
                    try {
                        ((SplashAdWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onError(code, message);
                }
                int last = seedIndex + 13;
                stepIndex = last % 128;
                int parity = last % 2;
            }
        }

        @Override
        public void onTimeout() {
            PangleAdapter adapter = outerAdapter;
            BridgeCallback callContext = this.context;
            String event = decodeString(true, 166, 26, 18, new String(new char[26]))
                    .intern();
            int zero = 0;
            adapter.sendToCallback(this, callContext, event);
            if ((listener != null ? 1 : 0) != 0) {
                int step = stepIndex + 23;
                seedIndex = step % 128;
                if ((step % 2 != 0 ? 1 : zero) != 0) {
                    listener.onTimeout();
                } else {
                    listener.onTimeout();
                    try {
                        ((SplashAdWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int last = seedIndex + 119;
            stepIndex = last % 128;
            int parity = last % 2;
        }

        @Override
        public void onSplashAdLoad(TTSplashAd tTSplashAd) {
            outerAdapter.sendToCallback(this, context,
                    decodeString(true, 163, 31, 2, new String(new char[31]))
                    .intern(), tTSplashAd);
            if ((listener != null ? 1 : 0) == 1) {
                int step = seedIndex + 97;
                stepIndex = step % 128;
                int parity = step % 2;
                listener.onSplashAdLoad(tTSplashAd);
                int next = seedIndex + 107;
                stepIndex = next % 128;
                if (next % 2 != 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = seedIndex + 15;
            stepIndex = step % 128;
            int parity = step % 2;
            TTAdNative.SplashAdListener current = listener;
            int next = stepIndex + 113;
            seedIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return current;
            }
            try {
                ((SplashAdWrapper) null).superHashCode();
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String decodeString(boolean reverse, int startOffset, int length, int repeatCount, String str) {
            Object source = str;
            int step = seedIndex + 121;
            stepIndex = step % 128;
            int branch = step % 2 != 0 ? 62 : 96;
            int index = 0;
            convert: {
                if (branch != 96) {
                    int notNull;
                    try {
                        int size = ((Object[]) null).length;
                        notNull = str != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (notNull == 0) {
                        break convert;
                    }
                } else if ((str != null ? 15 : 7) != 15) {
                    break convert;
                }
                source = str.toCharArray();
                int next = stepIndex + 37;
                seedIndex = next % 128;
                if (next % 2 == 0) {}
            }
            char[] input = (char[]) source;
            char[] decoded = new char[length];
            for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                decoded[i] = (char) (input[i] + startOffset);
                decoded[i] -= shiftKey;
            }
            if (repeatCount > 0) {
                char[] temp = new char[length];
                System.arraycopy(decoded, 0, temp, 0, length);
                int split = length - repeatCount;
                System.arraycopy(temp, 0, decoded, split, repeatCount);
                System.arraycopy(temp, repeatCount, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                while ((index < length ? 57 : 27) == 57) {
                    int loopStep = seedIndex + 49;
                    stepIndex = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        result[index] = decoded[length - index << 1];
                        index += 66;
                        continue;
                    }
                    result[index] = decoded[length - index - 1];
                    index++;
                }
            } else {
                result = decoded;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class DownloadStatusWrapper implements DownloadStatusController, ListenerHolder {

        private static int seedIndex = 1;
        private static long decodeKey = -7770939680352164716L;
        private static int stepIndex;

        private DownloadStatusController listener;
        private BridgeCallback context;
        private PangleAdapter outerAdapter = PangleAdapter.this;

        DownloadStatusWrapper(DownloadStatusController listener, BridgeCallback context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void changeDownloadStatus() {
            int step = seedIndex + 57;
            stepIndex = step % 128;
            int parity = step % 2;
            PangleAdapter adapter = this.outerAdapter;
            BridgeCallback callContext = context;
            String event = decodeString("\0")
                    .intern();
            int zero = 0;
            adapter.sendToCallback(this, callContext, event);
            if ((listener != null ? 0 : 1) == 0) {
                int next = stepIndex + 97;
                seedIndex = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 1) {
                    listener.changeDownloadStatus();
                } else {
                    listener.changeDownloadStatus();
                    try {
                        ((DownloadStatusWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void cancelDownload() {
            int step = seedIndex + 121;
            stepIndex = step % 128;
            int parity = step % 2;
            outerAdapter.sendToCallback(this, context,
                    decodeString("\0")
                    .intern());
            if ((listener != null ? 1 : 0) != 0) {
                int next = seedIndex + 19;
                stepIndex = next % 128;
                int nextParity = next % 2;
                listener.cancelDownload();
                int last = seedIndex + 3;
                stepIndex = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = seedIndex + 75;
            stepIndex = step % 128;
            DownloadStatusController controller;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                controller = listener;
            } else {
                controller = listener;
                try {
                    int quotient = 46 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next = seedIndex + 73;
            stepIndex = next % 128;
            int parity = next % 2;
            return controller;
        }

        private static String decodeString(String str) {
            Object source = str;
            int step = stepIndex + 95;
            seedIndex = step % 128;
            convert: {
                if (step % 2 == 0) {
                    int isNull;
                    try {
                        ((DownloadStatusWrapper) null).superHashCode();
                        isNull = str != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (isNull == 1) {
                        break convert;
                    }
                } else if (str == null) {
                    break convert;
                }
                source = str.toCharArray();
                int next = seedIndex + 97;
                stepIndex = next % 128;
                if (next % 2 != 0) {}
            }
            char[] chars = (char[]) source;
            char first = chars[0];
            char[] arr = new char[chars.length - 1];
            int index = 1;
            while ((index < chars.length ? 28 : 78) != 78) {
                int loopStep = seedIndex + 125;
                stepIndex = loopStep % 128;
                if ((loopStep % 2 != 0 ? 1 : 0) != 0) {
                    arr[index >> 0] = (char) (int) (chars[index] | index + first | decodeKey);
                    index += 121;
                    continue;
                }
                arr[index - 1] = (char) (int) (chars[index] ^ index * first ^ decodeKey);
                index++;
            }
            return new String(arr);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class ExitInstallWrapper implements ExitInstallListener, ListenerHolder {

        private static int seedIndex = 1;
        private static char keyChar1 = 13536;
        private static int stepIndex;
        private static char keyChar2 = 14539;
        private static char keyChar3 = 22543;
        private static char keyChar4 = 59826;

        private ExitInstallListener listener;
        private BridgeCallback context;
        private PangleAdapter outerAdapter = PangleAdapter.this;

        ExitInstallWrapper(ExitInstallListener listener, BridgeCallback context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onExitInstall() {
            int step = stepIndex + 39;
            seedIndex = step % 128;
            int parity = step % 2;
            outerAdapter.sendToCallback(this, context,
                    decodeString(new String(new char[48842]))
                    .intern());
            if ((listener != null ? 45 : 95) == 45) {
                int next = seedIndex + 37;
                stepIndex = next % 128;
                int nextParity = next % 2;
                listener.onExitInstall();
                int last = stepIndex + 89;
                seedIndex = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = seedIndex + 59;
            stepIndex = step % 128;
            ExitInstallListener current;
            if ((step % 2 != 0 ? 94 : 46) != 46) {
                current = this.listener;
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = this.listener;
            }
            int next = seedIndex + 93;
            stepIndex = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int size = ((Object[]) null).length;
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        private static String decodeString(String str) {
            Object source = str;
            if ((str != null ? 1 : 0) == 1) {
                int step = seedIndex + 33;
                stepIndex = step % 128;
                if (step % 2 != 0) {
                    source = str.toCharArray();
                    try {
                        int quotient = 23 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = str.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            int pairStep = seedIndex + 45;
            stepIndex = pairStep % 128;
            int pairParity = pairStep % 2;
            for (int i = 0; (i < chars.length ? 0 : 1) != 1; i += 2) {
                int loopStep = seedIndex + 49;
                stepIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = chars[i];
                int nextIndex = i + 1;
                pair[1] = chars[nextIndex];
                TeaDecipher.decipherBlock(pair, keyChar3, keyChar4, keyChar1, keyChar2);
                result[i] = pair[0];
                result[nextIndex] = pair[1];
            }
            char length = result[0];
            return new String(result, 1, length);
        }
    }

    class GlobalDownloadWrapper implements TTGlobalAppDownloadListener, ListenerHolder {

        private static int seedIndex = 1;
        private static int stepIndex;
        private static char[] decodeTable = {};

        private TTGlobalAppDownloadListener listener;
        private BridgeCallback context;
        private PangleAdapter outerAdapter = PangleAdapter.this;

        GlobalDownloadWrapper(TTGlobalAppDownloadListener listener, BridgeCallback context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onDownloadActive(TTAppDownloadInfo tTAppDownloadInfo) {
            outerAdapter.sendToCallback(this, context,
                    decodeString(new int[]{},
                    "",
                    true).intern(), tTAppDownloadInfo);
            if ((listener == null ? 0 : 1) != 0) {
                int step = seedIndex + 87;
                stepIndex = step % 128;
                if ((step % 2 != 0 ? 94 : 39) != 39) {
                    listener.onDownloadActive(tTAppDownloadInfo);
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onDownloadActive(tTAppDownloadInfo);
                }
            }
            int last = seedIndex + 59;
            stepIndex = last % 128;
            int parity = last % 2;
        }

        @Override
        public void onDownloadPaused(TTAppDownloadInfo tTAppDownloadInfo) {
            int step = seedIndex + 83;
            stepIndex = step % 128;
            int parity = step % 2;
            outerAdapter.sendToCallback(this, context,
                    decodeString(new int[]{},
                    "",
                    true).intern(), tTAppDownloadInfo);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onDownloadPaused(tTAppDownloadInfo);
                int next = stepIndex + 111;
                seedIndex = next % 128;
                int nextParity = next % 2;
            }
            int last = stepIndex + 105;
            seedIndex = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onDownloadFinished(TTAppDownloadInfo tTAppDownloadInfo) {
            PangleAdapter adapter = outerAdapter;
            BridgeCallback callContext = context;
            int[] meta = {};
            int one = 1;
            adapter.sendToCallback(this, callContext,
                    decodeString(meta,
                    "",
                    true).intern(), tTAppDownloadInfo);
            if (listener != null) {
                int step = seedIndex + 21;
                stepIndex = step % 128;
                if ((step % 2 != 0 ? 43 : 98) != 43) {
                    listener.onDownloadFinished(tTAppDownloadInfo);
                } else {
                    listener.onDownloadFinished(tTAppDownloadInfo);
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int last = seedIndex + 99;
            stepIndex = last % 128;
            if ((last % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int size = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onInstalled(String first, String second, long number, int status) {
            int step = seedIndex + 41;
            stepIndex = step % 128;
            int parity = step % 2;
            PangleAdapter adapter = outerAdapter;
            BridgeCallback callContext = context;
            int[] meta = {};
            int zero = 0;
            adapter.sendToCallback(this, callContext,
                    decodeString(meta,
                    "",
                    false).intern(), first, second, Long.valueOf(number), Integer.valueOf(status));
            if ((listener != null ? 1 : 0) == 1) {
                int next = seedIndex + 93;
                stepIndex = next % 128;
                if (next % 2 != 0) {
                    listener.onInstalled(first, second, number, status);
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onInstalled(first, second, number, status);
                }
            }
            int last = stepIndex + 47;
            seedIndex = last % 128;
            if ((last % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((GlobalDownloadWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onDownloadFailed(TTAppDownloadInfo tTAppDownloadInfo) {
            outerAdapter.sendToCallback(this, context,
                    decodeString(new int[]{},
                    "",
                    false).intern(), tTAppDownloadInfo);
            if ((listener == null ? 0 : 1) != 0) {
                int step = stepIndex + 125;
                seedIndex = step % 128;
                int parity = step % 2;
                listener.onDownloadFailed(tTAppDownloadInfo);
            }
            int last = stepIndex + 45;
            seedIndex = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public final Object getListener() {
            int step = seedIndex + 3;
            stepIndex = step % 128;
            int parity = step % 2;
            TTGlobalAppDownloadListener current = listener;
            int next = stepIndex + 65;
            seedIndex = next % 128;
            int nextParity = next % 2;
            return current;
        }

        private static String decodeString(int[] meta, String rawStr, boolean padding) {
            byte[] padBytes = (byte[]) ((rawStr != null ? 60 : 1) == 60 ? encode(rawStr, "") : rawStr);
            int index = 0;
            int seed = meta[0];
            int len = meta[1];
            int offset = meta[2];
            int base = meta[3];
            char[] table = decodeTable;
            char[] tmp = new char[len];
            System.arraycopy(table, seed, tmp, 0, len);
            char[] unpacked;
            if (padBytes != null) {
                int step = stepIndex + 39;
                seedIndex = step % 128;
                int parity = step % 2;
                unpacked = new char[len];
                char pre = '\0';
                for (int c = 0; (c < len ? 0 : 1) != 1; c++) {
                    if (padBytes[c] == 1) {
                        unpacked[c] = (char) ((tmp[c] << 1) + 1 - pre);
                    } else {
                        unpacked[c] = (char) ((tmp[c] << 1) - pre);
                    }
                    pre = unpacked[c];
                }
            } else {
                unpacked = tmp;
            }
            if (base > 0) {
                int rotateStep = seedIndex + 121;
                stepIndex = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                char[] copy = new char[len];
                System.arraycopy(unpacked, 0, copy, 0, len);
                int split = len - base;
                System.arraycopy(copy, 0, unpacked, split, base);
                System.arraycopy(copy, base, unpacked, 0, split);
            }
            char[] ordered;
            if ((padding ? 1 : 0) != 0) {
                int reverseStep = seedIndex + 51;
                stepIndex = reverseStep % 128;
                int i;
                if ((reverseStep % 2 != 0 ? 89 : 19) != 19) {
                    ordered = new char[len];
                    i = 1;
                } else {
                    ordered = new char[len];
                    i = 0;
                }
                for (; i < len; i++) {
                    ordered[i] = unpacked[len - i - 1];
                }
            } else {
                ordered = unpacked;
            }
            if (offset > 0) {
                int shiftStep = seedIndex + 79;
                stepIndex = shiftStep % 128;
                int shiftParity = shiftStep % 2;
                for (; index < len; index++) {
                    int loopStep = stepIndex + 83;
                    seedIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    ordered[index] -= meta[2];
                }
            }
            return new String(ordered);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
