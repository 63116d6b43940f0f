/*
 * Stand-in for the MoPub SDK (com.mopub.common.MoPub): the SDK's entry class, with its version field.
 */
package com.mopub.common;

public class MoPub {
	public static final String SDK_VERSION = "stand-in";
}
