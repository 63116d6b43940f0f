/*
 * Stand-in for the InMobi SDK (com.inmobi.ads.NativeRecyclerViewAdapter): type only here.
 */
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
