/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.AerServConfig): the placement id it is given.
 */
package com.aerserv.sdk;

import android.content.Context;

public class AerServConfig {
    private final String plc;

    public AerServConfig(Context context, String plc) {
        this.plc = plc;
    }

    public String getPlc() {
        return plc;
    }
}
