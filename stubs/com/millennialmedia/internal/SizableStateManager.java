/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.SizableStateManager): the parameters of an ad view's expand and resize; types only here.
 */
package com.millennialmedia.internal;

public class SizableStateManager {
	public static class ExpandParams {
	}

	public static class ResizeParams {
	}
}
