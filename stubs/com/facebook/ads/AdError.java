/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.AdError): keeps its code and message.
 */
package com.facebook.ads;

public class AdError {
	private final int mErrorCode;
	private final String mErrorMessage;

	public AdError(int errorCode, String errorMessage) {
		mErrorCode = errorCode;
		mErrorMessage = errorMessage;
	}

	public int getErrorCode() {
		return mErrorCode;
	}

	public String getErrorMessage() {
		return mErrorMessage;
	}
}
