/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.formats.MediaView): the view
 * of a native ad's main image or video; no content here.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
	public MediaView(Context context) {
		super(context);
	}
}
