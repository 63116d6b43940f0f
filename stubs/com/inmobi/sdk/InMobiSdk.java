/*
 * Stand-in for the InMobi SDK (com.inmobi.sdk.InMobiSdk): the SDK's entry class; keeps the account id it is started with.
 */
package com.inmobi.sdk;

import android.content.Context;

public class InMobiSdk {
	private static String accountId;

	public static void init(Context context, String id) {
		accountId = id;
	}

	public static String getAccountId() {
		return accountId;
	}

	public static String getVersion() {
		return "stand-in";
	}
}
