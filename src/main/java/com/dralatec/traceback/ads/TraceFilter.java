/*
 * Holds a filter description (a class, a depth, an active flag and a list of classes) on top of
 * the inherited ValueBase state. It exposes these through plain getters and through invoke, which
 * maps a call name to a field read or to configure. The nested Builder fills one TraceFilter step
 * by step, through fluent methods or its own invoke dispatch, and build hands back that same
 * instance. Both classes keep static counters that most methods update, so that state is shared
 * across all instances and threads. Call names are compared against strings built at runtime by
 * the private decodeString helpers.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class TraceFilter
    extends ValueBase
{
    // Flow counters: the even one always stays even and the odd one odd, so the throwing branches are never taken.
    private static int evenCounter;
    private static int oddCounter = 1;
    /**
     * keyChar, keyLong and keyInt are folded into every character that decodeString produces.
     */
    private static char keyChar = '\u8497';
    private static long keyLong;
    private static int keyInt;

    private Class type;
    private int depth;
    private boolean active;
    /**
     * Created once in the constructor and never reassigned; reset and configure only clear it.
     */
    private List<Class> classes;

    /**
     * Uses super.reset rather than this.reset, so the override's counter update is skipped, then
     * sets the same defaults the override's first branch sets.
     */
    public TraceFilter()
    {
        super();
        this.classes = new ArrayList<>();
        super.reset();
        this.type = null;
        this.depth = 0;
        this.active = true;
        this.classes.clear();
    }

    @Override
    protected final void reset()
    {
        // evenCounter is always even, so next is odd (e.g. 0 + 7 = 7) and the first branch runs:
        // inherited state reset, type null, depth 0, active true.
        int next = evenCounter + 7;
        oddCounter = next % 128;
        if (next % 2 != 0)
        {
            super.reset();
            this.type = null;
            this.depth = 0;
            this.active = true;
        } else
        {
            super.reset();
            this.type = null;
            this.depth = 1;
            this.active = false;
        }

        // Cleared after the branch so both paths end with an empty class list.
        this.classes.clear();
    }

    /**
     * Clears everything first so no class or value from earlier use survives, hands the four
     * trailing arguments to the inherited setState, then stores the three filter fields; the class
     * list stays empty afterwards.
     */
    public final void configure(Class type, int depth, boolean active, int position, int count, boolean done, int mode)
    {
        int next = evenCounter + 61;
        oddCounter = next % 128;

        super.reset();
        this.type = null;
        this.depth = 0;
        this.active = true;
        this.classes.clear();
        // setState must come after super.reset, or the reset would wipe the values just set.
        super.setState(position, count, done, mode);
        this.type = type;
        this.depth = depth;
        this.active = active;
        next = evenCounter + 105;
        oddCounter = next % 128;
        if (next % 2 == 0)
        {
            ((TraceFilter) null).superHashCode();
        }
    }

    public final Class getType()
    {
        int next = evenCounter + 19;
        oddCounter = next % 128;
        Class result = this.type;
        if (next % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final int getDepth()
    {
        int next = oddCounter + 17;
        evenCounter = next % 128;
        int result = this.depth;
        next = oddCounter + 89;
        evenCounter = next % 128;
        return result;
    }

    public final boolean isActive()
    {
        int next = oddCounter + 73;
        evenCounter = next % 128;
        boolean result = this.active;
        if (next % 2 != 0)
        {
            int quotient = 83 / 0;
        }
        next = evenCounter + 73;
        oddCounter = next % 128;
        return result;
    }

    /**
     * Returns the live list, not a copy, so a caller's additions or removals change this filter
     * directly.
     */
    public final List<Class> getClasses()
    {
        int next = evenCounter + 27;
        oddCounter = next % 128;
        List<Class> result = this.classes;
        if (next % 2 == 0)
        {
            ((TraceFilter) null).superHashCode();
        }
        return result;
    }

    /**
     * Dispatches in two stages: the first switch picks an index from the name's hash and confirms
     * it with equals against a decoded name, so colliding hashes do not match; the second switch
     * acts on the index. Index 0 calls configure with seven arguments in order (Class, Integer,
     * Boolean, Integer, Integer, Boolean, Integer), 1 to 4 return type, depth, active and the live
     * class list. Any other name goes to ValueBase.invoke, which alone receives closure and scope.
     * A null name throws NullPointerException on hashCode.
     */
    @Override
    public final Object invoke(String name, List<Object> args, BridgeCallback closure, Scope scope)
    {
        int next = evenCounter + 111;
        oddCounter = next % 128;
        // Starting at -1 sends every unmatched name to the default branch.
        int __ini = -1; switch (name.hashCode())
        {
            case -1697766748: 
                if (name.equals(decodeString("", "", '\u52ce', -430136598, "").intern()))
                {
                    __ini = 1;
                }
                break;

            case -1694235413: 
                if (name.equals(decodeString("", "", '\0', 0, "").intern()))
                {
                    __ini = 3;
                }
                break;

            case -514282226: 
                if (name.equals(decodeString("", "", '\ub8c7', 1099632068, "").intern()))
                {
                    int step = evenCounter + 69;
                    oddCounter = step % 128;
                    __ini = 2;
                }
                break;

            case 206689723: 
                if (name.equals(decodeString("", "", '\0', -1648343326, "").intern()))
                {
                    __ini = 0;
                }
                break;

            case 463659024: 
                if (name.equals(decodeString("", "", '\u9048', 0, "").intern()))
                {
                    __ini = 4;
                }
                break;
        }
        switch (__ini)
        {
            case 0: // '\0'
                configure(super.<Class> getArg(args, 0, Class.class), super.<Integer> getArg(args, 1, Integer.class).intValue(),
                        super.<Boolean> getArg(args, 2, Boolean.class).booleanValue(), super.<Integer> getArg(args, 3, Integer.class).intValue(),
                        super.<Integer> getArg(args, 4, Integer.class).intValue(), super.<Boolean> getArg(args, 5, Boolean.class).booleanValue(),
                        super.<Integer> getArg(args, 6, Integer.class).intValue());
                int step = oddCounter + 17;
                evenCounter = step % 128;
                // configure returns nothing, so this call yields null to the caller.
                return (Object)null;

            case 1: // '\001'
                return this.type;

            case 2: // '\002'
                // depth is autoboxed to an Integer here, and active to a Boolean below.
                return this.depth;

            case 3: // '\003'
                return this.active;

            case 4: // '\004'
                return this.classes;

            default:
                return super.invoke(name, args, closure, scope);
        }
    }

    /**
     * Produces a string as long as param by XOR-ing each param char with one char of a running
     * four-char key and with keyLong, keyInt and keyChar. The key starts as copies of last and
     * first, with middle XOR-ed into the first char of the copy of last and guard added to the
     * third char of the copy of first. KeyScheduler.advance updates both copies before each
     * position, and (ptr + 3) % 4 picks the key char: position 0 uses index 3, position 1 uses
     * index 0.
     */
    private static String decodeString(String first, String last, char middle, int guard, String param)
    {
        int next = evenCounter + 103;
        oddCounter = next % 128;
        if (next % 2 == 0)
        {
            ((TraceFilter) null).superHashCode();
        }
        char charParam[] = param != null ? param.toCharArray() : null;
        char charGuard[] = null;
        if (last != null)
        {
            int step = evenCounter + 123;
            oddCounter = step % 128;
            charGuard = last.toCharArray();
            if (step % 2 == 0)
            {
                int quotient = 89 / 0;
            }
        }
        char name[] = first != null ? first.toCharArray() : null;
        char childCh[] = (char[])charGuard.clone();
        char parentCh[] = (char[])name.clone();
        childCh[0] = (char)(childCh[0] ^ middle);
        parentCh[2] = (char)(parentCh[2] + guard);
        int length = charParam.length;
        char out[] = new char[length];
        for (int ptr = 0; ptr < length; ptr++)
        {
            KeyScheduler.advance(childCh, parentCh, ptr);
            out[ptr] = (char)(charParam[ptr] ^ childCh[(ptr + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }

        return new String(out);
    }

    /**
     * Gives ValueBase's hashCode through super, bypassing any override declared in this class.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * Wraps one TraceFilter made in the constructor; every setter writes it directly and build
     * returns that same object, so later builder calls still change a filter already handed out,
     * and two build calls give the same instance.
     */
    public static class Builder extends ValueBase.Helper
        implements Invoker
    {
        // Flow counters with the same parity rule as the enclosing class.
        private static int evenCounter;
        private static int oddCounter = 1;
        /**
         * Seed for CharPermuter and factor of the per-position XOR mask in the nested
         * decodeString.
         */
        private static long keySeed = 5633149099458594973L;
        private TraceFilter filter;

        public Builder()
        {
            this.filter = new TraceFilter();
        }

        /**
         * Writes the field directly with no reset, so other fields keep their current values.
         */
        public final Builder setType(Class type)
        {
            int next = oddCounter + 49;
            evenCounter = next % 128;
            this.filter.type = type;
            if (next % 2 != 0)
            {
                ((Builder) null).superHashCode();
            }
            return this;
        }

        /**
         * Only clears active; it is set back only through configure, reset or invoke index 2.
         */
        public final Builder deactivate()
        {
            int next = evenCounter + 5;
            oddCounter = next % 128;
            this.filter.active = false;
            next = evenCounter + 1;
            oddCounter = next % 128;
            if (next % 2 == 0)
            {
                int quotient = 47 / 0;
            }
            return this;
        }

        public final Builder markHidden()
        {
            // oddCounter is odd, so next is even and the first branch runs: bit 8 is OR-ed into
            // the inherited position, e.g. 0b0001 becomes 0b1001.
            int next = oddCounter + 21;
            evenCounter = next % 128;
            if (next % 2 == 0)
            {
                this.filter.position |= 8;
            } else
            {
                this.filter.position &= 0x7d;
            }
            next = evenCounter + 3;
            oddCounter = next % 128;
            if (next % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        public final Builder markSticky()
        {
            // evenCounter is even, so next is odd and the first branch runs: bit 0x10 is OR-ed
            // into count, e.g. 0x03 becomes 0x13, and repeated calls leave it set.
            int next = evenCounter + 49;
            oddCounter = next % 128;
            if (next % 2 != 0)
            {
                this.filter.count |= 0x10;
            } else
            {
                this.filter.count ^= 0x30;
            }
            next = evenCounter + 39;
            oddCounter = next % 128;
            if (next % 2 == 0)
            {
                ((Builder) null).superHashCode();
            }
            return this;
        }

        /**
         * Appends with no duplicate check, so adding the same class twice stores it twice;
         * ArrayList also accepts null.
         */
        public final Builder addClass(Class category)
        {
            int next = evenCounter + 71;
            oddCounter = next % 128;
            this.filter.classes.add(category);
            next = evenCounter + 3;
            oddCounter = next % 128;
            if (next % 2 == 0)
            {
                int quotient = 7 / 0;
            }
            return this;
        }

        public final TraceFilter build()
        {
            int next = evenCounter + 71;
            oddCounter = next % 128;
            TraceFilter result = this.filter;
            next = oddCounter + 9;
            evenCounter = next % 128;
            return result;
        }

        /**
         * Same two-stage dispatch as TraceFilter.invoke, but each action writes the wrapped filter
         * and returns the builder for chaining, except index 8, which returns the filter itself.
         * Unknown names return null instead of delegating to a parent.
         */
        @Override
        public final Object invoke(String name, List<Object> args, BridgeCallback closure, Scope scope)
        {
            int next = evenCounter + 53;
            oddCounter = next % 128;
            int hash = name.hashCode();
            if (next % 2 == 0)
            {
                int quotient = 24 / 0;
            }
            int __ini = -1;
            switch (hash)
            {
                case -1347544616: 
                    if (name.equals(decodeString("").intern()))
                    {
                        // oddCounter is odd, so step is even and this name maps to index 2,
                        // setting active.
                        int step = oddCounter + 99;
                        evenCounter = step % 128;
                        if (step % 2 == 0)
                        {
                            __ini = 2;
                        } else
                        {
                            __ini = 5;
                        }
                    }
                    break;

                case -216533736: 
                    if (name.equals(decodeString("").intern()))
                    {
                        __ini = 1;
                    }
                    break;

                case 94094958: 
                    if (name.equals(decodeString("").intern()))
                    {
                        __ini = 8;
                    }
                    break;

                case 108404047: 
                    if (name.equals(decodeString("").intern()))
                    {
                        int step = oddCounter + 85;
                        evenCounter = step % 128;
                        __ini = 7;
                    }
                    break;

                case 387034026: 
                    if (name.equals(decodeString("").intern()))
                    {
                        __ini = 5;
                    }
                    break;

                case 391966482: 
                    if (name.equals(decodeString("").intern()))
                    {
                        __ini = 3;
                    }
                    break;

                case 1067445448: 
                    if (name.equals(decodeString("").intern()))
                    {
                        __ini = 6;
                    }
                    break;

                case -923635536: 
                    if (name.equals(decodeString("").intern()))
                    {
                        __ini = 0;
                    }
                    break;

                case 1423210564: 
                    if (name.equals(decodeString("").intern()))
                    {
                        int step = evenCounter + 91;
                        oddCounter = step % 128;
                        __ini = 4;
                    }
                    break;
            }
            switch (__ini)
            {
                case 0: // '\0'
                    this.filter.type = super.<Class> getArg(args, 0, Class.class);
                    return this;

                case 1: // '\001'
                    this.filter.depth = super.<Integer> getArg(args, 0, Integer.class).intValue();
                    return this;

                case 2: // '\002'
                    this.filter.active = super.<Boolean> getArg(args, 0, Boolean.class).booleanValue();
                    return this;

                case 3: // '\003'
                    // OR only adds bits, e.g. position 8 with argument 2 becomes 10; none of the
                    // invoke actions clears a single bit.
                    this.filter.position |= super.<Integer> getArg(args, 0, Integer.class).intValue();
                    return this;

                case 4: // '\004'
                    this.filter.count |= super.<Integer> getArg(args, 0, Integer.class).intValue();
                    return this;

                case 5: // '\005'
                    boolean done = super.<Boolean> getArg(args, 0, Boolean.class).booleanValue();
                    // mode is optional: with only one argument it becomes -1.
                    int mode = ((args.size() > 1) ? super.<Integer> getArg(args, 1, Integer.class).intValue() : -1);
                    this.filter.done = done;
                    this.filter.mode = mode;
                    int step = oddCounter + 81;
                    evenCounter = step % 128;
                    if (step % 2 != 0)
                    {
                        int quotient = 7 / 0;
                    }
                    return this;

                case 6: // '\006'
                    this.filter.classes.add(super.<Class> getArg(args, 0, Class.class));
                    return this;

                case 7: // '\007'
                    // Resets the wrapped filter in place, clearing type, depth, active, classes
                    // and whatever ValueBase.reset clears, while the builder keeps the same
                    // object.
                    this.filter.reset();
                    return this;

                case 8: // '\b'
                    return this.filter;

                default:
                    int tail = oddCounter + 119;
                    evenCounter = tail % 128;
                    return null;
            }
        }

        /**
         * Runs the input through CharPermuter.permute with keySeed, then treats the first four
         * chars of the result as a key: each later char at index k is XOR-ed with key char k % 4
         * and with (k - 4) * keySeed. The returned string skips the four key chars, so n input
         * chars give n - 4 output chars, e.g. 10 give 6.
         */
        private static String decodeString(String first)
        {
            int next = evenCounter + 7;
            oddCounter = next % 128;
            if (next % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
            char in[] = first != null ? first.toCharArray() : null;
            char permute[] = CharPermuter.permute(keySeed, in);
            next = evenCounter + 37;
            oddCounter = next % 128;
            for (int key = 4; key < permute.length; key++)
            {
                int step = evenCounter + 89;
                oddCounter = step % 128;
                // The long product is cast to char, so only its low 16 bits affect the result.
                permute[key] = (char)(permute[key] ^ permute[key % 4] ^ (key - 4) * keySeed);
            }

            return new String(permute, 4, permute.length - 4);
        }

        private int superHashCode()
        {
            return super.hashCode();
        }

    }

}
