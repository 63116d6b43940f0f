package im.getsocial.sdk.ui.internal.views.recycling;

/**
 * A view that a list reuses for another item; recycle() lets go of what the old item started.
 */
public interface Recyclable {
  void recycle();
}
