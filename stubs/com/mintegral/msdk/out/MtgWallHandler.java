/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.out.MtgWallHandler): type only here.
 */
package com.mintegral.msdk.out;

public class MtgWallHandler {
}
