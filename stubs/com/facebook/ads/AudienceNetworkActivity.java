/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.AudienceNetworkActivity): type only here.
 */
package com.facebook.ads;

public class AudienceNetworkActivity {
}
