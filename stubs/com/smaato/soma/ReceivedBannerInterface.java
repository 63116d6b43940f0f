/*
 * Stand-in for the Smaato SDK (com.smaato.soma.ReceivedBannerInterface): type only here.
 */
package com.smaato.soma;

public interface ReceivedBannerInterface {
}
