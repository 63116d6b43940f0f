/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.MIntegralSDK): type only here.
 */
package com.mintegral.msdk;

public class MIntegralSDK {
}
