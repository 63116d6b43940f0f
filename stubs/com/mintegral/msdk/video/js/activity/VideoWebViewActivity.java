/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.video.js.activity.VideoWebViewActivity): type only here.
 */
package com.mintegral.msdk.video.js.activity;

public class VideoWebViewActivity {
}
