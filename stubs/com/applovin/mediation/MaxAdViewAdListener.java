/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.mediation.MaxAdViewAdListener): the MAX banner listener.
 */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
	void onAdExpanded(MaxAd ad);
	void onAdCollapsed(MaxAd ad);
}
