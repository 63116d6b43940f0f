/*
 * Wraps VideoView so its height follows its width and an aspect ratio. It forwards the player's
 * prepared, completion and error events to one OnVideoStateListener. loadVideo comes first: it
 * stores the listener and sets the URI. startVideo then plays, and stopVideo ends playback and
 * reports onStopped.
 */
package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

/**
 * A streamed video as high as its width over the aspect ratio, telling a listener how playback
 * goes.
 */
public class AspectRatioVideoView extends VideoView {
  private double aspectRatio = 1;
  /**
   * Read only by stopVideo; the media callbacks use the listener captured in loadVideo.
   */
  private OnVideoStateListener listener;

  public interface OnVideoStateListener {
    void onPrepared();

    void onCompleted();

    void onError();

    void onStopped();
  }

  public AspectRatioVideoView(Context context) {
    super(context);
  }

  public final void setAspectRatio(double aspectRatio) {
    this.aspectRatio = aspectRatio;
    requestLayout();
  }

  public final void loadVideo(String url, final OnVideoStateListener listener) {
    this.listener = listener;
    setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        listener.onPrepared();
      }
    });
    setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        listener.onCompleted();
      }
    });
    setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
        listener.onError();
        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // the completion callback does not follow.
        return true;
      }
    });
    setVideoURI(Uri.parse(url));
  }

  public final void startVideo() {
    start();
  }

  public final void stopVideo() {
    stopPlayback();
    if (listener != null) {
      listener.onStopped();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // Sets the size directly, without asking VideoView for the video's own size.
    setMeasuredDimension(width, (int) (width / aspectRatio));
  }
}
