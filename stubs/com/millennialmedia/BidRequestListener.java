/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.BidRequestListener): the listener of a bid request.
 */
package com.millennialmedia;

public interface BidRequestListener {
	void onRequestSucceeded(String bidPrice);

	void onRequestFailed(BidRequestErrorStatus errorStatus);
}
