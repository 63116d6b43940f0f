package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class EventForwarder implements EventListener {
    private ListenerHub outer;

    EventForwarder(ListenerHub hub) {
        outer = hub;
    }

    @Override
    public void onEventReceived(JSONObject event) {
        LocalEventManager.post(outer.outer.mContext, StringTable.decodedText16, event);
    }
}
