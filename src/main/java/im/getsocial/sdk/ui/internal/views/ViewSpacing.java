package im.getsocial.sdk.ui.internal.views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSpacing {
  private ViewSpacing() {
  }

  /**
   * Sets the view's margins, in pixels.
   */
  public static void apply(View view, int left, int top, int right, int bottom) {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    params.setMargins(left, top, right, bottom);
    view.setLayoutParams(params);
  }
}
