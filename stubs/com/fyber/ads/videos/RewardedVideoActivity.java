/*
 * Stand-in for the Fyber SDK (com.fyber.ads.videos.RewardedVideoActivity): the activity that shows the ad; type only here.
 */
package com.fyber.ads.videos;

import android.app.Activity;

public class RewardedVideoActivity extends Activity {
}
