/*
 * Stand-in for the Vungle SDK's init listener (com.vungle.publisher.VungleInitListener).
 */
package com.vungle.publisher;

public interface VungleInitListener {
	void onSuccess();

	void onFailure(Throwable e);
}
