/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.doubleclick.PublisherAdView):
 * the publisher's banner view, which works as AdView does.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class PublisherAdView extends AdView {
	public PublisherAdView(Context context) {
		super(context);
	}
}
