/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.VideoPlayerActivity): type only here.
 */
package com.lifestreet.android.lsmsdk;

public class VideoPlayerActivity {
}
