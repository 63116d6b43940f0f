/*
 * Stand-in for the Fyber-packaged Inneractive SDK (com.fyber.inneractive.sdk.external.VideoContentListenerAdapter): type only here.
 */
package com.fyber.inneractive.sdk.external;

public abstract class VideoContentListenerAdapter implements VideoContentListener {
}
