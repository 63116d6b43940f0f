/*
 * Stand-in for the Smaato SDK (com.smaato.soma.ToasterBanner): a toaster banner (a BaseView).
 */
package com.smaato.soma;

public class ToasterBanner extends BaseView {
}
