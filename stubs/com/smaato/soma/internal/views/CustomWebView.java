/*
 * Stand-in for the Smaato SDK (com.smaato.soma.internal.views.CustomWebView): type only here.
 */
package com.smaato.soma.internal.views;

public class CustomWebView {
}
