/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.model.vast.VAST): the ads it is given.
 */
package com.aerserv.sdk.model.vast;

import java.util.List;

public class VAST {
    private final List<Ad> ads;

    public VAST(List<Ad> ads) {
        this.ads = ads;
    }

    public List<Ad> getAds() {
        return ads;
    }
}
