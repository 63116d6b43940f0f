/*
 * Stand-in for the MoPub SDK (com.mopub.common.IntentActions): type only here.
 */
package com.mopub.common;

public class IntentActions {
}
