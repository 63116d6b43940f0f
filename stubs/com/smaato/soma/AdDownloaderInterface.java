/*
 * Stand-in for the Smaato SDK (com.smaato.soma.AdDownloaderInterface): type only here.
 */
package com.smaato.soma;

public interface AdDownloaderInterface {
}
