/*
 * Declares a final integration class extending IntegrationBase that publishes its own version and
 * the supported SDK range, from the minimum constant to the maximum constant (6.1.0 to 6.1.1).
 */
package com.dralatec.traceback.integrations.smaato;

public final class TracebackSmaato extends IntegrationBase {

    public static final String INTEGRATION_VERSION = "1.1.3";
    public static final String SDK_MAX_SUPPORTED_VERSION = "6.1.1";
    public static final String SDK_MIN_SUPPORTED_VERSION = "6.1.0";

    static {
        byte[] bytes = {74, -104, -116, -105, -7, 4, -2, 4, -7, 4, -2, 3, -2, 4, -2, 6};
    }
}
