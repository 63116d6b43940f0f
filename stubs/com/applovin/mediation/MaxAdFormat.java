/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.mediation.MaxAdFormat): type only here.
 */
package com.applovin.mediation;

public class MaxAdFormat {
}
