/*
 * Stand-in for the Smaato SDK (com.smaato.soma.internal.vast.CompanionAd): a VAST ad's companion: its click-through, resources and tracking events.
 */
package com.smaato.soma.internal.vast;

import java.util.List;

public class CompanionAd {
	private final String companionClickThrough;
	private final String staticResource;
	private final String htmlResource;
	private final List<String> events;

	public CompanionAd(String companionClickThrough, String staticResource, String htmlResource, List<String> events) {
		this.companionClickThrough = companionClickThrough;
		this.staticResource = staticResource;
		this.htmlResource = htmlResource;
		this.events = events;
	}

	public String getCompanionClickThrough() {
		return companionClickThrough;
	}

	public String getStaticResource() {
		return staticResource;
	}

	public String getHTMLResource() {
		return htmlResource;
	}

	public List<String> getEvents() {
		return events;
	}
}
