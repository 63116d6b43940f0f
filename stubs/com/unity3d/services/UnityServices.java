/*
 * Stand-in for the Unity Ads SDK (com.unity3d.services.UnityServices): the services SDK's main class; type only here.
 */
package com.unity3d.services;

public class UnityServices {
}
