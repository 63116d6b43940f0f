/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.mtgbid.out.BidResponsed): type only here.
 */
package com.mintegral.msdk.mtgbid.out;

public class BidResponsed {
}
