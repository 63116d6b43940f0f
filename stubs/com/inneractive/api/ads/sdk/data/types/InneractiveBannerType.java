/*
 * Stand-in for the older Inneractive SDK (com.inneractive.api.ads.sdk.data.types.InneractiveBannerType): the banner types.
 */
package com.inneractive.api.ads.sdk.data.types;

public enum InneractiveBannerType {
	IFRAME, JAVASCRIPT_AD, XHTML_BANNER_AD, XHTML_TEXT_AD
}
