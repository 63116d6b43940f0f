/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.mediation.adapter.MaxAdViewAdapter): type only here.
 */
package com.applovin.mediation.adapter;

public class MaxAdViewAdapter {
}
