/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter): type only here.
 */
package com.fyber.inneractive.sdk.external;

public abstract class InneractiveFullscreenAdEventsListenerAdapter implements InneractiveFullscreenAdEventsListener {
}
