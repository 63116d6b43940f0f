package com.xi.ad.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

public final class AdUtils {
	private static String sUserAgent = null;
	private static String sLibVersion = null;
	private static String sDeviceId = null;

	public static String getAppVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static void setUserAgent(String userAgent) {
		sUserAgent = userAgent;
	}

	public static String getLibVersion() {
		return sLibVersion;
	}

	public static void setLibVersion(String libVersion) {
		sLibVersion = libVersion;
	}

	/**
	 * The SDK goes with the library that sets its version.
	 */
	public static String getVersion() {
		return sLibVersion;
	}

	public static void setDeviceId(String deviceId) {
		sDeviceId = deviceId;
	}

	/**
	 * The device id that the library set, else the device's Android ID.
	 */
	public static String getAndroidID(Context context) {
		return sDeviceId != null ? sDeviceId : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * The value as a URL query parameter (UTF-8), or null for null.
	 */
	public static String encodeParam(String value) {
		if (value == null) return null;
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	public static int toPixelUnits(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * An OpenRTB bid request for one banner of {@code width} x {@code height} in the app, with the
	 * device's user agent and position.
	 */
	public static String buildRtbReq(String appId, String bundleId, int width, int height, double lat, double lon) {
		try {
			JSONObject banner = new JSONObject().put("w", width).put("h", height);
			JSONObject imp = new JSONObject().put("id", "1").put("banner", banner);
			JSONObject app = new JSONObject().put("id", appId).put("bundle", bundleId);
			JSONObject device = new JSONObject().put("ua", sUserAgent)
					.put("geo", new JSONObject().put("lat", lat).put("lon", lon));
			return new JSONObject().put("id", UUID.randomUUID().toString()).put("imp", new JSONArray().put(imp))
					.put("app", app).put("device", device).toString();
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
