/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.videocommon.dialog.MTGAlertDialog): type only here.
 */
package com.mintegral.msdk.videocommon.dialog;

public class MTGAlertDialog {
}
