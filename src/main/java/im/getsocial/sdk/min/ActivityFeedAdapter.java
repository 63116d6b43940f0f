/*
 * Backs a list view with the feed's posts: setItems replaces the kept list and asks the view to
 * redraw, and getView builds a new row or reuses one for each post. Each row gets a fresh listener
 * that holds its own post and forwards every tap to the presenter given at construction. This way
 * a recycled row never reports the post it showed before.
 */
package im.getsocial.sdk.min;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.ui.internal.views.ActivityContainerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a feed: one ActivityContainerView a post, whose taps go to the feed's
 * ActivityPresenter.
 */
public class ActivityFeedAdapter extends BaseAdapter {
  private final ActivityContract.ActivityView.ActivityPresenter presenter;
  /**
   * The adapter's own list. setItems copies into it, so later changes to the caller's list reach
   * the rows only when setItems runs again.
   */
  private final List<ActivityPost> items = new ArrayList<>();

  public ActivityFeedAdapter(ActivityContract.ActivityView.ActivityPresenter presenter) {
    this.presenter = presenter;
  }

  public final void setItems(List<ActivityPost> posts) {
    items.clear();
    items.addAll(posts);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public ActivityPost getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so an id changes whenever the list is replaced.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // The cast assumes the list only hands back rows that this adapter made.
    ActivityContainerView row = (ActivityContainerView) convertView;
    if (row == null) {
      row = new ActivityContainerView(parent.getContext());
    } else {
      row.recycle();
    }
    final ActivityPost post = items.get(position);
    row.bindPost(post);
    row.setEventListener(new ActivityContainerView.OnActivityEventListener() {
      @Override
      public void onLikeClicked() {
        presenter.onLikeClicked(post);
      }

      @Override
      public void onAvatarClicked() {
        presenter.onUserClicked(post.getAuthor());
      }

      @Override
      public void onMoreClicked() {
        presenter.onActivityMenuClicked(post);
      }

      @Override
      public void onPostClicked() {
        presenter.onActivityClicked(post);
      }

      @Override
      public void onImageClicked() {
        // A tap on the image opens the post, just like a tap on the post itself.
        presenter.onActivityClicked(post);
      }

      @Override
      public void onMentionClicked(String userId) {
        presenter.onMentionClicked(userId);
      }

      @Override
      public void onCommentsClicked() {
        presenter.onCommentsClicked(post);
      }

      @Override
      public void onLikesClicked() {
        presenter.onShowLikes(post);
      }

      @Override
      public void onActionClicked() {
        presenter.onActionButtonClicked(post);
      }

      @Override
      public void onHashtagClicked(String hashtag) {
        presenter.onTagClicked(hashtag);
      }
    });
    return row;
  }
}
