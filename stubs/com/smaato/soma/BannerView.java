/*
 * Stand-in for the Smaato SDK (com.smaato.soma.BannerView): a banner (a BaseView).
 */
package com.smaato.soma;

public class BannerView extends BaseView {
}
