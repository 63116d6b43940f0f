/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.reward.player.MTGRewardVideoActivity): the rewarded video's activity; it keeps the campaign it shows.
 */
package com.mintegral.msdk.reward.player;

import android.app.Activity;

import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity extends Activity {
	private CampaignEx mCampaignEx;

	public void setCampaignEx(CampaignEx campaignEx) {
		mCampaignEx = campaignEx;
	}

	public CampaignEx getCampaignEx() {
		return mCampaignEx;
	}
}
