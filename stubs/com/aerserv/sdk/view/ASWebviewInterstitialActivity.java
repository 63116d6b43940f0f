/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.view.ASWebviewInterstitialActivity): type only here.
 */
package com.aerserv.sdk.view;

public class ASWebviewInterstitialActivity {
}
