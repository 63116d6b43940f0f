/*
 * Stand-in for the Fyber SDK (com.fyber.requesters.AdRequestCallback): what an ad request hears.
 */
package com.fyber.requesters;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;

public interface AdRequestCallback {
	void onAdAvailable(Ad ad);

	void onAdNotAvailable(AdFormat adFormat);

	void onRequestError(RequestError requestError);
}
