/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity): type only here.
 */
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveShowActivity {
}
