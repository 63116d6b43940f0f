/*
 * Paints, in one colour, the area between the view's bounds and a rounded rectangle inside them,
 * so only the four corners are covered.
 */
package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Lies over media and paints its corners in the background colour, so the media looks rounded.
 */
public class RoundedCornerMaskView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();
  /**
   * Zero until setMask, so the two shapes match and nothing is painted.
   */
  private float radius;

  public RoundedCornerMaskView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setMask(int color, float radius) {
    paint.setColor(color);
    this.radius = radius;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    path.reset();
    // With even-odd fill, the area covered by both shapes stays empty, so only the corners outside
    // the rounded rectangle are painted.
    path.setFillType(Path.FillType.EVEN_ODD);
    path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
    path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
    canvas.drawPath(path, paint);
  }
}
