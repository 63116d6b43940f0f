/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.appwall.MintegralAdActivity): type only here.
 */
package com.mintegral.msdk.appwall;

public class MintegralAdActivity {
}
