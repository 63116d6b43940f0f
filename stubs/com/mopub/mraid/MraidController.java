/*
 * Stand-in for the MoPub SDK (com.mopub.mraid.MraidController): type only here.
 */
package com.mopub.mraid;

public class MraidController {
}
