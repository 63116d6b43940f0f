package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.VideoView;

import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.CompletionListenerWrapper;
import com.dralatec.traceback.ads.FrameListener;
import com.dralatec.traceback.ads.InfoListenerWrapper;
import com.dralatec.traceback.ads.PreparedListenerWrapper;
import com.dralatec.traceback.ads.StringConsumer;
import com.dralatec.traceback.ads.TraceFilter;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the connectors and the ad networks' bridges work through: reflection, JSON and config
 * look-ups, frames, the connectors' thread, the ad-event tracker and the media players' hooks.
 */
public interface IAgent {
    String getFirstString(Class<?> owner, String pattern);

    Field getFirstFieldOfType(Class<?> owner, Class<?> type);

    Field getFirstFieldOfType(Class<?> owner, Class<?> type, int modifiers, int skip);

    AdEventTracker getAdEventSender();

    void setupFrameListener(FrameListener listener);

    void removeFrameListener(FrameListener listener);

    JSONObject copyJSONObject(JSONObject json);

    JSONObject copyJSONObject(JSONObject json, boolean strip);

    void copyJSONEntries(JSONObject destination, JSONObject source);

    Handler getConnectorHandler();

    String getFirstKey(JSONObject json, JSONArray keys);

    String getFirstRegexMatch(String text, JSONArray patterns);

    boolean matchesOne(String text, JSONArray patterns);

    String getFirstQueryParam(String url, JSONArray names);

    MediaPlayer getMediaPlayer(VideoView view);

    <T> Object getObject(Class type, Object root, TraceFilter filter, T defaultValue);

    void sendErrorForIntegration(String tag, String message, String integrationId, Throwable error);

    String getWebViewJs(String defaultValue, String prefix, StringConsumer consumer);

    String getConfig(String prefix, String urlKey, StringConsumer consumer);

    JSONObject getCommonConfig();

    TraceFilter.Builder createFieldDefBuilder();

    /** Puts the callback in front of the player's own prepared listener. */
    default void setPreparedListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback) {
        player.setOnPreparedListener(new PreparedListenerWrapper((MediaPlayer.OnPreparedListener) currentListener(player, MediaPlayer.OnPreparedListener.class), callback));
    }

    /** Puts the callback in front of the player's own completion listener. */
    default void setCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback) {
        player.setOnCompletionListener(new CompletionListenerWrapper((MediaPlayer.OnCompletionListener) currentListener(player, MediaPlayer.OnCompletionListener.class), callback));
    }

    /** Puts the callback in front of the player's own info listener. */
    default void setErrorListener(MediaPlayer player, InfoListenerWrapper.InfoCallback callback) {
        player.setOnInfoListener(new InfoListenerWrapper((MediaPlayer.OnInfoListener) currentListener(player, MediaPlayer.OnInfoListener.class), callback));
    }

    /** The player's listener of that type, read from its field (null when it has none). */
    default Object currentListener(MediaPlayer player, Class<?> type) {
        try {
            Field field = getFirstFieldOfType(MediaPlayer.class, type);
            return field == null ? null : field.get(player);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
