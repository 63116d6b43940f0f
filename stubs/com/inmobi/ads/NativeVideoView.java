/*
 * Stand-in for the InMobi SDK (com.inmobi.ads.NativeVideoView): type only here.
 */
package com.inmobi.ads;

public class NativeVideoView {
}
