/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.PlayList): type only here.
 */
package com.millennialmedia.internal;

public class PlayList {
}
