/*
 * Stand-in for the Smaato SDK (com.smaato.soma.video.VASTAdActivity): type only here.
 */
package com.smaato.soma.video;

public class VASTAdActivity {
}
