/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.HtmlBannerWebView): type only here.
 */
package com.mopub.mobileads;

public class HtmlBannerWebView {
}
