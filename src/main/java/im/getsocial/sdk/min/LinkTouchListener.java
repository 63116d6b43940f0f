package im.getsocial.sdk.min;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Sends a tap on a link of a TextView to that link alone; any other touch goes on to the view, so
 * a tap beside the links is a click on the view.
 */
public class LinkTouchListener implements View.OnTouchListener {
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    TextView textView = (TextView) v;
    Layout layout = textView.getLayout();
    if (layout == null || !(textView.getText() instanceof Spanned)) {
      return false;
    }
    int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
    int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
    int line = layout.getLineForVertical(y);
    if (x > layout.getLineRight(line)) {
      return false;
    }
    int offset = layout.getOffsetForHorizontal(line, x);
    ClickableSpan[] links = ((Spanned) textView.getText()).getSpans(offset, offset, ClickableSpan.class);
    if (links.length == 0) {
      return false;
    }
    if (event.getAction() == MotionEvent.ACTION_UP) {
      links[0].onClick(textView);
    }
    return true;
  }
}
