/*
 * Stand-in for the key-value library com.dralatec.keeva: its Base64 encoder.
 */
package com.dralatec.keeva;

public final class Base64 {
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
