/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.base.entity.CampaignEx): an ad's full record; it keeps what it is given.
 */
package com.mintegral.msdk.base.entity;

import com.mintegral.msdk.out.Campaign;

public class CampaignEx extends Campaign {
	private String mClickURL;
	private int mLinkType;
	private String mImageUrl;
	private String mIconUrl;
	private int mAdType;

	public CampaignEx(String packageName, String clickURL, int linkType, String imageUrl, String iconUrl, int adType) {
		setPackageName(packageName);
		mClickURL = clickURL;
		mLinkType = linkType;
		mImageUrl = imageUrl;
		mIconUrl = iconUrl;
		mAdType = adType;
	}

	public String getClickURL() {
		return mClickURL;
	}

	public int getLinkType() {
		return mLinkType;
	}

	public String getImageUrl() {
		return mImageUrl;
	}

	public String getIconUrl() {
		return mIconUrl;
	}

	public int getAdType() {
		return mAdType;
	}
}
