/*
 * Fills a caller-supplied JSON object with a config request body and returns that same object.
 * Values come from the user's stored settings, the receiver's connection state and DeviceInfo
 * helpers. The last known location is added only when withLocation is true.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the body of a config request: the user's settings and what DeviceInfo tells.
 */
final class DeviceInfoCollector {
    private final Context context;
    private final EncodedText user;

    DeviceInfoCollector(Context context, EncodedText user) {
        this.context = context;
        this.user = user;
    }

    JSONObject fillDeviceInfo(JSONObject data, NetworkReceiver network, boolean requestDetails, boolean withLocation) throws JSONException {
        data.put("userId", user.getKey());
        data.put("appKey", user.getAppKey());
        data.put("consent", user.isEnabled());
        // A country stored in the user settings takes precedence; only when it is null is the
        // device's own country code used.
        data.put("country", user.getLabel() != null ? user.getLabel() : DeviceInfo.getCountryCode(context));
        data.put("online", network.isConnected());
        DeviceInfo.addScreenInfo(data);
        DeviceInfo.addMemoryInfo(context, data);
        DeviceInfo.addNetworkInfo(context, data, requestDetails);
        DeviceInfo.addWifiInfo(context, data);
        if (withLocation) {
            DeviceInfo.addLastKnownLocation(context, data);
        }
        return data;
    }
}
