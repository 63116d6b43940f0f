/*
 * Stand-in for the Chartboost ad SDK (com.chartboost.sdk.Chartboost): type only here.
 */
package com.chartboost.sdk;

public class Chartboost {
}
