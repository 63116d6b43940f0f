package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A piece of the remote config: its JSON and the store it belongs to.
 */
abstract class JsonEntity {
    private JSONObject data = new JSONObject();
    private ConfigStore owner;

    public synchronized void setData(JSONObject data) {
        this.data = data != null ? data : new JSONObject();
    }

    synchronized JSONObject getData() {
        return data;
    }

    ConfigStore getOwner() {
        return owner;
    }

    void setOwner(ConfigStore owner) {
        this.owner = owner;
    }
}
