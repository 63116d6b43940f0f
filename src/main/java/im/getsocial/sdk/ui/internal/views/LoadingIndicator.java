/*
 * Adds and removes one tagged ProgressBar in a container and finds it again by that tag, so show
 * and hide keep no state of their own.
 */
package im.getsocial.sdk.ui.internal.views;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner in the middle of a container, while something loads.
 */
public final class LoadingIndicator {
  private static final String TAG = "loading_indicator";

  private LoadingIndicator() {
  }

  public static void show(ViewGroup container) {
    // A second show while a spinner is present adds nothing, so repeated calls still leave one
    // spinner.
    if (container.findViewWithTag(TAG) == null) {
      ProgressBar spinner = new ProgressBar(container.getContext());
      spinner.setTag(TAG);
      container.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
  }

  public static void hide(ViewGroup container) {
    View spinner = container.findViewWithTag(TAG);
    // hide with no spinner present does nothing.
    if (spinner != null) {
      container.removeView(spinner);
    }
  }
}
