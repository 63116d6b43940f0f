/*
 * Stand-in for the CloudTech ad SDK (com.cloudtech.ads.core.CTService): type only here.
 */
package com.cloudtech.ads.core;

public class CTService {
}
