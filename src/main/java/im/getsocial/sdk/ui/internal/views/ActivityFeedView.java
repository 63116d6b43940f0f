package im.getsocial.sdk.ui.internal.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.min.ActivityFeedAdapter;
import im.getsocial.sdk.min.FeedContract;
import im.getsocial.sdk.ui.R;

import java.util.Collections;
import java.util.List;

/**
 * The activity feed screen: a title over the list of posts, with the loading placeholder, the
 * no-activities text and the error view in its place. Screens that the feed opens (details,
 * comments, likes, users, tags, a post's button action) are the app's, through its
 * OnFeedEventListener.
 */
public class ActivityFeedView extends FrameLayout implements FeedContract.FeedView {

  /**
   * Every callback is an empty default, so a listener overrides only the screens it opens.
   */
  public static class OnFeedEventListener {

    protected OnFeedEventListener() {
    }

    public void onActivityDetails(ActivityPost post) {
    }

    public void onComments(ActivityPost post) {
    }

    public void onLikes(ActivityPost post) {
    }

    public void onUser(String userId) {
    }

    public void onTag(String tag) {
    }

    public void onAction(String action) {
    }
  }

  private final TextView title;
  private final ListView list;
  private final ViewGroup content;
  private final View noActivities;
  private final View errorView;
  private final ImageView errorImage;
  private final TextView errorTitle;
  private final TextView errorMessage;
  private ActivityFeedAdapter adapter;
  /**
   * Stands for no listener: the screens that the app opens are then not opened.
   */
  private static final OnFeedEventListener NONE = new OnFeedEventListener();

  private OnFeedEventListener eventListener = NONE;
  private AlertDialog dialog;

  public ActivityFeedView(Context context) {
    super(context);
    inflate(context, R.layout.view_activity_feed, this);
    title = findViewById(R.id.text_view_title);
    list = findViewById(R.id.list_view_activities);
    content = findViewById(R.id.container_content);
    noActivities = findViewById(R.id.text_view_no_activities);
    errorView = findViewById(R.id.container_error);
    errorImage = findViewById(R.id.image_view_error);
    errorTitle = findViewById(R.id.text_view_error_title);
    errorMessage = findViewById(R.id.text_view_error_message);
  }

  /**
   * The rows report their taps to the presenter's ActivityPresenter.
   */
  public final void setPresenter(FeedContract.FeedPresenter presenter) {
    adapter = new ActivityFeedAdapter(presenter.getActivityPresenter());
    list.setAdapter(adapter);
  }

  public final void setEventListener(OnFeedEventListener eventListener) {
    this.eventListener = eventListener == null ? NONE : eventListener;
  }

  @Override
  public void showTitle(String title) {
    this.title.setText(title);
  }

  @Override
  public void setItems(List<ActivityPost> items) {
    adapter.setItems(items);
  }

  @Override
  public void clearItems() {
    adapter.setItems(Collections.<ActivityPost>emptyList());
  }

  @Override
  public void resetScrollPosition() {
    list.setSelection(0);
  }

  /**
   * A load that answers takes the place of an earlier error.
   */
  @Override
  public void showList() {
    errorView.setVisibility(GONE);
    list.setVisibility(VISIBLE);
  }

  @Override
  public void showNoActivities() {
    errorView.setVisibility(GONE);
    noActivities.setVisibility(VISIBLE);
  }

  @Override
  public void hideNoActivities() {
    noActivities.setVisibility(GONE);
  }

  @Override
  public void displayEmptyState() {
    LoadingIndicator.show(content);
  }

  @Override
  public void removeEmptyState() {
    LoadingIndicator.hide(content);
  }

  @Override
  public void showError(String title, String message, int image) {
    errorImage.setImageResource(image);
    errorTitle.setText(title);
    errorMessage.setText(message);
    errorView.setVisibility(VISIBLE);
  }

  @Override
  public void hideErrorView() {
    errorView.setVisibility(GONE);
  }

  @Override
  public void showMessage(String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  /**
   * One item a ReportingReason, labelled in the reasons' order.
   */
  @Override
  public void showReportDialog(final ReportReasonListener listener) {
    dialog = new AlertDialog.Builder(getContext()).setItems(R.array.reporting_reasons, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        listener.onReasonSelected(ReportingReason.values()[which]);
      }
    }).show();
  }

  @Override
  public void showConfirmation(String message, final ConfirmationListener listener) {
    dialog = new AlertDialog.Builder(getContext()).setMessage(message).setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            listener.onConfirmed();
          }
        }).show();
  }

  @Override
  public void dismissDialog() {
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }

  /**
   * Comments are the app's screen, so they open only with a listener set.
   */
  @Override
  public boolean canOpenComments() {
    return eventListener != NONE;
  }

  @Override
  public void showActivityDetails(ActivityPost post) {
    eventListener.onActivityDetails(post);
  }

  @Override
  public void showComments(ActivityPost post) {
    eventListener.onComments(post);
  }

  @Override
  public void showLikes(ActivityPost post) {
    eventListener.onLikes(post);
  }

  @Override
  public void showUser(String userId) {
    eventListener.onUser(userId);
  }

  @Override
  public void showTag(String tag) {
    eventListener.onTag(tag);
  }

  @Override
  public void performAction(String action) {
    eventListener.onAction(action);
  }
}
