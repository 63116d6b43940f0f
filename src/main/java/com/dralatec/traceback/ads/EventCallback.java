/*
 * Receives a named event with its string data and a handler type.
 */
package com.dralatec.traceback.ads;

import java.util.Map;

public interface EventCallback {
    void onEvent(String eventName, Map<String, String> data, String handlerType);
}
