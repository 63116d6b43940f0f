/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel): type only here.
 */
package com.mintegral.msdk.appwall.report.eventcache;

public class ImpressionCampaignExModel {
}
