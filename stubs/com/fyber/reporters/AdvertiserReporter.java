/*
 * Stand-in for the Fyber SDK (com.fyber.reporters.AdvertiserReporter): type only here.
 */
package com.fyber.reporters;

public class AdvertiserReporter extends Reporter {
}
