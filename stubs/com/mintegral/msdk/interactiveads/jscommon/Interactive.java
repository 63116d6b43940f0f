/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.interactiveads.jscommon.Interactive): type only here.
 */
package com.mintegral.msdk.interactiveads.jscommon;

public class Interactive {
}
