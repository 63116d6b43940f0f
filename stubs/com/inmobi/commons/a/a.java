/*
 * Stand-in for the InMobi SDK (com.inmobi.commons.a.a): the SDK's internal accessor of the account id.
 */
package com.inmobi.commons.a;

import com.inmobi.sdk.InMobiSdk;

public class a {
	public static String d() {
		return InMobiSdk.getAccountId();
	}

	public static String e() {
		return InMobiSdk.getAccountId();
	}
}
