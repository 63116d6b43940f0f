/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.AdPlacement): a placement's request: its id, creative info, metadata and incentivized listener.
 */
package com.millennialmedia.internal;

import com.millennialmedia.CreativeInfo;
import com.millennialmedia.XIncentivizedEventListener;

import java.util.HashMap;
import java.util.Map;

public class AdPlacement {
	public static class RequestState {
		private final AdPlacementReporter reporter;

		public RequestState(AdPlacementReporter reporter) {
			this.reporter = reporter;
		}

		public AdPlacementReporter getAdPlacementReporter() {
			return reporter;
		}
	}

	public String placementId;
	private CreativeInfo creativeInfo;
	private final Map<String, Object> metaDataMap = new HashMap<>();
	private XIncentivizedEventListener incentivizedListener;

	public AdPlacement(String placementId) {
		this.placementId = placementId;
	}

	public CreativeInfo getCreativeInfo() {
		return creativeInfo;
	}

	public Map<String, Object> getAdPlacementMetaDataMap() {
		return metaDataMap;
	}

	public XIncentivizedEventListener xGetIncentivizedListener() {
		return incentivizedListener;
	}

	public void xSetIncentivizedListener(XIncentivizedEventListener listener) {
		incentivizedListener = listener;
	}
}
