/*
 * Hooks a network bridge implements around an ad's playback: finding the ad view in an Activity,
 * attaching callback wrappers to a MediaPlayer and View, resolving a URL from a descriptor and
 * creating typed field accessors.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface MediaPlayerBridge {
	View findView(Activity activity);

    void setPreparedListener(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback preparedCallback);

    void setCompletionListener(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback completionCallback);

    void setErrorListener(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoCallback infoCallback);

    void setSeekListener(MediaPlayer mediaPlayer, SeekListenerWrapper.SeekCallback seekCallback);

    void setTouchListener(View view, TouchListenerWrapper.TouchCallback callback);

    void attachListener(View view, ClickListenerWrapper.ClickCallback callback);

    String resolveUrl(CompositeKey.AdapterInfo info, StringConsumer resolvedUrlCallback);

    <T> com.dralatec.traceback.ads.FieldAccessor<T> createRequest(Object networkInstance, TraceFilter fieldConfig);
}
