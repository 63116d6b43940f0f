/*
 * Stand-in for the Smaato SDK (com.smaato.soma.exception.AdReceiveFailed): a failed ad download.
 */
package com.smaato.soma.exception;

public class AdReceiveFailed extends Exception {
}
