/*
 * Stand-in for the MoPub SDK (com.mopub.network.ImpressionData): an impression's data.
 */
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {
	private final JSONObject json;

	public ImpressionData(JSONObject json) {
		this.json = json;
	}

	public JSONObject getJsonRepresentation() {
		return json;
	}
}
