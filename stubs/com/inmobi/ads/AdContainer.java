/*
 * Stand-in for the InMobi SDK (com.inmobi.ads.AdContainer): an ad's container; keeps its data model.
 */
package com.inmobi.ads;

public class AdContainer {
	private final Object dataModel;

	public AdContainer(Object dataModel) {
		this.dataModel = dataModel;
	}

	public Object getDataModel() {
		return dataModel;
	}

	public enum EventType {
		EVENT_TYPE_UNKNOWN
	}

	public static class RenderingProperties {
		public enum PlacementType {
			PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN
		}
	}
}
