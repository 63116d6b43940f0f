/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.video.module.MintegralContainerView): type only here.
 */
package com.mintegral.msdk.video.module;

public class MintegralContainerView {
}
