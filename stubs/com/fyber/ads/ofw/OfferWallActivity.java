/*
 * Stand-in for the Fyber SDK (com.fyber.ads.ofw.OfferWallActivity): the activity that shows the ad; type only here.
 */
package com.fyber.ads.ofw;

import android.app.Activity;

public class OfferWallActivity extends Activity {
}
