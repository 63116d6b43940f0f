/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.ads.AbstractAdActivity): type only here.
 */
package com.lifestreet.android.lsmsdk.ads;

public class AbstractAdActivity {
}
