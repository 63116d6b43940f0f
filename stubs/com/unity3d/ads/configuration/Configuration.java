/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads.configuration.Configuration): the SDK's configuration; type only here.
 */
package com.unity3d.ads.configuration;

public class Configuration {
}
