/*
 * Stand-in for the Smaato SDK (com.smaato.soma.internal.VideoPlayerView): type only here.
 */
package com.smaato.soma.internal;

public class VideoPlayerView {
}
