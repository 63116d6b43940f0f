/*
 * Stand-in for the Adjust SDK: an attribution, as fields; here an organic install.
 */
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerName = "Organic";
    public String network = "Organic";
    public String campaign;
    public String adgroup;
    public String creative;
}
