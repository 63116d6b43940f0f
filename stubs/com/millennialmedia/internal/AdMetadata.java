/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.AdMetadata): type only here.
 */
package com.millennialmedia.internal;

public class AdMetadata {
}
