/*
 * Stand-in for the Presage (Ogury) SDK (io.presage.common.network.models.RewardItem): a reward.
 */
package io.presage.common.network.models;

public class RewardItem {
}
