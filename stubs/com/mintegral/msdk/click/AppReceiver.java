/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.click.AppReceiver): type only here.
 */
package com.mintegral.msdk.click;

public class AppReceiver {
}
