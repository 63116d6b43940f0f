/*
 * Stand-in for the InMobi SDK (com.inmobi.hx): an older SDK's internal accessor of the account id.
 */
package com.inmobi;

import com.inmobi.sdk.InMobiSdk;

public class hx {
	public static String f() {
		return InMobiSdk.getAccountId();
	}
}
