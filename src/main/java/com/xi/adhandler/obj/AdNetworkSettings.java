/*
 * Builds the settings for one ad network entry from a JSON object, for a requested ad type. The
 * constructor reads the required fields and the two params, then parseNetworkType may strip a type
 * prefix from param2 and check it against the requested type. getSettingsFromJson is the only way
 * in and returns null whenever construction fails.
 */
package com.xi.adhandler.obj;

import com.xi.adhandler.util.XILog;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdNetworkSettings {
	public static final String TAG = "AdNetworkSettings";

	private static final String REWARDED = "rewarded";
	private static final String INTER = "inter";
	
	public int id = 0;
	public int priority = 0;
	public String param1 = null;
	public String param2 = null;
	public String keywords = null;
	public String ximadNetId = null;
	public String networkName = null;
	public int networkType = 0;

	public String escNetworkTypeString = null;			// Space escaped network type string
	public String eventStr = null;
	
	public boolean location = true;
	
	public final String networkTypeString() {
		return AdAdapterWrapper.getNetworkTypeString(networkType);
	}

	private AdNetworkSettings(JSONObject ration, int adType) throws InstantiationException {
		try {
			id = ration.getInt("id");
			priority = ration.getInt("priority");
			keywords = ration.getString("keywords");
			location = ration.getBoolean("location");
			// Each param is optional on its own, but at least one must be present.
			try {
				param1 = ration.getString("param1");
			} catch (JSONException e) {
				XILog.w(TAG, "AdNetwork JSONException" + e);
			}

			try {
				param2 = ration.getString("param2");
			} catch (JSONException e) {
				XILog.w(TAG, "AdNetwork JSONException" + e);
			}
			
			if (param1==null && param2==null) {
				XILog.w(TAG, "No Network Params for Network [" + id + "]");
				throw new InstantiationException("No Network Params");
			}
			
			parseNetworkType(adType);
		} catch (JSONException e) {
			XILog.w(TAG, "AdNetwork JSONException" + e);
			throw new InstantiationException("JSONException Occurred");
		}
	}

	private void parseNetworkType(int adType) throws InstantiationException {
		// Custom entries keep param2 unchanged. "rewarded" is checked before "inter"; for example
		// "rewarded:abc" yields type 0x0004 and param2 "abc", and "inter" alone leaves param2
		// empty.
		if (adType != AdAdapterWrapper.AD_NETWORK_CUSTOM && param2 != null) {
			// network type may be given as a prefix in param2
			if (param2.startsWith(REWARDED)) {
				networkType = AdAdapterWrapper.AD_NETWORK_REWARDED;
				param2 = param2.substring(REWARDED.length());
			} else if (param2.startsWith(INTER)) {
				networkType = AdAdapterWrapper.AD_NETWORK_INTER;
				param2 = param2.substring(INTER.length());
			}
			
			if (param2.length() > 0 && param2.charAt(0) == ':') {
				param2 = param2.length() > 1 ? param2.substring(1) : ""; 
			}
		}
		
		// With no prefix the requested type is used; a prefix that disagrees with it, such as
		// "rewarded" requested as inter, rejects the entry.
		if (networkType == 0) {
			networkType = adType;

		} else if (networkType != adType) {
			XILog.i(TAG, "Network Type is forced to [" + AdAdapterWrapper.getNetworkTypeString(networkType) + "] for [" + id + "] Network");
			throw new InstantiationException("Wrong Network Type");
		}


		String typeString = networkTypeString();
		// For rewarded, the type string "Rewarded Video" becomes "Rewarded_Video" here, while
		// eventStr is "REWARDED" rather than the upper-cased name.
		escNetworkTypeString = typeString.replace(' ', '_');
		eventStr = (networkType == AdAdapterWrapper.AD_NETWORK_REWARDED) ? "REWARDED" : typeString.toUpperCase();
		
	}

	// Getters
	public static AdNetworkSettings getSettingsFromJson(JSONObject ration, int adType) {
		AdNetworkSettings settings = null;
		try {
			settings = new AdNetworkSettings(ration, adType);
		} catch (InstantiationException e) {
		}
		// Null means the entry was rejected; each rejection was already logged by the constructor.
		return settings;
	}
	
	public final String getName() {
		return networkName;
	}
	
	@Override
	public String toString() {
		return networkTypeString() + " [" + id + " " + networkName + "]";
	}

	public String fullString() {
		return networkTypeString() + " " + id + " " + networkName + " (param1: " + param1 + " param2: " + param2 + ")";
	}

	public String eventString(String eventName) {
		// For example id 7, networkName X, type inter and event name LOADED give "[7 X]
		// INTER_LOADED".
		return "[" + id + " " + networkName + "] " + eventStr + "_" + eventName;
	}

}
