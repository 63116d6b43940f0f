package im.getsocial.sdk.min;

/**
 * A colour of the UI settings, as an ARGB value.
 */
public final class ColorResource {
  private final int color;

  public ColorResource(int color) {
    this.color = color;
  }

  public int getColor() {
    return color;
  }
}
