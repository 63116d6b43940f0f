/*
 * Sends ad request, impression and click events as fire-and-forget HTTP requests. Each public send
 * method decides which events apply. sendEvent builds the URL through getUrl and schedules an
 * HttpRequestRunnable with zero delay on a shared pool of four threads. The runnable calls
 * AdHandlerUtils.fetchHttpUrl and logs any exception instead of throwing it. There are two URL
 * templates: a stats URL that puts the event in its path, and an analytics URL that carries the
 * device id and the network type.
 */
package com.xi.adhandler;

import com.xi.ad.utils.AdUtils;
import com.xi.adhandler.adnetwork.AdNetwork;
import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdConfigExtra;
import com.xi.adhandler.obj.AdNetworkSettings;
import com.xi.adhandler.util.AdHandlerUtils;
import com.xi.adhandler.util.XILog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * AdStatistics class - used to send Ad statistics (request, impression, click) to the stats server
 */
final class AdStatistics {
    private static final String TAG = "AdStatistics";

    private static final String REQUEST = "request";
    private static final String IMPRESSION = "impression";
    private static final String CLICK = "click";

    private static final String ANALYTICS_URL = "https://analytics.example/utmapi/?platform=%s&app=%s"
            + "&version=%s&lib=%s&hid=%s&network=%s&Type=%s";

    private static final String STATS_URL = "http://opt.example/sdk/%s/?platform=%s&app=%s&version=%s&lib=%s"
            + "&network=%s";

    /**
     * Shared by all events; with zero delay, up to four requests run at once and the rest wait in
     * the queue.
     */
    private static ScheduledExecutorService sStatsScheduler = Executors.newScheduledThreadPool(4);

    private static String getUrl(AdNetworkSettings networkSettings, String eventType, boolean isAnalytics) {
        String url = null;
        String network = networkSettings.getName();
        if (!isAnalytics) {
            // For stats, the network with the XIMAD_CODE id reports its ximadNetId, or "Error"
            // when that id is null or empty.
            if (networkSettings.id == AdNetwork.XIMAD_CODE) {
                if (networkSettings.ximadNetId != null && networkSettings.ximadNetId.length() != 0) {
                    network = networkSettings.ximadNetId;
                } else {
                    network = "Error";
                    XILog.d(TAG, "Error network in Ximad adapter: No Network Id");
                }
            } else if (network != null && networkSettings.networkType != AdAdapterWrapper.AD_NETWORK_BANNER) {
                network += "_" + networkSettings.escNetworkTypeString; // just for statistics
            }
            // Placeholders in order: event type, platform, encoded app short name, encoded app
            // version, library version, network. The network value is inserted without encoding
            // here.
            url = String.format(STATS_URL, eventType,
                    AdHandler.getPlatform(), AdUtils.encodeParam(AdHandler.getAppShortName()),
                    AdUtils.encodeParam(AdHandler.getAppVersion()), AdHandler.getVersion(),
                    network);
        } else {
            // The analytics URL uses the plain network name with no suffix and passes the type as
            // its own parameter.
            url = String.format(ANALYTICS_URL,
                    AdHandler.getPlatform(), AdUtils.encodeParam(AdHandler.getAppShortName()),
                    AdUtils.encodeParam(AdHandler.getAppVersion()), AdHandler.getVersion(),
                    AdHandler.getDeviceId(), network, networkSettings.escNetworkTypeString);
        }
        return url;
    }

    public static void sendRequestEvent(AdNetworkSettings networkSettings) {
        // Request events are not reported for the XIMAD_CODE network.
        if (networkSettings.id != AdNetwork.XIMAD_CODE) {
            sendEvent(networkSettings, REQUEST, false);
        }
    }

    public static void sendImpressionEvent(AdNetworkSettings networkSettings) {
        if (networkSettings.id != AdNetwork.XIMAD_CODE) {
            sendEvent(networkSettings, IMPRESSION, false);
        }
        AdConfigExtra extra = AdHandler.getConfigExtra();
        // Analytics impressions are sent for every network, including the one skipped above, but
        // only when the config extra exists and enables sendAnalytics.
        if (extra != null && extra.sendAnalytics) {
            sendEvent(networkSettings, IMPRESSION, true /*analytics*/);
        }
    }

    public static void sendClickEvent(AdNetworkSettings networkSettings) {
        // Clicks are reported for every network id.
        sendEvent(networkSettings, CLICK, false);
    }

    private static void sendEvent(AdNetworkSettings networkSettings, String event, boolean isAnalytics) {
        try {
            // A null settings object sends nothing. Exceptions from building the URL or scheduling
            // the task are logged, not thrown.
            if (networkSettings != null) {
                XILog.v(TAG, "Send " + (isAnalytics ? "Analytics " : "") + event.toUpperCase() + " Event for " + networkSettings);
                sStatsScheduler.schedule(new HttpRequestRunnable(getUrl(networkSettings, event, isAnalytics)), 0, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
            XILog.e(TAG, "sendEvent Exception " + e);
        }
    }

    private static class HttpRequestRunnable implements Runnable {
        private final String url;

        public HttpRequestRunnable(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            try {
                AdHandlerUtils.fetchHttpUrl(url);
            } catch (Exception e) {
                XILog.w(TAG, "HttpRequestRunnable Exception " + e);
            }
        }
    }

}
