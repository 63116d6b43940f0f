/*
 * Holds a type with its flags, active switch, interface and annotation lists and an order value,
 * on top of the position, count, done and mode state kept by ValueBase. Callers reach the values
 * by name through invoke. Each name is matched by its hash, checked against a string decoded from
 * static tables, then answered from a field. One name takes ten arguments and overwrites every
 * field at once. The nested Builder fills one record through the same kind of name-based calls and
 * hands it back on request.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are private, yet the nested Builder writes them directly; that is legal only because
 * it is a nested class.
 */
public class TraceRecord extends ValueBase {
    // Tables and offsets used to decode the method name strings
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int charBase = -1941507736;
    private static int lengthBias = 33;
    private static int indexBias = -368745787;
    private int flags;
    /**
     * Created once and cleared in place by reset, but the ten-argument call in invoke points it at
     * the caller's own list.
     */
    private List<Class> interfaces = new ArrayList<Class>();
    private boolean active;
    /**
     * Set to -1 by reset.
     */
    private int order;
    /**
     * Null after reset rather than empty, so callers of getAnnotations must handle null until a
     * list is supplied.
     */
    private List<Class> annotations;
    private Class type;

    /**
     * Calls reset so a new record starts with the same defaults that a reused one returns to.
     */
    public TraceRecord() {
        reset();
    }

    @Override
    protected final void reset() {
        super.reset();
        type = null;
        flags = 0;
        active = true;
        interfaces.clear();
        annotations = null;
        order = -1;
    }

    public final Class getType() {
        return type;
    }

    public final int getFlags() {
        return flags;
    }

    public final boolean isActive() {
        return active;
    }

    public final List<Class> getInterfaces() {
        return interfaces;
    }

    public final List<Class> getAnnotations() {
        return annotations;
    }

    public final int getOrder() {
        return order;
    }


    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(String name, List<Object> args, BridgeCallback context, Scope scope) {
        // The switch on hashCode picks at most one candidate cheaply. The equals check inside each
        // case rejects other names with the same hash, and any miss breaks out to ValueBase.
        switch (name.hashCode()) {
            case 853613177:
                if (name.equals(decodeString(1941507839, -34, (short) 0, (byte) 0, 368745881).intern())) {
                    return annotations;
                }
                break;
            case 206689723:
                // Reads ten positional arguments: type, flags, active, interfaces, annotations and
                // order, then position, count, done and mode for ValueBase. All are read before
                // reset runs, so a failed read leaves the record unchanged.
                if (name.equals(decodeString(1941507851, -34, (short) 0, (byte) 0, 368745787).intern())) {
                    Class argType = getArg(args, 0, Class.class);
                    int argFlags = getArg(args, 1, Integer.class).intValue();
                    boolean argActive = getArg(args, 2, Boolean.class).booleanValue();
                    List argInterfaces = getArg(args, 3, List.class);
                    List argAnnotations = getArg(args, 4, List.class);
                    int argOrder = getArg(args, 5, Integer.class).intValue();
                    int argPosition = getArg(args, 6, Integer.class).intValue();
                    int argCount = getArg(args, 7, Integer.class).intValue();
                    boolean argDone = getArg(args, 8, Boolean.class).booleanValue();
                    int argMode = getArg(args, 9, Integer.class).intValue();
                    // reset clears the current interfaces list before the field is pointed at the
                    // new one. It also resets ValueBase just before setState overwrites it.
                    reset();
                    type = argType;
                    flags = argFlags;
                    active = argActive;
                    // Stores the caller's list reference, so later changes through either side,
                    // including a reset, are seen by both.
                    interfaces = argInterfaces;
                    annotations = argAnnotations;
                    order = argOrder;
                    super.setState(argPosition, argCount, argDone, argMode);
                    return null;
                }
                break;
            case -1088102080:
                if (name.equals(decodeString(1941507839, -34, (short) 0, (byte) 0, 368745859).intern())) {
                    return interfaces;
                }
                break;
            case 1937715060:
                if (name.equals(decodeString(1941507839, -34, (short) 0, (byte) 0, 368745796).intern())) {
                    return type;
                }
                break;
            case -1459300997:
                if (name.equals(decodeString(1941507851, -34, (short) 0, (byte) 0, 368745829).intern())) {
                    // The primitive result is autoboxed to Object, as are order and flags below.
                    return active;
                }
                break;
            case 1891399424:
                if (name.equals(decodeString(1941507839, -34, (short) 0, (byte) 0, 368745899).intern())) {
                    return order;
                }
                break;
            case -1241061379:
                if (name.equals(decodeString(1941507839, -34, (short) 0, (byte) 0, 368745815).intern())) {
                    return flags;
                }
                break;
        }
        return super.invoke(name, args, context, scope);
    }

