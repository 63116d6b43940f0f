/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.internal.view.component.CircularProgressView): type only here.
 */
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
