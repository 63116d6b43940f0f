/*
 * Stand-in for the MediaBrix ad SDK (com.mediabrix.android.service.MediaBrixService): type only here.
 */
package com.mediabrix.android.service;

public class MediaBrixService {
}
