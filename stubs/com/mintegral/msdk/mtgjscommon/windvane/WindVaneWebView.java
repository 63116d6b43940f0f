/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView): type only here.
 */
package com.mintegral.msdk.mtgjscommon.windvane;

public class WindVaneWebView {
}
