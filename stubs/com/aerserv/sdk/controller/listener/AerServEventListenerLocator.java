/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.controller.listener.AerServEventListenerLocator): keeps the event listener registered for each ad controller and hands it the events that the controller fires.
 */
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AerServEventListenerLocator {
    private static final Map<String, AerServEventListener> listeners = new HashMap<>();

    public static void register(String controllerId, AerServEventListener listener) {
        listeners.put(controllerId, listener);
    }

    public static void fireEvent(String controllerId, AerServEvent event, List<Object> args) {
        AerServEventListener listener = listeners.get(controllerId);
        if (listener != null) {
            listener.onAerServEvent(event, args);
        }
    }
}
