/*
 * Takes its height from the width it is given, ignoring the height its parent offers.
 */
package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image as high as its width over the aspect ratio.
 */
public class AspectRatioImageView extends ImageView {
  private double aspectRatio = 1;

  public AspectRatioImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setAspectRatio(double aspectRatio) {
    this.aspectRatio = aspectRatio;
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // With width 1080 and ratio 1.5 the height is exactly 720; the default ratio 1 makes the image
    // square.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width / aspectRatio), MeasureSpec.EXACTLY));
  }
}
