package im.getsocial.sdk.min;

import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.sharedl10n.Localization;
import im.getsocial.sdk.ui.UiAction;
import im.getsocial.sdk.ui.UiActionListener;
import im.getsocial.sdk.usermanagement.PublicUser;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed screen: the view that shows it, the controller that loads it, and the presenter between
 * them.
 */
public final class FeedContract {
  private FeedContract() {
  }

  public interface FeedView extends ActivityContract.ActivityView {
    void showTitle(String title);

    void setItems(List<ActivityPost> items);

    void clearItems();

    void resetScrollPosition();

    void showList();

    void showNoActivities();

    void hideNoActivities();

    /**
     * The placeholder shown until the first load answers.
     */
    void displayEmptyState();

    void removeEmptyState();

    void showError(String title, String message, int image);

    void hideErrorView();

    /**
     * A short notice of a failed request.
     */
    void showMessage(String message);

    void dismissDialog();

    boolean canOpenComments();

    void showActivityDetails(ActivityPost post);

    void showComments(ActivityPost post);

    void showLikes(ActivityPost post);

    void showUser(String userId);

    void showTag(String tag);

    /**
     * Runs the action of a post's button, which the app defines.
     */
    void performAction(String action);
  }

  public interface FeedController {
    /**
     * The controller answers the presenter's requests through it.
     */
    void attach(FeedPresenter presenter);

    FeedState getState();

    void refresh();

    void loadMore();

    void postActivity(String text);

    void sendReport(ActivityPost post, ReportingReason reason);

    void removeActivity(ActivityPost post);

    void setLiked(ActivityPost post, boolean liked);
  }

  /**
   * The posts loaded so far.
   */
  public static final class FeedState {
    final List<ActivityPost> items = new ArrayList<>();

    public List<ActivityPost> getItems() {
      return items;
    }
  }

  public abstract static class FeedPresenter {
    private final FeedView view;
    private final FeedController controller;
    private ActivityContract.ActivityView.ActivityPresenter activityPresenter;

    @Inject
    protected Localization localization;

    /**
     * Lets every action run unless the app sets its own listener.
     */
    protected UiActionListener uiActionListener = new UiActionListener() {
      @Override
      public void onUiAction(UiAction action, UiAction.Pending pending) {
        pending.proceed();
      }
    };

    protected FeedPresenter(FeedView view, FeedController controller) {
      this.view = view;
      this.controller = controller;
      ViewInjector.inject(this);
      controller.attach(this);
    }

    public FeedView getView() {
      return view;
    }

    public FeedController getController() {
      return controller;
    }

    public final void setUiActionListener(UiActionListener listener) {
      uiActionListener = listener;
    }

    /**
     * What the rows of this feed report to.
     */
    public final ActivityContract.ActivityView.ActivityPresenter getActivityPresenter() {
      if (activityPresenter == null) {
        activityPresenter = createActivityPresenter();
      }
      return activityPresenter;
    }

    /**
     * The screen is shown: it starts empty, with its title, and loads the feed.
     */
    public final void start() {
      reset();
      view.showTitle(getTitle());
      showEmptyState();
      onViewShown();
      controller.refresh();
    }

    public final void stop() {
      onViewHidden();
    }

    /**
     * Posts the text, if the UI action listener lets it.
     */
    public final void post(final String text) {
      postActivity(new UiAction.Pending() {
        @Override
        public void proceed() {
          controller.postActivity(text);
        }
      });
    }

    public final void handleError(GetSocialException e) {
      view.showMessage(e.getMessage());
    }

    protected final void openActivityDetails(ActivityPost post) {
      view.showActivityDetails(post);
    }

    final void openComments(ActivityPost post) {
      view.showComments(post);
    }

    protected final void performActionButton(ActivityPost post) {
      view.performAction(post.getButtonAction());
    }

    protected final void showLikes(ActivityPost post) {
      view.showLikes(post);
    }

    /**
     * The menu of a post: its author may delete it, anyone else may report it.
     */
    protected final void showActivityMenu(ActivityPost post) {
      if (post.getAuthor().getId().equals(GetSocial.User.getId())) {
        deleteActivity(post);
      } else {
        reportActivity(post);
      }
    }

    protected final void showUser(PublicUser user) {
      view.showUser(user.getId());
    }

    protected final void openMention(String userId) {
      view.showUser(userId);
    }

    protected final void openTag(String tag) {
      view.showTag(tag);
    }

    public abstract String getTitle();

    public abstract String getFeedName();

    protected abstract void postActivity(UiAction.Pending pending);

    protected abstract ActivityContract.ActivityView.ActivityPresenter createActivityPresenter();

    protected abstract void reportActivity(ActivityPost post);

    protected abstract void deleteActivity(ActivityPost post);

    protected abstract void onViewShown();

    protected abstract void onViewHidden();

    public abstract void onRefresh();

    public abstract void onLoadMore();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void showEmptyState();

    public abstract void hideEmptyState();

    public abstract void onActivitiesLoaded(List<ActivityPost> list);

    public abstract void onLoadFailed(GetSocialException e);

    public abstract void reset();
  }
}
