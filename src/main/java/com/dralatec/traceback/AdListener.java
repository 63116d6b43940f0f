/*
 * Callback the app sets through setAdListener to hear when an ad of a given network and type is
 * shown and when it closes.
 */
package com.dralatec.traceback;

public interface AdListener {
    void adDisplayed(String network, Advertising.AdType adType);

    void adClosed(String network, Advertising.AdType adType);
}
