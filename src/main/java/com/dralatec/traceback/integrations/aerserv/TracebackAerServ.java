/*
 * Declares a final integration class extending IntegrationBase that publishes its own version and
 * supports exactly one SDK version, since the minimum and maximum SDK constants are equal.
 */
package com.dralatec.traceback.integrations.aerserv;

public final class TracebackAerServ extends IntegrationBase {

    public static final String INTEGRATION_VERSION = "1.0.1";
    public static final String SDK_MAX_SUPPORTED_VERSION = "2.43.0";
    public static final String SDK_MIN_SUPPORTED_VERSION = "2.43.0";

    static {
        byte[] bytes = {13, -26, -108, 50, -3, 2, -2, 3, -4, 6, -1, -5, 2};
    }
}
