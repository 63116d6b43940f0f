/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.model.ad.AdType): type only here.
 */
package com.aerserv.sdk.model.ad;

public enum AdType {
    EXPANDED_MRAID, HTML, MRAID, THIRD_PARTY, VAST, VIDEO, VIDEO_WITH_END_CARD
}
