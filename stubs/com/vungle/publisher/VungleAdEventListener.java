/*
 * Stand-in for the Vungle SDK's ad event listener (com.vungle.publisher.VungleAdEventListener).
 */
package com.vungle.publisher;

public interface VungleAdEventListener {
	void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked);

	void onAdStart(String placementId);

	void onUnableToPlayAd(String placementId, String reason);

	void onAdAvailabilityUpdate(String placementId, boolean isAdPlayable);
}
