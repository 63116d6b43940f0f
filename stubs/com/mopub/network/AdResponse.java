/*
 * Stand-in for the MoPub SDK (com.mopub.network.AdResponse): the ad server's answer, kept as built.
 */
package com.mopub.network;

import java.util.List;

/**
 * Has no Builder, unlike the SDK class, so outside this package every getter returns null.
 */
public class AdResponse {
	String adUnitId;
	String dspCreativeId;
	String networkType;
	String adType;
	String stringBody;
	String clickTrackingUrl;
	String impressionTrackingUrl;
	List<String> impressionTrackingUrls;
	ImpressionData impressionData;

	public String getAdUnitId() {
		return adUnitId;
	}

	public String getDspCreativeId() {
		return dspCreativeId;
	}

	public String getNetworkType() {
		return networkType;
	}

	public String getAdType() {
		return adType;
	}

	public String getStringBody() {
		return stringBody;
	}

	public String getClickTrackingUrl() {
		return clickTrackingUrl;
	}

	public String getImpressionTrackingUrl() {
		return impressionTrackingUrl;
	}

	public List<String> getImpressionTrackingUrls() {
		return impressionTrackingUrls;
	}

	public ImpressionData getImpressionData() {
		return impressionData;
	}
}
