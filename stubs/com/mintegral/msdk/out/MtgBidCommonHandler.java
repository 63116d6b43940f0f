/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.out.MtgBidCommonHandler): type only here.
 */
package com.mintegral.msdk.out;

public class MtgBidCommonHandler {
}
