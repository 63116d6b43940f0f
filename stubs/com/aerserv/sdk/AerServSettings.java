/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.AerServSettings): the site id that the SDK was given (none here).
 */
package com.aerserv.sdk;

public class AerServSettings {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
