/*
 * A Button whose setTitle just calls setText, so either call replaces the other's text.
 */
package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button with a title.
 */
public class AssetButton extends Button {
  public AssetButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setTitle(String title) {
    setText(title);
  }
}
