/*
 * Stand-in for the Unity Ads SDK (com.unity3d.services.core.configuration.Configuration): the SDK's configuration; type only here.
 */
package com.unity3d.services.core.configuration;

public class Configuration {
}
