/*
 * Stand-in for the older Inneractive SDK (com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity): type only here.
 */
package com.inneractive.api.ads.sdk;

import android.app.Activity;

public class InneractiveInternalBrowserActivity extends Activity {
}
