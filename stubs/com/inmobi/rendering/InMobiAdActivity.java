/*
 * Stand-in for the InMobi SDK (com.inmobi.rendering.InMobiAdActivity): type only here.
 */
package com.inmobi.rendering;

public class InMobiAdActivity {
}
