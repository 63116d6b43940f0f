/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters): type only here.
 */
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterResponseParameters {
}
