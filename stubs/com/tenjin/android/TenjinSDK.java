/*
 * Stand-in for the Tenjin SDK (com.tenjin.android.TenjinSDK): the code only detects it.
 */
package com.tenjin.android;

public final class TenjinSDK {
}
