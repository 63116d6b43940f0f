/*
 * Relays a view's window attach and detach callbacks to two scripted actions. Each callback builds
 * an argument list and then either runs the matching action at once or posts an
 * AttachStateRunnable to the connector thread. That runnable reads the scope and agent back from
 * this listener. A throwable raised while building or handing off the call is logged under the
 * connector's key with the action's name and goes no further.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class AttachStateListener implements View.OnAttachStateChangeListener {
    private static int xorInt;
    private static long xorLong;
    private static char xorChar = '\u95af';

    private EventBinder owner;

    AttachStateListener(EventBinder binder, Action attach, Action detach, List list, boolean direct,
                        Scope scope, AdsConnectorListener connector) {
        this.owner = binder;
        attachAction = attach;
        detachAction = detach;
        args = list;
        runDirectly = direct;
        this.scope = scope;
        agent = connector;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        dispatch(attachAction, view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        dispatch(detachAction, view);
    }

    /**
     * Both callbacks share this path and differ only in the action. Bound arguments [a, b] give
     * [this listener, view, a, b].
     */
    private void dispatch(final Action action, View view) {
        try {
            List allArgs = new ArrayList(Arrays.asList(this, view));
            allArgs.addAll(args);

            // Direct mode runs the action on the thread that delivered the view callback.
            // Otherwise only the hand-off happens here, and the action runs later on the connector
            // thread.
            if (runDirectly) {
                action.execute(scope, agent, allArgs);
            } else {
                agent.runOnConnectorThread(new AttachStateRunnable(this, action, allArgs));
            }
        } catch (Throwable e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode("\0\0\0\0", "", '\u9649', 0, "").intern() + action.getName(), e
            );
        }
    }

    // XORs each character with a key stream advanced per position.
    private static String decode(String seed, String key, char keyMask, int seedShift, String text) {
        char[] chars = text != null ? text.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] state = keyChars.clone();
        char[] counter = seedChars.clone();
        state[0] = (char) (keyMask ^ state[0]);
        counter[2] += (char) seedShift;
        int length = chars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.next(state, counter, i);
            result[i] = (char) (chars[i] ^ state[(i + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
        }
        return new String(result);
    }

    /**
     * These are package-visible so AttachStateRunnable can read them when it runs.
     */
    final Scope scope;

    final AdsConnectorListener agent;

    private Action attachAction;

    private Action detachAction;

    private List args;

    private boolean runDirectly;
}
