package im.getsocial.sdk.min;

/**
 * One search of a SearchPresenter; a newer search cancels it.
 */
public abstract class SearchTask implements Runnable {
  private volatile boolean cancelled;

  public final boolean isCancelled() {
    return cancelled;
  }

  public final void cancel() {
    cancelled = true;
  }
}
