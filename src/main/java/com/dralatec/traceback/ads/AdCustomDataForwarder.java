package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

/**
 * Listener that forwards custom data requests during impressions.
 */
final class AdCustomDataForwarder implements DralatecAdsCustomData {
    private ListenerHub outer;

    AdCustomDataForwarder(ListenerHub hub) {
        outer = hub;
    }

    @Override
    public final JSONObject getImpressionCustomData(String network, Advertising.AdType type, JSONObject data) {
        if (outer.outer.mCustomDataProvider != null) {
            return outer.outer.mCustomDataProvider.getImpressionCustomData(network, type, data);
        } else {
            return new JSONObject();
        }
    }

}
