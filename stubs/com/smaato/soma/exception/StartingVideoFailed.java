/*
 * Stand-in for the Smaato SDK (com.smaato.soma.exception.StartingVideoFailed): a video that failed to start.
 */
package com.smaato.soma.exception;

public class StartingVideoFailed extends Exception {
}