    /**
     * Rebuilds a name from the static tables. The first character is base plus charBase. Each
     * later character adds the next table entry, shifted by offset and XORed with mask, to the one
     * before it, walking the table backwards.
     */
    private static String decodeString(int base, int length, short offset, byte mask, int index) {
        StringBuilder builder = new StringBuilder();
        // Every call in invoke passes -34, so count is -34 + 33 = -1 and the length is always read
        // from the table.
        int count = length + lengthBias;
        boolean lengthFromTable = count == -1;
        // a length of -1 means the real length is stored in the table
        if (lengthFromTable) {
            // A null byte table switches both the length lookup and the character steps to
            // shortTable.
            if (byteTable == null) {
                count = (short) (shortTable[indexBias + index] + lengthBias);
            } else {
                count = (byte) (byteTable[indexBias + index] + lengthBias);
            }
        }
        if (count > 0) {
            // Starts at the last entry of this name's run and counts down, using one entry per
            // character after the first. The +1 skips the length entry when the length came from
            // the table.
            int position = index + count - 2 + indexBias + (lengthFromTable ? 1 : 0);
            char c = (char) (base + charBase);
            builder.append(c);
            for (int n = 1; n < count; n++) {
                if (byteTable == null) {
                    // Adds to the running character rather than replacing it, so each entry is a
                    // step from the previous character, and char arithmetic wraps at 16 bits.
                    c += (short) (shortTable[position] + offset) ^ mask;
                } else {
                    c += (byte) (byteTable[position] + offset) ^ mask;
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Collects values into one TraceRecord created with the builder. Every setter-style name
     * returns the builder itself, so calls can be chained.
     */
    public static class Builder extends ValueBase.Helper implements Invoker {

        /**
         * The start offsets used in invoke run 0, 19, 37, 58 and so on, each being the previous
         * start plus its length, so the names lie end to end in this array.
         */
        private static char[] encodedChars = {};
        private static long decodeKey = 4393803317049604945L;

        /**
         * This same instance is what the build name returns. Later builder calls, including reset,
         * keep changing a record that has already been handed out.
         */
        private TraceRecord record = new TraceRecord();

        @SuppressWarnings("unchecked")
        @Override
        public final Object invoke(String name, List<Object> args, BridgeCallback context, Scope scope) {
            {
                // Uses the same hash-then-equals dispatch as the record, but an unknown name
                // returns null instead of being passed to a parent.
                switch (name.hashCode()) {
                    case 393987200:
                        if (name.equals(decodeString(0, '\0', 19).intern())) {
                            record.type = getArg(args, 0, Class.class);
                            return this;
                        }
                        break;
                    case 1773646829:
                        if (name.equals(decodeString(19, '\0', 18).intern())) {
                            record.annotations = getArg(args, 0, List.class);
                            return this;
                        }
                        break;
                    case 132643084:
                        if (name.equals(decodeString(37, '\0', 21).intern())) {
                            record.order = getArg(args, 0, Integer.class).intValue();
                            return this;
                        }
                        break;
                    case -600792781:
                        if (name.equals(decodeString(58, '\u364c', 11).intern())) {
                            record.flags = getArg(args, 0, Integer.class).intValue();
                            return this;
                        }
                        break;
                    case 200590504:
                        if (name.equals(decodeString(69, '\0', 24).intern())) {
                            record.active = getArg(args, 0, Boolean.class).booleanValue();
                            return this;
                        }
                        break;
                    case 391966482:
                        if (name.equals(decodeString(93, '\0', 21).intern())) {
                            // ORed into the current value rather than assigned, so repeated calls
                            // add bits together instead of replacing them; count below works the
                            // same way.
                            record.position |= getArg(args, 0, Integer.class).intValue();
                            return this;
                        }
                        break;
                    case 1423210564:
                        if (name.equals(decodeString(114, '\0', 21).intern())) {
                            record.count |= getArg(args, 0, Integer.class).intValue();
                            return this;
                        }
                        break;
                    case 387034026:
                        if (name.equals(decodeString(135, '\ubf0a', 18).intern())) {
                            boolean done = getArg(args, 0, Boolean.class).booleanValue();
                            // Mode stays -1 when the caller passes only the done flag.
                            int mode = -1;
                            if (args.size() > 1) {
                                mode = getArg(args, 1, Integer.class).intValue();
                            }
                            record.done = done;
                            record.mode = mode;
                            return this;
                        }
                        break;
                    case -2020212392:
                        if (name.equals(decodeString(153, '\0', 21).intern())) {
                            // Appends, so each call adds one interface and duplicates are kept.
                            record.interfaces.add(getArg(args, 0, Class.class));
                            return this;
                        }
                        break;
                    case 108404047:
                        if (name.equals(decodeString(174, '\u212e', 5).intern())) {
                            // Clears the held record in place instead of starting a new one.
                            record.reset();
                            return this;
                        }
                        break;
                    case 94094958:
                        if (name.equals(decodeString(179, '\u5c18', 5).intern())) {
                            // Returns the held record itself, not a copy.
                            return record;
                        }
                        break;
                }
            }
            return null;
        }

        /**
         * Each output character is the stored char XOR n times decodeKey XOR key, cut to its low
         * 16 bits. Because n is the position within the name, equal stored chars decode
         * differently at different positions.
         */
        private static String decodeString(int start, char key, int length) {
            char[] chars = new char[length];
            for (int n = 0; n < length; n++) {
                chars[n] = (char) (int) (encodedChars[start + n] ^ n * decodeKey ^ key);
            }
            return new String(chars);
        }
    }

}
