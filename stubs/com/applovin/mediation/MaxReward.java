/*
 * Stand-in for the AppLovin SDK (and its MAX mediation) (com.applovin.mediation.MaxReward): a MAX reward.
 */
package com.applovin.mediation;

public interface MaxReward {
}
