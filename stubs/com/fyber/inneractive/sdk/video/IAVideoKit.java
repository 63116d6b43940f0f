/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.video.IAVideoKit): type only here.
 */
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
