/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.appwallex.WallView): type only here.
 */
package com.mintegral.msdk.appwallex;

public class WallView {
}
