/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.ui.IAbaseWebView): type only here.
 */
package com.fyber.inneractive.sdk.ui;

public class IAbaseWebView {
}
