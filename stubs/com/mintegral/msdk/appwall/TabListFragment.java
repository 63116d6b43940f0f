/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.appwall.TabListFragment): type only here.
 */
package com.mintegral.msdk.appwall;

public class TabListFragment {
}
