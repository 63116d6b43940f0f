/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.out.AppWallTrackingListener): what the app wall reports.
 */
package com.mintegral.msdk.out;

public interface AppWallTrackingListener {
	void gotoGooglePlay();
}
