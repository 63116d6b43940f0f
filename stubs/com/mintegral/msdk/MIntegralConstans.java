/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.MIntegralConstans): type only here.
 */
package com.mintegral.msdk;

public class MIntegralConstans {
}
