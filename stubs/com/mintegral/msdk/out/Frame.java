/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.out.Frame): type only here.
 */
package com.mintegral.msdk.out;

public class Frame {
}
