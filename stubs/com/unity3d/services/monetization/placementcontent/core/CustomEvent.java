/*
 * Stand-in for the Unity Ads SDK (com.unity3d.services.monetization.placementcontent.core.CustomEvent): a custom event of the monetization API;
 * type only here.
 */
package com.unity3d.services.monetization.placementcontent.core;

public class CustomEvent {
}
