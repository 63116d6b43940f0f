/*
 * Stand-in for the Fyber SDK (com.fyber.currency.VirtualCurrencyResponse): a virtual currency answer; it keeps what it is given.
 */
package com.fyber.currency;

public class VirtualCurrencyResponse {
	private final double mDeltaOfCoins;
	private final String mCurrencyId;
	private final String mCurrencyName;

	public VirtualCurrencyResponse(double deltaOfCoins, String currencyId, String currencyName) {
		mDeltaOfCoins = deltaOfCoins;
		mCurrencyId = currencyId;
		mCurrencyName = currencyName;
	}

	public double getDeltaOfCoins() {
		return mDeltaOfCoins;
	}

	public String getCurrencyId() {
		return mCurrencyId;
	}

	public String getCurrencyName() {
		return mCurrencyName;
	}
}
