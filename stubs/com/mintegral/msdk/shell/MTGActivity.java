/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.shell.MTGActivity): type only here.
 */
package com.mintegral.msdk.shell;

public class MTGActivity {
}
