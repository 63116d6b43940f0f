/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.video.InlineWebVideoView): type only here.
 */
package com.millennialmedia.internal.video;

public class InlineWebVideoView {
}
