/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity): the full-screen ad's activity; it keeps its layout.
 */
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;
import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity extends Activity {
	private ViewGroup mLayout;

	public void setLayout(ViewGroup layout) {
		mLayout = layout;
	}

	public ViewGroup getLayout() {
		return mLayout;
	}
}
