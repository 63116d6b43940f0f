/*
 * Renders the social feed and user suggestions in an activity under Robolectric and prints what a
 * user would see at each stage. The stages are signed out, signed in with nothing posted, posts
 * loaded, after a like and an action tap, after reporting one post and deleting another, and the
 * names suggested for a typed prefix. The activity wires ActivityFeedView to its presenter and
 * starts it in onCreate. The test changes GetSocial's shared users and posts, refreshes through
 * the presenter and clicks the rendered buttons.
 */
package im.getsocial.sdk.min;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.Mention;
import im.getsocial.sdk.activities.PostAuthor;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.internal.views.ActivityFeedView;
import im.getsocial.sdk.ui.internal.views.UserSuggestionsListView;
import im.getsocial.sdk.usermanagement.PublicUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The social feed UI as an app uses it: mvn -q test -Dtest=SocialFeedExample */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SocialFeedExample {
  /** The app's screen: the feed view through its presenter, and the user suggestions below it. */
  public static class FeedActivity extends Activity {
    ActivityFeedView feed;
    UserSuggestionsListView suggestions;
    ActivityFeedPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      feed = new ActivityFeedView(this);
      // Receives the targets of the feed's action buttons, such as 'open:article' when p2's Read
      // button is tapped.
      feed.setEventListener(new ActivityFeedView.OnFeedEventListener() {
        @Override
        public void onAction(String action) {
          System.out.println("app runs the action " + action);
        }
      });
      presenter = new ActivityFeedPresenter(feed, new ActivityFeedController(), false);
      // View and presenter refer to each other: the presenter gets the view in its constructor and
      // the view gets the presenter here, before start.
      feed.setPresenter(presenter);
      suggestions = new UserSuggestionsListView(this);
      suggestions.setPresenter(new UserSuggestions(suggestions));
      LinearLayout screen = new LinearLayout(this);
      screen.setOrientation(LinearLayout.VERTICAL);
      // Height 0 with weights 3 and 1 gives the feed three quarters of the tall screen, so the
      // ListView lays out enough rows for rowOf and printScreen, which see only laid-out children.
      screen.addView(feed, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 3));
      screen.addView(suggestions, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
      setContentView(screen);
      presenter.start();
    }

    @Override
    protected void onDestroy() {
      presenter.stop();
      super.onDestroy();
    }
  }

  /**
   * Shared by the static helpers and set once run has built the activity.
   */
  private static FeedActivity activity;

  /**
   * Throws if the id is absent or its view is not a TextView.
   */
  private static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  /** What the feed shows now: its rows, or its empty or error text. */
  private static void printScreen(String when) {
    // Idling first lets posted UI updates be drawn before the rows are read.
    shadowOf(Looper.getMainLooper()).idle();
    ListView list = activity.feed.findViewById(R.id.list_view_activities);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      rows.add(text(row, R.id.text_view_user_name) + ": " + text(row, R.id.text_view_activity_text) + " [" + text(row, R.id.button_like) + ", " + text(row, R.id.text_view_likes_count) + " " + text(row, R.id.text_view_likes) + "]");
    }
    System.out.println(when + ": " + text(activity.feed, R.id.text_view_title) + " " + rows);
    // isShown also checks ancestors, so text inside a hidden container is not printed.
    if (activity.feed.findViewById(R.id.text_view_no_activities).isShown()) {
      System.out.println("  empty text: " + text(activity.feed, R.id.text_view_no_activities));
    }
    if (activity.feed.findViewById(R.id.container_error).isShown()) {
      System.out.println("  error: " + text(activity.feed, R.id.text_view_error_title) + " / " + text(activity.feed, R.id.text_view_error_message) + "; toast: " + ShadowToast.getTextOfLatestToast());
    }
  }

  /**
   * Returns null when no laid-out row shows that name, so the callers' clicks would then fail.
   */
  private static View rowOf(String author) {
    ListView list = activity.feed.findViewById(R.id.list_view_activities);
    for (int i = 0; i < list.getChildCount(); i++) {
      if (text(list.getChildAt(i), R.id.text_view_user_name).equals(author)) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  @Test
  public void run() throws Exception {
    // A real PNG file whose URI becomes p2's media, so that row has an image to load.
    File image = File.createTempFile("post", ".png");
    try (FileOutputStream out = new FileOutputStream(image)) {
      Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(0xFF80CBC4);
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Post times are in seconds: p1 is two hours old, p2 is 90 s old and p3 is 30 s old.
    long now = System.currentTimeMillis() / 1000;
    PostAuthor news = new PostAuthor("news", "Daily News", null, true);
    PostAuthor me = new PostAuthor("me", "Me Myself", null, false);
    for (PublicUser user : new PublicUser[] {me, new PublicUser("ann", "Ann Lee"), new PublicUser("bob", "Bob Leaf"), news}) {
      GetSocial.addUser(user);
    }

    activity = Robolectric.buildActivity(FeedActivity.class).setup().get();
    printScreen("signed out");

    GetSocial.User.signIn("me");
    GetSocial.User.addFriend("ann");
    activity.presenter.onRefresh();
    printScreen("signed in, nothing posted");

    GetSocial.addActivity("activities", new ActivityPost("p1", new PostAuthor("bob", "Bob Leaf", null, false), "Lunch at noon?", now - 7200).withCounts(1, 0));
    // The mention spans 7 to 15: 'Thanks ' is 7 characters, so '@Ann Lee' starts at 7 and its 8
    // characters end at 15.
    GetSocial.addActivity("activities", new ActivityPost("p2", news, "Thanks @Ann Lee, more at https://example.org #weekend", now - 90)
        .withMentions(new Mention(7, 15, "user", "ann")).withMedia(image.toURI().toString(), null).withButton("Read", "open:article").withCounts(2, 3));
    GetSocial.addActivity("activities", new ActivityPost("p3", me, "My first post", now - 30));
    activity.presenter.onRefresh();
    printScreen("posts loaded");

    rowOf("Daily News").findViewById(R.id.button_like).performClick();
    rowOf("Daily News").findViewById(R.id.button_action).performClick();
    printScreen("after the like");

    rowOf("Bob Leaf").findViewById(R.id.button_more).performClick();
    // The report dialog lists the reasons, and clicking item 0 reports p1 with the first of them.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    List<Object> reasons = new ArrayList<>();
    for (int i = 0; i < dialog.getListView().getCount(); i++) {
      reasons.add(dialog.getListView().getItemAtPosition(i));
    }
    System.out.println("report dialog: " + reasons);
    shadowOf(dialog).clickOnItem(0);
    System.out.println("reported p1 as " + GetSocial.getReport("p1") + ", dialog showing: " + dialog.isShowing());

    rowOf("Me Myself").findViewById(R.id.button_more).performClick();
    dialog = ShadowAlertDialog.getLatestAlertDialog();
    System.out.println("confirmation: " + shadowOf(dialog).getMessage());
    // Confirming deletes p3, the signed-in user's own post.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    printScreen("after the delete");

    ((TextView) activity.suggestions.getChildAt(0)).setText("le");
    shadowOf(Looper.getMainLooper()).idle();
    ListView names = (ListView) activity.suggestions.getChildAt(2);
    List<Object> shown = new ArrayList<>();
    for (int i = 0; i < names.getCount(); i++) {
      shown.add(names.getItemAtPosition(i));
    }
    System.out.println("suggestions for \"le\": " + shown);
  }
}
