package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EventBinder extends ReflectionBase {
    private static int charShift = 67;
    private static char[] charTable = {};
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    public Object createClickListener(AdsConnectorListener agent, List<Object> args, Scope callback) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);

            return new ClickHook.Listener() {
                @Override
                public void handleClick(ClickHook ui, View view) {
                    List allArgs = new ArrayList(Arrays.asList(this, ui, view));
                    allArgs.addAll(listArgs);
                    function.execute(callback, agent, allArgs);
                }
            };
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    public Object createTouchListener(AdsConnectorListener agent, List<Object> args, Scope callback) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);

            return new TouchHook.Listener() {
                @Override
                public boolean handleTouch(TouchHook hook, View view, MotionEvent mv) {
                    List allArgs = new ArrayList(Arrays.asList(this, hook, view, mv));
                    allArgs.addAll(listArgs);
                    return function.execute(callback, agent, allArgs).toBoolean();
                }
            };
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    public Object setPreparedListener(AdsConnectorListener agent, List<Object> args) {
        MediaPlayer player = getArg(args, 0, MediaPlayer.class);
        PreparedHook.Listener listener = getArg(args, 1, PreparedHook.Listener.class);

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

    public Object createPreparedListener(AdsConnectorListener agent, List<Object> args, Scope callback) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);

            return new PreparedHook.Listener() {
                @Override
                public void handlePrepared(PreparedHook pl, final MediaPlayer mediaPlayer) {
                    function.execute(
                            callback,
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

    public Object setErrorListener(AdsConnectorListener agent, List<Object> args) {
        MediaPlayer player = getArg(args, 0, MediaPlayer.class);
        InfoHook.Listener listener = getArg(args, 1, InfoHook.Listener.class);

        Boolean callDirectly = false;
        if (args.size() > 2) {
            if (getArg(args, 2, Boolean.class)) {
                callDirectly = true;
            }
        }

        if (callDirectly) {
            agent.getAgent().setInfoListener(player, listener);
        } else {
            agent.getAgent().setInfoListener(player, new PlayerErrorListener(this, agent, listener));
        }

        return null;
    }

    public Object createInfoListener(AdsConnectorListener agent, List<Object> args, Scope callback) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);

            return new InfoHook.Listener() {
                @Override
                public boolean handleInfo(InfoHook pl, MediaPlayer mediaPlayer, int what, int extra) {
                    List allArgs = new ArrayList(Arrays.asList(
                            this, pl, mediaPlayer, what, extra
                    ));
                    allArgs.addAll(listArgs);
                    return function.execute(
                            callback,
                            agent,
                            allArgs
                    ).toBoolean();
                }
            };
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    public Object setCompletionListener(AdsConnectorListener agent, List<Object> args) {
        MediaPlayer player;
        CompletionHook.Listener listener;

        boolean callDirectly;
        player = getArg(args, 0, MediaPlayer.class);
        listener = getArg(args, 1, CompletionHook.Listener.class);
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

    public Object createCompletionListener(AdsConnectorListener agent, List<Object> args,
                                           Scope callback) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);

            return new CompletionHook.Listener() {
                @Override
                public void onPlayerCompleted(CompletionHook pl, MediaPlayer mediaPlayer) {
                    function.execute(
                            callback,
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

    public Object createPlayerListener(AdsConnectorListener agent, List<Object> args, Scope callback) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);

            return new SeekCompleteHook.Listener() {
                @Override
                public void handleSeekComplete(SeekCompleteHook player, final MediaPlayer mediaPlayer) {
                    function.execute(
                            callback,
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

    public Object createLayoutChangeListener(AdsConnectorListener agent, List<Object> args,
                                             Scope callback) {
        try {
            final Action function = findMethodFromArgs(agent, args, 0);
            final List listArgs = getListArg(args, 1);
            boolean callDirectly = false;
            if (args.size() > 2) {
                if (getArg(args, 2, Boolean.class)) {
                    callDirectly = true;
                }
            }

            return new LayoutChangeListener(
                    this, listArgs, callDirectly, function, callback, agent
            );
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    public Object createAttachStateListener(AdsConnectorListener agent, List<Object> args,
                                            Scope callback) {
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
                    this, attach, detach, listArgs, callDirectly, callback, agent
            );
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    public Object createBroadcastListener(AdsConnectorListener agent, List<Object> args,
                                          Scope callback) {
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
                    this, callDirectly, function, callback, agent, listArgs
            );
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
    }

    public Object createGestureListener(AdsConnectorListener agent, List<Object> args,
                                        Scope callback) {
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
                    this, listArgs, callDirectly, function, callback, agent
            );
        } catch (Exception e) {
            LogHelper.logError(
                    agent.getConnectorKey(), decode(null, null, 127, "").intern(), e
            );
            return null;
        }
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
