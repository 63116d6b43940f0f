/*
 * Stand-in for the Fyber SDK (com.fyber.ads.videos.mediation.TPNVideoValidationResult): the mediated video's validation results.
 */
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult {
	AdapterNotIntegrated, DiskError, Error, NetworkError, NoVideoAvailable, Success, Timeout
}
