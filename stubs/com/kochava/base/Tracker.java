/*
 * Stand-in for the Kochava SDK (com.kochava.base.Tracker): the code only detects it.
 */
package com.kochava.base;

public final class Tracker {
}
