/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.SlotView): type only here.
 */
package com.lifestreet.android.lsmsdk;

public class SlotView {
}
