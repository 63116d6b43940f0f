/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.BaseHtmlWebView): the HTML ad's web view; whether it was clicked.
 */
package com.mopub.mobileads;

public class BaseHtmlWebView {
	boolean clicked;

	public boolean wasClicked() {
		return clicked;
	}
}
