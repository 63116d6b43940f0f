/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler): type only here.
 */
package com.mintegral.msdk.interactiveads.out;

public class MTGInteractiveHandler {
}
