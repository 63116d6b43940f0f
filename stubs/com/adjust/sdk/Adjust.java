/*
 * Stand-in for the Adjust SDK (com.adjust.sdk.Adjust): no network. One device id per run and
 * an organic attribution.
 */
package com.adjust.sdk;

import java.util.UUID;

public class Adjust {
    private static final AdjustInstance INSTANCE = new AdjustInstance();
    private static final String ADID = UUID.randomUUID().toString().replace("-", "");

    public static String getAdid() {
        return ADID;
    }

    public static AdjustInstance getDefaultInstance() {
        return INSTANCE;
    }
}
