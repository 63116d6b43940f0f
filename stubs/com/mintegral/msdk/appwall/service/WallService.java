/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.appwall.service.WallService): type only here.
 */
package com.mintegral.msdk.appwall.service;

public class WallService {
}
