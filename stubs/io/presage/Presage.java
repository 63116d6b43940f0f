/*
 * Stand-in for the Presage (Ogury) SDK (io.presage.Presage): the SDK's entry class.
 */
package io.presage;

public class Presage {
	private static final Presage INSTANCE = new Presage();

	public static Presage getInstance() {
		return INSTANCE;
	}
}
