/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.video.VPAIDWebView): the VPAID video view's listener.
 */
package com.millennialmedia.internal.video;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;

public class VPAIDWebView {
	public interface VPAIDVideoViewListener {
		void onLoaded();

		void onFailed();

		void onReady();

		void onClicked();

		void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);

		void onAdLeftApplication();

		void onUnload();

		boolean expand(SizableStateManager.ExpandParams expandParams);

		boolean resize(SizableStateManager.ResizeParams resizeParams);

		void close();

		void setOrientation(int orientation);
	}
}
