/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.appwallex.TabListView): type only here.
 */
package com.mintegral.msdk.appwallex;

public class TabListView {
}
