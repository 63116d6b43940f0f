/*
 * Stand-in for the MoPub SDK (com.mopub.common.Constants): type only here.
 */
package com.mopub.common;

public class Constants {
}
