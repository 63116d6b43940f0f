/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.video.VideoPlayerView): the view that plays an ad's video; type only here.
 */
package com.unity3d.ads.video;

public class VideoPlayerView {
}
