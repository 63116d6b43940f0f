/*
 * Presents the activity feed: view events such as refresh, load more, report, delete and post are
 * passed on to the controller or to the UI action listener, and load results are drawn into the
 * view. While the view is shown or resumed, a timed refresh calls the controller every 30 seconds
 * on a background thread, and hiding or pausing cancels it. Clicks on a single post reach the
 * inner ActivityActionsListener, which mostly forwards them to presenter methods on the outer
 * class.
 */
package im.getsocial.sdk.min;

import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.ui.UiAction;
import im.getsocial.sdk.usermanagement.PublicUser;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ActivityFeedPresenter extends FeedContract.FeedPresenter {
  /**
   * A single background thread, so timed refreshes never overlap each other. It ends once no
   * refresh is scheduled, and the next schedule starts a new one.
   */
  private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
  /**
   * The periodic refresh now scheduled, or null when none is; only scheduleRefresh and
   * cancelRefresh change it.
   */
  private ScheduledFuture<?> refreshTask;
  final boolean readOnly;

  public ActivityFeedPresenter(FeedContract.FeedView view, FeedContract.FeedController controller, boolean readOnly) {
    super(view, controller);
    this.readOnly = readOnly;
    // Cancelled refresh tasks leave the executor queue at once instead of staying until their next
    // due time.
    executor.setRemoveOnCancelPolicy(true);
    executor.allowCoreThreadTimeOut(true);
  }

  @Override
  public final String getTitle() {
    return localization.strings().ActivityTitle;
  }

  @Override protected final void postActivity(UiAction.Pending pending) {
    // Posting goes through the UI action listener with the pending action, so the listener decides
    // whether the post goes ahead.
    uiActionListener.onUiAction(UiAction.POST_ACTIVITY, pending);
  }

  @Override
  protected final ActivityContract.ActivityView.ActivityPresenter createActivityPresenter() {
    return new ActivityActionsListener();
  }

  @Override protected final void reportActivity(final ActivityPost post) {
    // The report is sent only once a reason is picked, and the dialog is dismissed before the
    // controller is called.
    getView().showReportDialog(new ActivityContract.ActivityView.ReportReasonListener() {
      @Override public final void onReasonSelected(ReportingReason reason) {
        getView().dismissDialog();
        getController().sendReport(post, reason);
      }
    });
  }

  @Override protected final void deleteActivity(final ActivityPost post) {
    // Removal runs only from onConfirmed; declining has no callback here, so the post stays.
    getView().showConfirmation(localization.strings().DeleteActivity, new ActivityContract.ActivityView.ConfirmationListener() {
      @Override public final void onConfirmed() {
        getController().removeActivity(post);
      }
    });
  }

  @Override protected final void onViewShown() {
    // Shown and resumed both schedule; because scheduleRefresh cancels first, calling both still
    // leaves one task.
    scheduleRefresh();
  }

  @Override protected final void onViewHidden() {
    cancelRefresh();
  }

  @Override public final void onRefresh() {
    getController().refresh();
  }

  @Override public final void onLoadMore() {
    getController().loadMore();
  }

  @Override public final void onPause() {
    cancelRefresh();
  }

  @Override public final void onResume() {
    scheduleRefresh();
  }

  @Override public final void showEmptyState() {
    getView().displayEmptyState();
  }

  @Override public final void hideEmptyState() {
    getView().removeEmptyState();
  }

  /**
   * setItems runs for empty and non-empty lists alike; only the placeholder and list visibility
   * depend on emptiness.
   */
  @Override public final void onActivitiesLoaded(List<ActivityPost> list) {
    if (list.isEmpty()) {
      getView().showNoActivities();
    } else {
      getView().hideNoActivities();
      getView().showList();
    }
    getView().setItems(list);
  }

  @Override public final void onLoadFailed(GetSocialException e) {
    // handleError runs on every failure, whether or not items are already loaded.
    handleError(e);
    // The connection-lost message is only shown when there is nothing loaded to display
    if (getController().getState().getItems().isEmpty()) {
      getView().showError(localization.strings().ConnectionLostTitle, localization.strings().ConnectionLostMessage, UiConfig.getInstance().getConfig().getErrorState().getImage());
    }
  }

  @Override public final void reset() {
    // Only items, scroll position and the error view are reset; the empty-state and no-activities
    // views are left as they are.
    getView().clearItems();
    getView().resetScrollPosition();
    getView().hideErrorView();
  }

  /**
   * The first refresh fires 30 seconds after scheduling, then every 30 seconds. A task already
   * scheduled is cancelled first, so only one runs.
   */
  private void scheduleRefresh() {
    cancelRefresh();
    // The refresh runs on the executor thread, not the caller's; with scheduleAtFixedRate, a run
    // that throws stops all later runs of this task.
    refreshTask = executor.scheduleAtFixedRate(new Runnable() {
      @Override public void run() {
        getController().refresh();
      }
    }, 30, 30, TimeUnit.SECONDS);
  }

  private void cancelRefresh() {
    if (refreshTask != null) {
      // Passing true interrupts a refresh that is running right now, not just future runs.
      refreshTask.cancel(true);
      refreshTask = null;
    }
  }

  private final class ActivityActionsListener extends ActivityContract.ActivityView.ActivityPresenter {
    @Override public final void onLikeClicked(final ActivityPost post) {
      uiActionListener.onUiAction(UiAction.LIKE_ACTIVITY, new UiAction.Pending() {
        @Override
        public void proceed() {
          // The new like state is the opposite of isLikedByMe() read when proceed runs, not when
          // the click happened.
          getController().setLiked(post, !post.isLikedByMe());
        }
      });
    }

    @Override public final void onActivityClicked(ActivityPost post) {
      ActivityFeedPresenter.this.openActivityDetails(post);
    }

    @Override public final void onCommentsClicked(final ActivityPost post) {
      // When the view refuses, the click is ignored; the comments-count click below follows the
      // same rule and builds the same pending action.
      if (getView().canOpenComments()) {
        uiActionListener.onUiAction(UiAction.OPEN_COMMENTS, new OpenCommentsPending(ActivityFeedPresenter.this, post));
      }
    }

    @Override public final void onActionButtonClicked(ActivityPost post) {
      ActivityFeedPresenter.this.performActionButton(post);
    }

    @Override public final void onCommentsCountClicked(ActivityPost post) {
      if (getView().canOpenComments()) {
        uiActionListener.onUiAction(UiAction.OPEN_COMMENTS, new OpenCommentsPending(ActivityFeedPresenter.this, post));
      }
    }

    @Override public final void onUserClicked(PublicUser user) {
      ActivityFeedPresenter.this.showUser(user);
    }

    @Override public final void onShowLikes(ActivityPost post) {
      ActivityFeedPresenter.this.showLikes(post);
    }

    @Override public final void onActivityMenuClicked(ActivityPost post) {
      ActivityFeedPresenter.this.showActivityMenu(post);
    }

    @Override public final void onMentionClicked(String userId) {
      ActivityFeedPresenter.this.openMention(userId);
    }

    @Override public final void onTagClicked(String tag) {
      ActivityFeedPresenter.this.openTag(tag);
    }
  }

  @Override public final String getFeedName() {
    // Fixed name that identifies this feed as the activities feed.
    return "activities";
  }
}
