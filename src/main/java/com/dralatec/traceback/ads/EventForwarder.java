/*
 * Rebroadcasts each received JSON event locally, using the owner's app context and a fixed
 * StringTable text.
 */
package com.dralatec.traceback.ads;



import org.json.JSONObject;

class EventForwarder implements EventListener {
    private KeyDecodeTask outer;

    EventForwarder(KeyDecodeTask hub) {
        outer = hub;
    }

    @Override
    public void onEventReceived(JSONObject event) {
        LocalEventBroadcaster.broadcast(outer.owner.appContext, StringTable.decodedText16, event);
    }
}
