/*
 * Stand-in for the Smaato SDK (com.smaato.soma.SentryClient): the SDK's error reporter; one instance, keeps the publisher id.
 */
package com.smaato.soma;

public class SentryClient {
	private static final SentryClient sInstance = new SentryClient();

	public String publisherId;

	public static SentryClient getInstance() {
		return sInstance;
	}
}
