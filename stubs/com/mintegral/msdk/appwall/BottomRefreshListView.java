/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.appwall.BottomRefreshListView): type only here.
 */
package com.mintegral.msdk.appwall;

public class BottomRefreshListView {
}
