/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.out.LoadingActivity): type only here.
 */
package com.mintegral.msdk.out;

public class LoadingActivity {
}
