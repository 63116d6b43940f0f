/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.config.enums.UnitDisplayType): how a unit is shown.
 */
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
	BANNER, DEFAULT, INTERSTITIAL, LANDSCAPE, MRECT, REWARDED, SQUARE, VERTICAL
}
