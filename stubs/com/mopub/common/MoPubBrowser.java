/*
 * Stand-in for the MoPub SDK (com.mopub.common.MoPubBrowser): type only here.
 */
package com.mopub.common;

public class MoPubBrowser {
}
