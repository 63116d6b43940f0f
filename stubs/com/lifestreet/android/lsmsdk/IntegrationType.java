/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.IntegrationType): how a slot is integrated.
 */
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
	ADMOB, DIRECT
}
