/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.mediation.adapter.listeners.MaxAdapterListener): type only here.
 */
package com.applovin.mediation.adapter.listeners;

public class MaxAdapterListener {
}
