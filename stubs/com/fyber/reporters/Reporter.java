/*
 * Stand-in for the Fyber SDK (com.fyber.reporters.Reporter): type only here.
 */
package com.fyber.reporters;

public class Reporter {
}
