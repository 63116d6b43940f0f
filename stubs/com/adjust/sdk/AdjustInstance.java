/*
 * Stand-in for the Adjust SDK: the default instance, holding the attribution.
 */
package com.adjust.sdk;

public class AdjustInstance {
    private final AdjustAttribution attribution = new AdjustAttribution();

    public AdjustAttribution getAttribution() {
        return attribution;
    }
}
