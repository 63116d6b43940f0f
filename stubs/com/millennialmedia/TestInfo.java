/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.TestInfo): type only here.
 */
package com.millennialmedia;

public class TestInfo {
}
