/*
 * Stand-in for the Smaato SDK (com.smaato.soma.internal.ReceivedBanner): a downloaded banner: its type, click url, rich media data and mediation result.
 */
package com.smaato.soma.internal;

import com.smaato.soma.AdType;
import com.smaato.soma.ReceivedBannerInterface;

public class ReceivedBanner implements ReceivedBannerInterface {
	private final AdType adType;
	private final String clickUrl;
	private final String richMediaData;
	private final boolean mediationSuccess;

	public ReceivedBanner(AdType adType, String clickUrl, String richMediaData, boolean mediationSuccess) {
		this.adType = adType;
		this.clickUrl = clickUrl;
		this.richMediaData = richMediaData;
		this.mediationSuccess = mediationSuccess;
	}

	public AdType getAdType() {
		return adType;
	}

	public String getClickUrl() {
		return clickUrl;
	}

	public String getRichMediaData() {
		return richMediaData;
	}

	public boolean isMediationSuccess() {
		return mediationSuccess;
	}
}
