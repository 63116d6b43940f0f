/*
 * Keeps the latest network-provider location in a static field. init registers a listener that
 * overwrites it, getCurrentLocation reads it, and removeAllLocationListeners unregisters the
 * listener. After a successful init, further init calls do nothing until removal resets the
 * manager.
 */
package com.xi.ad.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * The device's position for the ads, from the network provider, while the app allows it (and
 * holds the location permission).
 */
public final class LocationUtil {
	private static final String TAG = "LocationUtil";

	private static LocationManager sManager = null;
	private static Location sLocation = null;

	private static final LocationListener sListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			sLocation = location;
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onProviderDisabled(String provider) {
		}
	};

	public static synchronized void init(Activity activity) {
		if (sManager == null && activity != null) {
			sManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
			try {
				sLocation = sManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				// Updates come at most every 60 seconds and only after a move of 100 metres;
				// without location permission these calls throw SecurityException.
				sManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60 * 1000, 100, sListener);
			} catch (SecurityException | IllegalArgumentException e) {
				AdLog.w(TAG, "No location: " + e);
				// Clearing the manager on failure lets a later init try again, and stops
				// removeAllLocationListeners from unregistering a listener that was never added.
				sManager = null;
			}
		}
	}

	public static Location getCurrentLocation() {
		return sLocation;
	}

	public static synchronized void removeAllLocationListeners() {
		if (sManager != null) {
			sManager.removeUpdates(sListener);
			sManager = null;
		}
	}
}
