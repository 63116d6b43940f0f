/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.MMActivity): type only here.
 */
package com.millennialmedia.internal;

public class MMActivity {
}
