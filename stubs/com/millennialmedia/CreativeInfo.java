/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.CreativeInfo): the id and demand source of the creative that an ad shows.
 */
package com.millennialmedia;

public class CreativeInfo {
	private final String creativeId;
	private final String demandSource;

	public CreativeInfo(String creativeId, String demandSource) {
		this.creativeId = creativeId;
		this.demandSource = demandSource;
	}

	public String getCreativeId() {
		return creativeId;
	}

	public String getDemandSource() {
		return demandSource;
	}
}
