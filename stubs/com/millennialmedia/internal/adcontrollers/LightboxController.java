/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.adcontrollers.LightboxController): type only here.
 */
package com.millennialmedia.internal.adcontrollers;

public class LightboxController {
	public static class LightboxAd {
	}
}
