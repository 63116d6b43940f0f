/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.appwall.WallFragment): type only here.
 */
package com.mintegral.msdk.appwall;

public class WallFragment {
}
