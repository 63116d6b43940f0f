/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.video.module.MintegralNativeEndCardView): type only here.
 */
package com.mintegral.msdk.video.module;

public class MintegralNativeEndCardView {
}
