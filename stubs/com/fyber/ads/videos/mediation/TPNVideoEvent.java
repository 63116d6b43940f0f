/*
 * Stand-in for the Fyber SDK (com.fyber.ads.videos.mediation.TPNVideoEvent): the mediated video's events.
 */
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
	Aborted, AdapterNotIntegrated, Closed, Finished, NoVideo, Started, Timeout
}
