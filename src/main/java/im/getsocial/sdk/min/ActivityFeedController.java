/*
 * Keeps a feed's loaded posts in a FeedState and reaches the social service through GetSocial.
 * refresh and loadMore fetch pages of 20 posts, and post, like and delete requests change the
 * service and then update the kept list. Every answer goes back through the attached presenter, so
 * attach must run before any request; the FeedPresenter constructor does this. A failed load goes
 * to onLoadFailed, and any other failure goes to handleError.
 */
package im.getsocial.sdk.min;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a feed from the social service page by page, keeps what is loaded, and sends the user's
 * posts, likes, reports and deletions to the service.
 */
public class ActivityFeedController implements FeedContract.FeedController {
  private static final int PAGE_SIZE = 20;

  private final FeedContract.FeedState state = new FeedContract.FeedState();
  private FeedContract.FeedPresenter presenter;

  @Override
  public final void attach(FeedContract.FeedPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final FeedContract.FeedState getState() {
    return state;
  }

  @Override
  public final void refresh() {
    load(null);
  }

  /**
   * The page after the last loaded post.
   */
  @Override
  public final void loadMore() {
    List<ActivityPost> items = state.getItems();
    // The cursor is the id of the last kept post. With nothing loaded yet it is null, which makes
    // this call the same as refresh.
    load(items.isEmpty() ? null : items.get(items.size() - 1).getId());
  }

  private void load(final String after) {
    GetSocial.getActivities(presenter.getFeedName(), after, PAGE_SIZE, new Callback<List<ActivityPost>>() {
      @Override
      public void onSuccess(List<ActivityPost> posts) {
        // A null cursor means a first page, so the kept list is replaced. Otherwise the page is
        // appended: for example, 20 kept posts plus 20 new ones gives 40.
        if (after == null) {
          state.items.clear();
        }
        state.items.addAll(posts);
        showItems();
      }

      @Override
      public void onFailure(GetSocialException exception) {
        presenter.hideEmptyState();
        presenter.onLoadFailed(exception);
      }
    });
  }

  private void showItems() {
    presenter.hideEmptyState();
    // The presenter gets a copy, so it cannot change the kept list.
    presenter.onActivitiesLoaded(new ArrayList<>(state.items));
  }

  @Override
  public final void postActivity(String text) {
    GetSocial.postActivity(presenter.getFeedName(), text, new ErrorCallback<ActivityPost>() {
      @Override
      public void onSuccess(ActivityPost post) {
        // A successful post reloads the feed from its first page instead of inserting the post
        // locally.
        refresh();
      }
    });
  }

  @Override
  public final void sendReport(ActivityPost post, ReportingReason reason) {
    GetSocial.reportActivity(post.getId(), reason, new ErrorCallback<Void>());
  }

  @Override
  public final void removeActivity(final ActivityPost post) {
    GetSocial.removeActivity(post.getId(), new ErrorCallback<Void>() {
      @Override
      public void onSuccess(Void result) {
        int index = indexOf(post.getId());
        // The post may already be gone, for example after a refresh. The list is then left as it
        // is but still shown again.
        if (index >= 0) {
          state.items.remove(index);
        }
        showItems();
      }
    });
  }

  /**
   * The post is replaced by the one the service answers with, which holds the new like count.
   */
  @Override
  public final void setLiked(ActivityPost post, boolean liked) {
    GetSocial.likeActivity(post.getId(), liked, new ErrorCallback<ActivityPost>() {
      @Override
      public void onSuccess(ActivityPost updated) {
        int index = indexOf(updated.getId());
        // Unlike removal, an updated post that is no longer in the list is ignored and nothing is
        // redrawn.
        if (index >= 0) {
          state.items.set(index, updated);
          showItems();
        }
      }
    });
  }

  private int indexOf(String id) {
    for (int i = 0; i < state.items.size(); i++) {
      if (state.items.get(i).getId().equals(id)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * A request whose failure the presenter reports; success does nothing unless overridden.
   */
  private class ErrorCallback<T> implements Callback<T> {
    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onFailure(GetSocialException exception) {
      presenter.handleError(exception);
    }
  }
}
