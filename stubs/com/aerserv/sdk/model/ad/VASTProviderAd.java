/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.model.ad.VASTProviderAd): a VAST ad holding the document it is given.
 */
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public class VASTProviderAd extends ProviderAd {
    private final VAST vast;

    public VASTProviderAd(VAST vast) {
        super(AdType.VAST);
        this.vast = vast;
    }

    public VAST getVast() {
        return vast;
    }
}
