package im.getsocial.sdk.min;

import android.view.MotionEvent;
import android.view.View;

public final class ViewUtils {
  private ViewUtils() {
  }

  /**
   * Dims the view while it is pressed; the touch still goes on to its click listener.
   */
  public static void setupTouchFeedback(View view) {
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          v.setAlpha(0.5F);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
          v.setAlpha(1F);
        }
        return false;
      }
    });
  }
}
