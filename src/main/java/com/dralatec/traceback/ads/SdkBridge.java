/*
 * Gives an ad-network bridge a table of named actions that callers run through invoke, plus
 * helpers that turn type names into Class objects. The constructor takes the action map from the
 * subclass's createHandlerMap and adds three built-in actions to it: one stores a name, one
 * reports whether a name is set, and one resolves a type. invoke looks the action up, runs its
 * Handler, and turns an unknown action or a thrown Exception into a logged error and a null
 * result. All instances share the static counters, which most methods reassign, and the static
 * string table that decodeString reads.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class SdkBridge extends ReflectionBase implements Invoker {

    /**
     * Multiplied by each character's index in decodeString; only the low 16 bits of the combined
     * value survive the cast to char.
     */
    private static long keyMultiplier = 6815031395950401814L;
    // Counters that drive the opaque branch checks.
    private static int callCounter = 0;
    private static int stateCounter = 1;
    /**
     * Read by decodeString in slices given by offset and length; the slices used here run up to
     * offset 155 with length 9, which ends exactly at the table's 164th char.
     */
    private static char[] stringTable = new char[164];

    /**
     * Set through setName or the first built-in action; getOrResolveName falls back to resolveName
     * while it is null.
     */
    private String name;
    private IAgent agent;
    /**
     * Log tag given to LogHelper.logError for every error this class reports.
     */
    private String tag;
    /**
     * Action name to Handler; the subclass fills it through createHandlerMap, and the three
     * built-in actions then replace any entries it put under the same keys.
     */
    private Map<String, Handler> handlers;

    interface Handler {
        Object handle(List<Object> args, BridgeCallback callback);
    }

    public SdkBridge(String tag, IAgent agent) {
        this.tag = tag;
        this.agent = agent;
        // createHandlerMap runs here, inside the base constructor, before the subclass's own field
        // initializers and constructor body have run, so it must not rely on them.
        this.handlers = createHandlerMap();
        final SdkBridge self = this;
        this.handlers.put(decodeString(0, (char) 0, 17).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Takes the first argument as a String through getArg and returns the name as
                // stored, so the caller sees what was set.
                self.setName(getArg(args, 0, String.class));
                return self.name;
            }
        });
        this.handlers.put(decodeString(17, (char) 16625, 19).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                return self.hasName();
            }
        });
        this.handlers.put(decodeString(36, (char) 58911, 8).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, BridgeCallback callback) {
                // Casts the first argument to String and resolves it with error logging off; an
                // empty list or a non-String argument throws, and invoke catches and logs that.
                return self.resolveType((String) args.get(0), false);
            }
        });
    }

    /**
     * Returns the stored name when one is set; otherwise it calls resolveName on every call,
     * because the resolved value is never written back to name.
     */
    public String getOrResolveName() {
        stateCounter = (callCounter + 21) % 128;
        if (stateCounter % 2 == 0) {
            String current = name;
            Object[] none = null;
            int length = none.length;
            if (current != null) {
                stateCounter = (callCounter + 107) % 128;
                return name;
            }
        } else if (name != null) {
            stateCounter = (callCounter + 107) % 128;
            return name;
        }
        String names = resolveName();
        stateCounter = (callCounter + 53) % 128;
        if (stateCounter % 2 != 0) {
            return names;
        }
        Object none = null;
        none.hashCode();
        return names;
    }

    final String getName() {
        return name;
    }

    public final void setName(String name) {
        stateCounter = (callCounter + 1) % 128;
        this.name = name;
        callCounter = (stateCounter + 19) % 128;
        if (callCounter % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
    }

    public final boolean hasName() {
        callCounter = (stateCounter + 87) % 128;
        if (name == null) {
            return false;
        }
        callCounter = (stateCounter + 61) % 128;
        boolean result = callCounter % 2 == 0;
        callCounter = (stateCounter + 79) % 128;
        if (callCounter % 2 == 0) {
            return result;
        }
        int trap = 21 / 0;
        return result;
    }

    @Override
    public final Object invoke(String action, List<Object> args, BridgeCallback callback, Scope scope) {
        stateCounter = (callCounter + 105) % 128;
        Handler handler = this.handlers.get(action);
        try {
            // An unknown action is logged with its name and gives null, the same result as a
            // handler that returns null, so the result alone cannot tell the two apart.
            if (handler == null) {
                LogHelper.logError(this.tag, decodeString(44, (char) 0, 31).intern() + action + decodeString(75, (char) 15134, 23).intern(), null);
                stateCounter = (callCounter + 39) % 128;
                return null;
            }
            stateCounter = (callCounter + 87) % 128;
            if (stateCounter % 2 != 0) {
                return handler.handle(args, callback);
            }
            Object obj = handler.handle(args, callback);
            int trap = 59 / 0;
            return obj;
        } catch (Exception e) {
            LogHelper.logError(this.tag, decodeString(44, (char) 0, 31).intern() + action + decodeString(98, (char) 0, 1).intern(), e);
            return null;
        }
    }

    /**
     * Resolves a type name quietly: any Throwable gives null and this method logs nothing. When
     * Prode.isEnabled() is true the name goes straight to loadFallbackClass, so primitive names
     * are not mapped on that path.
     */
    public final Class findType(String typeName) {
        callCounter = (stateCounter + 1) % 128;
        try {
            boolean useFallback;
            if (callCounter % 2 == 0) {
                useFallback = Prode.isEnabled();
            } else {
                useFallback = Prode.isEnabled();
                Object[] none = null;
                int length = none.length;
            }
            if (useFallback) {
                return loadFallbackClass(typeName);
            }
            Class resolved = resolveType(typeName, false);
            callCounter = (stateCounter + 111) % 128;
            return resolved;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Same as the resolveType path of findType but with error reporting on, so a failure is logged
     * with the type name before null is returned; Prode is not consulted.
     */
    public final Class requireType(String typeName) {
        stateCounter = (callCounter + 91) % 128;
        Class resolveType = resolveType(typeName, true);
        callCounter = (stateCounter + 1) % 128;
        if (callCounter % 2 == 0) {
            return resolveType;
        }
        Object[] none = null;
        int length = none.length;
        return resolveType;
    }

    // Maps primitive type names to their classes; other names are loaded as classes.
    private Class resolveType(String typeName, boolean reportErrors) {
        Class<Byte> byteType;
        try {
            if (typeName.contains(decodeString(99, (char) 0, 1).intern())) {
                return ReflectUtils.loadClass(typeName, reportErrors);
            }
            int kind = -1;
            // The switch on hashCode narrows the name to one case, and each case still checks
            // equals, so a different name with a colliding hash keeps kind at -1.
            switch (typeName.hashCode()) {
                case -1325958191:
                    if (typeName.equals(decodeString(107, (char) 52651, 6).intern())) {
                        kind = 2;
                    }
                    break;
                case 104431:
                    if (typeName.equals(decodeString(100, (char) 56157, 3).intern())) {
                        stateCounter = (callCounter + 51) % 128;
                        kind = stateCounter % 2 != 0 ? 0 : 1;
                    }
                    break;
                case 3029738:
                    if (typeName.equals(decodeString(118, (char) 0, 4).intern())) {
                        kind = 4;
                    }
                    break;
                case 3039496:
                    if (typeName.equals(decodeString(126, (char) 0, 4).intern())) {
                        kind = 6;
                    }
                    break;
                case 3052374:
                    if (typeName.equals(decodeString(122, (char) 0, 4).intern())) {
                        kind = 5;
                    }
                    break;
                case 3327612:
                    if (typeName.equals(decodeString(103, (char) 49846, 4).intern())) {
                        kind = 1;
                    }
                    break;
                case 3625364:
                    if (typeName.equals(decodeString(130, (char) 0, 4).intern())) {
                        kind = 7;
                    }
                    break;
                case 97526364:
                    if (typeName.equals(decodeString(113, (char) 1744, 5).intern())) {
                        stateCounter = (callCounter + 109) % 128;
                        kind = stateCounter % 2 != 0 ? 3 : 4;
                    }
                    break;
                case 109413500:
                    if (typeName.equals(decodeString(134, (char) 2302, 5).intern())) {
                        kind = 8;
                    }
                    break;
                default:
                    break;
            }
            // kind picks the primitive's TYPE class: 0 int, 1 long, 2 double, 3 float, 4 boolean,
            // 5 char, 6 byte, 7 void, 8 short; -1, for any unmatched name, goes to the subclass's
            // loadFallbackClass.
            switch (kind) {
                case 0:
                    return Integer.TYPE;
                case 1:
                    return Long.TYPE;
                case 2:
                    return Double.TYPE;
                case 3:
                    return Float.TYPE;
                case 4:
                    return Boolean.TYPE;
                case 5:
                    return Character.TYPE;
                case 6:
                    // Byte is the one case that breaks out of the switch instead of returning, so
                    // it runs the counter update after the try before byteType is returned.
                    byteType = Byte.TYPE;
                    break;
                case 7:
                    return Void.TYPE;
                case 8:
                    return Short.TYPE;
                default:
                    return loadFallbackClass(typeName);
            }
        } catch (Throwable e) {
            // A null typeName or a failure in either loader ends here; reportErrors only decides
            // whether the name and exception are logged, and the result is null either way.
            if (reportErrors) {
                LogHelper.logError(this.tag, decodeString(139, (char) 31487, 6).intern() + typeName + decodeString(145, (char) 0, 10).intern(), e);
            }
            return null;
        }
        stateCounter = (callCounter + 3) % 128;
        if (stateCounter % 2 == 0) {
            Object[] none = null;
            int length = none.length;
        }
        return byteType;
    }

    /**
     * Delivers message with the listener placed before the args, so for args (a, b) the callback
     * receives [listener, a, b]; any failure is logged with this bridge's toString and is not
     * rethrown.
     */
    final void sendToCallback(ListenerHolder listener, BridgeCallback callback, String message, Object... args) {
        try {
            // A fresh ArrayList is needed because the list from Arrays.asList has a fixed size,
            // and add(0, ...) on it would throw.
            ArrayList arrayList = new ArrayList(Arrays.asList(args));
            arrayList.add(0, listener);
            callback.deliver(message, arrayList);
        } catch (Throwable e) {
            LogHelper.logError(this.tag, decodeString(155, (char) 0, 9).intern() + this, e);
            return;
        }
        callCounter = (stateCounter + 111) % 128;
    }

    final IAgent getAgent() {
        callCounter = (stateCounter + 119) % 128;
        IAgent iAgent = this.agent;
        stateCounter = (callCounter + 79) % 128;
        return iAgent;
    }

    public abstract String resolveName();

    /**
     * Loads a class for any name that is not a primitive, and for every name when findType sees
     * Prode enabled.
     */
    abstract Class loadFallbackClass(String str);

    /**
     * Called once, from the constructor; the returned map must accept put, since three actions are
     * added to it.
     */
    abstract Map<String, Handler> createHandlerMap();

    // Decodes a slice of the string table with the given key.
    private static String decodeString(int offset, char key, int length) {
        char[] chars;
        int index;
        stateCounter = (callCounter + 23) % 128;
        if (stateCounter % 2 == 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while (index < length) {
            // Each char is the table char XOR index times keyMultiplier XOR key, so the same
            // offset, key and length always give the same string.
            chars[index] = (char) (stringTable[offset + index] ^ index * keyMultiplier ^ key);
            index++;
            callCounter = (stateCounter + 13) % 128;
        }
        return new String(chars);
    }
}
