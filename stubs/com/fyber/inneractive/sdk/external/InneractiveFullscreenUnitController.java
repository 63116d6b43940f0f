/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController): type only here.
 */
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenUnitController {
}
