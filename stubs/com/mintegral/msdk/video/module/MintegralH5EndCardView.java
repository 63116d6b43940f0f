/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.video.module.MintegralH5EndCardView): type only here.
 */
package com.mintegral.msdk.video.module;

public class MintegralH5EndCardView {
}
