/*
 * Stand-in for the Traceback SDK's own helper inside the Google Mobile Ads package
 * (com.google.android.gms.ads.SoomlaBridge): it hands out a class that only code in that package
 * can name; the stand-in SDK has no such class, so there is none to give.
 */
package com.google.android.gms.ads;

public final class SoomlaBridge {
	public static Class getPackagePrivateClass() {
		return null;
	}
}
