/*
 * Stand-in for Google Play services' GoogleCloudMessaging: only its presence is checked.
 */
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
}
