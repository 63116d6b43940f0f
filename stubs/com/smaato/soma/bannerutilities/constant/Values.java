/*
 * Stand-in for the Smaato SDK (com.smaato.soma.bannerutilities.constant.Values): type only here.
 */
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
