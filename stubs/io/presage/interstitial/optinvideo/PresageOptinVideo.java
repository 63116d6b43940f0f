/*
 * Stand-in for the Presage (Ogury) SDK (io.presage.interstitial.optinvideo.PresageOptinVideo): an opt-in video; keeps its callback.
 */
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
	private PresageOptinVideoCallback callback;

	public void setOptinVideoCallback(PresageOptinVideoCallback optinVideoCallback) {
		callback = optinVideoCallback;
	}
}
