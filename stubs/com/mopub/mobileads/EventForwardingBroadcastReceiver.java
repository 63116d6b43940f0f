/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.EventForwardingBroadcastReceiver): type only here.
 */
package com.mopub.mobileads;

public class EventForwardingBroadcastReceiver {
}
