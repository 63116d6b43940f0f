/*
 * Declares a final integration class extending IntegrationBase that publishes its own version and
 * supports exactly one SDK version, since the minimum and maximum SDK constants are equal.
 */
package com.dralatec.traceback.integrations.amazonads;

public final class TracebackAmazonAds extends IntegrationBase {

    public static final String INTEGRATION_VERSION = "2.1.2";
    public static final String SDK_MAX_SUPPORTED_VERSION = "5.8.1.1";
    public static final String SDK_MIN_SUPPORTED_VERSION = "5.8.1.1";

    static {
        byte[] bytes = {41, -93, 72, -89, 7, -10, 10, -3, 3, -3, 4, -3, 3, -4};
    }
}
