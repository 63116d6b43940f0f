/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.AerServEventListener): type only here.
 */
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    void onAerServEvent(AerServEvent event, List<Object> args);
}
