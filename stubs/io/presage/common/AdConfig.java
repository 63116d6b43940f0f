/*
 * Stand-in for the Presage (Ogury) SDK (io.presage.common.AdConfig): type only here.
 */
package io.presage.common;

public class AdConfig {
}
