/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.AdContainer): type only here.
 */
package com.millennialmedia.internal;

public class AdContainer {
}
