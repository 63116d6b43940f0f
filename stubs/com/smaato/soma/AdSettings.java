/*
 * Stand-in for the Smaato SDK (com.smaato.soma.AdSettings): the publisher and ad space ids of an ad.
 */
package com.smaato.soma;

public class AdSettings {
	private long publisherId;
	private long adspaceId;

	public long getPublisherId() {
		return publisherId;
	}

	public void setPublisherId(long publisherId) {
		this.publisherId = publisherId;
	}

	public long getAdspaceId() {
		return adspaceId;
	}

	public void setAdspaceId(long adspaceId) {
		this.adspaceId = adspaceId;
	}
}
