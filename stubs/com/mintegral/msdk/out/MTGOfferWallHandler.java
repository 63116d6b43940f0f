/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.out.MTGOfferWallHandler): type only here.
 */
package com.mintegral.msdk.out;

public class MTGOfferWallHandler {
}
