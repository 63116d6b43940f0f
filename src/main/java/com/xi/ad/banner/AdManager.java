package com.xi.ad.banner;

import com.xi.ad.utils.AdLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a banner's ad HTML from the ad server, blocking; it runs on the banner's scheduler thread.
 */
public class AdManager {
	private static final String TAG = "AdManager";
	private static final int TIMEOUT_MS = 20 * 1000;

	// Seconds between looped loads; 0 leaves the banner's default
	int mTimeCycle = 0;

	private final String mAppId;
	private final String mPlatform;
	private final String mAppVersion;
	private int mFontColor;
	private int mBgColor;
	private String mUserAgent = null;
	private boolean mLoadFailed = false;
	private String mUrl = null;

	public AdManager(String appId, String platform, String appVersion, int textColor) {
		mAppId = appId;
		mPlatform = platform;
		mAppVersion = appVersion;
		mFontColor = textColor;
	}

	public void setFontColor(int color) {
		mFontColor = color;
	}

	public void setBGColor(int color) {
		mBgColor = color;
	}

	public void setUserAgent(String userAgent) {
		mUserAgent = userAgent;
	}

	public String loadAd(String url) {
		return fetch(url, null);
	}

	/**
	 * POSTs the OpenRTB request {@code json} to {@code url}.
	 */
	public String loadRtbAd(String url, String json) {
		return fetch(url, json);
	}

	public boolean loadFailed() {
		return mLoadFailed;
	}

	/**
	 * The URL that the last ad came from, after redirects.
	 */
	public String getUrl() {
		return mUrl;
	}

	/**
	 * The ad HTML, or null with loadFailed() set when the server gave no ad.
	 */
	private String fetch(String url, String json) {
		mLoadFailed = true;
		mUrl = url;
		String content = null;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT_MS);
			conn.setReadTimeout(TIMEOUT_MS);
			if (mUserAgent != null) {
				conn.setRequestProperty("User-Agent", mUserAgent);
			}
			if (json != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/json");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(json.getBytes(StandardCharsets.UTF_8));
				}
			}
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				mUrl = conn.getURL().toString();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				try (InputStream in = conn.getInputStream()) {
					byte[] buf = new byte[4096];
					for (int n; (n = in.read(buf)) > 0; ) {
						body.write(buf, 0, n);
					}
				}
				content = body.toString("UTF-8");
				mLoadFailed = content.isEmpty();
			} else {
				AdLog.w(TAG, "No ad from " + url + ": HTTP " + conn.getResponseCode());
			}
			conn.disconnect();
		} catch (IOException e) {
			AdLog.w(TAG, "Ad request to " + url + " failed: " + e);
		}
		return content;
	}
}
