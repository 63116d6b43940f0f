package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Told by EventManager of each event it logs.
 */
interface EventListener {
    void onEventReceived(JSONObject event);
}
