/*
 * Stand-in for the Fyber SDK (com.fyber.ads.interstitials.InterstitialActivity): the activity that shows the ad; type only here.
 */
package com.fyber.ads.interstitials;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
