package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps string keys to handlers that read fields from Mintegral campaign objects or wrap Mintegral
 * listeners. The static counters are reduced with % 128, so they stay within 0..127.
 */
public final class MintegralAdapter extends Adapter2 {
    private static int guardSeed;
    private static int sequence = 1;
    private static char[] charBuffer;
    private static long baseTimestamp;

    @Override
    final Map<String, Handler> createHandlerMap() {
        // Captured so the listener handlers can create inner-class bridges bound to this adapter
        // instance rather than to the anonymous handler.
        final MintegralAdapter outer = this;
        Map<String, Handler> map = new HashMap<>();

        // CampaignEx
        map.put(decodeString21(2469, '\0', 13).intern(), new Handler() {
            // Getter handlers ignore the callback; only the listener handlers below pass it on.
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return getCampaignEx((MTGRewardVideoActivity) args.get(0));
            }
        });
        map.put(decodeString21(2482, '\0', 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return getPackageName((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString21(2496, '\uc548', 11).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return getClickUrl((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString21(2507, '\0', 11).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return getLinkType((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString21(2518, '\uddc7', 11).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return getImageUrl((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString21(2529, '\0', 10).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return getIconUrl((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString21(2539, '\ub60a', 9).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return getAdType((CampaignEx) args.get(0));
            }
        });

        // Listeners
        map.put(decodeString21(2548, '\uf130', 29).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return newInterVideoOutListener(outer, (InterVideoOutListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2577, '\u8643', 28).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return newInterstitialListener(outer, (InterstitialListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2605, '\0', 30).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return newInteractiveAdsListener(outer, (InteractiveAdsListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2635, '\0', 33).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return newInterstitialVideoListener(outer, (InterstitialVideoListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2668, '\0', 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return newRewardVideoListener(outer, (RewardVideoListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2695, '\u0556', 30).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return newNativeTrackingListener(outer, (NativeListener.NativeTrackingListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2725, '\u5264', 24).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return newNativeAdListener(outer, (NativeListener.NativeAdListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2749, '\ud2c0', 31).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return newAppWallTrackingListener(outer, (AppWallTrackingListener) args.get(0),
                        callback);
            }
        });
        map.put(decodeString21(2780, '\u30eb', 27).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, Callback2 callback) {
                return newMediaViewListener(outer, (OnMTGMediaViewListener) args.get(0),
                        callback);
            }
        });

        // Guard counters; some counter states deliberately raise a runtime exception.
        int next = sequence + 33;
        guardSeed = next % 128;
        if (next % 2 != 0) {
            ((MintegralAdapter) null).superHashCode();
        }
        return map;
    }

    /**
     * Reads the campaign from a running reward video activity. A null activity throws
     * NullPointerException before any value is returned.
     */
    static CampaignEx getCampaignEx(MTGRewardVideoActivity activity) {
        int next = sequence + 67;
        guardSeed = next % 128;
        CampaignEx campaign = activity.getCampaignEx();
        if (next % 2 != 0) {
            ((MintegralAdapter) null).superHashCode();
        }
        return campaign;
    }

    /**
     * The campaign is dereferenced directly, so a null campaign throws NullPointerException; the
     * same holds for the other field getters below.
     */
    static String getPackageName(CampaignEx campaign) {
        int next = guardSeed + 7;
        sequence = next % 128;
        String packageName = campaign.getPackageName();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextCheck = sequence + 75;
        guardSeed = nextCheck % 128;
        if (nextCheck % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return packageName;
    }

    static String getClickUrl(CampaignEx campaign) {
        int next = guardSeed + 59;
        sequence = next % 128;
        String clickUrl = campaign.getClickURL();
        if (next % 2 == 0) {
            int quotient = 46 / 0;
        }
        return clickUrl;
    }

    /**
     * Returns the SDK's int link type unchanged; this adapter gives its values no meaning.
     */
    static int getLinkType(CampaignEx campaign) {
        int next = sequence + 55;
        guardSeed = next % 128;
        int linkType = campaign.getLinkType();
        if (next % 2 != 0) {
            int quotient = 77 / 0;
        }
        int nextCheck = guardSeed + 53;
        sequence = nextCheck % 128;
        if (nextCheck % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return linkType;
    }

    static String getImageUrl(CampaignEx campaign) {
        int next = sequence + 113;
        guardSeed = next % 128;
        String imageUrl = campaign.getImageUrl();
        int nextCheck = sequence + 11;
        guardSeed = nextCheck % 128;
        if (nextCheck % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return imageUrl;
    }

    static String getIconUrl(CampaignEx campaign) {
        int next = sequence + 73;
        guardSeed = next % 128;
        String iconUrl = campaign.getIconUrl();
        int nextCheck = sequence + 105;
        guardSeed = nextCheck % 128;
        return iconUrl;
    }

    /**
     * Returns the SDK's int ad type unchanged; this adapter gives its values no meaning.
     */
    static int getAdType(CampaignEx campaign) {
        int next = sequence + 65;
        guardSeed = next % 128;
        int adType = campaign.getAdType();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return adType;
    }

    /**
     * Each listener factory builds an inner-class instance of this adapter, so the adapter
     * argument must be non-null. The original listener and callback are handed to the wrapper
     * unchanged.
     */
    static ListenerBridge newInterVideoOutListener(MintegralAdapter adapter, InterVideoOutListener listener,
            Callback2 callback) {
        ListenerBridge bridge = adapter.new ListenerBridge(listener, callback);
        int next = guardSeed + 57;
        sequence = next % 128;
        return bridge;
    }

    static AdListenerBridge newInterstitialListener(MintegralAdapter adapter, InterstitialListener listener,
            Callback2 callback) {
        AdListenerBridge bridge = adapter.new AdListenerBridge(listener, callback);
        int next = guardSeed + 65;
        sequence = next % 128;
        return bridge;
    }

    static InteractiveListenerProxy newInteractiveAdsListener(MintegralAdapter adapter,
            InteractiveAdsListener listener, Callback2 callback) {
        InteractiveListenerProxy proxy = adapter.new InteractiveListenerProxy(listener, callback);
        int next = guardSeed + 125;
        sequence = next % 128;
        if (next % 2 == 0) {
            ((MintegralAdapter) null).superHashCode();
        }
        return proxy;
    }

    static ForwardingListener newInterstitialVideoListener(MintegralAdapter adapter,
            InterstitialVideoListener listener, Callback2 callback) {
        ForwardingListener forwarder = adapter.new ForwardingListener(listener, callback);
        int next = guardSeed + 87;
        sequence = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return forwarder;
    }

    static RewardListenerAdapter newRewardVideoListener(MintegralAdapter adapter, RewardVideoListener listener,
            Callback2 callback) {
        RewardListenerAdapter rewardAdapter = adapter.new RewardListenerAdapter(listener, callback);
        int next = sequence + 71;
        guardSeed = next % 128;
        if (next % 2 != 0) {
            ((MintegralAdapter) null).superHashCode();
        }
        return rewardAdapter;
    }

    static ListenerProxy newNativeTrackingListener(MintegralAdapter adapter,
            NativeListener.NativeTrackingListener listener, Callback2 callback) {
        ListenerProxy proxy = adapter.new ListenerProxy(listener, callback);
        int next = sequence + 15;
        guardSeed = next % 128;
        return proxy;
    }

    static NativeAdListenerProxy newNativeAdListener(MintegralAdapter adapter,
            NativeListener.NativeAdListener listener, Callback2 callback) {
        NativeAdListenerProxy proxy = adapter.new NativeAdListenerProxy(listener, callback);
        int next = guardSeed + 105;
        sequence = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return proxy;
    }

    static AppWallListenerProxy newAppWallTrackingListener(MintegralAdapter adapter,
            AppWallTrackingListener listener, Callback2 callback) {
        AppWallListenerProxy proxy = adapter.new AppWallListenerProxy(listener, callback);
        int next = sequence + 81;
        guardSeed = next % 128;
        if (next % 2 != 0) {
            ((MintegralAdapter) null).superHashCode();
        }
        return proxy;
    }

    static MediaViewListenerProxy newMediaViewListener(MintegralAdapter adapter, OnMTGMediaViewListener listener,
            Callback2 callback) {
        MediaViewListenerProxy proxy = adapter.new MediaViewListenerProxy(listener, callback);
        int next = sequence + 7;
        guardSeed = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return proxy;
    }

    // Decodes an XOR-masked string from the shared character table.
    private static String decodeString21(int start, char mask, int len) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            int next = guardSeed + 91;
            sequence = next % 128;
            // Each char is the table entry XOR (i * baseTimestamp) XOR mask, cut to its low 16
            // bits by the char cast. At i = 0 the middle term is 0, so the first char is just
            // charBuffer[start] ^ mask. With a mask of '\0', only the index term changes each
            // entry.
            chars[i] = (char) (charBuffer[start + i] ^ (i * baseTimestamp) ^ mask);
            int nextCheck = sequence + 83;
            guardSeed = nextCheck % 128;
        }
        return new String(chars);
    }
    /**
     * T is erased at run time, so this throws any Throwable, checked ones included, without a
     * throws clause at the call site. The declared RuntimeException return type lets callers write
     * "throw rethrow(t)" so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
