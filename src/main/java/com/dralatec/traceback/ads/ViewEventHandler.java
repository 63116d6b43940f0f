/*
 * Receives attach, detach, visibility and touch callbacks for a view, casts any untyped arguments
 * to View and Activity, and forwards each one through dispatchEvent to the owning
 * AdsConnectorListener. The event name sent is a string built by decodeString followed by a second
 * decodeString result that names the action. Every callback also rewrites the shared static
 * counters flowState and flowSeed, each time to a sum reduced modulo 128. In onHidden, onTouched,
 * onViewVisible and onViewAttached, the parity of that sum picks the shift passed to decodeString.
 * Because the counters are static, all instances share them, so the order of calls across
 * instances decides which shift later calls use.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Per instance it holds only the listener that receives events and the flag forwarded with them;
 * all other state is static and shared.
 */
final class ViewEventHandler extends ViewEventListener {

    // Parity state rotated by the obfuscated control flow
    private static int flowState;
    /**
     * Starts at 1 while flowState starts at 0; each update sets one counter to the other, or to
     * itself, plus a constant, modulo 128, so with non-negative inputs both stay within 0..127.
     */
    private static int flowSeed = 1;
    // Lookup table and offset used by decodeString
    private static int charOffset = 113;
    /**
     * Read by decodeString at an index taken from each input value combined with the shift; the
     * entry minus charOffset becomes one output character.
     */
    private static char[] charTable = {};
    /**
     * Consulted only when useByteSource is false; the codes branch in decodeString runs only if
     * this is also false.
     */
    private static boolean useStringSource = true;
    /**
     * Checked first in decodeString, so while it is true the byte branch returns and the other two
     * branches never run.
     */
    private static boolean useByteSource = true;

    /**
     * Receives every event this handler dispatches.
     */
    private AdsConnectorListener owner;
    /**
     * Passed unchanged as the second argument of each dispatchAdEvent call.
     */
    private boolean logEvents;

    ViewEventHandler(AdsConnectorListener owner, boolean logEvents) {
        this.owner = owner;
        this.logEvents = logEvents;
    }

    /**
     * Sends the decoded prefix joined with action, the logging flag, false, and a four-element
     * list in the fixed order params, view, extra value, activity; callbacks without an extra
     * value pass null in the third slot.
     */
    private void dispatchEvent(String action, JSONObject params, View view, Object v, Activity activity) {
        owner.dispatchAdEvent(decodeString(null, null, 127, "").intern() + action,
                logEvents, false, Arrays.asList(params, view, v, activity));
        // For example, with flowSeed 1 the step is 74, so flowState becomes 74.
        int step = flowSeed + 73;
        flowState = step % 128;
        int stepParity = step % 2;
    }

