/*
 * Stand-in for the Smaato SDK (com.smaato.soma.ExpandedBannerActivity): type only here.
 */
package com.smaato.soma;

public class ExpandedBannerActivity {
}
