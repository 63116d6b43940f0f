/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.view.component.ASMraidWebView): type only here.
 */
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}
