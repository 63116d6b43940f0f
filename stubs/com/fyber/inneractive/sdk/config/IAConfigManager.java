/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.config.IAConfigManager): type only here.
 */
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
