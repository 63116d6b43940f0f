/*
 * Stand-in for the Fuse (Upsight mediation) SDK (com.upsight.mediation.FuseSDK): type only here.
 */
package com.upsight.mediation;

public class FuseSDK {
}
