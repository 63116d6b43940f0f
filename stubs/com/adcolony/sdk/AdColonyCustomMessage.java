/*
 * Stand-in for the AdColony SDK (com.adcolony.sdk.AdColonyCustomMessage): keeps its type and message.
 */
package com.adcolony.sdk;

public class AdColonyCustomMessage {
	private final String mType;
	private final String mMessage;

	public AdColonyCustomMessage(String type, String message) {
		mType = type;
		mMessage = message;
	}

	public String getType() {
		return mType;
	}

	public String getMessage() {
		return mMessage;
	}
}
