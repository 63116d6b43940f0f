/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.mtgjscommon.base.BaseWebView): type only here.
 */
package com.mintegral.msdk.mtgjscommon.base;

public class BaseWebView {
}
