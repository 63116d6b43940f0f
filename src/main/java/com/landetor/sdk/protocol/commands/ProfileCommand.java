package com.landetor.sdk.protocol.commands;

import java.util.Map;

import org.json.JSONObject;

public class ProfileCommand extends Command {
    public static final String ID = "profile";
    String params = "{}";

    public ProfileCommand(String _params){
        super();
        id = ID;
        params = _params;
    }

    public ProfileCommand(Map<String, Object> _params){
        // The map is turned into JSON object text and held in params.
        this(new JSONObject(_params).toString());
    }

    @Override
    public void load(JSONObject argsJSON) {
        try {
            // A missing key throws and is only logged, so the fields after it keep their previous
            // values.
            id = argsJSON.getString("event");
            params = argsJSON.getString("params");
            at = argsJSON.getLong("at");
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public ProfileCommand(JSONObject argsJSON)
    {
        super();
        load(argsJSON);
    }

    @Override
    public JSONObject save() {
        return getArgs();
    }

    @Override
    public JSONObject getArgs() {
        try {
            JSONObject result = new JSONObject();
            result.put("event", getID());
            result.put("at", getAt());
            // params must be JSON object text. Otherwise the exception is logged and null is
            // returned, and save passes that null on.
            result.put("params", new JSONObject(params));
            return result;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
