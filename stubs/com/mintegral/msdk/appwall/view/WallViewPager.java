/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.appwall.view.WallViewPager): type only here.
 */
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
