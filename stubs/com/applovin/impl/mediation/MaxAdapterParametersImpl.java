/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.impl.mediation.MaxAdapterParametersImpl): type only here.
 */
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}
