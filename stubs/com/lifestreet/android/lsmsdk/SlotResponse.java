/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.SlotResponse): type only here.
 */
package com.lifestreet.android.lsmsdk;

public class SlotResponse {
}
