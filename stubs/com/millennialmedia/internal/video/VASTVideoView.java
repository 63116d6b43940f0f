/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.video.VASTVideoView): the VAST video view's listener.
 */
package com.millennialmedia.internal.video;

import com.millennialmedia.XIncentivizedEventListener;

public class VASTVideoView {
	public interface VASTVideoViewListener {
		void onLoaded();

		void onFailed();

		void onClicked();

		void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);

		void onAdLeftApplication();

		void close();
	}
}
