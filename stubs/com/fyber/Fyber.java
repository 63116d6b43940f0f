/*
 * Stand-in for the Fyber SDK (com.fyber.Fyber): the SDK's entry; only its release version here.
 */
package com.fyber;

public final class Fyber {
	public static final String RELEASE_VERSION_STRING = "stand-in";
}
