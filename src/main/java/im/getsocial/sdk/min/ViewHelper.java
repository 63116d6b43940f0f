/*
 * Fills the views of feed rows from UiConfig and resources: counts with pluralised labels, like
 * state, text styles, badges, visibility and media sized to the screen. There is one instance per
 * process, holding the first caller's application context. An image load shows a placeholder at
 * once, then fetches on a background pool and posts the bitmap back to the view's thread. The
 * view's tag holds the latest url, so a rebound view drops an older load.
 */
package im.getsocial.sdk.min;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.internal.views.AssetButton;
import im.getsocial.sdk.ui.internal.views.RoundedCornerMaskView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Styles the rows of the feed from the UI settings, and loads their images.
 */
public final class ViewHelper {
  private static ViewHelper instance;

  private final Context context;
  /**
   * With two threads, at most two downloads run at once and the rest wait in the pool's queue.
   */
  private final ExecutorService loader = Executors.newFixedThreadPool(2);

  private ViewHelper(Context context) {
    this.context = context;
  }

  /**
   * Synchronized so that two first callers make only one instance. The context passed on any later
   * call is ignored.
   */
  public static synchronized ViewHelper getInstance(Context context) {
    if (instance == null) {
      instance = new ViewHelper(context.getApplicationContext());
    }
    return instance;
  }

  public void setCommentsCount(int count, TextView countView, TextView labelView) {
    countView.setText(String.valueOf(count));
    // getQuantityString picks the plural form of count for the current locale, for example the
    // 'one' form for 1 and the 'other' form for 5 in English.
    labelView.setText(context.getResources().getQuantityString(R.plurals.comments, count));
  }

  public void setLikesCount(int count, TextView countView, TextView labelView) {
    countView.setText(String.valueOf(count));
    labelView.setText(context.getResources().getQuantityString(R.plurals.likes, count));
  }

  public void setLikeState(boolean liked, AssetButton button) {
    button.setSelected(liked);
    button.setTitle(context.getString(liked ? R.string.liked : R.string.like));
    button.setBackgroundResource(liked ? R.drawable.button_liked : R.drawable.button_like);
  }

  public void loadAvatar(String url, ImageView view) {
    view.setImageResource(R.drawable.avatar);
    // The layout params' size is the bound. A WRAP_CONTENT or MATCH_PARENT value is negative, so
    // fetch then skips scaling.
    fetch(url, view.getLayoutParams().width, view.getLayoutParams().height, view, false);
  }

  public void setVerifiedBadge(boolean verified, TextView view) {
    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, verified ? R.drawable.verified : 0, 0);
  }

  public void setVisible(boolean visible, View view) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void setDividerVisible(View divider, boolean visible) {
    setVisible(visible, divider);
  }

  public void styleActionButton(AssetButton button) {
    button.setBackgroundResource(R.drawable.button_action);
    button.setTextColor(0xFFFFFFFF);
  }

  public void styleUserName(TextView view) {
    style(view, "user_name");
  }

  public void stylePostText(TextView view) {
    style(view, "post_text");
  }

  public void stylePostedTime(TextView view) {
    style(view, "posted_time");
  }

  private void style(TextView view, String name) {
    UiConfig.TextStyle style = UiConfig.getInstance().getTextStyle(name);
    view.setTextColor(style.getTextColor().getColor());
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTextSize());
  }

  /**
   * The screen's width, and the height that the media's aspect ratio gives it.
   */
  public Pair<Integer, Integer> getMediaSize() {
    int width = context.getResources().getDisplayMetrics().widthPixels;
    double aspectRatio = UiConfig.getInstance().getConfig().getElements().getMedia().getSize().getAspectRatio();
    // The cast truncates: a 1080 px screen at ratio 1.5 gives 720, and 1000 px gives 666.
    return new Pair<>(width, (int) (width / aspectRatio));
  }

  public void stylePlayButton(ImageView view) {
    view.setImageResource(R.drawable.play);
  }

  public void styleVideoOverlay(View overlay) {
    overlay.setBackgroundColor(0x66000000);
  }

  public void styleCornerMask(RoundedCornerMaskView view) {
    view.setMask(0xFFFFFFFF, UiConfig.getInstance().toPixels(8));
  }

  public void loadImage(String url, int width, int height, ImageView view, boolean animate) {
    view.setImageResource(R.drawable.image);
    fetch(url, width, height, view, animate);
  }

  /**
   * Fetches the image on a loader thread and shows it in place of the placeholder, at most width
   * by height, unless the view was given another url meanwhile.
   */
  private void fetch(final String url, final int width, final int height, final ImageView view, final boolean animate) {
    // The tag is set before the null check, so a null url still replaces the earlier url, and an
    // older load that finishes later is not shown.
    view.setTag(url);
    if (url == null) {
      return;
    }
    loader.execute(new Runnable() {
      @Override
      public void run() {
        Bitmap bitmap = null;
        // try-with-resources closes the stream. On an IOException, or when decoding fails, bitmap
        // stays null and the placeholder remains.
        try (InputStream in = new URL(url).openStream()) {
          bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
          Log.w("ViewHelper", "Cannot load " + url, e);
        }
        // Scales only down, and only when both bounds are positive.
        if (bitmap != null && width > 0 && height > 0 && (bitmap.getWidth() > width || bitmap.getHeight() > height)) {
          // The smaller ratio keeps the shape and fits both sides. For example, 2000x1000 into
          // 500x500 gives min(0.25, 0.5) = 0.25, so the result is 500x250; Math.max keeps each
          // side at least 1 px.
          float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
          bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        final Bitmap image = bitmap;
        view.post(new Runnable() {
          @Override
          public void run() {
            // Runs on the view's thread, and checks the url again because the view may have been
            // rebound while the download ran.
            if (image != null && url.equals(view.getTag())) {
              view.setImageBitmap(image);
              if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
              }
            }
          }
        });
      }
    });
  }
}
