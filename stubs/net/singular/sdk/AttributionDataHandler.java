/*
 * Stand-in for the Singular SDK: told of the attribution data.
 */
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject attributionData);
}
