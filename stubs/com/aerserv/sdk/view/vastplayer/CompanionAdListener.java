/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.view.vastplayer.CompanionAdListener): type only here.
 */
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    void onComplete();

    void onTouched();
}
