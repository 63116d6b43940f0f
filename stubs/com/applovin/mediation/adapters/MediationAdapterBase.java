/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.mediation.adapters.MediationAdapterBase): type only here.
 */
package com.applovin.mediation.adapters;

public class MediationAdapterBase {
}
