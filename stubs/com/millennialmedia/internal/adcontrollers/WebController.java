/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.internal.adcontrollers.WebController): type only here.
 */
package com.millennialmedia.internal.adcontrollers;

public class WebController {
}
