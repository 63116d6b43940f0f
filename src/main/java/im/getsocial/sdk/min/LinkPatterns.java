package im.getsocial.sdk.min;

import java.util.regex.Pattern;

/**
 * Patterns of the links in a post's text.
 */
public final class LinkPatterns {
  /**
   * A '#' and the letters, digits and underscores after it, not inside a word or a URL path.
   */
  public static final Pattern HASHTAG = Pattern.compile("(?<![\\p{L}\\p{N}_/#])#[\\p{L}\\p{N}_]+");

  private LinkPatterns() {
  }
}
