/*
 * Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.graphics.HyprMXSkipController): the skip control and its listener.
 */
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {
	public interface Listener {
		void onSkipOffsetReached();
	}
}
