/*
 * Stand-in for the Fyber SDK (com.fyber.reporters.RewardedActionReporter): type only here.
 */
package com.fyber.reporters;

public class RewardedActionReporter extends Reporter {
}
