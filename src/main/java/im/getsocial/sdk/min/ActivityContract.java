package im.getsocial.sdk.min;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.usermanagement.PublicUser;

/**
 * What a screen that shows posts offers, and what its rows report.
 */
public final class ActivityContract {
  private ActivityContract() {
  }

  public interface ActivityView {
    /**
     * Asks for the reason of a report.
     */
    void showReportDialog(ReportReasonListener listener);

    /**
     * Asks to confirm the message; the listener hears only a yes.
     */
    void showConfirmation(String message, ConfirmationListener listener);

    interface ReportReasonListener {
      void onReasonSelected(ReportingReason reason);
    }

    interface ConfirmationListener {
      void onConfirmed();
    }

    /**
     * The taps on a post's row; each does nothing unless overridden.
     */
    abstract class ActivityPresenter {
      public void onLikeClicked(ActivityPost post) {
      }

      public void onActivityClicked(ActivityPost post) {
      }

      public void onCommentsClicked(ActivityPost post) {
      }

      public void onActionButtonClicked(ActivityPost post) {
      }

      public void onCommentsCountClicked(ActivityPost post) {
      }

      public void onShowLikes(ActivityPost post) {
      }

      public void onActivityMenuClicked(ActivityPost post) {
      }

      public void onUserClicked(PublicUser user) {
      }

      public void onMentionClicked(String userId) {
      }

      public void onTagClicked(String tag) {
      }
    }
  }
}
