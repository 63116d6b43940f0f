/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.mraid.MRAIDView): type only here.
 */
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDView {
}
