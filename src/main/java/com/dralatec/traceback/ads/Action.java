/*
 * Builds a callable action from a JSON definition. The constructor reads the ordered argument
 * names and parses a script string, via MarkupTokenizer and Builder, into a Step executor. execute
 * binds the caller's positional arguments to those names in a new Scope that shares the caller's
 * root, then runs the executor. The static counters opIndex and tick are shared by all instances
 * and rewritten by most calls.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Action {

    private static int opIndex;
    static {
        Action.opIndex = 1;
        Action.decodeOffset = 127;
        Action.tick = 0;
    }

    private String name;
    private String[] keys;
    private Step executor;
    
    private static int tick = 0;

    private static int decodeOffset = 127;

    /**
     * Adds offset and subtracts decodeOffset from each of the first length chars. When rotation is
     * positive, it rotates the result left by rotation places, then reverses it if asked. For
     * length 5 and rotation 2, copy[0..1] lands at 3..4 and copy[2..4] at 0..2.
     */
    private static String decodeString(boolean reverse, int offset, int length, int rotation, String s) {
        char chars[] = (char[]) (s != null ? s.toCharArray() : s);
        char shifted[] = new char[length];
        int temp = 111;
        Action.opIndex = (temp + Action.tick) % 128;
        for(int k = 0; k < length; ++k) {
            shifted[k] = (char)( chars[k] + offset);
            shifted[k] -= Action.decodeOffset;
        }

        boolean noRotation = ((rotation <= 0)? true:false);
        if (noRotation != true) {
            temp = 91;
            Action.tick = (temp + Action.opIndex) % 128;
            char copy[] = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            System.arraycopy(copy, 0, shifted, (length - rotation), rotation);
            System.arraycopy(copy, rotation, shifted, 0, (length - rotation));
        }
        chars = shifted;
        if (reverse) {
            shifted = new char[length];
            for(int j = 0; j < length; ++j) {
                shifted[j] = chars[length - j - 1];
            }
        }
        else {
            shifted = chars;
        }
        return new String(shifted);
    }

    public final String getName() {

        int temp = 103;
        Action.opIndex = (temp + Action.tick) % 128;
        
        String value__ = name;

        temp = 109 + Action.opIndex;
        Action.tick = temp % 128;

        if (temp % 2 == 0) {
            return value__;
        }
        try {
            int length = ((Object[]) null).length;
            return value__;
        } catch (Throwable th) {
            throw th;
        }
    }

    public Action(String key, String actionName, JSONObject jsonobject)
    {

            // Interning makes equal action names share one instance, and tag keeps the connector
            // key for log messages.
            name = StringPool.intern(actionName);
            final String tag = key;
            // Each array element is read with optString and interned. keys keeps the JSON array
            // order, which mapArguments relies on to pair names with arguments.
            List list = JsonUtils.collectArray(jsonobject.optJSONArray(Action.decodeString(true, 234, 4, 4, "").intern()), new JsonUtils.ArrayReader() {

                @Override
                public final Object read(JSONArray array, int index)
                {
                    return StringPool.intern(array.optString(index));
                }
            });
            
            keys = new String[list.size()];
            list.toArray(keys);

            try
            {
	            // A Throwable from tokenizing or parsing is logged with the action name. This
	            // leaves executor null, so construction still succeeds and execute reports the
	            // failure later.
	            List list_s = MarkupTokenizer.tokenize(tag, actionName, jsonobject.optString(decodeString(true, 234, 4, 3, "").intern()));
	            executor = (new Builder(tag, actionName)).parse(list_s);
            }
            catch(Throwable e)
            {
            	LogHelper.logError(tag, decodeString(true, 222, 21, 21, "").intern() + name, e);
			}

    }

    public final JsonValue execute(final Scope scope, final AdsConnectorListener connectorListener, List<Object> list)
    {
        // The argument map becomes the new scope's locals, and the root comes from the caller's
        // scope.
        final Scope scoped = new Scope(mapArguments(connectorListener, list, Arrays.asList(keys)), scope.getRoot());

        boolean hasExecutor = ((executor != null)? true: false);
        if(hasExecutor != true) {
            // Happens when building the executor failed in the constructor
            LogHelper.logError(connectorListener.getConnectorKey(), decodeString(false, 218, 7, 6, "").intern() + name + decodeString(true, 218, 14, 9, "").intern(), (Throwable) null);
            // Null stands for a failed run, so callers must handle it.
            return null;
        }

        int temp = 41 + Action.opIndex;
        Action.tick = temp % 128;

        JsonValue result = executor.run(scoped, connectorListener);
        if (temp % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Pairs arguments with names by position, so both lists must be the same size. For names [a,
     * b] and arguments [1, 2] the result is {a=1, b=2}. A repeated name keeps the later value.
     */
    private Map<String, Object> mapArguments(AdsConnectorListener connectorListener, List<Object> arguments, List<String> argumentNames)
    {
        int temp = Action.tick + 23;
        Action.opIndex = temp % 128;

        if (temp % 2 == 0) {
            int size = arguments.size();
            int namesSize = argumentNames.size();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }

        if (arguments.size() != argumentNames.size())
        {
            // Logs the expected and actual counts and returns null, which execute passes to Scope
            // unchanged.
            LogHelper.logError(connectorListener.getConnectorKey(), name + decodeString(true, 220, 17, 7, "").intern() + argumentNames.size() + decodeString(false, 222, 24, 3, "").intern() + arguments.size(), ((Throwable) (null)));
            return null;
        }

	  HashMap map = new HashMap();

      for (int i = 0; i < arguments.size(); i++) {
	      map.put(argumentNames.get(i), arguments.get(i));
	  }

      temp = 83;
      Action.tick = (temp + Action.opIndex) % 128;
	  
      return map;
    }
    
    static
    {
        opIndex = 1;
        decodeOffset = 127;
        tick = 0;
    }
}
