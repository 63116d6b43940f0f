/*
 * Stand-in for the Smaato SDK (com.smaato.soma.video.Video): a video ad; keeps its ad settings.
 */
package com.smaato.soma.video;

import com.smaato.soma.AdSettings;

public class Video {
	private final AdSettings adSettings = new AdSettings();

	public AdSettings getAdSettings() {
		return adSettings;
	}
}
