/*
 * Stand-in for the Smaato SDK (com.smaato.soma.AdListenerInterface): the listener of a banner's ad download.
 */
package com.smaato.soma;

import com.smaato.soma.exception.AdReceiveFailed;

public interface AdListenerInterface {
	void onReceiveAd(AdDownloaderInterface sender, ReceivedBannerInterface receivedBanner) throws AdReceiveFailed;
}
