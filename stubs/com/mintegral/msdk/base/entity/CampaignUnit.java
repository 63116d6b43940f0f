/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.base.entity.CampaignUnit): type only here.
 */
package com.mintegral.msdk.base.entity;

public class CampaignUnit {
}
