/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.out.MTGBidRewardVideoHandler): type only here.
 */
package com.mintegral.msdk.out;

public class MTGBidRewardVideoHandler {
}
