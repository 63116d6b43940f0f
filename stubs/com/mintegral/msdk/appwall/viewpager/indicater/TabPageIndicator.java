/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator): type only here.
 */
package com.mintegral.msdk.appwall.viewpager.indicater;

public class TabPageIndicator {
}
