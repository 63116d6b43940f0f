/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.interactiveads.activity.InteractiveWebView): type only here.
 */
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveWebView {
}
