/*
 * Stand-in for the MoPub SDK (com.mopub.nativeads.BaseNativeAd): a native ad; keeps its event listener.
 */
package com.mopub.nativeads;

public class BaseNativeAd {
	private NativeEventListener nativeEventListener;

	public interface NativeEventListener {
		void onAdImpressed();
		void onAdClicked();
	}

	public void setNativeEventListener(NativeEventListener listener) {
		nativeEventListener = listener;
	}
}
