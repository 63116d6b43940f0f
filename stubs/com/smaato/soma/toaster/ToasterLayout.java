/*
 * Stand-in for the Smaato SDK (com.smaato.soma.toaster.ToasterLayout): type only here.
 */
package com.smaato.soma.toaster;

public class ToasterLayout {
}
