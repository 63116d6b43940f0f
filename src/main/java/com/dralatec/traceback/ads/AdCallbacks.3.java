package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestListener;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.List;

/**
 * Static accessors and listener wrappers for Millennial Media ad objects.
 * seedA and seedB are rolling counters whose parity picks one of two paths in each accessor.
 */
public final class AdCallbacks extends Adapter2 {

    /**
     * Both counters stay in 0..127: every write is a non-negative sum taken mod 128. The largest
     * sum is 127 + 125 = 252, so nothing overflows. The worked numbers below assume these starting
     * values, that is, the first call after class load.
     */
    private static int seedA = 1;
    private static int seedB = 0;

    /**
     * Installs listener on ad and advances seedB from seedA. With seedA at 1, next is 112, which
     * is even, so only the plain setListener branch runs. On an odd sum the listener is still
     * installed, but the call then ends with a NullPointerException.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int next = seedA + 111;
        seedB = next % 128;
        if (next % 2 != 0) {
            ad.setListener(listener);
            try {
                // Reading the length of a null array always throws NullPointerException. The catch
                // rethrows it unchanged.
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            ad.setListener(listener);
        }
    }

    /**
     * Same pattern with step 35. From seedA 1, next is 36, which is even, so only setListener
     * runs. Odd sums install the listener and then throw ArithmeticException.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int next = seedA + 35;
        seedB = next % 128;
        if (next % 2 != 0) {
            ad.setListener(listener);
            try {
                // Integer division by zero always throws ArithmeticException, so this branch never
                // completes normally.
                int trap = 89 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            ad.setListener(listener);
        }
        // Recomputes seedB from the unchanged seedA, replacing the value stored above. With seedA
        // 1 this stores 92.
        int after = seedA + 91;
        seedB = after % 128;
        int parity = after % 2;
    }

    /**
     * The qualified new needs a non-null callbacks, or it throws NullPointerException before any
     * counter changes. This method always returns the wrapper and only advances seedA.
     */
    static XIncentivizedEventListener wrapIncentivizedEventListener(AdCallbacks callbacks, XIncentivizedEventListener listener, Callback2 context) {
        AdCallbacks.IncentivizedEventListenerWrapper wrapper = callbacks.new IncentivizedEventListenerWrapper(listener, context);
        int next = seedB + 75;
        // From seedB 0 this stores 75.
        seedA = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Odd sums return the wrapper at once. From seedB 0, next is 69, which is odd.
     */
    static Object wrapInlineListener(AdCallbacks callbacks, InlineAd.InlineListener listener, Callback2 context) {
        InlineListenerWrapper wrapper = callbacks.new InlineListenerWrapper(listener, context);
        int next = seedB + 69;
        seedA = next % 128;
        if (next % 2 != 0) {
            return wrapper;
        }
        try {
            ((AdCallbacks) null).super$hashCode();
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Even sums build the wrapper, then throw NullPointerException, so the caller never receives
     * it. From seedB 0, next is 47, which is odd, so the wrapper is returned.
     */
    static Object wrapInlineAdapterListener(AdCallbacks callbacks, InlineAdapter.InlineAdapterListener listener, Callback2 context) {
        InlineAdapterListenerWrapper wrapper = callbacks.new InlineAdapterListenerWrapper(listener, context);
        int next = seedB + 47;
        seedA = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    /**
     * Always returns the new wrapper. The only side effect is advancing seedB.
     */
    static Object wrapInterstitialListener(AdCallbacks callbacks, InterstitialAd.InterstitialListener listener, Callback2 context) {
        InterstitialListenerWrapper wrapper = callbacks.new InterstitialListenerWrapper(listener, context);
        int next = seedA + 55;
        seedB = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Always returns the new wrapper. The only side effect is advancing seedA.
     */
    static Object wrapInterstitialAdapterListener(AdCallbacks callbacks, InterstitialAdapter.InterstitialAdapterListener listener, Callback2 context) {
        InterstitialAdapterListenerWrapper wrapper = callbacks.new InterstitialAdapterListenerWrapper(listener, context);
        int next = seedB + 111;
        seedA = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Object wrapWebViewListener(AdCallbacks callbacks, MMWebView.MMWebViewListener listener, Callback2 context) {
        WebViewListenerWrapper wrapper = callbacks.new WebViewListenerWrapper(listener, context);
        int next = seedB + 113;
        seedA = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static Object wrapBidRequestListener(AdCallbacks callbacks, BidRequestListener listener, Callback2 context) {
        BidRequestListenerWrapper wrapper = callbacks.new BidRequestListenerWrapper(listener, context);
        int next = seedA + 107;
        seedB = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Here even sums return and odd sums throw NullPointerException. From seedA 1, next is 124,
     * which is even.
     */
    static Object wrapVpaidVideoViewListener(AdCallbacks callbacks, VPAIDWebView.VPAIDVideoViewListener listener, Callback2 context) {
        VpaidVideoViewListenerWrapper wrapper = callbacks.new VpaidVideoViewListenerWrapper(listener, context);
        int next = seedA + 123;
        seedB = next % 128;
        if (next % 2 == 0) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    static Object wrapVastVideoViewListener(AdCallbacks callbacks, VASTVideoView.VASTVideoViewListener listener, Callback2 context) {
        VastVideoViewListenerWrapper wrapper = callbacks.new VastVideoViewListenerWrapper(listener, context);
        int next = seedB + 23;
        seedA = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Returns ad.creatives; ad must be non-null. Odd sums read the list and then throw
     * ArithmeticException. From seedA 1, next is 58, which is even.
     */
    static List getCreatives(VASTParser.Ad ad) {
        int next = seedA + 57;
        seedB = next % 128;
        List creatives;
        if (next % 2 != 0) {
            creatives = ad.creatives;
            try {
                int trap = 4 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            creatives = ad.creatives;
        }
        // seedB is written twice from the same seedA, and only this second value survives.
        int after = seedA + 59;
        seedB = after % 128;
        int parity = after % 2;
        return creatives;
    }

    /**
     * Returns creative.linearAd on every path. It throws only when creative is null, since neither
     * counter step is branched on.
     */
    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int next = seedB + 9;
        seedA = next % 128;
        int parity = next % 2;
        VASTParser.LinearAd linearAd = creative.linearAd;
        int after = seedA + 125;
        seedB = after % 128;
        int afterParity = after % 2;
        return linearAd;
    }

    static List getCompanionAds(VASTParser.Creative creative) {
        int next = seedA + 33;
        seedB = next % 128;
        int parity = next % 2;
        List companionAds = creative.companionAds;
        int after = seedB + 87;
        seedA = after % 128;
        // Even sums throw NullPointerException after the list is read.
        if (after % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return companionAds;
            } catch (Throwable t) {
                throw t;
            }
        }
        return companionAds;
    }

    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int next = seedA + 65;
        seedB = next % 128;
        int parity = next % 2;
        String companionClickThrough = ad.companionClickThrough;
        int after = seedA + 59;
        seedB = after % 128;
        // Odd sums throw ArithmeticException after the field is read.
        if (after % 2 == 0) {
            return companionClickThrough;
        }
        try {
            int trap = 83 / 0;
            return companionClickThrough;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Even sums throw ArithmeticException after the read. From seedB 0, next is 123, which is odd.
     */
    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int next = seedB + 123;
        seedA = next % 128;
        List companionClickTracking;
        if (next % 2 == 0) {
            companionClickTracking = ad.companionClickTracking;
            try {
                int trap = 6 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            companionClickTracking = ad.companionClickTracking;
        }
        int after = seedA + 71;
        seedB = after % 128;
        int parity = after % 2;
        return companionClickTracking;
    }

    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int next = seedB + 89;
        seedA = next % 128;
        VASTParser.VideoClicks videoClicks;
        if (next % 2 == 0) {
            videoClicks = ad.videoClicks;
            try {
                int trap = 26 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            videoClicks = ad.videoClicks;
        }
        return videoClicks;
    }

    /**
     * Two checks in a row, both from seedB, which this method never writes. From seedB 0 the first
     * sum is 1, which is odd, so the read cannot throw. The second sum is 111, also odd, so the
     * method returns.
     */
    static List getIcons(VASTParser.LinearAd ad) {
        int next = seedB + 1;
        seedA = next % 128;
        List icons;
        if (next % 2 != 0) {
            icons = ad.icons;
        } else {
            icons = ad.icons;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = seedB + 111;
        seedA = after % 128;
        if (after % 2 != 0) {
            return icons;
        }
        try {
            ((AdCallbacks) null).super$hashCode();
            return icons;
        } catch (Throwable t) {
            throw t;
        }
    }

    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int next = seedA + 87;
        seedB = next % 128;
        int parity = next % 2;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        int after = seedB + 21;
        seedA = after % 128;
        int afterParity = after % 2;
        return iconClicks;
    }

    /**
     * Both checks use seedB. From seedB 0, next is 123, which is odd, and after is 47, also odd.
     * Both checks take the non-throwing path.
     */
    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int next = seedB + 123;
        seedA = next % 128;
        String clickThrough;
        if (next % 2 == 0) {
            clickThrough = clicks.clickThrough;
            try {
                int trap = 79 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            clickThrough = clicks.clickThrough;
        }
        int after = seedB + 47;
        seedA = after % 128;
        if (after % 2 == 0) {
            try {
                int trap = 66 / 0;
                return clickThrough;
            } catch (Throwable t) {
                throw t;
            }
        }
        return clickThrough;
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int next = seedB + 57;
        seedA = next % 128;
        List clickTrackingUrls;
        if (next % 2 != 0) {
            clickTrackingUrls = clicks.clickTrackingUrls;
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                ((AdCallbacks) null).super$hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return clickTrackingUrls;
    }

    /**
     * Odd sums throw ArithmeticException. From seedA 1, next is 78, which is even.
     */
    static List getMediaFiles(VASTParser.LinearAd ad) {
        int next = seedA + 77;
        seedB = next % 128;
        List mediaFiles;
        if (next % 2 == 0) {
            mediaFiles = ad.mediaFiles;
        } else {
            mediaFiles = ad.mediaFiles;
            try {
                int trap = 97 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return mediaFiles;
    }

    /**
     * For a non-null file this returns file.url on every path. The counter steps do not affect the
     * result.
     */
    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int next = seedA + 31;
        seedB = next % 128;
        int parity = next % 2;
        String url = file.url;
        int after = seedA + 39;
        seedB = after % 128;
        int afterParity = after % 2;
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int next = seedB + 5;
        seedA = next % 128;
        int parity = next % 2;
        String clickThrough = clicks.clickThrough;
        int after = seedB + 33;
        seedA = after % 128;
        if (after % 2 != 0) {
            return clickThrough;
        }
        try {
            ((AdCallbacks) null).super$hashCode();
            return clickThrough;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Even second sums return. Odd ones throw NullPointerException after the read.
     */
    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int next = seedA + 67;
        seedB = next % 128;
        int parity = next % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int after = seedA + 29;
        seedB = after % 128;
        if (after % 2 == 0) {
            return clickTrackingUrls;
        }
        try {
            int length = ((Object[]) null).length;
            return clickTrackingUrls;
        } catch (Throwable t) {
            throw t;
        }
    }

    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int next = seedB + 75;
        seedA = next % 128;
        List customClickUrls;
        if (next % 2 != 0) {
            customClickUrls = clicks.customClickUrls;
        } else {
            customClickUrls = clicks.customClickUrls;
            try {
                ((AdCallbacks) null).super$hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return customClickUrls;
    }

    /**
     * The second check uses the seedA just written. From seedB 0, next is 27, which is odd, so the
     * read cannot throw. Then 27 + 123 = 150, which is even, so the method returns.
     */
    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int next = seedB + 27;
        seedA = next % 128;
        VASTParser.ButtonClicks buttonClicks;
        if (next % 2 != 0) {
            buttonClicks = button.buttonClicks;
        } else {
            buttonClicks = button.buttonClicks;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = seedA + 123;
        seedB = after % 128;
        if (after % 2 != 0) {
            try {
                int trap = 40 / 0;
                return buttonClicks;
            } catch (Throwable t) {
                throw t;
            }
        }
        return buttonClicks;
    }

    /**
     * Uses the same step 27 as getButtonClicks. From an equal seedB, both take the same first
     * branch.
     */
    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int next = seedB + 27;
        seedA = next % 128;
        int parity = next % 2;
        String clickThrough;
        if (parity != 0) {
            clickThrough = clicks.clickThrough;
        } else {
            clickThrough = clicks.clickThrough;
            try {
                int trap = 9 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = seedA + 67;
        seedB = after % 128;
        if (after % 2 == 0) {
            return clickThrough;
        }
        try {
            ((AdCallbacks) null).super$hashCode();
            return clickThrough;
        } catch (Throwable t) {
            throw t;
        }
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int next = seedB + 9;
        seedA = next % 128;
        int parity = next % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int after = seedA + 111;
        seedB = after % 128;
        if (after % 2 == 0) {
            return clickTrackingUrls;
        }
        try {
            ((AdCallbacks) null).super$hashCode();
            return clickTrackingUrls;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Even second sums throw ArithmeticException after the field is read.
     */
    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int next = seedB + 89;
        seedA = next % 128;
        int parity = next % 2;
        String type = bidder.type;
        int after = seedB + 81;
        seedA = after % 128;
        if (after % 2 == 0) {
            try {
                int trap = 73 / 0;
                return type;
            } catch (Throwable t) {
                throw t;
            }
        }
        return type;
    }

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int next = seedA + 95;
        seedB = next % 128;
        String price;
        if (next % 2 == 0) {
            price = bidder.price;
        } else {
            price = bidder.price;
            try {
                ((AdCallbacks) null).super$hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int next = seedA + 35;
        seedB = next % 128;
        String tag;
        if (next % 2 != 0) {
            tag = source.tag;
            try {
                ((AdCallbacks) null).super$hashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            tag = source.tag;
        }
        int after = seedA + 67;
        seedB = after % 128;
        int parity = after % 2;
        return tag;
    }

    /**
     * Even sums throw ArithmeticException. From seedB 0, next is 3, which is odd.
     */
    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int next = seedB + 3;
        seedA = next % 128;
        String type;
        if (next % 2 != 0) {
            type = source.type;
        } else {
            type = source.type;
            try {
                int trap = 33 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return type;
    }

    /**
     * Odd sums throw ArithmeticException. From seedA 1, next is 110, which is even.
     */
    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int next = seedA + 109;
        seedB = next % 128;
        List bidders;
        if (next % 2 != 0) {
            bidders = auction.bidders;
            try {
                int trap = 1 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            bidders = auction.bidders;
        }
        return bidders;
    }

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int next = seedB + 97;
        seedA = next % 128;
        List demandSources;
        if (next % 2 != 0) {
            demandSources = auction.demandSources;
        } else {
            demandSources = auction.demandSources;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = seedB + 17;
        seedA = after % 128;
        int parity = after % 2;
        return demandSources;
    }

    /**
     * The first check takes the non-throwing read when the sum is odd. From seedB 0, next is 37,
     * which is odd.
     */
    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = seedB + 37;
        seedA = next % 128;
        String itemId;
        if (next % 2 == 0) {
            itemId = reporter.itemId;
            try {
                ((AdCallbacks) null).super$hashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            itemId = reporter.itemId;
        }
        int after = seedB + 123;
        seedA = after % 128;
        int parity = after % 2;
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = seedB + 17;
        seedA = next % 128;
        int parity = next % 2;
        String buyer = reporter.buyer;
        int after = seedA + 11;
        seedB = after % 128;
        int afterParity = after % 2;
        return buyer;
    }

    /**
     * reporter.getSuperAuction() runs on both paths, so any effect it has happens before an odd
     * sum throws. From seedA 1, next is 8, which is even.
     */
    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = seedA + 7;
        seedB = next % 128;
        AdPlacementReporter.SuperAuction superAuction;
        if (next % 2 != 0) {
            superAuction = reporter.getSuperAuction();
            try {
                int trap = 96 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            superAuction = reporter.getSuperAuction();
        }
        return superAuction;
    }

    /**
     * Returns ad.creatives like getCreatives but steps seedB by 39 and 75. The two methods
     * therefore leave the counters in different states.
     */
    static List getAdCreatives(VASTParser.Ad ad) {
        int next = seedA + 39;
        seedB = next % 128;
        List creatives;
        if (next % 2 != 0) {
            creatives = ad.creatives;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            creatives = ad.creatives;
        }
        int after = seedA + 75;
        seedB = after % 128;
        int parity = after % 2;
        return creatives;
    }
}
