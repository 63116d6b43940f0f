/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.video.module.MintegralPlayableView): type only here.
 */
package com.mintegral.msdk.video.module;

public class MintegralPlayableView {
}
