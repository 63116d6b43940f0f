/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.SlotController): type only here.
 */
package com.lifestreet.android.lsmsdk;

public class SlotController {
}
