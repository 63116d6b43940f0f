/*
 * Stand-in for the InMobi SDK (com.inmobi.hw): an older SDK's internal accessor of the account id.
 */
package com.inmobi;

import com.inmobi.sdk.InMobiSdk;

public class hw {
	public static String e() {
		return InMobiSdk.getAccountId();
	}
}
