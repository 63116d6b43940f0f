/*
 * Stand-in for the Smaato SDK (com.smaato.soma.interstitial.BaseActivity): type only here.
 */
package com.smaato.soma.interstitial;

public class BaseActivity {
}
