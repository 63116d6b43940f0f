/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.rover.RoverCampaignUnit): type only here.
 */
package com.mintegral.msdk.rover;

public class RoverCampaignUnit {
}
