/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.adwrapper.AdWrapper): type only here.
 */
package com.millennialmedia.internal.adwrapper;

public class AdWrapper {
}
