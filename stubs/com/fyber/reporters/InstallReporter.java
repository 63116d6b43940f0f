/*
 * Stand-in for the Fyber SDK (com.fyber.reporters.InstallReporter): type only here.
 */
package com.fyber.reporters;

public class InstallReporter extends Reporter {
}
