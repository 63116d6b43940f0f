/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.mraid.IAMraidKit): type only here.
 */
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
