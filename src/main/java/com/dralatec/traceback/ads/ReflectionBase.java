package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Reads the arguments that a script passes to the host's objects.
 */
public abstract class ReflectionBase {

    /**
     * The argument at index as the given type. Script numbers (Integer, Long, Double) become the
     * number type asked for, and any value becomes a Boolean by its truth.
     */
    @SuppressWarnings("unchecked")
    protected final <T> T getArg(List<Object> args, int index, Class<T> type) {
        Object arg = args.get(index);
        if (type == Boolean.class) {
            return (T) Boolean.valueOf(new JsonValue(arg).asBoolean());
        }
        if (arg instanceof Number && type == Integer.class) {
            return (T) Integer.valueOf(((Number) arg).intValue());
        }
        if (arg instanceof Number && type == Long.class) {
            return (T) Long.valueOf(((Number) arg).longValue());
        }
        if (arg instanceof Number && type == Double.class) {
            return (T) Double.valueOf(((Number) arg).doubleValue());
        }
        return type.cast(arg);
    }

    /** The script function at index: an Action, or the name of one in the connector's module. */
    protected final Action findMethodFromArgs(AdsConnectorListener connector, List<Object> args, int index) {
        Object arg = args.get(index);
        return arg instanceof Action ? (Action) arg : connector.getConfig().lookupFunction((String) arg);
    }

    /** The list at index (a List or a JSONArray), or an empty list when there is none. */
    protected final List getListArg(List<Object> args, int index) {
        Object arg = index < args.size() ? args.get(index) : null;
        if (arg instanceof JSONArray) {
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < ((JSONArray) arg).length(); i++) {
                list.add(((JSONArray) arg).opt(i));
            }
            return list;
        }
        return arg == null ? new ArrayList<Object>() : (List) arg;
    }
}
