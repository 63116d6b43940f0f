/*
 * Stand-in for the OpenX ad SDK (com.openx.view.plugplay.sdk.OXSettings): type only here.
 */
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
