/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.video.module.MintegralClickCTAView): type only here.
 */
package com.mintegral.msdk.video.module;

public class MintegralClickCTAView {
}
