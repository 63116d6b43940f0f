/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.activity.MTGCommonActivity): type only here.
 */
package com.mintegral.msdk.activity;

public class MTGCommonActivity {
}
