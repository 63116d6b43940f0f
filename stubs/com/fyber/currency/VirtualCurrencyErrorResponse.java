/*
 * Stand-in for the Fyber SDK (com.fyber.currency.VirtualCurrencyErrorResponse): type only here.
 */
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}
