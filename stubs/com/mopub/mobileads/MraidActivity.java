/*
 * Stand-in for the MoPub SDK (com.mopub.mobileads.MraidActivity): type only here.
 */
package com.mopub.mobileads;

public class MraidActivity {
}
