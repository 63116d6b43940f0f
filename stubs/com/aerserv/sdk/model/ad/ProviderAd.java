/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.model.ad.ProviderAd): the ad type it is given.
 */
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    private final AdType adType;

    public ProviderAd(AdType adType) {
        this.adType = adType;
    }

    public AdType getAdType() {
        return adType;
    }
}
