/*
 * Stand-in for the YouAppi ad SDK (com.youappi.sdk.YouAPPi): type only here.
 */
package com.youappi.sdk;

public class YouAPPi {
}
