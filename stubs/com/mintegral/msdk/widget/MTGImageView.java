/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.widget.MTGImageView): type only here.
 */
package com.mintegral.msdk.widget;

public class MTGImageView {
}
