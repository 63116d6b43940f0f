/*
 * Stand-in for the Fyber SDK (com.fyber.requesters.VirtualCurrencyCallback): what a virtual currency request hears.
 */
package com.fyber.requesters;

import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;

public interface VirtualCurrencyCallback {
	void onError(VirtualCurrencyErrorResponse errorResponse);

	void onRequestError(RequestError requestError);

	void onSuccess(VirtualCurrencyResponse response);
}
