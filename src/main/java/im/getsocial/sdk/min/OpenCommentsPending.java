package im.getsocial.sdk.min;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.ui.UiAction;

/**
 * Opens a post's comments once the UI action listener lets it.
 */
final class OpenCommentsPending implements UiAction.Pending {
  private final ActivityFeedPresenter presenter;
  private final ActivityPost post;

  OpenCommentsPending(ActivityFeedPresenter presenter, ActivityPost post) {
    this.presenter = presenter;
    this.post = post;
  }

  @Override
  public void proceed() {
    presenter.openComments(post);
  }
}
