/*
 * Supplies custom data for each ad impression by passing the request to the owner's adsCustomData
 * listener, reached through the KeyDecodeTask hub, so callers always get a JSONObject.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

/**
 * Listener that forwards custom data requests during impressions.
 */
final class AdCustomDataForwarder implements DralatecAdsCustomData {
    private KeyDecodeTask outer;

    AdCustomDataForwarder(KeyDecodeTask hub) {
        outer = hub;
    }

    @Override
    public final JSONObject getImpressionCustomData(String network, Advertising.AdType type, JSONObject data) {
        // The listener is read on every call, so one set or cleared later takes effect on the next
        // impression.
        if (outer.owner.adsCustomData != null) {
            return outer.owner.adsCustomData.getImpressionCustomData(network, type, data);
        } else {
            // With no listener registered, callers get an empty object rather than null.
            return new JSONObject();
        }
    }

}
