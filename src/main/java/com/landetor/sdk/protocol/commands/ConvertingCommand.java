package com.landetor.sdk.protocol.commands;

import java.util.Map;

import org.json.JSONObject;

public class ConvertingCommand extends Command {
    public static final String ID = "converting";
    String camp;
    String resources = "{}";
    String place;

    public ConvertingCommand(String _resources, String _place) {
        super();
        id = ID;
        resources = _resources;
        place = _place;
    }

    public ConvertingCommand(JSONObject argsJSON)
    {
        super();
        load(argsJSON);
    }

    public ConvertingCommand(Map<String, Long> converting, String _place) {
        // The map becomes JSON object text, so {gold=5} is stored as "{\"gold\":5}".
        this( new JSONObject(converting).toString(), _place);
    }

    public void setCampaign(String _camp)
    {
        camp = _camp;
    }

    @Override
    public void load(JSONObject argsJSON) {
        try {
            // Keys are read in order. The first missing key throws and is only logged, so the
            // fields after it keep their previous values. Only "camp" is optional.
            id = argsJSON.getString("event");
            resources = argsJSON.getString("resources");
            at = argsJSON.getLong("at");
            place = argsJSON.getString("place");
            if( argsJSON.has("camp" ) )
                camp = argsJSON.getString("camp");
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public JSONObject getArgs(){
        try {
            JSONObject result = new JSONObject();
            result.put("event", getID());
            result.put("at", getAt());
            // resources is kept as text and parsed again here. Text that is not a JSON object
            // makes this method, and so save, return null.
            result.put("resources", new JSONObject(resources));
            result.put("place", place);
            // An unset or empty campaign is left out of the output.
            if( camp != null && !camp.isEmpty() )
                result.put("camp", camp);
            return result;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
     }

    @Override
    public JSONObject save() {
        return getArgs();
    }

}
