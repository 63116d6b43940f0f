package com.landetor.sdk.protocol.commands;

import org.json.JSONObject;

/**
 * A protocol command: its event id, the time it was made (ms) and its JSON body.
 */
public abstract class Command {
    String id;
    long at;

    public Command() {
        at = System.currentTimeMillis();
    }

    public String getID() {
        return id;
    }

    public long getAt() {
        return at;
    }

    public abstract void load(JSONObject argsJSON);

    public abstract JSONObject save();

    public abstract JSONObject getArgs();
}
