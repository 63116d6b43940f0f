/*
 * Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.exceptions.AdapterException): an adapter's failure.
 */
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
	public AdapterException(String message) {
		super(message);
	}
}
