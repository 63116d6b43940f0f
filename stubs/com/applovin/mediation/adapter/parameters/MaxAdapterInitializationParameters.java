/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters): type only here.
 */
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterInitializationParameters {
}
