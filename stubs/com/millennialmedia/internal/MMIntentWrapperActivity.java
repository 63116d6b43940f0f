/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.MMIntentWrapperActivity): type only here.
 */
package com.millennialmedia.internal;

public class MMIntentWrapperActivity {
}
