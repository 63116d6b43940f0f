/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.config.enums.Tap): type only here.
 */
package com.fyber.inneractive.sdk.config.enums;

public class Tap {
}
