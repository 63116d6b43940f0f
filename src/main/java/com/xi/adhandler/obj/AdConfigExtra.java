/*
 * Parses the extra config JSON into tuning fields that start from built-in defaults, then passes
 * test mode and the offer wall network code to AdHandler and may switch on logging. Top-level keys
 * are read first, then the optional string is parsed as a nested JSON object for the remaining
 * values.
 */
package com.xi.adhandler.obj;

import com.xi.adhandler.AdHandler;
import com.xi.adhandler.adnetwork.AdNetwork;
import com.xi.adhandler.util.XILog;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigExtra {
	public static final String TAG = "AdConfigExtra";
	
	public int toaster = 0;
	public int refreshRate = 30; // Default 30
	public int adsFreeRate = 0;
	public int bannerTimeout = 20;
	public int bannerMaxFailures = 5;
	public int interTimeout = 30;
	public boolean rotation = false;
	public boolean testMode = false;
	public boolean enableSdkLog = false;
	public boolean sendAnalytics = false;
	public boolean usePreloadedRV = true;
	public int offerWallNetCode = AdNetwork.SUPERSONIC_CODE;

	public String optional = null;
 
	public AdConfigExtra(JSONObject extra) {
		XILog.d(TAG, "AdConfigExtra Json: " + extra.toString());
		// Each get call throws on a missing or mistyped key, which ends the whole block: values
		// read before it are kept and the rest keep their defaults, so a missing ads_free_rate
		// leaves everything from test_mode on at its default.
		try {
			refreshRate = extra.getInt("refresh_rate");
			adsFreeRate = extra.getInt("ads_free_rate");
			testMode = extra.getBoolean("test_mode");
			rotation = extra.getBoolean("rotation");
			toaster = extra.getInt("toaster");
			optional = extra.getString("optional");

			// Now process optional
			JSONObject jsonOptional = new JSONObject(optional);
			bannerTimeout = jsonOptional.getInt("banner_timeout");
			bannerMaxFailures = jsonOptional.getInt("banner_max_failures");
			interTimeout = jsonOptional.getInt("inter_timeout");
			enableSdkLog = jsonOptional.getBoolean("enable_sdk_log");
			sendAnalytics = jsonOptional.getBoolean("send_analytics");
			usePreloadedRV = jsonOptional.getBoolean("use_preloaded_rv");
			offerWallNetCode = jsonOptional.getInt("offerwall_code");
			
		} catch (JSONException e) {
			XILog.w(TAG, "AdConfigExtra JSON Exception: " + e);
		}

		XILog.ii(TAG, "Test Mode is " + (testMode ? "ON" : "OFF"));
		
		// Reached whether or not parsing finished, so it applies whatever testMode holds, parsed
		// or default.
		AdHandler.setTestMode(testMode);
		
		if (testMode && !XILog.enabled()) {
			XILog.enableLog(true);
			XILog.i(TAG, "Enabling Log because of Test Mode");
			AdSdkRegistry.dumpNetworks();
		}
		
		// SDK logging needs both test mode and enable_sdk_log.
		if (testMode && enableSdkLog && !XILog.sdkLogEnabled()) {
			XILog.enableSdkLog(true);
			XILog.i(TAG, "Enabling Sdk Log because of Test Mode");
		}

		AdHandler.setOfferWallNetwork(offerWallNetCode);
	}	

	@Override
	public String toString() {
		return "\n refreshRate: " + refreshRate
				+ "\n adsFreeRate: " + adsFreeRate
				+ "\n testMode: " + testMode
				+ "\n rotation: " + rotation
				+ "\n toaster: " + toaster
				+ "\n optional: " + optional
				
				+ "\n bannerTimeout: " + bannerTimeout
				+ "\n bannerMaxFailures: " + bannerMaxFailures
				+ "\n interTimeout: " + interTimeout
				+ "\n enableSdkLog: " + enableSdkLog
				+ "\n sendAnalytics: " + sendAnalytics
				+ "\n usePreloadedRV: " + usePreloadedRV
				+ "\n offerWallNetCode: " + offerWallNetCode
				;
	}
}
