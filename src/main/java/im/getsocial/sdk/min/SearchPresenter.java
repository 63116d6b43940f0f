package im.getsocial.sdk.min;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the items it holds at once, then runs a task that may add more; the previous search's
 * task is cancelled.
 */
public abstract class SearchPresenter {
  private final List<Object> items = new ArrayList<>();
  private SearchTask task;

  /**
   * An item already held is not added again.
   */
  protected final void addItem(Object item) {
    if (!items.contains(item)) {
      items.add(item);
    }
  }

  public final void search(String query) {
    filter(query);
    if (task != null) {
      task.cancel();
    }
    task = createSearchTask(query);
    task.run();
  }

  /**
   * Reports the held items that match, without a new task.
   */
  final void filter(String query) {
    List<Object> results = new ArrayList<>();
    for (Object item : items) {
      if (matches(item, query)) {
        results.add(item);
      }
    }
    onResults(results);
  }

  protected abstract boolean matches(Object item, String query);

  protected abstract SearchTask createSearchTask(String query);

  protected abstract void onResults(List results);
}
