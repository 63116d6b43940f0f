/*
 * Stand-in for the older Inneractive SDK (com.inneractive.api.ads.sdk.InneractiveErrorCode): why a load failed.
 */
package com.inneractive.api.ads.sdk;

public enum InneractiveErrorCode {
	NO_FILL, SERVER_INVALID_RESPONSE, CONNECTION_ERROR
}
