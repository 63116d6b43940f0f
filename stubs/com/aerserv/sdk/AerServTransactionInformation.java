/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.AerServTransactionInformation): the ad source it is given.
 */
package com.aerserv.sdk;

public class AerServTransactionInformation {
    private final String adSourceName;

    public AerServTransactionInformation(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }
}
