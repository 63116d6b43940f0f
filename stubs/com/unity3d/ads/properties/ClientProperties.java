/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.properties.ClientProperties): keeps the game id the SDK was started with.
 */
package com.unity3d.ads.properties;

public class ClientProperties {
	private static String sGameId;

	public static String getGameId() {
		return sGameId;
	}

	public static void setGameId(String gameId) {
		sGameId = gameId;
	}
}
