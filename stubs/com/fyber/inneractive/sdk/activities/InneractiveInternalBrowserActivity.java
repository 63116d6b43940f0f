/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity): the in-app browser and what it reports.
 */
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveInternalBrowserActivity extends Activity {
	public interface InternalBrowserListener {
		void onApplicationInBackground();

		void onInternalBrowserDismissed();
	}
}
