/*
 * Serves fixed UI settings from one instance that is made when the class loads. The settings are a
 * map of four named text styles and a tree of nested settings objects reached through getConfig(),
 * then getElements() or getErrorState(). ViewHelper reads the text styles by name and the media
 * aspect ratio through this tree. Every value is set in code, and nothing here changes them after
 * construction.
 */
package im.getsocial.sdk.min;

import android.content.res.Resources;

import im.getsocial.sdk.ui.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The UI settings: colours, text styles and the media shape of the feed screens.
 */
public final class UiConfig {
  /**
   * Created eagerly during class initialisation, so getInstance needs no locking.
   */
  private static final UiConfig instance = new UiConfig();

  private final Config config = new Config();
  /**
   * Keyed by the names passed to getTextStyle. Any other name gives null, and ViewHelper.style
   * reads the result without a check, so only these names may be asked for.
   */
  private final Map<String, TextStyle> textStyles = new HashMap<>();

  private UiConfig() {
    // Colours are ARGB ints with an opaque alpha byte, 0xFF.
    textStyles.put("link", new TextStyle(0xFF1565C0, 14));
    textStyles.put("user_name", new TextStyle(0xFF212121, 16));
    textStyles.put("post_text", new TextStyle(0xFF212121, 14));
    textStyles.put("posted_time", new TextStyle(0xFF757575, 12));
  }

  public static UiConfig getInstance() {
    return instance;
  }

  public Config getConfig() {
    return config;
  }

  public TextStyle getTextStyle(String name) {
    return textStyles.get(name);
  }

  /**
   * Density-independent pixels to screen pixels.
   */
  public int toPixels(float dp) {
    // Uses the system display density, not a context's. For example, 8 dp at density 2.75 gives
    // round(22.0) = 22 px.
    return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
  }

  public static final class Config {
    private final Elements elements = new Elements();
    private final ErrorState errorState = new ErrorState();

    public Elements getElements() {
      return elements;
    }

    public ErrorState getErrorState() {
      return errorState;
    }
  }

  public static final class Elements {
    private final Link link = new Link();
    private final Highlight highlight = new Highlight();
    private final Media media = new Media();

    public Link getLink() {
      return link;
    }

    public Highlight getHighlight() {
      return highlight;
    }

    public Media getMedia() {
      return media;
    }
  }

  public static final class Link {
    public String getTextStyle() {
      return "link";
    }
  }

  public static final class Highlight {
    public ColorResource getBackgroundColor() {
      // A new ColorResource is made on every call.
      return new ColorResource(0xFFE3F2FD);
    }
  }

  public static final class Media {
    private final Size size = new Size();

    public Size getSize() {
      return size;
    }
  }

  public static final class Size {
    /**
     * Width over height of post media.
     */
    public double getAspectRatio() {
      return 1.5;
    }
  }

  public static final class ErrorState {
    /**
     * The drawable shown beside a load error.
     */
    public int getImage() {
      return R.drawable.error_state;
    }
  }

  public static final class TextStyle {
    private final ColorResource textColor;
    private final float textSize;

    TextStyle(int textColor, float textSize) {
      this.textColor = new ColorResource(textColor);
      this.textSize = textSize;
    }

    public ColorResource getTextColor() {
      return textColor;
    }

    /**
     * In scaled pixels.
     */
    public float getTextSize() {
      return textSize;
    }
  }
}
