/*
 * Hook through which the app returns extra JSON for an ad impression, given the network, the ad
 * type and the impression's data.
 */
package com.dralatec.traceback;

import org.json.JSONObject;

public interface DralatecAdsCustomData {
    JSONObject getImpressionCustomData(String network, Advertising.AdType adType, JSONObject data);
}
