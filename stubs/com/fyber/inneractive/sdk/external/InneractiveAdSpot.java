/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.external.InneractiveAdSpot): an ad spot; it keeps its request, content and unit controller.
 */
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f;

public class InneractiveAdSpot {
	private InneractiveAdRequest mRequest;
	private f mContent;
	private InneractiveUnitController mUnitController;

	public void requestAd(InneractiveAdRequest request, f content) {
		mRequest = request;
		mContent = content;
	}

	public void addUnitController(InneractiveUnitController controller) {
		mUnitController = controller;
	}

	public InneractiveAdRequest getCurrentProcessedRequest() {
		return mRequest;
	}

	public f getAdContent() {
		return mContent;
	}

	public InneractiveUnitController getSelectedUnitController() {
		return mUnitController;
	}
}
