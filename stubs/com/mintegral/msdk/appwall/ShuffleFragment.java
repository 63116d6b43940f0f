/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.appwall.ShuffleFragment): type only here.
 */
package com.mintegral.msdk.appwall;

public class ShuffleFragment {
}
