/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.out.MTGRewardVideoHandler): type only here.
 */
package com.mintegral.msdk.out;

public class MTGRewardVideoHandler {
}