    @Override
    public final void onAttached(JSONObject parameters, Object view, Object activity) {
        int step = flowSeed + 105;
        flowState = step % 128;
        int stepParity = step % 2;
        // A null argument passes these casts unchanged, but an object of another type raises
        // ClassCastException before anything is dispatched.
        View targetView = (View) view;
        Activity hostActivity = (Activity) activity;
        // No extra value exists for this callback, so the third list slot is null.
        dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, targetView, null, hostActivity);
        int nextStep = flowSeed + 51;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onDetached(JSONObject parameters, Object view, Object activity) {
        int step = flowSeed + 23;
        flowState = step % 128;
        int stepParity = step % 2;
        View targetView = (View) view;
        Activity hostActivity = (Activity) activity;
        dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, targetView, null, hostActivity);
        int nextStep = flowSeed + 49;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onVisibleWithExtra(JSONObject parameters, Object view, Object v, Object activity) {
        int step = flowState + 29;
        flowSeed = step % 128;
        int stepParity = step % 2;
        View targetView = (View) view;
        Activity hostActivity = (Activity) activity;
        // The extra value v is forwarded uncast, unlike view and activity.
        dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, targetView, v, hostActivity);
        int nextStep = flowSeed + 93;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onHidden(JSONObject parameters, Object view, Object activity) {
        int step = flowSeed + 19;
        flowState = step % 128;
        // An even step selects shift 127 and an odd step shift 122; for example, flowSeed 1 gives
        // step 20, which is even, so the first branch runs with 127.
        if ((step % 2 != 0 ? 36 : 99) != 36) {
            View targetView = (View) view;
            Activity hostActivity = (Activity) activity;
            dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, targetView, null, hostActivity);
        } else {
            View targetView = (View) view;
            Activity hostActivity = (Activity) activity;
            dispatchEvent(decodeString(null, null, 122, "").intern(), parameters, targetView, null, hostActivity);
        }
        int nextStep = flowSeed + 71;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onHiddenWithExtra(JSONObject parameters, Object view, Object v, Object activity) {
        int step = flowSeed + 35;
        flowState = step % 128;
        int stepParity = step % 2;
        View targetView = (View) view;
        Activity hostActivity = (Activity) activity;
        // Same as onHidden apart from the extra value, which goes into the third list slot.
        dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, targetView, v, hostActivity);
        int nextStep = flowState + 103;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onTouched(JSONObject parameters, Object view, Object activity) {
        int step = flowState + 45;
        flowSeed = step % 128;
        // An odd step selects shift 127 and an even step shift 68; for example, flowState 0 gives
        // step 45, which is odd, so shift 127 is used.
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            View targetView = (View) view;
            Activity hostActivity = (Activity) activity;
            dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, targetView, null, hostActivity);
        } else {
            View targetView = (View) view;
            Activity hostActivity = (Activity) activity;
            dispatchEvent(decodeString(null, null, 68, "").intern(), parameters, targetView, null, hostActivity);
        }
    }

    @Override
    public final void onTouchedWithExtra(JSONObject parameters, Object view, Object v, Object activity) {
        int step = flowSeed + 51;
        flowState = step % 128;
        int stepParity = step % 2;
        View targetView = (View) view;
        Activity hostActivity = (Activity) activity;
        dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, targetView, v, hostActivity);
        int nextStep = flowSeed + 113;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onVisible(JSONObject parameters, Object view, Object activity) {
        int step = flowSeed + 119;
        flowState = step % 128;
        int stepParity = step % 2;
        View targetView = (View) view;
        Activity hostActivity = (Activity) activity;
        dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, targetView, null, hostActivity);
        int nextStep = flowState + 5;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 99 : 97) != 97) {
            try {
                int quotient = 49 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onViewTouched(JSONObject parameters, View view, Activity activity) {
        int step = flowState + 33;
        flowSeed = step % 128;
        int stepParity = step % 2;
        // The parameters are already typed, so no casts are needed and a wrong type is rejected by
        // the compiler instead of at runtime.
        dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, view, null, activity);
        int nextStep = flowSeed + 11;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((ViewEventHandler) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onViewVisible(JSONObject parameters, View view, Activity activity) {
        int step = flowState + 123;
        flowSeed = step % 128;
        // An odd step yields shift 127 and an even step 68; for example, flowState 0 gives step
        // 123, which is odd, so 127.
        dispatchEvent(decodeString(null, null, (step % 2 == 0 ? 60 : 16) != 60 ? 127 : 68,
                "").intern(), parameters, view, null, activity);
    }

    @Override
    public final void onViewVisibleWithExtra(JSONObject parameters, View view, Object v, Activity activity) {
        int step = flowSeed + 35;
        flowState = step % 128;
        int stepParity = step % 2;
        dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, view, v, activity);
        int nextStep = flowState + 49;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 33 : 74) != 33) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onViewHiddenWithExtra(JSONObject parameters, View view, Object v, Activity activity) {
        int step = flowState + 35;
        flowSeed = step % 128;
        int stepParity = step % 2;
        dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, view, v, activity);
        int nextStep = flowState + 73;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int quotient = 29 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onViewAttached(JSONObject parameters, View view, Activity activity) {
        int step = flowSeed + 121;
        flowState = step % 128;
        // An odd step yields shift 55 and an even step 127; for example, flowSeed 1 gives step
        // 122, which is even, so 127.
        dispatchEvent(decodeString(null, null, (step % 2 != 0 ? 15 : 1) != 1 ? 55 : 127, "")
                .intern(), parameters, view, null, activity);
        int nextStep = flowState + 99;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 47 : 10) != 10) {
            try {
                int quotient = 95 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onViewDetached(JSONObject parameters, View view, Activity activity) {
        int step = flowState + 103;
        flowSeed = step % 128;
        int stepParity = step % 2;
        // Unlike onDetached, view and activity arrive typed and are passed straight through.
        dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, view, null, activity);
        int nextStep = flowState + 115;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onViewTouchedWithExtra(JSONObject parameters, View view, Object v, Activity activity) {
        int step = flowState + 1;
        flowSeed = step % 128;
        int stepParity = step % 2;
        // The extra value v fills the third list slot, while view and activity go in the second
        // and fourth.
        dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, view, v, activity);
        int nextStep = flowState + 15;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onViewHidden(JSONObject parameters, View view, Activity activity) {
        int step = flowState + 73;
        flowSeed = step % 128;
        int stepParity = step % 2;
        dispatchEvent(decodeString(null, null, 127, "").intern(), parameters, view, null, activity);
        int nextStep = flowState + 29;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 19 : 2) != 19) {
            try {
                ((ViewEventHandler) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant through the character table
    private static String decodeString(int[] codes, String chars, int shift, String source) {
        try {
            Object bytesSource = source;
            Object charsSource = chars;
            int step = flowState + 25;
            flowSeed = step % 128;
            int stepParity = step % 2;
            // A non-null source is converted with String.getBytes(charsetName), whose checked
            // exception is caught by the outer handler.
            if (source != null) {
                int encodeStep = flowSeed + 95;
                flowState = encodeStep % 128;
                int encodeParity = encodeStep % 2;
                bytesSource = source.getBytes("");
                int encodedStep = flowSeed + 39;
                flowState = encodedStep % 128;
                int encodedParity = encodedStep % 2;
            }
            byte[] bytes = (byte[]) bytesSource;
            int index = 0;
            // A non-null chars becomes a fresh char array; otherwise sourceChars is null, and only
            // the byte and codes branches avoid reading it.
            char[] sourceChars = (char[]) ((chars != null ? 1 : 0) != 0 ? chars.toCharArray() : charsSource);
            char[] table = charTable;
            int offset = charOffset;
            // The byte branch reads bytes from the end, so the output is the reversed input mapped
            // through the table.
            if (useByteSource) {
                int byteStep = flowState + 83;
                flowSeed = byteStep % 128;
                if (byteStep % 2 == 0) {}
                int length = bytes.length;
                char[] decoded = new char[length];
                int position = 0;
                while ((position < length ? 0 : 1) == 0) {
                    int loopStep = flowState + 3;
                    flowSeed = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        decoded[position] = (char) (table[bytes[(length << 0) / position] / shift] - offset);
                        position += 20;
                        continue;
                    }
                    // For example, with length 3 and position 0 this reads bytes[2], adds shift,
                    // looks up the table and subtracts offset.
                    decoded[position] = (char) (table[bytes[length - 1 - position] + shift] - offset);
                    position++;
                }
                return new String(decoded);
            }
            if ((useStringSource ? 94 : 22) != 94) {
                // Here the shift is subtracted rather than added, and codes is read from its last
                // element backwards.
                int length = codes.length;
                char[] decoded = new char[length];
                for (; (index < length ? 54 : 50) == 54; index++) {
                    decoded[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
                }
                return new String(decoded);
            }
            // Fallback when both source flags are false: reverses sourceChars, subtracting shift
            // from each char to index the table.
            int charStep = flowState + 99;
            flowSeed = charStep % 128;
            int charParity = charStep % 2;
            int length = sourceChars.length;
            char[] decoded = new char[length];
            for (; index < length; index++) {
                int loopStep = flowSeed + 49;
                flowState = loopStep % 128;
                int loopParity = loopStep % 2;
                // For example, with length 4 and index 0 this reads sourceChars[3] into
                // decoded[0].
                decoded[index] = (char) (table[sourceChars[length - 1 - index] - shift] - offset);
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            // Every failure inside the decode, checked or not, leaves through this single rethrow.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unwrapped with no throws
        // clause. The RuntimeException return type lets callers write throw rethrowUnchecked(...),
        // which satisfies the compiler's reachability checks even though nothing is ever returned.
        throw (T) thrown;
    }

    /**
     * Calls the hashCode implementation inherited from the superclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
