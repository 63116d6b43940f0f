/*
 * Stand-in for the MobFox ad SDK (com.mobfox.sdk.logging.MobFoxReport): type only here.
 */
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
