/*
 * An end-to-end Robolectric test that connects ActivityFeedView, ActivityFeedPresenter and
 * ActivityFeedController over the static GetSocial test state. The steps run in a fixed order:
 * seed a user and a post, wire the listener and presenter, attach the feed to an activity, then
 * start. Before sign-in the feed shows an error. After sign-in a refresh fills the list, a row's
 * more button opens the report dialog, and the comments tap reaches the feed listener until that
 * listener is cleared.
 */
package im.getsocial.sdk.ui.internal.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.PostAuthor;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.min.ActivityFeedController;
import im.getsocial.sdk.min.ActivityFeedPresenter;
import im.getsocial.sdk.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityFeedViewTest {
  @Test
  public void showsTheErrorThenTheRowsAndReportsThroughTheDialog() {
    // GetSocial keeps static state shared across tests, so it is reset before the user and post
    // are seeded.
    GetSocial.reset();
    GetSocial.addUser(new PostAuthor("me", "Me", null, false));
    GetSocial.addActivity("activities", new ActivityPost("p1", new PostAuthor("bob", "Bob", null, false), "hello", 0));
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityFeedView feed = new ActivityFeedView(activity);
    final List<ActivityPost> comments = new ArrayList<>();
    feed.setEventListener(new ActivityFeedView.OnFeedEventListener() {
      @Override
      public void onComments(ActivityPost post) {
        comments.add(post);
      }
    });
    ActivityFeedPresenter presenter = new ActivityFeedPresenter(feed, new ActivityFeedController(), false);
    feed.setPresenter(presenter);
    activity.setContentView(feed);

    // No user is signed in yet, so starting shows the "Connection lost" error container.
    presenter.start();
    assertEquals("Connection lost", ((TextView) feed.findViewById(R.id.text_view_error_title)).getText().toString());
    assertEquals(View.VISIBLE, feed.findViewById(R.id.container_error).getVisibility());

    GetSocial.User.signIn("me");
    presenter.onRefresh();
    // Idling the main looper runs the posted work that fills and lays out the list before row 0 is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, feed.findViewById(R.id.container_error).getVisibility());
    View row = ((ListView) feed.findViewById(R.id.list_view_activities)).getChildAt(0);
    assertEquals("Bob", ((TextView) row.findViewById(R.id.text_view_user_name)).getText().toString());

    // Bob is unverified, so the row's more button is visible and opens the report dialog.
    row.findViewById(R.id.button_more).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(Arrays.asList("Spam", "Inappropriate content"), Arrays.asList(dialog.getListView().getItemAtPosition(0), dialog.getListView().getItemAtPosition(1)));
    // Item 1 maps to INAPPROPRIATE_CONTENT; choosing it records the report for p1 and closes the
    // dialog.
    shadowOf(dialog).clickOnItem(1);
    assertEquals(ReportingReason.INAPPROPRIATE_CONTENT, GetSocial.getReport("p1"));
    assertFalse(dialog.isShowing());

    row.findViewById(R.id.text_view_comments).performClick();
    assertEquals("p1", comments.get(0).getId());
    // The app clears its listener: a later tap reaches nothing.
    feed.setEventListener(null);
    row.findViewById(R.id.text_view_comments).performClick();
    assertEquals(1, comments.size());
    presenter.stop();
  }
}
