/*
 * Stand-in for the InMobi SDK (com.inmobi.ads.rendering.InMobiAdActivity): type only here.
 */
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
