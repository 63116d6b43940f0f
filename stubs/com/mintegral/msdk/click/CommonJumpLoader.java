/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.click.CommonJumpLoader): type only here.
 */
package com.mintegral.msdk.click;

public class CommonJumpLoader {
}
