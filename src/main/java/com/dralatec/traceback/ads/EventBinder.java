/*
 * Builds listener objects that route view, gesture, broadcast and media player events to scripted
 * actions; callers reach them by name through dispatch. Most create methods resolve an action from
 * args[0] and a bound argument list from args[1], while the attach-state factory reads both from
 * later slots. The listener they return puts the event values in front of the bound list and
 * executes the action with the given scope and connector. On an exception a create method logs
 * under the connector key and returns null. The set methods register a given media player callback
 * with the connector's agent, wrapped so it runs on the connector thread unless an optional third
 * argument is true.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EventBinder extends ReflectionBase implements Dispatcher {
    private static int charShift = 67;
    private static char[] charTable = {};
    /**
     * The decoder checks these in order, bytes first and then characters. With both true, only the
     * byte input is read.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    /**
     * Expects args[0] to be an action spec for findMethodFromArgs and args[1] to be the bound
     * argument list. The try covers only that setup. An exception thrown later, when a click runs
     * the action, is not caught here. The returned callback executes the action on whatever thread
     * calls handleClick.
     */
    public Object createClickListener(AdsConnectorListener agent, List<Object> args, Scope scope) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);

            return new ClickListenerWrapper.ClickCallback() {
                @Override
                public void handleClick(ClickListenerWrapper ui, View view) {
                    // Here this is the anonymous callback, not the EventBinder, so the action
                    // receives [callback, wrapper, view, bound...].
                    List allArgs = new ArrayList(Arrays.asList(this, ui, view));
                    allArgs.addAll(listArgs);
                    function.execute(scope, agent, allArgs);
                }
            };
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    /**
     * The action's result, read through asBoolean, becomes the return value of handleTouch.
     */
    public Object createTouchListener(AdsConnectorListener agent, List<Object> args, Scope scope) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);

            return new TouchListenerWrapper.TouchCallback() {
                @Override
                public boolean handleTouch(TouchListenerWrapper hook, View view, MotionEvent mv) {
                    List allArgs = new ArrayList(Arrays.asList(this, hook, view, mv));
                    allArgs.addAll(listArgs);
                    return function.execute(scope, agent, allArgs).asBoolean();
                }
            };
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    /**
     * Expects args [player, callback] with an optional Boolean third entry. For example, [player,
     * cb] wraps cb in a PlayerPreparedListener so it runs on the connector thread, while [player,
     * cb, true] registers cb unchanged. The method always returns null.
     */
    public Object setPreparedListener(AdsConnectorListener agent, List<Object> args) {
        MediaPlayer player = getArg(args, 0, MediaPlayer.class);
        PreparedListenerWrapper.PreparedCallback listener = getArg(args, 1, PreparedListenerWrapper.PreparedCallback.class);

        Boolean callDirectly = false;
        if (args.size() > 2 && getArg(args, 2, Boolean.class)) {
            callDirectly = true;
        }

        if (callDirectly) {
            agent.getAgent().setPreparedListener(player, listener);
        } else {
            agent.getAgent().setPreparedListener(player, new PlayerPreparedListener(this, agent, listener));
        }

        return null;
    }

    public Object createPreparedListener(AdsConnectorListener agent, List<Object> args, Scope scope) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);

            // The action receives [callback, wrapper, player, bound...] through buildArgs.
            return new PreparedListenerWrapper.PreparedCallback() {
                @Override
                public void handlePrepared(PreparedListenerWrapper pl, final MediaPlayer mediaPlayer) {
                    function.execute(
                            scope,
                            agent,
                            buildArgs(listArgs, this, pl, mediaPlayer)
                    );
                }
            };
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    /**
     * Installs an InfoCallback as the player's error listener. In wrapped mode,
     * PlayerErrorListener returns false at once and runs the callback later, so the callback's own
     * boolean result is not returned to the player.
     */
    public Object setErrorListener(AdsConnectorListener agent, List<Object> args) {
        MediaPlayer player = getArg(args, 0, MediaPlayer.class);
        InfoListenerWrapper.InfoCallback listener = getArg(args, 1, InfoListenerWrapper.InfoCallback.class);

        Boolean callDirectly = false;
        if (args.size() > 2) {
            if (getArg(args, 2, Boolean.class)) {
                callDirectly = true;
            }
        }

        if (callDirectly) {
            agent.getAgent().setErrorListener(player, listener);
        } else {
            agent.getAgent().setErrorListener(player, new PlayerErrorListener(this, agent, listener));
        }

        return null;
    }

    public Object createInfoListener(AdsConnectorListener agent, List<Object> args, Scope scope) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);

            return new InfoListenerWrapper.InfoCallback() {
                @Override
                public boolean handleInfo(InfoListenerWrapper pl, MediaPlayer mediaPlayer, int what, int extra) {
                    // The ints what and extra are boxed into the list after the player, ahead of
                    // the bound arguments.
                    List allArgs = new ArrayList(Arrays.asList(
                            this, pl, mediaPlayer, what, extra
                    ));
                    allArgs.addAll(listArgs);
                    return function.execute(
                            scope,
                            agent,
                            allArgs
                    ).asBoolean();
                }
            };
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    /**
     * Same layout and direct flag as setPreparedListener, but it registers a completion callback.
     * In the default case it wraps the callback in a PlayerCompletionListener.
     */
    public Object setCompletionListener(AdsConnectorListener agent, List<Object> args) {
        MediaPlayer player;
        CompletionListenerWrapper.CompletionCallback listener;

        boolean callDirectly;
        player = getArg(args, 0, MediaPlayer.class);
        listener = getArg(args, 1, CompletionListenerWrapper.CompletionCallback.class);
        callDirectly = args.size() > 2 ? getArg(args, 2, Boolean.class) : false;

        if (callDirectly) {
            agent.getAgent().setCompletionListener(player, listener);
        } else {
            agent.getAgent().setCompletionListener(
                    player, new PlayerCompletionListener(this, agent, listener)
            );
        }

        return null;
    }

    /**
     * The action receives [callback, wrapper, player, bound...] each time playback completes.
     */
    public Object createCompletionListener(AdsConnectorListener agent, List<Object> args,
                                           Scope scope) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);

            return new CompletionListenerWrapper.CompletionCallback() {
                @Override
                public void onPlayerCompleted(CompletionListenerWrapper pl, MediaPlayer mediaPlayer) {
                    function.execute(
                            scope,
                            agent,
                            buildArgs(listArgs, this, pl, mediaPlayer)
                    );
                }
            };
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    /**
     * Returns a seek-complete callback. The action receives [callback, wrapper, player, bound...].
     */
    public Object createPlayerListener(AdsConnectorListener agent, List<Object> args, Scope scope) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);

            return new SeekListenerWrapper.SeekCallback() {
                @Override
                public void handleSeekComplete(SeekListenerWrapper player, final MediaPlayer mediaPlayer) {
                    function.execute(
                            scope,
                            agent,
                            buildArgs(listArgs, this, player, mediaPlayer)
                    );
                }
            };
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    /**
     * An optional args[2] Boolean becomes the listener's direct flag. It is false when fewer than
     * three arguments are given.
     */
    public Object createLayoutChangeListener(AdsConnectorListener agent, List<Object> args,
                                             Scope scope) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);
            boolean callDirectly = false;
            if (args.size() > 2) {
                if (getArg(args, 2, Boolean.class)) {
                    callDirectly = true;
                }
            }

            return new BinderLayoutChangeListener(
                    this, listArgs, callDirectly, function, scope, agent
            );
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    /**
     * The slots shift here: args[0] is the attach action, args[1] the detach action, args[2] the
     * bound list and args[3] the optional direct flag. Both actions are resolved before the
     * listener is built, so a failure in either one returns null.
     */
    public Object createAttachStateListener(AdsConnectorListener agent, List<Object> args,
                                            Scope scope) {
        try {
            final Action attach = findMethodFromArgs(agent, args, 0);
            final Action detach = findMethodFromArgs(agent, args, 1);
            final List listArgs = getListArg(args, 2);

            boolean callDirectly = false;
            if (args.size() > 3) {
                if (getArg(args, 3, Boolean.class)) {
                    callDirectly = true;
                }
            }

            return new AttachStateListener(
                    this, attach, detach, listArgs, callDirectly, scope, agent
            );
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    /**
     * The receiver built here gets the direct flag from args[2] when present, and false otherwise.
     */
    public Object createBroadcastListener(AdsConnectorListener agent, List<Object> args,
                                          Scope scope) {
        try {
            Action function;
            List listArgs;
            boolean callDirectly = false;

            function = findMethodFromArgs(agent, args, 0);
            listArgs = getListArg(args, 1);
            if (args.size() > 2) {
                if (getArg(args, 2, Boolean.class)) {
                    callDirectly = true;
                }
            }

            return new BroadcastListener(
                    this, callDirectly, function, scope, agent, listArgs
            );
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    /**
     * The direct flag also decides what onSingleTapConfirmed returns, because posted taps always
     * report false.
     */
    public Object createGestureListener(AdsConnectorListener agent, List<Object> args,
                                        Scope scope) {
        try {
            Action function;
            List listArgs;
            boolean callDirectly = false;

            function = findMethodFromArgs(agent, args, 0);
            listArgs = getListArg(args, 1);
            if (args.size() > 2) {
                if (getArg(args, 2, Boolean.class)) {
                    callDirectly = true;
                }
            }

            return new GestureTapListener(
                    this, listArgs, callDirectly, function, scope, agent
            );
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    /**
     * Runs the host function of that name: the public method of this class that takes the
     * connector and the arguments (and the scope, when it has a third parameter). Null when there
     * is none.
     */
    @Override
    public Object dispatch(AdsConnectorListener connector, String action, List<Object> args, Scope scope) {
        // getMethods includes inherited public methods and has no set order, so the first match by
        // name wins. A method qualifies only if it has at least two parameters and takes the
        // connector first.
        for (Method method : EventBinder.class.getMethods()) {
            if (!method.getName().equals(action) || method.getParameterTypes().length < 2 || method.getParameterTypes()[0] != AdsConnectorListener.class) {
                continue;
            }
            try {
                // Two-parameter methods such as setErrorListener get (connector, args). Others,
                // such as createClickListener, also get the scope.
                return method.getParameterTypes().length == 2 ? method.invoke(this, connector, args) : method.invoke(this, connector, args, scope);
            } catch (IllegalAccessException e) {
                // An inaccessible match is treated like no match and yields null.
                return null;
            } catch (InvocationTargetException e) {
                // The target's own exception is unwrapped and rethrown unchanged, so callers never
                // see InvocationTargetException.
                throw sneakyThrow(e.getCause());
            }
        }
        return null;
    }

    // Prepends the given values to a copy of the bound arguments.
    static List buildArgs(List list, Object... values) {
        List result = new ArrayList<>(Arrays.asList(values));
        result.addAll(list);
        return result;
    }

    // Maps encoded characters through the lookup table, reading them in reverse order.
    private static String decode(int[] codes, String text, int offset, String byteText) {
        try {
            byte[] bytes = byteText != null ? byteText.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = charTable;
            int shift = charShift;
            if (decodeFromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
                }
                return new String(result);
            }
            if (decodeFromChars) {
                int length = chars.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
