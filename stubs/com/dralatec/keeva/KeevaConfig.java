/*
 * Stand-in for the key-value library com.dralatec.keeva: its logging switch.
 */
package com.dralatec.keeva;

public final class KeevaConfig {
    public static boolean logDebug;
}
