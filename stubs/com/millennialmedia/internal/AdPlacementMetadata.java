/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.AdPlacementMetadata): type only here.
 */
package com.millennialmedia.internal;

public class AdPlacementMetadata {
}
