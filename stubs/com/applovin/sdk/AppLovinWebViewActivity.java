/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.sdk.AppLovinWebViewActivity): the SDK's web view activity and its event listener.
 */
package com.applovin.sdk;

public class AppLovinWebViewActivity {
	public interface EventListener {
		void onReceivedEvent(String event);
	}
}
